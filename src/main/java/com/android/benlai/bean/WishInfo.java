/*
 * Holds one product entry (code, image, price, name, stock count, delivery flag, notify flags and
 * emails, original price). Through wisheList and totalWishNum it can also act as a container of
 * further WishInfo items. Every accessor stores or returns its field directly with no validation,
 * and prices stay Strings, so any numeric handling happens in callers.
 */
package com.android.benlai.bean;

import java.util.List;

public class WishInfo {
    private String Email;
    private String productySyno;//商品编码
    private String imageUrl;//商品展示图
    private String price;//商品单价
    private String productName;//商品名称
    private int Invotory;//商品库存
    /**
     * hasWish and hasOrigPrice are String flags, not booleans, and the code gives them no fixed
     * set of values.
     */
    private String hasWish;
    private boolean IsCanDelivery;
    private boolean IsNotifyType1;//是否提醒库存
    private boolean IsNotifyType2;//是否提醒价格
    private String Email1;//库存邮箱
    private String Email2;//价格邮箱

    /**
     * A self-typed list: its items are WishInfo objects themselves, so nesting has no depth limit
     * here; the getter returns the held reference, which is null until set.
     */
    private List<WishInfo> wisheList;
    /**
     * Set separately from wisheList; nothing keeps it equal to the list's size.
     */
    private int totalWishNum;

    /**
     * Starts false, and only setNotifyShow changes it.
     */
    private boolean notifyShow=false;
    private String origPrice;//原价
    private String hasOrigPrice;

    public String getHasOrigPrice() {
        return hasOrigPrice;
    }

    public void setHasOrigPrice(String hasOrigPrice) {
        this.hasOrigPrice = hasOrigPrice;
    }

    public String getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
    }

    /**
     * The four int fields type, type1, type_ and type1_ all start at 0 and have independent
     * accessors; none is derived from another.
     */
    private int  type=0;
    private int  type1=0;

    private int  type_=0;

    public int getType_() {
        return type_;
    }

    public void setType_(int type_) {
        this.type_ = type_;
    }

    public int getType1_() {
        return type1_;
    }

    public void setType1_(int type1_) {
        this.type1_ = type1_;
    }

    /**
     * Declared after its accessors, which Java permits.
     */
    private int  type1_=0;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType1() {
        return type1;
    }

    public void setType1(int type1) {
        this.type1 = type1;
    }
    public boolean isNotifyShow() {
        return notifyShow;
    }

    public void setNotifyShow(boolean notifyShow) {
        this.notifyShow = notifyShow;
    }
    public int getTotalWishNum() {
        return this.totalWishNum;
    }

    public void setTotalWishNum(int totalWishNum) {
        this.totalWishNum = totalWishNum;
    }

    public String getHasWish() {
        return this.hasWish;
    }

    public void setHasWish(String hasWish) {
        this.hasWish = hasWish;
    }

    public String getEmail() {
        return this.Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public List<WishInfo> getWisheList() {
        return this.wisheList;
    }

    public void setWisheList(List<WishInfo> wisheList) {
        this.wisheList = wisheList;
    }

    public String getProductySyno() {
        return this.productySyno;
    }

    public void setProductySyno(String productySyno) {
        this.productySyno = productySyno;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getInvotory() {
        return this.Invotory;
    }

    public void setInvotory(int Invotory) {
        this.Invotory = Invotory;
    }

    /**
     * Boolean getters put is in front of the field name, giving isIsCanDelivery, isIsNotifyType1
     * and isIsNotifyType2.
     */
    public boolean isIsCanDelivery() {
        return this.IsCanDelivery;
    }

    public void setIsCanDelivery(boolean IsCanDelivery) {
        this.IsCanDelivery = IsCanDelivery;
    }

    public boolean isIsNotifyType1() {
        return this.IsNotifyType1;
    }

    public void setIsNotifyType1(boolean IsNotifyType1) {
        this.IsNotifyType1 = IsNotifyType1;
    }

    public boolean isIsNotifyType2() {
        return this.IsNotifyType2;
    }

    public void setIsNotifyType2(boolean IsNotifyType2) {
        this.IsNotifyType2 = IsNotifyType2;
    }

    /**
     * Email1 and Email2 are separate from Email; setting one does not change the others.
     */
    public String getEmail1() {
        return this.Email1;
    }

    public void setEmail1(String Email1) {
        this.Email1 = Email1;
    }

    public String getEmail2() {
        return this.Email2;
    }

    public void setEmail2(String Email2) {
        this.Email2 = Email2;
    }

    /**
     * Declared at the end of the class; it stays 0 until setStatus runs.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
