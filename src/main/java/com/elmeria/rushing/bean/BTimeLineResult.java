/*
 * Serializable top-level result for the rush-buying timeline. It holds a list of BAdvertisements,
 * a list of BTimeLine slots, and a background colour and image as strings. Setters keep the list
 * references they are given, and getters return those same lists, so changes through either side
 * are shared. Lists that were never set read as null.
 */
package com.elmeria.rushing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 抢购时间轴结果
 */
public class BTimeLineResult implements Serializable {
    private List<BAdvertisements> advertisements;
    /**
     * The colour stays as text; turning it into a colour value is left to the caller.
     */
    private String backgroundColor;
    private String backgroundImg;
    private List<BTimeLine> rushBuyingTimeLines;

    public List<BAdvertisements> getAdvertisements() {
        return advertisements;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public List<BTimeLine> getRushBuyingTimeLines() {
        return rushBuyingTimeLines;
    }

    public void setAdvertisements(List<BAdvertisements> advertisements) {
        this.advertisements = advertisements;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setRushBuyingTimeLines(List<BTimeLine> rushBuyingTimeLines) {
        this.rushBuyingTimeLines = rushBuyingTimeLines;
    }
}
