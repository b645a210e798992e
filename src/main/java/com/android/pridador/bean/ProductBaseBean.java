/*
 * Holds the fields of one product line as plain mutable state with a getter and setter for each:
 * its number, name, link, image, arrival date, presell text and code, price, quantity, and buy,
 * arrival and gift flags. It also holds an item-type code drawn from the nested ItemType
 * constants. The fields are protected, so subclasses can reach them directly. ProductOtherBean
 * overrides the item-type accessors to use a field of its own.
 */
package com.android.pridador.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProductBaseBean {
    /**
     * Starts at 0, ItemType.NORMAL. The annotation attaches no check, so setItemType accepts any
     * int, not only 0 to 3.
     */
    @ItemType
    protected int itemType = 0;//Item类型
    protected int productSysNo;//商品编号
    protected String productName;//商品名称
    protected String productLink;//商品链接
    protected String productSmPSrc;//商品图片
    protected String PredictDate;//商品到货时间
    protected String PresellMsg;//取消时文件
    /**
     * An int code rather than a boolean; nothing here gives its values a meaning.
     */
    protected int IsPresell;//是否是预约商品
    /**
     * A double, so adding prices carries binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    protected double productPrice;//商品金额
    protected boolean IsArrived;
    protected int quantity;//商品数量
    protected boolean IsCanBuy;
    /**
     * Another int code; its values are not interpreted anywhere in this class.
     */
    protected int isGift;

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getIsPresell() {
        return IsPresell;
    }

    public void setIsPresell(int isPresell) {
        IsPresell = isPresell;
    }

    public int getProductSysNo() {
        return productSysNo;
    }

    public void setProductSysNo(int productSysNo) {
        this.productSysNo = productSysNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductLink() {
        return productLink;
    }

    public void setProductLink(String productLink) {
        this.productLink = productLink;
    }

    public String getProductSmPSrc() {
        return productSmPSrc;
    }

    public void setProductSmPSrc(String productSmPSrc) {
        this.productSmPSrc = productSmPSrc;
    }

    public String getPredictDate() {
        return PredictDate;
    }

    public void setPredictDate(String predictDate) {
        PredictDate = predictDate;
    }

    public String getPresellMsg() {
        return PresellMsg;
    }

    public void setPresellMsg(String presellMsg) {
        PresellMsg = presellMsg;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * The boolean accessors use two naming styles: isArrived/setArrived drop the Is prefix, while
     * getIsCanBuy/setIsCanBuy keep it.
     */
    public boolean isArrived() {
        return IsArrived;
    }

    public void setArrived(boolean arrived) {
        IsArrived = arrived;
    }

    public boolean getIsCanBuy() {
        return IsCanBuy;
    }

    public void setIsCanBuy(boolean isCanBuy) {
        IsCanBuy = isCanBuy;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * SOURCE retention drops this annotation from class files, so it only marks intent on the
     * itemType field. Its int members are still ordinary compile-time constants usable anywhere,
     * as ProductOtherBean does with ItemType.OTHER.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
        int NORMAL = 0;
        int PACKAGE = 1;
        int OTHER = 2;
        int HEAD = 3;
    }
}
