/*
 * Serializable set of three broadcast settings (beauty level, whitening level and video quality),
 * all given together to the only constructor.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;

public class BPlayConfig implements Serializable {
    private int beautyLevel;//	Number	美颜等级  0-100
    private int whiteLevel;//	Number	美白等级  0-100
    private int videoQuality;//	Number	视频质量（分辨率）  1 SD   2 HD   3 FHD

    /**
     * The constructor and setters store values as given, so a level outside 0-100 or a quality
     * other than 1-3 passes through unchanged.
     */
    public BPlayConfig(int beautyLevel, int whiteLevel, int videoQuality) {
        this.beautyLevel = beautyLevel;
        this.whiteLevel = whiteLevel;
        this.videoQuality = videoQuality;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public int getWhiteLevel() {
        return whiteLevel;
    }

    public void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setWhiteLevel(int whiteLevel) {
        this.whiteLevel = whiteLevel;
    }
}
