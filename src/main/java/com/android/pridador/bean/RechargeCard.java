/*
 * One recharge card option with id, amount, auth flag and tips text, plus a local select flag.
 * Because it extends BaseObservable, bound views can follow selection changes.
 */
package com.android.pridador.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class RechargeCard extends BaseObservable implements Serializable {

    /**
     * SysNo : 3
     * Amount :
     * NeedAuth : true
     * ActivityTips : 菠萝莫急 ~
     */

    private String sysNo;
    private String amount;
    private boolean needAuth;
    private String activityTips;
    /**
     * Local UI state with no counterpart in the sample data; false until setSelect is called.
     */
    private boolean select;

    public String getActivityTips() {
        return activityTips;
    }

    public String getAmount() {
        return amount;
    }

    public String getSysNo() {
        return sysNo;
    }

    public boolean isNeedAuth() {
        return needAuth;
    }

    public boolean isSelect() {
        return select;
    }

    public void setActivityTips(String activityTips) {
        this.activityTips = activityTips;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
    }

    /**
     * setSelect is the only setter that notifies observers, so views bound to amount or tips do
     * not refresh when those setters change them.
     */
    public void setSelect(boolean select) {
        this.select = select;
        // generated binding id of the "select" property
        notifyPropertyChanged(77);
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

}
