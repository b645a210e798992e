/*
 * Flattens one suggestion row for display. Every row has a name and a type code, and each
 * constructor fills only the fields that one kind of row needs. Fields not passed keep their
 * defaults: null Strings, 0 ints and a false needLogin.
 */
package com.android.pridador.bean;

public class AssociationLocal {

    private String name;
    private String url;
    private String categoryName;
    private String mobileCurrentPrice;
    private int categoryType;
    private int isPromotion;
    private int sysNo;
    private int type;
    private boolean needLogin;


    /**
     * Sets only name and type; for example, new AssociationLocal("milk", 2) leaves sysNo 0, url
     * null and needLogin false.
     */
    public AssociationLocal(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public AssociationLocal(String name, int type, int sysNo) {
        this.name = name;
        this.type = type;
        this.sysNo = sysNo;
    }

    /**
     * For a link row, sysNo stays 0 here, so a sysNo of 0 cannot tell a link from an item whose id
     * is 0; only type tells them apart.
     */
    public AssociationLocal(String name, int type, String url, boolean needLogin) {
        this.name = name;
        this.type = type;
        this.url = url;
        this.needLogin = needLogin;
    }

    /**
     * For a priced row, categoryType stays 0 and categoryName null.
     */
    public AssociationLocal(String name, int type, int sysNo, int isPromotion, String mobileCurrentPrice) {
        this.name = name;
        this.type = type;
        this.sysNo = sysNo;
        this.isPromotion = isPromotion;
        this.mobileCurrentPrice = mobileCurrentPrice;
    }

    /**
     * For a category row, mobileCurrentPrice and url stay null.
     */
    public AssociationLocal(String name, int type, int sysNo, int isPromotion, int categoryType, String categoryName) {
        this.name = name;
        this.type = type;
        this.sysNo = sysNo;
        this.isPromotion = isPromotion;
        this.categoryType = categoryType;
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public int getIsPromotion() {
        return isPromotion;
    }

    public String getMobileCurrentPrice() {
        return mobileCurrentPrice;
    }

    public String getName() {
        return name;
    }

    public int getSysNo() {
        return sysNo;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }


    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setIsPromotion(int isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void setMobileCurrentPrice(String mobileCurrentPrice) {
        this.mobileCurrentPrice = mobileCurrentPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
