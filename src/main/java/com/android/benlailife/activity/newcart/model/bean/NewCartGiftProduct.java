/*
 * Models one gift product row: identifiers, name, image URL, prices kept as strings, quantity and
 * starting sale number, tags, a type code, a checked flag, an invalid message and a warning tip
 * that reuses NewCartProduct.WarningTipsBean. It mirrors most fields of NewCartProduct but has no
 * promotion, group type or editing state. Every accessor reads or writes one field directly, so
 * prices stay text and any number parsing or formatting happens in the caller.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车赠品
 **/
public class NewCartGiftProduct implements Serializable {

    /**
     * channelSysNo : pridador
     * checked : false
     * label : {"text":"限购2件","bgColor":"#FA2A2D","textColor":"#FFFFFF"}
     * origPrice : 328.0
     * price : 328.0
     * productBasicSysNo : 267521
     * productName : 卜峪口有机高粱米油1800ml[新]
     * quantity : 2
     * saleChannelSysNo : 42001
     * startSaleNumber : 1
     * sysNo : 247162244
     * tags : ["赠区"]
     * type : 1
     * warningTips : {"label":{"text":"可换","bgColor":"#FA2A2D","textColor":"#FFFFFF"},"show":true,"tips":"可前往【赠品区】替换有货商品"}
     */

    private String channelSysNo;
    private boolean checked;
    private String imageUrl;
    private String invalidMsg;
    private String label;
    /**
     * Original and current prices are strings, so a value such as 328.0 from the sample must be
     * parsed before any arithmetic or comparison.
     */
    private String origPrice;
    private String price;
    private String productBasicSysNo;
    private String productName;
    /**
     * The sample pairs quantity 2 with startSaleNumber 1, and nothing here keeps quantity at or
     * above startSaleNumber.
     */
    private int quantity;
    /**
     * Kept as a string, as is channelSysNo, so numeric-looking values such as 42001 keep their
     * exact text.
     */
    private String saleChannelSysNo;
    private int startSaleNumber;
    /**
     * sysNo and productBasicSysNo are separate string identifiers; the sample gives them different
     * values.
     */
    private String sysNo;
    /**
     * Uses the WarningTipsBean type nested in NewCartProduct, so a change to that nested class
     * changes this field too.
     */
    private NewCartProduct.WarningTipsBean warningTips;
    private List<String> tags;
    private int type;

    public String getChannelSysNo() {
        return channelSysNo;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public String getInvalidMsg() {
        return invalidMsg;
    }

    public String getLabel() {
        return label;
    }

    public String getOrigPrice() {
        return origPrice;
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

    public int getQuantity() {
        return quantity;
    }

    public String getSaleChannelSysNo() {
        return saleChannelSysNo;
    }

    public int getStartSaleNumber() {
        return startSaleNumber;
    }

    public String getSysNo() {
        return sysNo;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public NewCartProduct.WarningTipsBean getWarningTips() {
        return warningTips;
    }

    /**
     * Plain read of checked; setChecked is the only method that changes it.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChannelSysNo(String channelSysNo) {
        this.channelSysNo = channelSysNo;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInvalidMsg(String invalidMsg) {
        this.invalidMsg = invalidMsg;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSaleChannelSysNo(String saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }

    public void setStartSaleNumber(int startSaleNumber) {
        this.startSaleNumber = startSaleNumber;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWarningTips(NewCartProduct.WarningTipsBean warningTips) {
        this.warningTips = warningTips;
    }
}
