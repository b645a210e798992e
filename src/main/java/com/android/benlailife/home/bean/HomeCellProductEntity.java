/*
 * Holds the product details shown in a home cell. It is referenced both directly from
 * HomeCellBaseBean.products and through HomeCellProductBase.product. Every field is a plain
 * getter/setter pair with no logic.
 */
package com.android.benlailife.home.bean;

import com.android.pridador.bean.PriceModel;

import java.io.Serializable;
import java.util.List;

public class HomeCellProductEntity implements Serializable {
    private String imageUrl;
    /**
     * The isArrivalDay, isCanDelivery and isInventory flags, along with status, are Strings rather
     * than booleans, so callers compare text values and must handle null when a field was never
     * set.
     */
    private String isArrivalDay;
    private String isCanDelivery;
    private String isInventory;
    /**
     * price is a PriceModel from another package. Java serialization of this bean succeeds only if
     * that type is serializable; otherwise writing a bean with a non-null price throws
     * NotSerializableException.
     */
    private PriceModel price;
    private String productName;
    private String productSysNo;
    private String productTag;
    /**
     * Three separate string lists hold tag data: productTag2Imgs, productTagImg and
     * promotionsTags. None of them is initialised, so each stays null until its setter runs.
     */
    private List<String> productTag2Imgs;
    private List<String> productTagImg;
    private String promotionWord;
    private List<String> promotionsTags;
    private String status;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsArrivalDay() {
        return isArrivalDay;
    }

    public String getIsCanDelivery() {
        return isCanDelivery;
    }

    public String getIsInventory() {
        return isInventory;
    }

    public PriceModel getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSysNo() {
        return productSysNo;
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

    public String getPromotionWord() {
        return promotionWord;
    }

    public List<String> getPromotionsTags() {
        return promotionsTags;
    }

    public String getStatus() {
        return status;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsArrivalDay(String isArrivalDay) {
        this.isArrivalDay = isArrivalDay;
    }

    public void setIsCanDelivery(String isCanDelivery) {
        this.isCanDelivery = isCanDelivery;
    }

    public void setIsInventory(String isInventory) {
        this.isInventory = isInventory;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSysNo(String productSysNo) {
        this.productSysNo = productSysNo;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    /**
     * List setters keep the caller's reference without copying.
     */
    public void setProductTag2Imgs(List<String> productTag2Imgs) {
        this.productTag2Imgs = productTag2Imgs;
    }

    public void setProductTagImg(List<String> productTagImg) {
        this.productTagImg = productTagImg;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    public void setPromotionsTags(List<String> promotionsTags) {
        this.promotionsTags = promotionsTags;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
