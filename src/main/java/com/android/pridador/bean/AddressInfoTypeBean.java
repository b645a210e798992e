/*
 * Pairs a default phone number with the list of address labels to choose from; the list is stored
 * and returned as the same reference, so changes made through either side are shared.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class AddressInfoTypeBean implements Serializable {
    private String defaultPhone;
    private List<AddressLabelBean> addressTypeList;

    public List<AddressLabelBean> getAddressTypeList() {
        return addressTypeList;
    }

    public String getDefaultPhone() {
        return defaultPhone;
    }

    public void setAddressTypeList(List<AddressLabelBean> addressTypeList) {
        this.addressTypeList = addressTypeList;
    }

    public void setDefaultPhone(String defaultPhone) {
        this.defaultPhone = defaultPhone;
    }
}
