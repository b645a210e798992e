/*
 * Holds one product line with its orderId, image, price, name, quantity, keyword and display
 * title, exposed through plain getters and setters that store and return values unchanged.
 */
package com.sobot.chat.bean;

import java.io.Serializable;

public class BLNewProductSingleBean implements Serializable {

    /**
     * The field keeps the spelling pridadorSource, matching BLReturnOrderBean, where the field of
     * the same name is an Integer rather than an int.
     */
    private int pridadorSource;
    private String imageUrl;
    private String keyword;
    private String orderId;
    /**
     * price stays a string while quantity is an int, and nothing here multiplies or formats them.
     */
    private String price;
    /**
     * Unset ints read as 0, so a product number of 0 cannot be told apart from a missing one.
     */
    private int productBasicSysNo;
    private String productName;
    private int quantity;
    private int sobotType;
    private String title;

    public int getPridadorSource() {
        return pridadorSource;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public int getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSobotType() {
        return sobotType;
    }

    public String getTitle() {
        return title;
    }

    public void setPridadorSource(int pridadorSource) {
        this.pridadorSource = pridadorSource;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductBasicSysNo(int productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSobotType(int sobotType) {
        this.sobotType = sobotType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
