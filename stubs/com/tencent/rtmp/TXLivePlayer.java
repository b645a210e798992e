// Stand-in for the Tencent LiteAV live SDK (not served by any registry here): only the members this app calls. No stream is pushed or played: the objects keep and hand back what they are given.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private TXCloudVideoView playerView;
    private ITXLivePlayListener listener;
    private TXLivePlayConfig config;
    private int renderMode;
    private boolean mute;
    private String playUrl;
    private boolean playing;
    private boolean paused;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    /**
     * The listener is only kept: no play events reach it here, unlike the SDK.
     */
    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** Records the stream; returns 0 (started) for a non-empty URL, -1 otherwise. */
    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        this.playUrl = playUrl;
        playing = true;
        paused = false;
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        playing = false;
        paused = false;
        return 0;
    }

    public void pause() {
        paused = playing;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public boolean isMute() {
        return mute;
    }

    public TXCloudVideoView getPlayerView() {
        return playerView;
    }
}
