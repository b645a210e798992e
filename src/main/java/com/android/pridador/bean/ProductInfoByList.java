/*
 * Describes one node of a product listing that can nest: itemList holds further instances of this
 * same class, so one object can act as a container with header image, background colour and row
 * count, or as a single product entry with prices, stock and tags. Apart from the lists and param,
 * every instance value is a String except IsArrivalDay, isInventory and showInList, which are
 * ints. Nothing here converts or validates values; getters return exactly what setters stored, and
 * callers parse numbers themselves. The class is Serializable, and serializing a populated node
 * also serializes every nested list element.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取商品信息list内容
 */
public class ProductInfoByList implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized class identity stable, so streams written
     * earlier still deserialize after compatible edits; changing this value makes those streams
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -9058776844465087141L;

    /**
     * Each element may hold its own itemList, so walking the structure is recursive; a null or
     * empty list marks a node with no children.
     */
    private List<ProductInfoByList> itemList;

    /**
     * Header image width and height are Strings, so layout code must parse them before computing
     * an aspect ratio, e.g. width "750" and height "300" give 750 / 300 = 2.5.
     */
    private String headerImgWidth;
    private String headerImgHeight;
    private String headerImg;
    private String backGroundColor;
    private String imageUrl;
    private String applyRangeType;
    private String productSysNo;
    private String productBasicSysNo;
    private String name;
    private String saleRuleSysNo;
    /**
     * rowItemNum is a String, so any numeric use needs parsing, and Integer.parseInt on null or a
     * non-numeric value throws NumberFormatException.
     */
    private String rowItemNum;
    private String sysNo;
    private String briefName;
    private String briefNameNotPromotionWord;
    private String activityNo;
    private String promotionWord;
    private String type;
    /**
     * _status keeps its leading underscore in the accessors get_status and set_status, so
     * bean-style mappers see the property as _status.
     */
    private String _status;
    /**
     * origPrice, price and currentPrice are separate Strings; setting one never updates the
     * others, and hasOrigPrice is stored on its own.
     */
    private String origPrice;
    private String price;
    private String currentPrice;
    /**
     * quantity and onlineQty are both Strings kept side by side; neither is derived from the other
     * here.
     */
    private String quantity;
    private String onlineQty;
    private String productName;
    /**
     * Tag images come in three separate String lists, productTagImg, productTag2Imgs and
     * productPropertyImg, each null until its setter runs.
     */
    private List<String> productTagImg;
    private String favorableRate;
    private String isNationWide;
    private String review;
    private String orderNum;
    private String webSiteSysNo;
    private String createTime;

    /**
     * validTimeFrom, validTimeTo, endTime, createTime and onlineDateTime are all Strings, so
     * comparing them as times requires parsing; plain string comparison orders them correctly only
     * when all share one fixed-width format.
     */
    private String validTimeFrom;
    private String validTimeTo;
    private String discount;
    private String isPreSale;
    /**
     * IsArrivalDay, isInventory and showInList are ints and so default to 0 when never set,
     * whereas String flags such as isPreSale and isCanDelivery default to null; code that treats
     * an unset flag as false must handle both kinds.
     */
    private int IsArrivalDay;
    private String isCanDelivery;
    private int isInventory;
    private int showInList;
    private List<String> productTag2Imgs;
    private List<String> productPropertyImg;
    private String splitOrder;
    /**
     * Java serialization of an instance whose param or products is non-null succeeds only if those
     * ParaInfo and ProductModel objects are themselves serializable.
     */
    private ParaInfo param;// 扩展
    private String appTitle;
    private String exchangeMessage;
    private List<ProductModel> products;

    private String hasOrigPrice;
    private String endTime;
    private String saleChannelSysNo;
    private String onlineDateTime;
    /**
     * promotionsTags is a list of lists, so each outer entry is a group of tag strings; the outer
     * list is null until set and inner entries may be null too.
     */
    private List<List<String>> promotionsTags;


    public String getActivityNo() {
        return activityNo;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getApplyRangeType() {
        return applyRangeType;
    }

    public String getBackGroundColor() {
        return backGroundColor;
    }

    public String getBriefName() {
        return briefName;
    }

    public String getBriefNameNotPromotionWord() {
        return briefNameNotPromotionWord;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExchangeMessage() {
        return exchangeMessage;
    }

    public String getFavorableRate() {
        return favorableRate;
    }

    public String getHasOrigPrice() {
        return hasOrigPrice;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public String getHeaderImgHeight() {
        return headerImgHeight;
    }

    public String getHeaderImgWidth() {
        return headerImgWidth;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The getter name getIsArrivalDay maps to a bean property isArrivalDay even though the field
     * starts with a capital I.
     */
    public int getIsArrivalDay() {
        return IsArrivalDay;
    }

    public String getIsCanDelivery() {
        return isCanDelivery;
    }

    public int getIsInventory() {
        return isInventory;
    }

    public String getIsNationWide() {
        return isNationWide;
    }

    public String getIsPreSale() {
        return isPreSale;
    }

    /**
     * Returns the same list instance that was set, so changes a caller makes to it also change
     * this node's children.
     */
    public List<ProductInfoByList> getItemList() {
        return itemList;
    }

    public String getName() {
        return name;
    }

    public String getOnlineDateTime() {
        return onlineDateTime;
    }

    public String getOnlineQty() {
        return onlineQty;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrigPrice() {
        return origPrice;
    }

    public ParaInfo getParam() {
        return param;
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

    public List<String> getProductPropertyImg() {
        return productPropertyImg;
    }

    public String getProductSysNo() {
        return productSysNo;
    }

    public List<String> getProductTag2Imgs() {
        return productTag2Imgs;
    }

    public List<String> getProductTagImg() {
        return productTagImg;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public String getPromotionWord() {
        return promotionWord;
    }

    public List<List<String>> getPromotionsTags() {
        return promotionsTags;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReview() {
        return review;
    }

    public String getRowItemNum() {
        return rowItemNum;
    }

    public String getSaleChannelSysNo() {
        return saleChannelSysNo;
    }

    public String getSaleRuleSysNo() {
        return saleRuleSysNo;
    }

    public int getShowInList() {
        return showInList;
    }

    public String getSplitOrder() {
        return splitOrder;
    }

    public String getSysNo() {
        return sysNo;
    }

    public String getType() {
        return type;
    }

    public String getValidTimeFrom() {
        return validTimeFrom;
    }

    public String getValidTimeTo() {
        return validTimeTo;
    }

    public String getWebSiteSysNo() {
        return webSiteSysNo;
    }

    public String get_status() {
        return _status;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public void setApplyRangeType(String applyRangeType) {
        this.applyRangeType = applyRangeType;
    }

    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setBriefName(String briefName) {
        this.briefName = briefName;
    }

    public void setBriefNameNotPromotionWord(String briefNameNotPromotionWord) {
        this.briefNameNotPromotionWord = briefNameNotPromotionWord;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExchangeMessage(String exchangeMessage) {
        this.exchangeMessage = exchangeMessage;
    }

    public void setFavorableRate(String favorableRate) {
        this.favorableRate = favorableRate;
    }

    public void setHasOrigPrice(String hasOrigPrice) {
        this.hasOrigPrice = hasOrigPrice;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setHeaderImgHeight(String headerImgHeight) {
        this.headerImgHeight = headerImgHeight;
    }

    public void setHeaderImgWidth(String headerImgWidth) {
        this.headerImgWidth = headerImgWidth;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsArrivalDay(int isArrivalDay) {
        IsArrivalDay = isArrivalDay;
    }

    public void setIsCanDelivery(String isCanDelivery) {
        this.isCanDelivery = isCanDelivery;
    }

    public void setIsInventory(int isInventory) {
        this.isInventory = isInventory;
    }

    public void setIsNationWide(String isNationWide) {
        this.isNationWide = isNationWide;
    }

    public void setIsPreSale(String isPreSale) {
        this.isPreSale = isPreSale;
    }

    /**
     * Stores the given list by reference without copying; passing null leaves the node with no
     * children.
     */
    public void setItemList(List<ProductInfoByList> itemList) {
        this.itemList = itemList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineDateTime(String onlineDateTime) {
        this.onlineDateTime = onlineDateTime;
    }

    public void setOnlineQty(String onlineQty) {
        this.onlineQty = onlineQty;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
    }

    public void setParam(ParaInfo param) {
        this.param = param;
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

    public void setProductPropertyImg(List<String> productPropertyImg) {
        this.productPropertyImg = productPropertyImg;
    }

    public void setProductSysNo(String productSysNo) {
        this.productSysNo = productSysNo;
    }

    public void setProductTag2Imgs(List<String> productTag2Imgs) {
        this.productTag2Imgs = productTag2Imgs;
    }

    public void setProductTagImg(List<String> productTagImg) {
        this.productTagImg = productTagImg;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    public void setPromotionsTags(List<List<String>> promotionsTags) {
        this.promotionsTags = promotionsTags;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setRowItemNum(String rowItemNum) {
        this.rowItemNum = rowItemNum;
    }

    public void setSaleChannelSysNo(String saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }

    public void setSaleRuleSysNo(String saleRuleSysNo) {
        this.saleRuleSysNo = saleRuleSysNo;
    }

    public void setShowInList(int showInList) {
        this.showInList = showInList;
    }

    public void setSplitOrder(String splitOrder) {
        this.splitOrder = splitOrder;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidTimeFrom(String validTimeFrom) {
        this.validTimeFrom = validTimeFrom;
    }

    public void setValidTimeTo(String validTimeTo) {
        this.validTimeTo = validTimeTo;
    }

    public void setWebSiteSysNo(String webSiteSysNo) {
        this.webSiteSysNo = webSiteSysNo;
    }

    public void set_status(String _status) {
        this._status = _status;
    }
}
