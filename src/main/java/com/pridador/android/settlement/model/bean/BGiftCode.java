/*
 * Represents one gift code as a data-binding observable that is also Serializable. Only
 * setSelected, setShowRemark and setUseAmt call notifyPropertyChanged with their PropertyIds, so
 * only views bound to those ids refresh when they change. All other fields change silently, so
 * they should be filled in before the item is bound.
 */
package com.pridador.android.settlement.model.bean;

import androidx.databinding.BaseObservable;

import com.pridador.android.settlement.PropertyIds;

import java.io.Serializable;

public class BGiftCode extends BaseObservable implements Serializable {
    /**
     * The selected, showRemark and useAmt fields are the observable state that the UI can change
     * after binding.
     */
    private boolean selected;
    private boolean showRemark;
    private String name;
    private double useAmt;
    private double totalAmt;
    private String code;
    private String validDate;
    private double leftAmt;
    private String remark;
    private String noUseTip;

    public String getCode() {
        return code;
    }

    public double getLeftAmt() {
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

    public double getTotalAmt() {
        return totalAmt;
    }

    public double getUseAmt() {
        return useAmt;
    }

    public String getValidDate() {
        return validDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowRemark() {
        return showRemark;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLeftAmt(double leftAmt) {
        this.leftAmt = leftAmt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoUseTip(String noUseTip) {
        this.noUseTip = noUseTip;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Fires PropertyIds.SELECTED, so bound views re-read isSelected.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(PropertyIds.SELECTED);
    }

    public void setShowRemark(boolean showRemark) {
        this.showRemark = showRemark;
        notifyPropertyChanged(PropertyIds.SHOW_REMARK);
    }

    /**
     * Sends no change notification, so an already-bound view keeps showing the old total.
     */
    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }

    /**
     * Fires PropertyIds.USE_AMT, so the bound amount redraws after each change.
     */
    public void setUseAmt(double useAmt) {
        this.useAmt = useAmt;
        notifyPropertyChanged(PropertyIds.USE_AMT);
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
