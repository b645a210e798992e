/*
 * Holds one product's display and sale data as a Serializable bean. Every field is private and is
 * read or written only through a matching getter and setter, with no checks, defaults or derived
 * values. Fields that are never set stay null, 0 or false. Java serialization of the bean also
 * writes the PriceModel held in price, so that object must be serializable too, or writeObject
 * throws NotSerializableException.
 */
package com.android.benlailife.newhome.bean;

import com.android.pridador.bean.PriceModel;

import java.io.Serializable;
import java.util.List;

public class ProductHomeBean implements Serializable {

    /**
     * The sysNo-style identifiers here are kept as strings, while saleChannelSysNo and
     * webSiteSysNo further down are ints and read as 0 when unset.
     */
    private String sysNo;
    private String productBasicSysNo;
    private String imageUrl;
    private PriceModel price;
    /**
     * The three boolean fields carry an is prefix that the setters drop: setInventory(true) writes
     * isInventory, and isInventory() reads it back.
     */
    private boolean isInventory;
    private String productName;
    /**
     * Both image tag lists and promotionsTags are stored by reference. The setters keep the
     * caller's list, so later changes to that list show through the getters, and a null is stored
     * as is.
     */
    private List<String> productTagImg;
    private List<String> productTag2Imgs;
    private String promotionWord;
    private String saleChannel;
    private int saleChannelSysNo;
    private int webSiteSysNo;
    private int startSaleNumber;
    /**
     * A list of lists of strings, filled only by setPromotionsTags. Either level may be null,
     * since nothing here creates the lists.
     */
    private List<List<String>> promotionsTags;
    private boolean isCanDelivery;
    private boolean isArrivalDay;
    private String activityNo;
    private int status;
    private String productTag;

    public String getActivityNo() {
        return activityNo;
    }

    /**
     * These three fields are declared below getActivityNo but work like the others, each with its
     * own getter and setter further down.
     */
    private String position;
    private String moduleSysNo;
    private String moduleItemSysNo;
    public String getImageUrl() {
        return imageUrl;
    }

    public String getModuleItemSysNo() {
        return moduleItemSysNo;
    }

    public String getModuleSysNo() {
        return moduleSysNo;
    }

    public String getPosition() {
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

    public List<String> getProductTagImg() {
        return productTagImg;
    }

    public String getPromotionWord() {
        return promotionWord;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public int getSaleChannelSysNo() {
        return saleChannelSysNo;
    }

    public int getStartSaleNumber() {
        return startSaleNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getSysNo() {
        return sysNo;
    }

    public int getWebSiteSysNo() {
        return webSiteSysNo;
    }

    public boolean isArrivalDay() {
        return isArrivalDay;
    }

    public boolean isCanDelivery() {
        return isCanDelivery;
    }

    public boolean isInventory() {
        return isInventory;
    }

    /**
     * Setters assign directly with no validation, so a negative status or startSaleNumber is
     * stored unchanged.
     */
    public void setArrivalDay(boolean arrivalDay) {
        isArrivalDay = arrivalDay;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCanDelivery(boolean canDelivery) {
        isCanDelivery = canDelivery;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInventory(boolean inventory) {
        isInventory = inventory;
    }

    public void setModuleItemSysNo(String moduleItemSysNo) {
        this.moduleItemSysNo = moduleItemSysNo;
    }

    public void setModuleSysNo(String moduleSysNo) {
        this.moduleSysNo = moduleSysNo;
    }

    public void setPosition(String position) {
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

    public void setProductTagImg(List<String> productTagImg) {
        this.productTagImg = productTagImg;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setSaleChannelSysNo(int saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }

    public void setStartSaleNumber(int startSaleNumber) {
        this.startSaleNumber = startSaleNumber;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setWebSiteSysNo(int webSiteSysNo) {
        this.webSiteSysNo = webSiteSysNo;
    }

    public List<List<String>> getPromotionsTags() {
        return promotionsTags;
    }

    public void setPromotionsTags(List<List<String>> promotionsTags) {
        this.promotionsTags = promotionsTags;
    }

    public String getProductTag() {
        return productTag;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public List<String> getProductTag2Imgs() {
        return productTag2Imgs;
    }

    public void setProductTag2Imgs(List<String> productTag2Imgs) {
        this.productTag2Imgs = productTag2Imgs;
    }
}
