/*
 * Serializable record of one product in a rush-buying activity: identifiers, image, prices,
 * promotion text, sold count, percentage and status. It extends the data-binding BaseObservable,
 * and setStatus is the only setter that raises a change notification. A layout bound to the status
 * therefore updates as soon as the status is set, while the other fields show new values only when
 * the whole binding is re-evaluated.
 */
package com.elmeria.rushing.bean;

import androidx.databinding.BaseObservable;

import com.elmeria.rushing.BR;

import java.io.Serializable;

/**
 * 抢购活动商品
 */
public class BRushProduct extends BaseObservable implements Serializable {
    /**
     * 抢购商品sysno
     */
    private String activityItemSysNo;
    private String activityNo;
    /**
     * 图片
     */
    private String imgUrl;
    /**
     * 原价
     */
    private String origPrice;
    /**
     * 抢购百分比
     */
    private int percentage;
    /**
     * 现在价格
     */
    private String price;
    private String productBasicSysNo;
    /**
     * 名字
     */
    private String productName;
    private String productSysNo;
    /**
     * 促销语
     */
    private String promotionWord;
    private String saleChannelSysNo;
    /**
     * 已抢数量
     */
    private int saleNumber;
    /**
     * 抢购状态
     */
    private int status;

    public String getActivityItemSysNo() {
        return activityItemSysNo;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOrigPrice() {
        return origPrice;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getPrice() {
        return price;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSysNo() {
        return productSysNo;
    }

    public String getPromotionWord() {
        return promotionWord;
    }

    public String getSaleChannelSysNo() {
        return saleChannelSysNo;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setActivityItemSysNo(String activityItemSysNo) {
        this.activityItemSysNo = activityItemSysNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
    }

    /**
     * Stored as given; no range is enforced on the percentage here.
     */
    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    /**
     * Prices stay as text, so any parsing, formatting or arithmetic falls to the caller.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSysNo(String productSysNo) {
        this.productSysNo = productSysNo;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    public void setSaleChannelSysNo(String saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }

    /**
     * Like every setter except setStatus, this raises no notification, so a bound view showing the
     * sold count keeps its old value until the binding is refreshed.
     */
    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    /**
     * Views bound to the status react to this setter, for example by switching a button's look
     * when the status changes.
     */
    public void setStatus(int status) {
        this.status = status;
        // The notification comes after the assignment so that listeners re-reading getStatus see
        // the new value rather than the old one.
        notifyPropertyChanged(BR.status);
    }
}
