/*
 * Holds one price record: a current price, an optional original price, a flag saying whether that
 * original price is present, and a start and an end time, all stored as strings. It is
 * Serializable, so a whole instance can be written out, and each accessor only reads or writes its
 * own field.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class PriceModel implements Serializable{
    /**
     * 原价
     */
    private String origPrice;
    /**
     * 是否含有原价
     */
    private boolean hasOrigPrice;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 起始时间
     */
    private String startTime;
    /**
     * 价格
     */
    private String price;

    public String getEndTime() {
        return endTime;
    }

    public String getOrigPrice() {
        return origPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * The flag is stored on its own, and setOrigPrice does not change it, so callers must set both
     * values to keep them in step.
     */
    public boolean isHasOrigPrice() {
        return hasOrigPrice;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHasOrigPrice(boolean hasOrigPrice) {
        this.hasOrigPrice = hasOrigPrice;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
