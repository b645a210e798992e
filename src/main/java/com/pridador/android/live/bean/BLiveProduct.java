/*
 * Serializable product listing for a live room: identifiers, image and link, name, count, a
 * promotion flag, a sales channel and several price strings. Each field has a plain getter and
 * setter with no validation.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;

public class BLiveProduct implements Serializable {
    /**
     * activityNo is free text kept exactly as given.
     */
    private String  activityNo; // 	商品参与的活动号
    private String  basicSysNo; // 商品系统编号
    private String  image;    //商品图片URL
    /**
     * Every price field is a String, so ordering minPrice against maxPrice or comparing livePrice
     * with price needs parsing; as text, "9.9" sorts after "10" because '9' is greater than '1'.
     */
    private String  livePrice; // 	直播商品价格
    private String  maxPrice; // 	最高价格
    private String  minPrice; // 	最低价格
    private String  name; // 	商品名称
    /**
     * num is an int and starts at 0 in a new instance.
     */
    private int  num; // 	商品数量
    private String  price; // 	商品价格
    /**
     * referType uses 1 and 2, so the default 0 of a new instance matches neither value in the
     * note.
     */
    private int  referType;   //  是否为推广商品 1 是 2 否
    /**
     * saleChannel is a free string with no fixed set of values here.
     */
    private String  saleChannel; //  		销售渠道
    /**
     * specialSysNo and basicSysNo are separate String IDs, and neither is filled from the other.
     */
    private String  specialSysNo; //  		商品系统编号
    /**
     * specialUrl is independent of image; both are stored as given, with no URL check.
     */
    private String  specialUrl; //  		商品URL


    public String getActivityNo() {
        return activityNo;
    }

    public String getBasicSysNo() {
        return basicSysNo;
    }

    public String getImage() {
        return image;
    }

    public String getLivePrice() {
        return livePrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public int getReferType() {
        return referType;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public String getSpecialSysNo() {
        return specialSysNo;
    }

    public String getSpecialUrl() {
        return specialUrl;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setBasicSysNo(String basicSysNo) {
        this.basicSysNo = basicSysNo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLivePrice(String livePrice) {
        this.livePrice = livePrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReferType(int referType) {
        this.referType = referType;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setSpecialSysNo(String specialSysNo) {
        this.specialSysNo = specialSysNo;
    }

    public void setSpecialUrl(String specialUrl) {
        this.specialUrl = specialUrl;
    }
}
