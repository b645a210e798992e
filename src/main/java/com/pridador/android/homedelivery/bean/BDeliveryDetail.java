/*
 * Pairs a list of ProductConfig entries with a chosen date option for data binding. Only
 * setDateOption raises a change, under PropertyIds.DATE_OPTION; replacing the configs list raises
 * none, and changes to single entries are announced by each ProductConfig itself.
 */
package com.pridador.android.homedelivery.bean;

import androidx.databinding.BaseObservable;

import com.pridador.android.homedelivery.PropertyIds;

import java.io.Serializable;
import java.util.List;

public class BDeliveryDetail extends BaseObservable implements Serializable {

    private String dateOption;
    private List<ProductConfig> configs;

    /**
     * Keeps the caller's list object itself, so later edits to that list show up here too.
     */
    public BDeliveryDetail(List<ProductConfig> configs, String dateOption) {
        this.configs = configs;
        this.dateOption = dateOption;
    }

    public List<ProductConfig> getConfigs() {
        return configs;
    }

    public String getDateOption() {
        return dateOption;
    }

    public void setConfigs(List<ProductConfig> configs) {
        this.configs = configs;
    }

    public void setDateOption(String dateOption) {
        this.dateOption = dateOption;
        notifyPropertyChanged(PropertyIds.DATE_OPTION);
    }
}
