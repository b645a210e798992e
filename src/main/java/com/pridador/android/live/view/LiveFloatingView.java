/*
 * Floating live player container that inflates its layout and looks up the video surface and the
 * close image once, in the constructor. The setters only swap the held references and neither add
 * nor remove views, so a replacement view is not shown unless the caller places it in the
 * hierarchy itself.
 */
package com.pridador.android.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pridador.android.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveFloatingView extends RelativeLayout {

    private TXCloudVideoView videoView;

    private ImageView closeView;

    public LiveFloatingView(Context context) {
        this(context, null);
    }

    public LiveFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bl_live_view_floating, this);
        videoView = findViewById(R.id.video_live_view_floating);
        closeView = findViewById(R.id.iv_live_view_floating_close);
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public ImageView getCloseView() {
        return closeView;
    }

    public void setCloseView(ImageView closeView) {
        this.closeView = closeView;
    }

    public void setVideoView(TXCloudVideoView videoView) {
        this.videoView = videoView;
    }
}
