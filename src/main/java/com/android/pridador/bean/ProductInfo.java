/*
 * Holds one product as used for listing, totals, set-meal contents, gift lists and the quick
 * evaluation form, in a single large mutable Serializable object. Most accessors simply store and
 * return fields. getPrice and getIsSalu are the two that change what they return. saleRuleHash and
 * productGift hold further ProductInfo objects, so one instance can root a tree that serialization
 * walks in full. The three-argument constructor prepares an evaluation entry with item type, order
 * id and order date, leaving the defaults of anonymous 0 and rating 5.0.
 */
package com.android.pridador.bean;

import com.android.benlai.tool.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息Bean
 * 
 */
public class ProductInfo implements Serializable
{
    /**
     * Fixed so serialized instances stay readable as the class changes; getSerialversionuid
     * returns it.
     */
    private static final long serialVersionUID = 2088642227416616638L;
    /**
     * Defaults to 1 when built with the no-argument constructor; the three-argument constructor
     * replaces it with its argument.
     */
    private int itemType = 1;//是否是套餐的标识 0正常单品类型，1套餐类型
    private int sysNo;//子商品sysNo
    private int productSysNo;//商品编号
    private String productID; // 商品ID
    private String productName; // 商品名称
    private String promotionWord; // 商品促销词
    private String imageUrl; // 商品图片Url
    private List<String> imageUrls;// 商品图片url集合
    /**
     * The only collection created up front, so getImgUrlList returns an empty list rather than
     * null until it is replaced; imageUrls, saleRuleHash and productGift start null.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();//商品图片集合
    private String title; // 商品标题
    private String briefName; // 商品名字加上促销词
    private String briefNameNotPromotionWord; // 商品名字不加促销词
    private int onlineQty; //在线支付库存量
    private int hasOrigPrice; // 是否是特价商品,1:是;0:否.
    /**
     * Stored raw; getPrice substitutes "0" when it is empty.
     */
    private String price; // 商品价格
    private String origPrice; // 现价
    private ProductPriceInfo priceInfo; // 商品价格信息
    private int haveGift; // 是否套餐，0：不是，1：是
    private String remark; // 商品备注，用于套餐里面有商品不可售的情况下，显示商品不可售的原因说明
    private String distributeArea; // 配送区域
    private int isNationWide; // 是否是全国大宗商品1：全国大宗商品;0：非全国大宗商品
    private int IsCanDelivery; // 是否可以配送
    private String tip; // 温馨提示
    private ProductTipInfo tipInfo; //配送即将暂停的温馨提示信息对像
    private String recommend; //推荐值
    private ProductRecommendInfo recommendInfo; //配送即将暂停最新商品展示信息对像
    private int iswish; //是否收藏 1=已收藏 2=未收藏
    private int showInList; // // 标志位，0：不显示；1：显示
    private String type;
    private Param param;
    private String param_URL;
    private int quantity;
    private String query;
    private String status;
    private String message;
    private String totalPrice; //商品总价
    private String currentPrice; //商品单价
    private int saleRuleSysno; //是否是优惠套餐的标识 如果商品的ProductHash中的其中\一个商品sysno包含这个优惠套餐的sysno，表示这个商品是优惠套餐
    /**
     * A list of ProductInfo inside ProductInfo; each entry can carry its own saleRuleHash and
     * productGift in turn.
     */
    private List<ProductInfo> saleRuleHash;
    private String briefNamePromotionWord;//商品名称
    /**
     * Stored as given, but getIsSalu reads it back only as "1" or "0".
     */
    private String isSalu;//是否开启
    private String isGift;//是否是赠品
    private String productSmPSrc;//送货清单商品图片
    private List<ProductInfo> productGift;//满赠list（非赠品list）
    private String basicPrice;//赠品销售价

    /***************快速评价用到的字段******************/
    private String  orderDate;//下单时间
    private String  SOID;//订单id号
    /**
     * Defaults for the evaluation form: not anonymous (0) and a full rating of 5.0f; an object
     * whose setters are never called keeps them.
     */
    private int anonymous = 0;//是否匿名
    private String commentDescription;//评论内容
    private float rating = 5.0f;

    /**
     * Leaves every field at its declared default: itemType 1, anonymous 0, rating 5.0f, an empty
     * imgUrlList, and null or 0 elsewhere.
     */
    public ProductInfo(){

    }
    /**
     * Sets only these three fields; the itemType passed in is not checked.
     */
    public ProductInfo(int itemType,String SOID,String orderDate){
        this.itemType = itemType;
        this.SOID = SOID;
        this.orderDate = orderDate;
    }
    public String getSOID() {
        return SOID;
    }

    public void setSOID(String SOID) {
        this.SOID = SOID;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getSoSysNo() {
        return soSysNo;
    }

    public void setSoSysNo(String soSysNo) {
        this.soSysNo = soSysNo;
    }

    /**
     * Declared next to its accessors rather than with the other fields; like reviewsCount it has
     * no initializer, so it starts null.
     */
    private String soSysNo;


    public int getProductSysNo(){
        return productSysNo;
    }

    public void setProductSysNo(int productSysNo){
        this.productSysNo = productSysNo;
    }

    public int getOnlineQty() {
        return onlineQty;
    }

    public void setOnlineQty(int onlineQty) {
        this.onlineQty = onlineQty;
    }

    public String getProductID()
    {
        return productID;
    }

    public void setProductID(String productID)
    {
        this.productID = productID;
    }

    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public String getPromotionWord()
    {
        return promotionWord;
    }

    public void setPromotionWord(String promotionWord)
    {
        this.promotionWord = promotionWord;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public List<String> getImageUrls()
    {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls)
    {
        this.imageUrls = imageUrls;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getBriefName()
    {
        return briefName;
    }

    public void setBriefName(String briefName)
    {
        this.briefName = briefName;
    }

    public String getBriefNameNotPromotionWord() {
        return briefNameNotPromotionWord;
    }

    public void setBriefNameNotPromotionWord(String briefNameNotPromotionWord) {
        this.briefNameNotPromotionWord = briefNameNotPromotionWord;
    }

    public int getHasOrigPrice()
    {
        return hasOrigPrice;
    }

    public void setHasOrigPrice(int hasOrigPrice)
    {
        this.hasOrigPrice = hasOrigPrice;
    }

    /**
     * Returns "0" (String.valueOf(0)) whenever StringUtils.isEmpty reports the stored price empty,
     * so callers never receive that empty value. The cast to Object makes the call bind to an
     * isEmpty taking Object. Any other value, including non-numeric text, comes back unchanged.
     * origPrice, totalPrice, currentPrice and basicPrice have no such fallback.
     */
    public String getPrice()
    {
        return StringUtils.isEmpty((Object) price) ? String.valueOf(0) : price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getOrigPrice()
    {
        return origPrice;
    }

    public void setOrigPrice(String origPrice)
    {
        this.origPrice = origPrice;
    }

    public ProductPriceInfo getPriceInfo()
    {
        return priceInfo;
    }

    public void setPriceInfo(ProductPriceInfo priceInfo)
    {
        this.priceInfo = priceInfo;
    }

    public int getHaveGift()
    {
        return haveGift;
    }

    public void setHaveGift(int haveGift)
    {
        this.haveGift = haveGift;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getDistributeArea()
    {
        return distributeArea;
    }

    public void setDistributeArea(String distributeArea)
    {
        this.distributeArea = distributeArea;
    }

    public int getIsNationWide()
    {
        return isNationWide;
    }

    public void setIsNationWide(int isNationWide)
    {
        this.isNationWide = isNationWide;
    }

    public int getIsCanDelivery()
    {
        return IsCanDelivery;
    }

    public void setIsCanDelivery(int isCanDelivery)
    {
        IsCanDelivery = isCanDelivery;
    }

    public String getTip()
    {
        return tip;
    }

    public void setTip(String tip)
    {
        this.tip = tip;
    }

    public ProductTipInfo getTipInfo()
    {
        return tipInfo;
    }

    public void setTipInfo(ProductTipInfo tipInfo)
    {
        this.tipInfo = tipInfo;
    }

    public String getRecommend()
    {
        return recommend;
    }

    public void setRecommend(String recommend)
    {
        this.recommend = recommend;
    }

    public ProductRecommendInfo getRecommendInfo()
    {
        return recommendInfo;
    }

    public void setRecommendInfo(ProductRecommendInfo recommendInfo)
    {
        this.recommendInfo = recommendInfo;
    }

    public int getReviewsCount()
    {
        return reviewsCount;
    }

    public void setReviewsCount(int reviewsCount)
    {
        this.reviewsCount = reviewsCount;
    }

    private int reviewsCount; //最新评论

    public int getIswish() {
        return iswish;
    }

    public void setIswish(int iswish) {
        this.iswish = iswish;
    }

    public int getShowInList() {
        return showInList;
    }

    public void setShowInList(int showInList) {
        this.showInList = showInList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public String getParam_URL() {
        return param_URL;
    }

    public void setParam_URL(String param_URL) {
        this.param_URL = param_URL;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    public String getQuery()
    {
        return query;
    }

    public void setQuery(String query)
    {
        this.query = query;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getTotalPrice()
    {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice)
    {
        this.totalPrice = totalPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getSaleRuleSysno() {
        return saleRuleSysno;
    }

    public void setSaleRuleSysno(int saleRuleSysno) {
        this.saleRuleSysno = saleRuleSysno;
    }

    public List<ProductInfo> getSaleRuleHash() {
        return saleRuleHash;
    }

    public void setSaleRuleHash(List<ProductInfo> saleRuleHash) {
        this.saleRuleHash = saleRuleHash;
    }

    /**
     * Static accessor that reads the serialization constant and touches no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getBriefNamePromotionWord() {
        return briefNamePromotionWord;
    }

    public void setBriefNamePromotionWord(String briefNamePromotionWord) {
        this.briefNamePromotionWord = briefNamePromotionWord;
    }

    /**
     * Only the exact lowercase "true" yields "1"; null, "TRUE", "1" or anything else yields "0".
     * For example, after setIsSalu("1"), getIsSalu() returns "0". Calling equals on the literal
     * keeps a null field from throwing.
     */
    public String getIsSalu() {
        if ("true".equals(isSalu)) {
            return "1";
        }
        return "0";
    }

    public void setIsSalu(String isSalu) {
        this.isSalu = isSalu;
    }

    /**
     * Unlike getIsSalu, returns the raw stored string with no normalization.
     */
    public String getIsGift() {
        return isGift;
    }

    public void setIsGift(String isGift) {
        this.isGift = isGift;
    }

    public int getSysNo() {
        return sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public String getProductSmPSrc() {
        return productSmPSrc;
    }

    public void setProductSmPSrc(String productSmPSrc) {
        this.productSmPSrc = productSmPSrc;
    }

    public List<ProductInfo> getProductGift() {
        return productGift;
    }

    public void setProductGift(List<ProductInfo> productGift) {
        this.productGift = productGift;
    }

    public String getBasicPrice() {
        return basicPrice;
    }

    public void setBasicPrice(String basicPrice) {
        this.basicPrice = basicPrice;
    }

    /**
     * Returns the list itself, so additions through it change this object; setImgUrlList may
     * replace it, including with null.
     */
    public ArrayList<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(ArrayList<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }


    public String getCommentDescription() {
        return commentDescription;
    }

    public void setCommentDescription(String commentDescription) {
        this.commentDescription = commentDescription;
    }

    public float getRating() {
        return rating;
    }

    /**
     * Stores any float with no range check, including negatives or NaN.
     */
    public void setRating(float rating) {
        this.rating = rating;
    }
}
