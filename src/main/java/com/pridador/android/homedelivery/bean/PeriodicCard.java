/*
 * Describes one card entry as a set of fields: delivery texts, an end date, image, name, ids, sale
 * channel and a status with its text. It also holds three flags for which actions to show. Members
 * only store and return values; none derives one field from another.
 */
package com.pridador.android.homedelivery.bean;

import java.io.Serializable;

public class PeriodicCard implements Serializable {


    private String deliveryDescribe;
    private String deliveryModel;
    /**
     * The end date is kept as an unparsed String, so any date comparison must parse it first.
     */
    private String endDateTime;
    private String image;
    private String name;
    private String periodicCardId;
    private String productBasicSysNo;
    /**
     * Held as a String here, while PeriodicDetail keeps productSaleChannel as an int, so copying
     * the value between the two classes needs a conversion.
     */
    private String productSaleChannel;
    private String productSysNo;
    /**
     * The numeric status and statusText are separate fields, and nothing in this class keeps them
     * in step.
     */
    private int status;
    private String statusText;

    /**
     * None of the three display flags is computed from status or any other field here. They stay
     * false until a caller sets them, so the code that fills status must also set them.
     */
    private boolean isShowActivation;
    private boolean isShowBuy;
    private boolean isShowDetails;

    public String getDeliveryDescribe() {
        return deliveryDescribe;
    }

    public String getDeliveryModel() {
        return deliveryModel;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPeriodicCardId() {
        return periodicCardId;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public String getProductSaleChannel() {
        return productSaleChannel;
    }

    public String getProductSysNo() {
        return productSysNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public boolean isShowActivation() {
        return isShowActivation;
    }

    public boolean isShowBuy() {
        return isShowBuy;
    }

    public boolean isShowDetails() {
        return isShowDetails;
    }

    public void setDeliveryDescribe(String deliveryDescribe) {
        this.deliveryDescribe = deliveryDescribe;
    }

    public void setDeliveryModel(String deliveryModel) {
        this.deliveryModel = deliveryModel;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriodicCardId(String periodicCardId) {
        this.periodicCardId = periodicCardId;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setProductSaleChannel(String productSaleChannel) {
        this.productSaleChannel = productSaleChannel;
    }

    public void setProductSysNo(String productSysNo) {
        this.productSysNo = productSysNo;
    }

    public void setShowActivation(boolean showActivation) {
        isShowActivation = showActivation;
    }

    public void setShowBuy(boolean showBuy) {
        isShowBuy = showBuy;
    }

    public void setShowDetails(boolean showDetails) {
        isShowDetails = showDetails;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
