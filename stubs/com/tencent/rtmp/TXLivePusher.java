// Stand-in for the Tencent LiteAV live SDK (not served by any registry here): only the members this app calls. No stream is pushed or played: the objects keep and hand back what they are given.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    /** Told how a background music track plays. */
    public interface OnBGMNotify {
        void onBGMStart();

        void onBGMProgress(long progress, long duration);

        void onBGMComplete(int err);
    }

    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener pushListener;
    private OnBGMNotify bgmNotify;
    private TXCloudVideoView previewView;
    private String pushUrl;
    private String bgmPath;
    private boolean bgmPaused;
    private boolean mute;
    private boolean mirror;
    private boolean flashLight;
    private boolean screenCapture;
    private int videoQuality;
    private int zoom;
    private float micVolume = 1f;
    private float bgmPitch;
    private float exposure;
    private float specialRatio;
    private Bitmap filter;

    public TXLivePusher(Context context) {
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        pushListener = listener;
    }

    /**
     * Unlike the SDK, which draws the camera image into the view, this stub only keeps the view
     * and shows nothing in it.
     */
    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        previewView = null;
    }

    public void startScreenCapture() {
        screenCapture = true;
    }

    public void stopScreenCapture() {
        screenCapture = false;
    }

    /** Records the push URL; returns 0 for an rtmp URL, -1 otherwise. */
    public int startPusher(String url) {
        if (url == null || !url.startsWith("rtmp://")) {
            return -1;
        }
        pushUrl = url;
        // The push is taken as begun once the address is accepted (there is no server to connect to).
        ITXLivePushListener listener = pushListener;
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(
                    () -> listener.onPushEvent(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, new android.os.Bundle()));
        }
        return 0;
    }

    public void stopPusher() {
        pushUrl = null;
    }

    public boolean isPushing() {
        return pushUrl != null;
    }

    public void switchCamera() {
        config.setFrontCamera(!config.isFrontCamera());
    }

    public boolean setMirror(boolean enable) {
        mirror = enable;
        return true;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        videoQuality = quality;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        beautyManager.setBeautyStyle(style);
        beautyManager.setBeautyLevel(beautyLevel);
        beautyManager.setWhitenessLevel(whiteningLevel);
        beautyManager.setRuddyLevel(ruddyLevel);
        return true;
    }

    public boolean turnOnFlashLight(boolean enable) {
        flashLight = enable;
        return true;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setMicVolume(float volume) {
        micVolume = volume;
    }

    public boolean setZoom(int value) {
        zoom = value;
        return true;
    }

    public void setExposureCompensation(float value) {
        exposure = value;
    }

    public void setFilter(Bitmap bmp) {
        filter = bmp;
    }

    public void setSpecialRatio(float ratio) {
        specialRatio = ratio;
    }

    /** No audio decoder here: a track's length is unknown (0). */
    public int getMusicDuration(String path) {
        return 0;
    }

    /**
     * onBGMStart is called at once from this method, and onBGMProgress and onBGMComplete are never
     * called here, unlike the SDK, which reports a track's progress and its end.
     */
    public boolean playBGM(String path) {
        if (path == null) {
            return false;
        }
        bgmPath = path;
        bgmPaused = false;
        if (bgmNotify != null) {
            bgmNotify.onBGMStart();
        }
        return true;
    }

    public boolean pauseBGM() {
        bgmPaused = bgmPath != null;
        return bgmPaused;
    }

    public boolean resumeBGM() {
        bgmPaused = false;
        return bgmPath != null;
    }

    public boolean stopBGM() {
        boolean was = bgmPath != null;
        bgmPath = null;
        bgmPaused = false;
        return was;
    }

    public void setBGMNofify(OnBGMNotify notify) {
        bgmNotify = notify;
    }

    public void setBGMPitch(float pitch) {
        bgmPitch = pitch;
    }

    /**
     * Returns whether a track is set and the position is not negative, but no playback position is
     * changed.
     */
    public boolean setBGMPosition(int position) {
        return bgmPath != null && position >= 0;
    }
}
