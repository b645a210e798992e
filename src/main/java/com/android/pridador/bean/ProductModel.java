/*
 * Holds one product as shown in a product list: ids, name, image, promotion text and tags, stock
 * and delivery flags, price and an extra free-form attachment. It has no logic beyond plain
 * getters and setters, so every field keeps its Java default (null, 0 or false) until a setter or
 * a field-filling mapper writes it. Callers read the same object through these accessors and no
 * value is checked, copied or derived.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 产品信息实体类--产品列表
 */

public class ProductModel implements Serializable {

    private String productBasicSysNo;
    /**
     * sysNo is the only numeric id here; productBasicSysNo and saleChannelSysNo stay as text, so
     * mixing the two kinds needs an explicit conversion.
     */
    private long sysNo;
    private String saleChannelSysNo;
    /**
     * Quantity is kept as a String, so any arithmetic on it needs parsing first, and an unset
     * value is null rather than 0.
     */
    private String quantity;
    private String productName;
    private String activityNo;
    private String promotionWord;
    /**
     * No promotion type constants are defined in this class; an unset value reads as 0.
     */
    private int promotionType;
    /**
     * The field carries the "is" prefix, while its accessors are isCanDelivery() and
     * setCanDelivery(), so the setter name drops the prefix.
     */
    private boolean isCanDelivery;
    private String imageUrl;
    /**
     * Defaults to 0 until set, which cannot be told apart from a real first position.
     */
    private int position;
    private String couponTag;//赠
    private String productTag;//满减的角标
    private int status;
    private List<String> productTagImg;//条形码页面显示几个合同标
    private List<String> productTag2Imgs;//七天七折
    private List<String> productPropertyImg;
    private String review;
    private String favorableRate;
    /**
     * Null until set; callers that read price fields must handle a product with no PriceModel.
     */
    private PriceModel price;
    private boolean isArrivalDay;//可预约对应的角标
    private boolean isInventory;//有无库存
    /**
     * Nested list of tag strings; this class puts no rule on how many inner lists there are or how
     * long each one is.
     */
    private List<List<String>> promotionsTags;//促销标签

    //附加属性
    private Object obj;


    public String getActivityNo() {
        return activityNo;
    }

    public String getCouponTag() {
        return couponTag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns whatever was stored through setObj as a bare Object, so callers must cast it back to
     * the type they put in.
     */
    public Object getObj() {
        return obj;
    }

    public int getPosition() {
        return position;
    }

    public PriceModel getPrice() {
        return price;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTag() {
        return productTag;
    }

    public List<String> getProductTag2Imgs() {
        return productTag2Imgs;
    }

    public List<String> getProductTagImg() {
        return productTagImg;
    }

    public List<String> getProductPropertyImg() {
        return productPropertyImg;
    }

    public String getReview() {
        return review;
    }

    public String getFavorableRate() {
        return favorableRate;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public String getPromotionWord() {
        return promotionWord;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSaleChannelSysNo() {
        return saleChannelSysNo;
    }

    public int getStatus() {
        return status;
    }

    public long getSysNo() {
        return sysNo;
    }

    /**
     * Reads isArrivalDay, whose setter is setArrivalDay; the same prefix-dropping pattern as
     * isCanDelivery and isInventory.
     */
    public boolean isArrivalDay() {
        return isArrivalDay;
    }

    public boolean isCanDelivery() {
        return isCanDelivery;
    }

    public boolean isInventory() {
        return isInventory;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setArrivalDay(boolean arrivalDay) {
        isArrivalDay = arrivalDay;
    }

    public void setCanDelivery(boolean canDelivery) {
        isCanDelivery = canDelivery;
    }

    public void setCouponTag(String couponTag) {
        this.couponTag = couponTag;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInventory(boolean inventory) {
        isInventory = inventory;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getProductTag2Imgs.
     */
    public void setProductTag2Imgs(List<String> productTag2Imgs) {
        this.productTag2Imgs = productTag2Imgs;
    }

    public void setProductTagImg(List<String> productTagImg) {
        this.productTagImg = productTagImg;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSaleChannelSysNo(String saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysNo(long sysNo) {
        this.sysNo = sysNo;
    }
    public List<List<String>> getPromotionsTags() {
        return promotionsTags;
    }

    /**
     * Keeps the given outer list by reference; the inner lists are shared the same way.
     */
    public void setPromotionsTags(List<List<String>> promotionsTags) {
        this.promotionsTags = promotionsTags;
    }

}
