/*
 * Gathers what a product detail page reads for one product: identity, images, stock and delivery
 * state, name and promotion text, the price block, tags, promotions, coupons, countdown times,
 * share data and origin area. Most of it sits in private fields behind getters and setters. The
 * trailing group (recommends, productLabel, needSiteChangeMsg, productArea, productQRCodeUrl) is
 * public and accessed directly. The class and its three nested types implement Serializable. The
 * getters hand back the stored lists themselves, so edits made through a returned list show up in
 * this object.
 */
package com.android.pridador.bean;

import com.android.benlai.bean.ProductDetailCustomerPrice;
import java.io.Serializable;
import java.util.List;

/*
商品详情信息
 */
public class ProductDetailInfo implements Serializable {

    /**
     * Fixed so the serialized form keeps matching as the class changes; altering it makes earlier
     * serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7320259891099925037L;

    private String sysNo;
    private String productId;
    private List<String> appImg;
    /**
     * hasInventory and canDelivery are independent flags; nothing here derives either one from the
     * other or from inventoryMsg.
     */
    private boolean hasInventory;
    private String presellTip;
    private String inventoryMsg;
    private boolean canDelivery;
    private String productName;
    private String promotionWord;
    private ProductDetailPriceInfo productPrice;
    private List<String> warrantyTags;
    /**
     * Set separately from customerRankPrice; nothing ties this flag to whether that list is null
     * or empty, so each must be set on its own.
     */
    private boolean hasCustomerRankPrice;
    private List<ProductDetailCustomerPrice> customerRankPrice;
    private List<ProductDetailTag> productTags;
    private List<String> productAttributes;
    private boolean isArrivalDay;
    private String arrivalDayMsg;
    private boolean isFreeShip;
    private String shipMsg;
    private boolean isWish;
    private List<ProductDetailPromotion> newPromotions;
    private String tips;
    private List<ProductDetailLink> otherContentLinks;
    private int status;
    /**
     * Countdown start and end are kept as raw strings; no parsing or start-before-end check
     * happens here.
     */
    private String cdStartTime;
    private String cdEndTime;
    private boolean isLogin;
    private String productLink;
    private String applyRangeType;
    private ProductEarn cpsProduct;
    private boolean isJoinPresent;//是否满赠
    private String productBasicSysNo;//BU编码
    private String shareImageUrl;
    private String productionDate;
    private String shelfTime;

    private int isWillExpire; //保质基准商品临期标识 是否临期：0：否；1：是

    private List<ProductDetailCoupon> coupons;

    // BU旧版新接口相同功能中多出的字段定义
    public List<RecommendsBean> recommends;
    public String productLabel;
    public String needSiteChangeMsg;
    public ProductArea productArea;
    public String productQRCodeUrl;

    /**
     * Creates productArea up front so a new object has a non-null area; every other object field,
     * including all the lists, starts null. Because productArea is public, later code can still
     * replace it or set it to null.
     */
    public ProductDetailInfo(){
        productArea=new ProductArea();
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<String> getAppImg() {
        return appImg;
    }

    public void setAppImg(List<String> appImg) {
        this.appImg = appImg;
    }

    public boolean isHasInventory() {
        return hasInventory;
    }

    public void setHasInventory(boolean hasInventory) {
        this.hasInventory = hasInventory;
    }

    public String getPresellTip() {
        return presellTip;
    }

    public void setPresellTip(String presellTip) {
        this.presellTip = presellTip;
    }

    public String getInventoryMsg() {
        return inventoryMsg;
    }

    public void setInventoryMsg(String inventoryMsg) {
        this.inventoryMsg = inventoryMsg;
    }

    public boolean isCanDelivery() {
        return canDelivery;
    }

    public void setCanDelivery(boolean canDelivery) {
        this.canDelivery = canDelivery;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPromotionWord() {
        return promotionWord;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    public ProductDetailPriceInfo getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(ProductDetailPriceInfo productPrice) {
        this.productPrice = productPrice;
    }

    public List<String> getWarrantyTags() {
        return warrantyTags;
    }

    public void setWarrantyTags(List<String> warrantyTags) {
        this.warrantyTags = warrantyTags;
    }

    public boolean isHasCustomerRankPrice() {
        return hasCustomerRankPrice;
    }

    public void setHasCustomerRankPrice(boolean hasCustomerRankPrice) {
        this.hasCustomerRankPrice = hasCustomerRankPrice;
    }

    public List<ProductDetailCustomerPrice> getCustomerRankPrice() {
        return customerRankPrice;
    }

    public void setCustomerRankPrice(List<ProductDetailCustomerPrice> customerRankPrice) {
        this.customerRankPrice = customerRankPrice;
    }

    public List<ProductDetailTag> getProductTags() {
        return productTags;
    }

    public void setProductTags(List<ProductDetailTag> productTags) {
        this.productTags = productTags;
    }

    public List<String> getProductAttributes() {
        return productAttributes;
    }

    public void setProductAttributes(List<String> productAttributes) {
        this.productAttributes = productAttributes;
    }

    /**
     * The boolean pairs keep "is" in the getter but drop it from the setter, e.g.
     * isArrivalDay/setArrivalDay; isFreeShip, isWish, isLogin and isJoinPresent follow the same
     * pattern.
     */
    public boolean isArrivalDay() {
        return isArrivalDay;
    }

    public void setArrivalDay(boolean arrivalDay) {
        isArrivalDay = arrivalDay;
    }

    public String getArrivalDayMsg() {
        return arrivalDayMsg;
    }

    public void setArrivalDayMsg(String arrivalDayMsg) {
        this.arrivalDayMsg = arrivalDayMsg;
    }

    public boolean isFreeShip() {
        return isFreeShip;
    }

    public void setFreeShip(boolean freeShip) {
        isFreeShip = freeShip;
    }

    public String getShipMsg() {
        return shipMsg;
    }

    public void setShipMsg(String shipMsg) {
        this.shipMsg = shipMsg;
    }

    public boolean isWish() {
        return isWish;
    }

    public void setWish(boolean wish) {
        isWish = wish;
    }

    public List<ProductDetailPromotion> getNewPromotions() {
        return newPromotions;
    }

    public void setNewPromotions(List<ProductDetailPromotion> newPromotions) {
        this.newPromotions = newPromotions;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<ProductDetailLink> getOtherContentLinks() {
        return otherContentLinks;
    }

    public void setOtherContentLinks(List<ProductDetailLink> otherContentLinks) {
        this.otherContentLinks = otherContentLinks;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCdStartTime() {
        return cdStartTime;
    }

    public void setCdStartTime(String cdStartTime) {
        this.cdStartTime = cdStartTime;
    }

    public String getCdEndTime() {
        return cdEndTime;
    }

    public void setCdEndTime(String cdEndTime) {
        this.cdEndTime = cdEndTime;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getProductLink() {
        return productLink;
    }

    public void setProductLink(String productLink) {
        this.productLink = productLink;
    }

    public String getApplyRangeType() {
        return applyRangeType;
    }

    public void setApplyRangeType(String applyRangeType) {
        this.applyRangeType = applyRangeType;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public ProductEarn getCpsProduct() {
        return cpsProduct;
    }

    public void setCpsProduct(ProductEarn cpsProduct) {
        this.cpsProduct = cpsProduct;
    }

    public boolean isJoinPresent() {
        return isJoinPresent;
    }

    public void setJoinPresent(boolean joinPresent) {
        isJoinPresent = joinPresent;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public int getIsWillExpire() {
        return isWillExpire;
    }

    public void setIsWillExpire(int isWillExpire) {
        this.isWillExpire = isWillExpire;
    }

    public List<ProductDetailCoupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<ProductDetailCoupon> coupons) {
        this.coupons = coupons;
    }

    /**
     * BU旧版新接口相同功能中多出的字段定义
     */
    public class RecommendsBean implements Serializable{

        /**
         * productSysNo : 46651
         * productName : 新西兰进口安佳黄油(块)
         * price : {"priceName":"","price":"39.90","origPriceName":"","origPrice":"0.00","hasOrigPrice":"0"}
         * isCanDelivery : 1
         * hasInventory : 1
         */

        public String productSysNo;
        /**
         * RecommendsBean is a non-static inner class. Each instance keeps a hidden reference to a
         * ProductDetailInfo and must be created through one, as info.new RecommendsBean().
         * Serializing it also serializes that enclosing object.
         */
        public String productImage;
        public String productName;

        /**
         * Every PriceBean field, including the hasOrigPrice flag, is a String, so any comparison
         * or arithmetic on prices has to parse them first.
         */
        public PriceBean price;
        /**
         * String codes here, unlike the boolean canDelivery and hasInventory fields of the outer
         * class.
         */
        public String isCanDelivery;
        public String hasInventory;
        /**
         * An int, while the other flags in this class are strings.
         */
        public int status;
    }

    /**
     * Static, so unlike RecommendsBean and ProductArea it can be created without a
     * ProductDetailInfo and serializes on its own.
     */
    public static class PriceBean implements Serializable{
        /**
         * priceName :
         * price : 39.90
         * origPriceName :
         * origPrice : 0.00
         * hasOrigPrice : 0
         */
        public String priceName;
        public String price;
        public String origPriceName;
        public String origPrice;
        public String hasOrigPrice;
    }

    /**
     * Inner like RecommendsBean: the enclosing constructor creates one with this as its outer
     * instance, and that reference is carried along when the area is serialized.
     */
    public class ProductArea implements Serializable{
        /**
         * name : 新西兰
         * area : 大洋洲
         */

        public String name;
        public String area;
        public String nationalFlag;
    }
}
