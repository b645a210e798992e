/*
 * Holds one suggested product: its id, keyword, name, price text, target url, a login flag and a
 * promotion flag, with plain accessors only.
 */
package com.android.pridador.bean;

public class AssociationProductChild {

    private int isPromotion;//是否促销  1是 0否
    private int sysNo;
    private String keyWord;
    /**
     * The price is kept as the text it arrives in; nothing here parses it as a number.
     */
    private String mobileCurrentPrice;
    private String productName;
    private String url;
    /**
     * Reads false unless it is set, so a product without this value does not ask for login.
     */
    private boolean needLogin;

    /**
     * Returns the raw int rather than a boolean, so callers compare it with 1.
     */
    public int getIsPromotion() {
        return isPromotion;
    }

    public int getSysNo() {
        return sysNo;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getMobileCurrentPrice() {
        return mobileCurrentPrice;
    }

    public String getProductName() {
        return productName;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setIsPromotion(int isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setMobileCurrentPrice(String mobileCurrentPrice) {
        this.mobileCurrentPrice = mobileCurrentPrice;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
