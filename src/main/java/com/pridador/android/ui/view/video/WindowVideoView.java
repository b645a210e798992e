/*
 * Provides a floating container for a video player: it inflates a layout with a close button and a
 * public FrameLayout into which the host adds the player. A click on the close button is forwarded
 * to the WindowCallback, which the host must set with setCallback before the window can be closed.
 * Each click is also reported to the Sensors Data auto-tracking helper.
 */
package com.pridador.android.ui.view.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridador.android.ui.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WindowVideoView extends ConstraintLayout {
    private ImageView closeButton;
    /**
     * Public so the host can add the player view directly into this container.
     */
    public FrameLayout container;
    private WindowCallback callback;

    public WindowVideoView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.bl_window_video, this, true);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this::onCloseClick);
        container = findViewById(R.id.fl_container);
    }
    public void setCallback(WindowCallback callback) {
        this.callback = callback;
    }



    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // The callback runs first; it is null until setCallback has been called.
        callback.onClose();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface WindowCallback {
        void onClose();
    }
}
