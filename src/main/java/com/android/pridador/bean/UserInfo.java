/*
 * Holds a user's login and profile data as a Serializable bean: name, several tokens, ids, phone
 * numbers, avatar, login type and a set of int or boolean flags. Every accessor only stores or
 * returns its field, with no validation or derived values. Field names start with a capital letter
 * while the accessors use lowerCamel forms, so a rename must touch both.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private String CustomerName;
    /**
     * Token and CusToken are two separate strings; nothing here links them or derives one from the
     * other.
     */
    private String Token;
    private String CusToken;
    private String SysNo;
    // 1.主体店 2.驻店 3.驻店快递
    private int BranchType;
    /**
     * Read through getNewRegister but written through setIsNewRegister, so the two accessor names
     * differ; search for both when changing this field.
     */
    private boolean IsNewRegister;
    private String FingerPrintToken;
    //是否为子账号
    private boolean IsSubAccount;

    // 微信 OpenId
    private String OpenId;
    // 绑定手机号
    private String SafeCellPhone;
    //脱敏显示的手机号
    private String SafeCellPhoneShow;

    /**
     * BindPhoneTipType : 0
     * IsEnterprisePopup : 0
     */

    private int BindPhoneTipType;
    /**
     * Stored as an int like BindPhoneTipType, with 0 as the sample value noted above; no method
     * limits its range.
     */
    private int IsEnterprisePopup;
    //当前登录类型 0 手机登录 2微信登录
    private int CurrentLoginType;
    //修改绑定手机号，0部分用户->旧手机号+短信验证码可以直接修改；1部分用户->必须输入新旧手机的短息验证码进行修改
    private int IsNewBindFlow;
    //用户头像
    private String Avator;
    //客户id
    private String CustomerID;
    /**
     * Defaults to 0 until setIsDeviceValid is called; nothing here restricts its values.
     */
    private int IsDeviceValid;
    //优惠券提示语
    private String CouponMsg;



    public String getAvator() {
        return Avator;
    }

    public void setAvator(String avator) {
        Avator = avator;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public int getIsDeviceValid() {
        return IsDeviceValid;
    }

    public void setIsDeviceValid(int isDeviceValid) {
        IsDeviceValid = isDeviceValid;
    }

    public int getIsNewBindFlow() {
        return IsNewBindFlow;
    }

    public void setIsNewBindFlow(int isNewBindFlow) {
        IsNewBindFlow = isNewBindFlow;
    }

    public int getCurrentLoginType() {
        return CurrentLoginType;
    }

    public void setCurrentLoginType(int currentLoginType) {
        CurrentLoginType = currentLoginType;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getCusToken() {
        return CusToken;
    }

    public void setCusToken(String cusToken) {
        CusToken = cusToken;
    }

    public String getSysNo() {
        return SysNo;
    }

    public void setSysNo(String sysNo) {
        SysNo = sysNo;
    }

    public int getBranchType() {
        return BranchType;
    }

    public void setBranchType(int branchType) {
        BranchType = branchType;
    }

    /**
     * Boolean getter without the is prefix; it returns IsNewRegister, which defaults to false.
     */
    public boolean getNewRegister() {
        return IsNewRegister;
    }

    /**
     * The parameter has the same name as the field, so this.IsNewRegister is what reaches the
     * field.
     */
    public void setIsNewRegister(boolean IsNewRegister) {
        this.IsNewRegister = IsNewRegister;
    }

    public String getFingerPrintToken() {
        return FingerPrintToken;
    }

    public void setFingerPrintToken(String fingerPrintToken) {
        FingerPrintToken = fingerPrintToken;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    /**
     * Returns IsSubAccount; its setter is setIsSubAccount, which keeps the Is in its name.
     */
    public boolean isSubAccount() {
        return IsSubAccount;
    }

    public void setIsSubAccount(boolean isSubAccount) {
        IsSubAccount = isSubAccount;
    }

    public String getSafeCellPhone() {
        return SafeCellPhone;
    }

    public void setSafeCellPhone(String safeCellPhone) {
        SafeCellPhone = safeCellPhone;
    }

    public String getSafeCellPhoneShow() {
        return SafeCellPhoneShow;
    }

    public void setSafeCellPhoneShow(String safeCellPhoneShow) {
        SafeCellPhoneShow = safeCellPhoneShow;
    }

    public int getBindPhoneTipType() {
        return BindPhoneTipType;
    }

    /**
     * The parameter shadows the field of the same name, which is why this.BindPhoneTipType is
     * required; without it the assignment would set the parameter to itself.
     */
    public void setBindPhoneTipType(int BindPhoneTipType) {
        this.BindPhoneTipType = BindPhoneTipType;
    }

    public int getIsEnterprisePopup() {
        return IsEnterprisePopup;
    }

    /**
     * Same shadowing as in setBindPhoneTipType: this. is needed for the field to change.
     */
    public void setIsEnterprisePopup(int IsEnterprisePopup) {
        this.IsEnterprisePopup = IsEnterprisePopup;
    }

    public String getCouponMsg() {
        return CouponMsg;
    }

    public void setCouponMsg(String couponMsg) {
        CouponMsg = couponMsg;
    }

}
