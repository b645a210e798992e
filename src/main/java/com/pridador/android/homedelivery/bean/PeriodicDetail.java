/*
 * Gathers the full detail of one card as a nested, serializable tree. It holds the
 * PeriodicAddress, a calendar made of PeriodicMonth entries that each list PeriodicMonthOrder
 * items, the ProductConfig options, and text and status fields. It also holds one local display
 * flag, showAllCalendar. Each member only stores or returns a value.
 */
package com.pridador.android.homedelivery.bean;

import java.io.Serializable;
import java.util.List;

public class PeriodicDetail implements Serializable {

    /**
     * Uses the same PeriodicAddress type as PeriodicDelivery and PeriodicListAddress, so one
     * address object can be moved between them without conversion.
     */
    private PeriodicAddress address;
    /**
     * A count kept as an int, while remainPostpone below is a String. Arithmetic across the two
     * needs a parse first.
     */
    private int availableTimes;
    /**
     * Two levels deep: each PeriodicMonth holds its own list of PeriodicMonthOrder entries. Code
     * walking the calendar must check for null at both levels, since any list may be null until
     * set.
     */
    private List<PeriodicMonth> calendars;
    private String deliveryDate;
    private String deliveryDescribe;
    private String deliveryModel;
    private String image;
    private String name;
    private String orderId;
    private String periodicCardId;
    private String periodicCardSysNo;
    private String productBasicSysNo;
    /**
     * Holds the same observable ProductConfig type that BDeliveryDetail takes. Passing this list
     * to BDeliveryDetail shares the entries, so toggling select on one updates both.
     */
    private List<ProductConfig> productConfig;
    /**
     * An int here but a String in PeriodicCard.
     */
    private int productSaleChannel;
    private String remainPostpone;
    private String remark;
    /**
     * The numeric status and statusText are set separately, and no code here keeps them in step.
     */
    private int status;
    private String statusText;
    private String validDate;

    /**
     * Not filled from data and not tied to the size of calendars; it starts false and changes only
     * through setShowAllCalendar.
     */
    private boolean showAllCalendar;

    public PeriodicAddress getAddress() {
        return address;
    }

    public int getAvailableTimes() {
        return availableTimes;
    }

    public List<PeriodicMonth> getCalendars() {
        return calendars;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryDescribe() {
        return deliveryDescribe;
    }

    public String getDeliveryModel() {
        return deliveryModel;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPeriodicCardId() {
        return periodicCardId;
    }

    public String getPeriodicCardSysNo() {
        return periodicCardSysNo;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public List<ProductConfig> getProductConfig() {
        return productConfig;
    }

    public int getProductSaleChannel() {
        return productSaleChannel;
    }

    public String getRemainPostpone() {
        return remainPostpone;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getValidDate() {
        return validDate;
    }

    public boolean isShowAllCalendar() {
        return showAllCalendar;
    }

    public void setAddress(PeriodicAddress address) {
        this.address = address;
    }

    public void setAvailableTimes(int availableTimes) {
        this.availableTimes = availableTimes;
    }

    public void setCalendars(List<PeriodicMonth> calendars) {
        this.calendars = calendars;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryDescribe(String deliveryDescribe) {
        this.deliveryDescribe = deliveryDescribe;
    }

    public void setDeliveryModel(String deliveryModel) {
        this.deliveryModel = deliveryModel;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPeriodicCardId(String periodicCardId) {
        this.periodicCardId = periodicCardId;
    }

    public void setPeriodicCardSysNo(String periodicCardSysNo) {
        this.periodicCardSysNo = periodicCardSysNo;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setProductConfig(List<ProductConfig> productConfig) {
        this.productConfig = productConfig;
    }

    public void setProductSaleChannel(int productSaleChannel) {
        this.productSaleChannel = productSaleChannel;
    }

    public void setRemainPostpone(String remainPostpone) {
        this.remainPostpone = remainPostpone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowAllCalendar(boolean showAllCalendar) {
        this.showAllCalendar = showAllCalendar;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
