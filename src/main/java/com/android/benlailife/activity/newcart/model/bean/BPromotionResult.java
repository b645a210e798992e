/*
 * Carries the data of a promotion result: a tips string, a button type code, an achieved flag,
 * lists of gift products and coupons, and a language string. Each property is a plain field read
 * and written through its getter and setter, with no validation, defaults or derived values.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends the data-binding BaseObservable, but none of the setters here calls
 * notifyPropertyChanged, so a binding observing an instance is not told when these setters run.
 */
public class BPromotionResult extends androidx.databinding.BaseObservable implements Serializable {

    private String tips;
    private int buttonType;// 1 已点击前往选商品；2 可点击前往选商品；3 盲领按钮；或1选完 2可选满减
    private boolean achieved;//是否可选满减
    private List<NewCartProduct> giftProductList;
    private List<NewCartPromotion.CouponBean> couponList;
    private String language;

    public int getButtonType() {
        return buttonType;
    }

    public List<NewCartPromotion.CouponBean> getCouponList() {
        return couponList;
    }

    public List<NewCartProduct> getGiftProductList() {
        return giftProductList;
    }

    public String getLanguage() {
        return language;
    }

    public String getTips() {
        return tips;
    }

    public boolean isAchieved() {
        return achieved;
    }

    public void setAchieved(boolean achieved) {
        this.achieved = achieved;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public void setCouponList(List<NewCartPromotion.CouponBean> couponList) {
        this.couponList = couponList;
    }

    public void setGiftProductList(List<NewCartProduct> giftProductList) {
        this.giftProductList = giftProductList;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
