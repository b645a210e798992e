/*
 * Plain data holder for one product attached to a rule, with text fields for names and promotion
 * words, int status codes, boolean availability flags and a nested price object. It has no logic
 * beyond getters and setters and does not implement Serializable.
 */
package com.android.pridador.bean;

public class ProductDetailRuleProduct {
    private String briefName;
    private String briefNameNotPromotionWord;
    private String imageUrl;
    private int quantity;
    private String productTag;
    private String promotionWord;
    /**
     * Stored as a boolean, so only a true or false state is kept; isRestGiftCount returns it.
     */
    private boolean restGiftCount;
    private String productName;
    private String discount;
    private int sysNo;
    /**
     * isNationWide and isPreSale are ints while isArrivalDay, canDelivery and hasInventory are
     * booleans, so callers compare the first two with numeric codes and test the others directly.
     */
    private int isNationWide;
    private int isPreSale;
    private boolean isArrivalDay;
    private boolean showInList;
    /**
     * The field name starts with a capital letter but the accessors are getApplyRangeType and
     * setApplyRangeType, so accessor-based mappers see applyRangeType while field-based mappers
     * see ApplyRangeType.
     */
    private int ApplyRangeType;
    private int status;
    private boolean canDelivery;
    private boolean hasInventory;
    /**
     * Price is held as a ProductDetailPriceInfo reference that stays null until setPrice is
     * called, so readers must check it before use.
     */
    private ProductDetailPriceInfo price;

    public int getApplyRangeType() {
        return ApplyRangeType;
    }

    public String getBriefName() {
        return briefName;
    }

    public String getBriefNameNotPromotionWord() {
        return briefNameNotPromotionWord;
    }

    public String getDiscount() {
        return discount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsNationWide() {
        return isNationWide;
    }

    public int getIsPreSale() {
        return isPreSale;
    }

    public ProductDetailPriceInfo getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTag() {
        return productTag;
    }

    public String getPromotionWord() {
        return promotionWord;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStatus() {
        return status;
    }

    public int getSysNo() {
        return sysNo;
    }

    /**
     * The field isArrivalDay is exposed through isArrivalDay and setArrivalDay, which under bean
     * naming gives a property called arrivalDay, not isArrivalDay.
     */
    public boolean isArrivalDay() {
        return isArrivalDay;
    }

    public boolean isCanDelivery() {
        return canDelivery;
    }

    public boolean isHasInventory() {
        return hasInventory;
    }

    public boolean isRestGiftCount() {
        return restGiftCount;
    }

    public boolean isShowInList() {
        return showInList;
    }

    public void setApplyRangeType(int applyRangeType) {
        // Assigns to the capitalized field without this., which works because the parameter name
        // differs in case.
        ApplyRangeType = applyRangeType;
    }

    public void setArrivalDay(boolean arrivalDay) {
        isArrivalDay = arrivalDay;
    }

    public void setBriefName(String briefName) {
        this.briefName = briefName;
    }

    public void setBriefNameNotPromotionWord(String briefNameNotPromotionWord) {
        this.briefNameNotPromotionWord = briefNameNotPromotionWord;
    }

    public void setCanDelivery(boolean canDelivery) {
        this.canDelivery = canDelivery;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setHasInventory(boolean hasInventory) {
        this.hasInventory = hasInventory;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsNationWide(int isNationWide) {
        this.isNationWide = isNationWide;
    }

    public void setIsPreSale(int isPreSale) {
        this.isPreSale = isPreSale;
    }

    public void setPrice(ProductDetailPriceInfo price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRestGiftCount(boolean restGiftCount) {
        this.restGiftCount = restGiftCount;
    }

    public void setShowInList(boolean showInList) {
        this.showInList = showInList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }
}
