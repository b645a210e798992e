/*
 * Describes a titled sub-group within a GroupBean, with delivery type, order tips text, integer
 * type and view type, a product count and the list of GroupProductBean it owns. Accessors store
 * and return values unchanged.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 说明：多组商品对应的标题对象
 */

public class GroupTitleBean implements Serializable {
    
    /**
     * Static, so one value is shared by all instances; nothing in this class reads it.
     */
    public static int MORE_PRODUCT = 4;
    
    private String title;
    private String deliveryType;
    private String orderTips;
    private int type;
    private int viewType;
    /**
     * Set separately from productList, so nothing here keeps it equal to the list size; a count of
     * 5 beside a 3-element list is possible.
     */
    private int productTotalNum;        //商品显示种数
    private List<GroupProductBean> productList;     //对应的商品列表
    
    public String getDeliveryType() {
        return deliveryType;
    }
    
    public String getOrderTips() {
        return orderTips;
    }
    
    public List<GroupProductBean> getProductList() {
        return productList;
    }
    
    public int getProductTotalNum() {
        return productTotalNum;
    }
    
    public String getTitle() {
        return title;
    }
    
    public int getType() {
        return type;
    }
    
    public int getViewType() {
        return viewType;
    }
    
    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }
    
    public void setOrderTips(String orderTips) {
        this.orderTips = orderTips;
    }
    
    public void setProductList(List<GroupProductBean> productList) {
        this.productList = productList;
    }
    
    public void setProductTotalNum(int productTotalNum) {
        this.productTotalNum = productTotalNum;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
