/*
 * Holds one delivery address as a Serializable set of fields (area, full and short address, phone,
 * contact, type, sysNo) with plain accessors and no validation. The noAddress flag marks an entry
 * that stands for having no address.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String fullAreaName;
    private String fullAddress;
    private String address;
    private String phone;
    private int type;
    private String sysNo;
    private String contact;

    /**
     * Set only through the one-argument constructor or its setter; the field defaults to false.
     */
    private boolean noAddress;

    public String getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSysNo() {
        return sysNo;
    }

    public int getType() {
        return type;
    }

    public boolean isNoAddress() {
        return noAddress;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public void setNoAddress(boolean noAddress) {
        this.noAddress = noAddress;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds an entry whose other fields are all null or 0, so only the flag is meaningful.
     */
    public AddressBean(boolean noAddress) {
        this.noAddress = noAddress;
    }

    public AddressBean() {
    }
}
