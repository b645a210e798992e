package com.android.benlai.videoplayer.controller;

/** What a video controller asks of the player it sits on (times in milliseconds). */
public interface MediaPlayerControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    /**
     * The gesture controller passes only values clamped to 0..getDuration().
     */
    void seekTo(long position);

    boolean isPlaying();

    int getBufferedPercentage();

    boolean isFullScreen();

    void stopFullScreen();

    /** A locked player ignores gestures. */
    void setLock(boolean locked);
}
