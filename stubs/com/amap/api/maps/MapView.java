// Stand-in for the AMap 3D map SDK's map view: a plain view holding its AMap (no map is drawn).
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap();
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    /** The map loads right after it is created (reported on the main thread, after the screen's own onCreate). */
    public void onCreate(Bundle savedInstanceState) {
        destroyed = false;
        new Handler(Looper.getMainLooper()).post(map::loaded);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public AMap getMap() {
        return map;
    }
}
