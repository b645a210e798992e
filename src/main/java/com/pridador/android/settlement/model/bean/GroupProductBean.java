/*
 * Describes a single product inside a group: identifiers as ints, name, price, quantity, notes and
 * wished ship time as strings, string lists of attributes and tags, and a flag for highlighting
 * the delivery time. Only getErrorMsg alters its value on the way out; all other getters return
 * the stored field as is.
 */
package com.pridador.android.settlement.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 说明：多组商品对应的商品对象
 */

public class GroupProductBean implements Serializable {
    
    private List<String> attributes;
    private int productBasicSysNo;
    private int saleChannelSysNo;
    private int sysNo;
    private String errorMsg;
    private String imageUrl;
    private String notes;
    private String price;
    private String productName;
    /**
     * Price and quantity are held as text, so any arithmetic on them needs parsing first, and
     * their getters return null if never set.
     */
    private String quantity;
    private String wishShipTime;
    private int type;
    private List<String> tags;
    /**
     * The field is named with an "is" prefix, while its accessors are isDeliveryTimeHighLight and
     * setDeliveryTimeHighLight; it reads false until set.
     */
    private boolean isDeliveryTimeHighLight;           //是否需要高亮展现时间
    
    public List<String> getAttributes() {
        return attributes;
    }
    
    /**
     * TextUtils.isEmpty treats both null and "" as empty, so this never returns null: a null
     * message comes back as "" and a non-empty one unchanged, letting callers test length or
     * isEmpty without a null check.
     */
    public String getErrorMsg() {
        return TextUtils.isEmpty(errorMsg) ? "" : errorMsg;
    }
    
    public String getImageUrl() {
        return imageUrl;
    }
    
    public String getNotes() {
        return notes;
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
    
    public String getQuantity() {
        return quantity;
    }
    
    public int getSaleChannelSysNo() {
        return saleChannelSysNo;
    }
    
    public int getSysNo() {
        return sysNo;
    }
    
    public List<String> getTags() {
        return tags;
    }
    
    public int getType() {
        return type;
    }
    
    public String getWishShipTime() {
        return wishShipTime;
    }
    
    public boolean isDeliveryTimeHighLight() {
        return isDeliveryTimeHighLight;
    }
    
    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }
    
    public void setDeliveryTimeHighLight(boolean deliveryTimeHighLight) {
        isDeliveryTimeHighLight = deliveryTimeHighLight;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    public void setNotes(String notes) {
        this.notes = notes;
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
    
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
    
    public void setSaleChannelSysNo(int saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }
    
    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }
    
    public void setTags(List<String> tags) {
        this.tags = tags;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public void setWishShipTime(String wishShipTime) {
        this.wishShipTime = wishShipTime;
    }
}
