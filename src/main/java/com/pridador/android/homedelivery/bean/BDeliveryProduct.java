/*
 * Holds seven strings describing one product entry: a name, an image, a card id and card order
 * number, a validity date and two delivery texts. The constructor sets all seven at once, and each
 * can later be replaced through its own setter; no method checks or converts any value.
 */
package com.pridador.android.homedelivery.bean;

import java.io.Serializable;

/**
 * Every field is a String, so serializing this object needs no other Serializable types.
 */
public class BDeliveryProduct implements Serializable {

    /**
     * Any field may be null; getters return exactly what the constructor or a setter stored.
     */
    private String prdName;
    private String prdImage;
    private String cardId;
    private String validDate;
    private String cardOrderSysNo;
    private String deliveryDescribe;
    private String deliveryModel;

    /**
     * All seven parameters are Strings, so swapping two arguments, such as cardId and
     * cardOrderSysNo, still compiles but silently stores each value in the wrong field.
     */
    public BDeliveryProduct(String prdName, String prdImage, String cardId,
                            String validDate, String cardOrderSysNo,
                            String deliveryDescribe, String deliveryModel) {
        this.prdName = prdName;
        this.prdImage = prdImage;
        this.cardId = cardId;
        this.validDate = validDate;
        this.cardOrderSysNo = cardOrderSysNo;
        this.deliveryDescribe = deliveryDescribe;
        this.deliveryModel = deliveryModel;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardOrderSysNo() {
        return cardOrderSysNo;
    }

    public String getDeliveryDescribe() {
        return deliveryDescribe;
    }

    public String getDeliveryModel() {
        return deliveryModel;
    }

    public String getPrdImage() {
        return prdImage;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardOrderSysNo(String cardOrderSysNo) {
        this.cardOrderSysNo = cardOrderSysNo;
    }

    public void setDeliveryDescribe(String deliveryDescribe) {
        this.deliveryDescribe = deliveryDescribe;
    }

    public void setDeliveryModel(String deliveryModel) {
        this.deliveryModel = deliveryModel;
    }

    public void setPrdImage(String prdImage) {
        this.prdImage = prdImage;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
