/*
 * One payment option in the prime checkout, observable through data binding so that a bound layout
 * can reflect which option is checked. Only setCheck notifies listeners. The other setters store
 * their values silently, so changes to the name, image, promotion or method after binding are not
 * announced.
 */
package com.android.pridador.activity.prime;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class BPrimePayType extends BaseObservable implements Serializable {
    /**
     * 支付方式ID
     */
    private int payTypeId;
    /**
     * 支付方式名字
     */
    private String payTypeName;
    /**
     * 支付方式图标
     */
    private String payTypeImg;

    /**
     * 优惠信息
     */
    private String payTypePromotion;

    /**
     * 支付方式代码
     */
    private String method;

    /**
     * 支付方式描述
     */
    private String methodDesc;

    /**
     * Selection state is kept on each item, and nothing here keeps only one option checked across
     * a list.
     */
    private boolean check;
    public String getMethod() {
        return method;
    }

    public String getMethodDesc() {
        return methodDesc;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public String getPayTypeImg() {
        return payTypeImg;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getPayTypePromotion() {
        return payTypePromotion;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        // The field is assigned before the notification, so listeners that read isCheck see the
        // new value.
        this.check = check;
        // generated binding id of the "check" property
        notifyPropertyChanged(12);
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMethodDesc(String methodDesc) {
        this.methodDesc = methodDesc;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setPayTypeImg(String payTypeImg) {
        this.payTypeImg = payTypeImg;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPayTypePromotion(String payTypePromotion) {
        this.payTypePromotion = payTypePromotion;
    }
}
