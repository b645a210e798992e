/*
 * Holds the gift data of a promotion group: button text, label, title, a string sysNo and the list
 * of gift products, each a NewCartProduct. It is referenced both from NewCartGroupItem.gifts and
 * from NewCartProduct.PromotionBean.gifts, so a change here affects both.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车促销分组-赠品分组对应的gifts数据
 */
public class NewCartGroupGift implements Serializable {

    /**
     * buttonText :
     * label :
     * products : [{"channelSysNo":"pridador","price":"0.0","productName":"卜峪口有机高粱米油1800ml","quantity":1,"saleChannelSysNo":"42001","tags":["赠区"],"type":1,"warningTips":{"show":true,"tips":"可前往【赠品区】替换有货商品"}}]
     * sysNo : 2
     * title :
     */

    private String buttonText;
    private String label;
    /**
     * A string here, while PromotionBean.sysNo is an int, so comparing the two needs a conversion.
     */
    private String sysNo;
    private String title;
    private List<NewCartProduct> products;

    public String getButtonText() {
        return buttonText;
    }

    public String getLabel() {
        return label;
    }

    public List<NewCartProduct> getProducts() {
        return products;
    }

    public String getSysNo() {
        return sysNo;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setProducts(List<NewCartProduct> products) {
        this.products = products;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
