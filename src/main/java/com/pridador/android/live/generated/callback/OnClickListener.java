/*
 * Turns a view click into a call on a shared Listener, passing the source id fixed at construction
 * so one Listener can tell many views apart, then reports the click to the auto-track helper.
 */
package com.pridador.android.live.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
        
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
