/*
 * Models one promotion area inside a cart group: its products, optional gift data, count, amount,
 * labels and several display flags. NewCartGroup keeps a list of these, and each one carries its
 * own list of NewCartProduct. The fields named isPrePromotion and isSelectGift are reached through
 * isPrePromotion/setPrePromotion and getSelectGift/setSelectGift, so code looking up accessors by
 * name needs these exact names.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车商品分组model
 * 根据促销分组
 */
public class NewCartGroupItem implements Serializable {

    private boolean checked;            //是否选中
    /**
     * Stored independently of products, so it is not recomputed when that list changes.
     */
    private int quantity;               //组内数量
    /**
     * Stays null when no gift data is set, since nothing here creates it.
     */
    private NewCartGroupGift gifts;     //赠品数据
    private String label;               /*区域标签*/
    private List<NewCartProduct> products;      //商品数据
    private String sysNo;                       /*系统编号*/
    private String title;                       //标题
    private int type;                           //区域类型
    private String buttonText;          //搭售促销的按钮提示
    /**
     * A string, so totals must be parsed before arithmetic; nothing here checks it against the
     * products' prices.
     */
    private String amount;              //组内商品金额
    private boolean isPrePromotion;     //是否是预热秒杀，false-正常秒杀或者非秒杀
    private boolean isSelectGift;       //是否是加价购，true-显示已选XX件，false-显示xx件可换购

    private boolean special;            /*是否是特殊样式，true-黄色样式，false-灰色样式*/

    public String getAmount() {
        return amount;
    }

    public String getButtonText() {
        return buttonText;
    }

    public NewCartGroupGift getGifts() {
        return gifts;
    }

    public String getLabel() {
        return label;
    }

    public List<NewCartProduct> getProducts() {
        return products;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns isSelectGift through a get-prefixed boolean getter, while PromotionBean exposes the
     * matching flag as isSelectGift.
     */
    public boolean getSelectGift() {
        return isSelectGift;
    }

    public String getSysNo() {
        return sysNo;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isPrePromotion() {
        return isPrePromotion;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setGifts(NewCartGroupGift gifts) {
        this.gifts = gifts;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrePromotion(boolean prePromotion) {
        isPrePromotion = prePromotion;
    }

    public void setProducts(List<NewCartProduct> products) {
        this.products = products;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSelectGift(boolean selectGift) {
        isSelectGift = selectGift;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
