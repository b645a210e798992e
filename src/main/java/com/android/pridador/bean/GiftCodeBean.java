/*
 * Holds one gift code's details for data binding. It extends BaseObservable, but only the opened
 * state is observable: isOpened is @Bindable and setOpened calls notifyPropertyChanged, so a bound
 * view refreshes when it changes. Every other setter just stores its value, so views bound to
 * those fields keep showing whatever was present when binding last ran.
 */
package com.android.pridador.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.android.benlailife.activity.library.BR;

public class GiftCodeBean extends BaseObservable {
    private String code;
    private String leftAmt;
    private String name;
    private String noUseTip;
    private String remark;
    private String totalAmt;
    private String validDate;
    private boolean valid;
    private boolean isOpened;
    private boolean isSettlement;

    public String getCode() {
        return code;
    }

    public String getLeftAmt() {
        return leftAmt;
    }

    public String getName() {
        return name;
    }

    public String getNoUseTip() {
        return noUseTip;
    }

    public String getRemark() {
        return remark;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getValidDate() {
        return validDate;
    }

    @Bindable
    public boolean isOpened() {
        return isOpened;
    }

    public boolean isSettlement() {
        return isSettlement;
    }

    public boolean isValid() {
        return valid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLeftAmt(String leftAmt) {
        this.leftAmt = leftAmt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoUseTip(String noUseTip) {
        this.noUseTip = noUseTip;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
        // Comes after the field is written, so observers that read isOpened in response get the
        // new value.
        notifyPropertyChanged(BR.opened);
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSettlement(boolean settlement) {
        isSettlement = settlement;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
