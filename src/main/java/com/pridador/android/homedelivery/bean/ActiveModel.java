/*
 * Holds three string inputs and an observable flag that is true only when all three are non-null
 * and non-empty. Each of the three value setters stores its argument and then recomputes the flag
 * through setCanActive, which raises the data-binding change for PropertyIds.CAN_ACTIVE.
 */
package com.pridador.android.homedelivery.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.pridador.android.homedelivery.PropertyIds;

import java.io.Serializable;

public class ActiveModel extends BaseObservable implements Serializable {

    /**
     * Starts false and only turns true once the last of the three fields is filled, because each
     * setter recomputes it from all three fields.
     */
    private boolean canActive;
    private String addressSysNo;
    private String deliveryStartTime;
    private String periodicConfigValue;

    public String getAddressSysNo() {
        return addressSysNo;
    }

    public String getDeliveryStartTime() {
        return deliveryStartTime;
    }

    public String getPeriodicConfigValue() {
        return periodicConfigValue;
    }

    public boolean isCanActive() {
        return canActive;
    }

    public void setAddressSysNo(String addressSysNo) {
        this.addressSysNo = addressSysNo;
        // TextUtils.isEmpty treats null and zero-length alike, so clearing any one field turns the
        // flag back off even if the other two are set.
        setCanActive(!TextUtils.isEmpty(addressSysNo) &&
                !TextUtils.isEmpty(deliveryStartTime) &&
                !TextUtils.isEmpty(periodicConfigValue));
    }

    /**
     * Notifies on every call, even when the value is unchanged, so bound views refresh after each
     * of the three setters.
     */
    public void setCanActive(boolean canActive) {
        this.canActive = canActive;
        notifyPropertyChanged(PropertyIds.CAN_ACTIVE);
    }

    public void setDeliveryStartTime(String deliveryStartTime) {
        this.deliveryStartTime = deliveryStartTime;
        setCanActive(!TextUtils.isEmpty(addressSysNo) &&
                !TextUtils.isEmpty(deliveryStartTime) &&
                !TextUtils.isEmpty(periodicConfigValue));
    }

    public void setPeriodicConfigValue(String periodicConfigValue) {
        this.periodicConfigValue = periodicConfigValue;
        setCanActive(!TextUtils.isEmpty(addressSysNo) &&
                !TextUtils.isEmpty(deliveryStartTime) &&
                !TextUtils.isEmpty(periodicConfigValue));
    }
}
