/*
 * Wraps a platform VideoView as the MediaPlayerControl that a GestureVideoController drives. Each
 * control call goes to the VideoView first and then, through report, tells the controller the new
 * play state. A controller can be attached at any time, and reports are dropped until one is.
 * setUrl only loads the address, so playback needs a later start call, and release stops it.
 */
package com.android.benlai.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.android.benlai.videoplayer.controller.GestureVideoController;
import com.android.benlai.videoplayer.controller.MediaPlayerControl;

/**
 * The replay player of the live record screen: plays one video address at a time with the
 * platform player, with a controller laid over it that it tells of each play state (1 preparing,
 * 3 playing, 4 paused, 5 completed, -1 error, 0 released). It plays in place: no full screen.
 */
public class IjkVideoView extends FrameLayout implements MediaPlayerControl {

    private final VideoView video;
    private String url;
    private GestureVideoController controller;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        video.setOnCompletionListener(mp -> report(5));
        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // the controller draws the error state instead.
        video.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            report(-1);
            return true;
        });
    }

    /**
     * Replaces any earlier controller view and points the new one back at this player so its
     * gestures can seek. It is added after the video, so it draws on top, and 10 is the normal,
     * not full-screen, player state.
     */
    public void setVideoController(GestureVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.setMediaPlayer(this);
        addView(controller);
        controller.setPlayerState(10);
    }

    private void report(int playState) {
        if (controller != null) {
            controller.setPlayState(playState);
        }
    }

    public void setUrl(String url) {
        this.url = url;
        video.setVideoURI(Uri.parse(url));
        report(1);
    }

    public String getUrl() {
        return url;
    }

    public void release() {
        video.stopPlayback();
        report(0);
    }

    @Override
    public void start() {
        video.start();
        report(3);
    }

    @Override
    public void pause() {
        video.pause();
        report(4);
    }

    @Override
    public long getDuration() {
        return video.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return video.getCurrentPosition();
    }

    @Override
    public void seekTo(long position) {
        // Narrowed to int because VideoView takes its seek position as int milliseconds.
        video.seekTo((int) position);
    }

    @Override
    public boolean isPlaying() {
        return video.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return video.getBufferPercentage();
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void stopFullScreen() {
    }

    @Override
    public void setLock(boolean locked) {
    }
}
