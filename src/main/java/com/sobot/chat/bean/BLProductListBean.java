/*
 * Holds one product entry for a list, with price, image, title, keyword, promotion text, channel
 * and activity numbers and a button flag. Its accessors store and return values as given.
 */
package com.sobot.chat.bean;

import java.io.Serializable;

public class BLProductListBean implements Serializable {

    private int sobotType;
    private String activityNo;
    private String image;
    private String keyword;
    private String price;
    /**
     * productBasicSysNo is a String here but an int in BLNewProductSingleBean and PackageItemBean,
     * so values moving between them need parsing, which fails on non-numeric text.
     */
    private String productBasicSysNo;
    /**
     * Despite its name, promotionStrList is one string, and this class does not split it.
     */
    private String promotionStrList;
    private String saleChannelSysNo;
    /**
     * showButton is boxed and null until set, while sobotType and source are primitives that
     * default to 0.
     */
    private Boolean showButton;
    private int source;
    private String title;

    public String getActivityNo() {
        return activityNo;
    }

    public String getImage() {
        return image;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPrice() {
        return price;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public String getPromotionStrList() {
        return promotionStrList;
    }

    public String getSaleChannelSysNo() {
        return saleChannelSysNo;
    }

    public Boolean getShowButton() {
        return showButton;
    }

    public int getSobotType() {
        return sobotType;
    }

    public int getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setPromotionStrList(String promotionStrList) {
        this.promotionStrList = promotionStrList;
    }

    public void setSaleChannelSysNo(String saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }

    public void setShowButton(Boolean showButton) {
        this.showButton = showButton;
    }

    public void setSobotType(int sobotType) {
        this.sobotType = sobotType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
