// Stand-in for the Tencent LiteAV live SDK (not served by any registry here): only the members this app calls. No stream is pushed or played: the objects keep and hand back what they are given.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view the SDK renders video into; here an empty frame. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases the view's surface when its player is gone; nothing to release here. */
    public void onDestroy() {
    }
}
