/*
 * Describes one selectable product option: a delivery text, a list of optional strings, tips, a
 * value and a select flag. Only setSelect notifies data binding, under PropertyIds.SELECT, so only
 * selection changes refresh bound views automatically.
 */
package com.pridador.android.homedelivery.bean;

import androidx.databinding.BaseObservable;

import com.pridador.android.homedelivery.PropertyIds;

import java.io.Serializable;
import java.util.List;

public class ProductConfig extends BaseObservable implements Serializable {

    private String delivery;
    private List<String> optional;
    private String tips;
    private String value;
    /**
     * Starts false; when Gson or serialization fills this field directly, setSelect is skipped and
     * no change is announced.
     */
    private boolean select;

    public String getDelivery() {
        return delivery;
    }

    public List<String> getOptional() {
        return optional;
    }

    public String getTips() {
        return tips;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setOptional(List<String> optional) {
        this.optional = optional;
    }

    /**
     * Notifies even when the flag is unchanged. Making options exclusive means clearing the others
     * with their own setSelect calls, since nothing here does it.
     */
    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(PropertyIds.SELECT);
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
