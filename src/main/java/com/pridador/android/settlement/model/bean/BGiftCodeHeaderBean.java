/*
 * Holds a header's total and needed amounts as a data-binding observable.
 */
package com.pridador.android.settlement.model.bean;

import androidx.databinding.BaseObservable;

import com.pridador.android.settlement.PropertyIds;

import java.io.Serializable;

public class BGiftCodeHeaderBean extends BaseObservable implements Serializable {
    private double totalAmt;
    private double needAmt;

    public double getNeedAmt() {
        return needAmt;
    }

    public double getTotalAmt() {
        return totalAmt;
    }

    /**
     * Both setters fire the same PropertyIds.AMOUNTS id, so views bound to it refresh when either
     * amount changes.
     */
    public void setNeedAmt(double needAmt) {
        this.needAmt = needAmt;
        notifyPropertyChanged(PropertyIds.AMOUNTS);
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
        notifyPropertyChanged(PropertyIds.AMOUNTS);
    }
}
