/*
 * Serializable description of one rush-buying time slot: an activity identifier, a display time, a
 * title, and an int refresh time. All of these are held through plain accessors with no
 * validation.
 */
package com.elmeria.rushing.bean;

import java.io.Serializable;

/**
 * 抢购时间段
 */

public class BTimeLine implements Serializable{
    private String activitySysNo;
    /**
     * 抢购下次刷新商品的时间
     */
    private int refreshTime;
    /**
     * 抢购时间
     */
    private String rushBuyingTime;
    /**
     * 抢购标题
     */
    private String rushBuyingTitle;

    public String getActivitySysNo() {
        return activitySysNo;
    }

    /**
     * A primitive int, so an unset value reads as 0 rather than null.
     */
    public int getRefreshTime() {
        return refreshTime;
    }

    public String getRushBuyingTime() {
        return rushBuyingTime;
    }

    public String getRushBuyingTitle() {
        return rushBuyingTitle;
    }

    public void setActivitySysNo(String activitySysNo) {
        this.activitySysNo = activitySysNo;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    /**
     * The time is kept as unparsed text, exactly as set.
     */
    public void setRushBuyingTime(String rushBuyingTime) {
        this.rushBuyingTime = rushBuyingTime;
    }

    public void setRushBuyingTitle(String rushBuyingTitle) {
        this.rushBuyingTitle = rushBuyingTitle;
    }
}
