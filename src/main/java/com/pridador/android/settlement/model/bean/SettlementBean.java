/*
 * Aggregates a settlement: order id and total amount as strings, an integer order type, remarks
 * and tip strings, address, invoice and coupon objects, and lists of price lines, assets, product
 * groups, delivery types and order tips. Product groups nest three levels, GroupBean to
 * GroupTitleBean to GroupProductBean. Every accessor passes its reference through unchanged, so
 * returned lists are the stored ones and may be null.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;
import java.util.List;

public class SettlementBean implements Serializable {
    
    private String orderId;
    /**
     * Kept as its own string, apart from priceList; nothing here derives the total from the price
     * lines.
     */
    private String totalAmt;
    /**
     * An int here, while SettlementOrderBean holds soType as a String, so moving the value between
     * them needs a conversion.
     */
    private int soType;
    private String remarks;
    /**
     * The deprecation marks only this field and abnormalTips; their getters and setters carry no
     * annotation, so calls to them draw no deprecation warning.
     */
    @Deprecated
    private String messageTips;         //留言标语
    @Deprecated
    private String abnormalTips;        //保价飘红
    private String addressWarningTips;  // 地址配送警告说明
    
    private AddressBean address;
    private InvoiceBean invoice;
    private CouponBean coupon;
    
    private List<PriceBean> priceList;
    private List<AssetBean> assetsList;
    private List<GroupBean> groupItems;
    private List<DeliveryType> deliveryTypeList;        // 配送类型列表
    /**
     * A list of OrderTipsBean, unlike the field of the same name in GroupTitleBean, which is a
     * single string.
     */
    private List<OrderTipsBean> orderTips;
    
    public String getAbnormalTips() {
        return abnormalTips;
    }
    
    public AddressBean getAddress() {
        return address;
    }
    
    public String getAddressWarningTips() {
        return addressWarningTips;
    }
    
    public List<AssetBean> getAssetsList() {
        return assetsList;
    }
    
    public CouponBean getCoupon() {
        return coupon;
    }
    
    public List<DeliveryType> getDeliveryTypeList() {
        return deliveryTypeList;
    }
    
    public List<GroupBean> getGroupItems() {
        return groupItems;
    }
    
    public InvoiceBean getInvoice() {
        return invoice;
    }
    
    public String getMessageTips() {
        return messageTips;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    public List<OrderTipsBean> getOrderTips() {
        return orderTips;
    }
    
    public List<PriceBean> getPriceList() {
        return priceList;
    }
    
    public String getRemarks() {
        return remarks;
    }
    
    public int getSoType() {
        return soType;
    }
    
    public String getTotalAmt() {
        return totalAmt;
    }
    
    public void setAbnormalTips(String abnormalTips) {
        this.abnormalTips = abnormalTips;
    }
    
    public void setAddress(AddressBean address) {
        this.address = address;
    }
    
    public void setAddressWarningTips(String addressWarningTips) {
        this.addressWarningTips = addressWarningTips;
    }
    
    public void setAssetsList(List<AssetBean> assetsList) {
        this.assetsList = assetsList;
    }
    
    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }
    
    public void setDeliveryTypeList(List<DeliveryType> deliveryTypeList) {
        this.deliveryTypeList = deliveryTypeList;
    }
    
    public void setGroupItems(List<GroupBean> groupItems) {
        this.groupItems = groupItems;
    }
    
    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }
    
    public void setMessageTips(String messageTips) {
        this.messageTips = messageTips;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    public void setOrderTips(List<OrderTipsBean> orderTips) {
        this.orderTips = orderTips;
    }
    
    public void setPriceList(List<PriceBean> priceList) {
        this.priceList = priceList;
    }
    
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    
    public void setSoType(int soType) {
        this.soType = soType;
    }
    
    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }
}
