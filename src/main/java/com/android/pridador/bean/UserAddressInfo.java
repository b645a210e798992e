/*
 * Models one delivery address as a Serializable bean: recipient name, address text, phone,
 * summary, address and area ids, street fields, tip strings, a delivery status code and a
 * selection flag. Values go in and out through plain setters and getters; only getAddressSysNo
 * changes what it returns, mapping an id that fails StringUtils2.isNotEmpty to "-1". The
 * addressList field holds further instances of the same type, so one object can also wrap a list
 * of addresses.
 */
package com.android.pridador.bean;

import com.android.pridador.tool.StringUtils2;

import java.io.Serializable;
import java.util.List;

public class UserAddressInfo implements Serializable {

    /**
     * 收货人姓名
     */
    private String receiveContact;
    /**
     * 收货人地址
     */
    private String receiveAddress;
    /**
     * 收货地手机号码
     */
    private String receiveCellPhone;
    /**
     * 收货地址摘要
     */
    private String brief;

    /**
     * 收货地址Id
     */
    private String addressSysNo;
    /**
     * 收货地址的区域Id
     */
    private String receiveAreaSysNo;

    /**
     * Starts at 0 and changes only through setAddressType; no accessor here checks or limits its
     * range.
     */
    private int addressType = 0;

    /*	-1  or  0为正常地址
            1为（地址不在配送范围要检查）
        2为不配送到此区域（不能选择此地址）
        3超出距离不能配送（不能选择此地址）
        4无法定位（不能选择此地址）*/
    private int DefaultDistribution = 0;
    /**
     * 收货地址的区域
     */
    private String receiveAreaName;

    private String warningTips;

    private String streetSysNo;

    /**
     * The accessors are isStreetTips and setStreetTips, so under JavaBeans naming the property is
     * streetTips while the field keeps the is prefix.
     */
    private boolean isStreetTips;

    private String addStreetTips;

    private String listStreetTips;

    /**
     * Starts false; as with isStreetTips, its accessors isSelected and setSelected drop the is
     * prefix from the property name.
     */
    private boolean isSelected;

    /**
     * 用户从服务端获取到的地址列表
     */
    private List<UserAddressInfo> addressList;


    /**
     * Returns the stored list reference itself, which is null until setAddressList is called.
     */
    public List<UserAddressInfo> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<UserAddressInfo> addressList) {
        this.addressList = addressList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAddStreetTips() {
        return addStreetTips;
    }

    public void setAddStreetTips(String addStreetTips) {
        this.addStreetTips = addStreetTips;
    }

    public boolean isStreetTips() {
        return isStreetTips;
    }

    public void setStreetTips(boolean streetTips) {
        isStreetTips = streetTips;
    }

    public String getListStreetTips() {
        return listStreetTips;
    }

    public void setListStreetTips(String listStreetTips) {
        this.listStreetTips = listStreetTips;
    }

    public String getStreetSysNo() {
        return streetSysNo;
    }

    public void setStreetSysNo(String streetSysNo) {
        this.streetSysNo = streetSysNo;
    }

    public String getWarningTips() {
        return warningTips;
    }

    public void setWarningTips(String warningTips) {
        this.warningTips = warningTips;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getReceiveContact() {
        return receiveContact;
    }

    public void setReceiveContact(String receiveContact) {
        this.receiveContact = receiveContact;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveCellPhone() {
        return receiveCellPhone;
    }

    public void setReceiveCellPhone(String receiveCellPhone) {
        this.receiveCellPhone = receiveCellPhone;
    }

    public String getAddressSysNo() {
            // An id that fails StringUtils2.isNotEmpty is reported as the string "-1" instead of
            // being passed on, so callers get that value rather than the stored one.
            if (StringUtils2.isNotEmpty(addressSysNo)) {
                return addressSysNo;
            }
        return "-1";
    }

    /**
     * Stores the argument unchanged, so a value set here may read back as "-1" through
     * getAddressSysNo.
     */
    public void setAddressSysNo(String addressSysNo) {
        this.addressSysNo = addressSysNo;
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


    /**
     * Returns the status code described on the DefaultDistribution field, 0 unless set; the field
     * name is capitalized while this accessor uses lowerCamel.
     */
    public int getDefaultDistribution() {
        return DefaultDistribution;
    }

    public void setDefaultDistribution(int defaultDistribution) {
        DefaultDistribution = defaultDistribution;
    }

    public int getAddressType() {
        return addressType;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

}
