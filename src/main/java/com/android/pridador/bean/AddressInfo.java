/*
 * Holds one saved delivery address: its id, the receiver and mobile number, area id and name, the
 * detail text, a default marker and a brief. It is Serializable with a fixed version id.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class AddressInfo implements Serializable {

    /**
     * The fixed UID keeps serialized instances readable after edits that would change a computed
     * UID; changing this value makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5445268405202749758L;
    /**
     * 收货地址系统号
     */
    private String adressSysno;
    /**
     * 收货人
     */
    private String receiveContact;
    /**
     * 收货人手机号码
     */
    private String receiveCellPhone;
    /**
     * The area id is kept as a String, unlike the int area ids in the other beans, so moving it
     * between them needs a conversion.
     */
    private String receiveAreaSysNo;
    /**
     * 收货人区域名字
     */
    private String receiveAreaName;
    /**
     * 收货人详细地址
     */
    private String receiveAddress;
    /**
     * The int marker starts with a capital letter; its setter assigns it without "this". The
     * accessors getIsDefault/setIsDefault give the JavaBeans property name "isDefault".
     */
    private int IsDefault;

    private String brief;

    public String getAdressSysno() {
        return adressSysno;
    }
    public void setAdressSysno(String adressSysno) {
        this.adressSysno = adressSysno;
    }
    public String getReceiveContact() {
        return receiveContact;
    }
    public void setReceiveContact(String receiveContact) {
        this.receiveContact = receiveContact;
    }
    public String getReceiveCellPhone() {
        return receiveCellPhone;
    }
    public void setReceiveCellPhone(String receiveCellPhone) {
        this.receiveCellPhone = receiveCellPhone;
    }
    public String getReceiveAreaSysNo() {
        return receiveAreaSysNo;
    }
    public void setReceiveAreaSysNo(String receiveAreaSysNo) {
        this.receiveAreaSysNo = receiveAreaSysNo;
    }
    public String getReceiveAreaName() {
        return receiveAreaName;
    }
    public void setReceiveAreaName(String receiveAreaName) {
        this.receiveAreaName = receiveAreaName;
    }
    public String getReceiveAddress() {
        return receiveAddress;
    }
    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }
    public int getIsDefault() {
        return IsDefault;
    }
    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }
    public String getBrief() {
        return brief;
    }
    public void setBrief(String brief) {
        this.brief = brief;
    }

}
