package com.android.benlai.view.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.benlailife.activity.R;

/**
 * A product video played over the whole screen: the video, a close button that leaves full screen
 * and the product's collect state. The listener hears play, pause, stop and completion, and on leaving
 * full screen gets the size the video had before (given when the view was made) to restore.
 */
public class FullScreenVideoView extends FrameLayout {

    public interface OnFullScreenListener {
        void onPlay();

        void onPause();

        void onStop();

        void onComplete();

        void onExitFullScreen(int width, int height);
    }

    private final VideoView videoView;
    private final TextView collectView;
    private final int normalWidth;
    private final int normalHeight;
    /**
     * May stay null. Every callback checks for it when the event happens, so a listener set later
     * is still used.
     */
    private OnFullScreenListener listener;

    /** normalWidth / normalHeight: the size of the place the video showed in before going full screen. */
    public FullScreenVideoView(Context context, int normalWidth, int normalHeight) {
        super(context);
        this.normalWidth = normalWidth;
        this.normalHeight = normalHeight;
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onComplete();
            }
        });
        TextView closeView = new TextView(context);
        closeView.setText(R.string.bl_video_exit_full_screen);
        closeView.setTextColor(Color.WHITE);
        // Padding is in raw pixels, not dp.
        closeView.setPadding(24, 24, 24, 24);
        closeView.setOnClickListener(v -> exitFullScreen());
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        collectView = new TextView(context);
        collectView.setTextColor(Color.WHITE);
        collectView.setPadding(24, 24, 24, 24);
        addView(collectView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // Shows the not-collected label until the caller sets the real state.
        updateCollectState(false);
    }

    public void setOnFullScreenListener(OnFullScreenListener listener) {
        this.listener = listener;
    }

    public void setVideoUrl(String url) {
        videoView.setVideoURI(Uri.parse(url));
    }

    /**
     * onPlay is reported right after start is requested.
     */
    public void start() {
        videoView.start();
        if (listener != null) {
            listener.onPlay();
        }
    }

    public void updateCollectState(boolean collected) {
        collectView.setText(collected ? R.string.bl_video_collected : R.string.bl_video_collect);
    }

    /** Stops the video and hands the size to restore to the listener, which takes this view away. */
    private void exitFullScreen() {
        // Playback stops even with no listener. In that case nothing restores the size or removes
        // this view.
        videoView.stopPlayback();
        if (listener != null) {
            listener.onStop();
            // onStop comes before onExitFullScreen, so playback has ended before the listener
            // restores the size.
            listener.onExitFullScreen(normalWidth, normalHeight);
        }
    }
}
