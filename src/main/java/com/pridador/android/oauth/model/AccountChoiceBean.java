/*
 * A serializable data holder describing one account offered for selection. It carries balances,
 * counts, profile details and the list of linked third-party logins in ThirdsBean. It also holds
 * two client-side flags: a checked selection mark and a sub-account marker. Every field is reached
 * only through plain getters and setters with no validation, so whatever a caller stores is
 * returned unchanged.
 */
package com.pridador.android.oauth.model;

import java.io.Serializable;
import java.util.List;

public class AccountChoiceBean implements Serializable {
    /**
     * Balances, coupon count and point are kept as Strings. Nothing here parses or formats them,
     * so callers get the text exactly as it was set.
     */
    private String accountBalance;
    private String couponCount;
    /**
     * Stays 0 until setCustomerSysNo is called, because int fields default to zero.
     */
    private int customerSysNo;
    private String giftCardBalance;
    private String levelName;
    private String point;
    private String tips;
    private String avatar;
    private String email;
    private String enterpriseBalance;
    private String enterpriseName;
    private String nickName;
    private String phone;
    /**
     * Null until setThirds is called. The getter returns this same list reference, so changes made
     * through it change the bean.
     */
    private List<ThirdsBean> thirds;
    /**
     * Defaults to false and changes only through setChecked. No other field affects it.
     */
    private boolean checked;
    /**
     * The field keeps its is-prefix, while its accessors are isSubAccount() and setSubAccount().
     */
    private boolean isSubAccount;

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public int getCustomerSysNo() {
        return customerSysNo;
    }

    public String getEmail() {
        return email;
    }

    public String getEnterpriseBalance() {
        return enterpriseBalance;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getGiftCardBalance() {
        return giftCardBalance;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoint() {
        return point;
    }

    public List<ThirdsBean> getThirds() {
        return thirds;
    }

    public String getTips() {
        return tips;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSubAccount() {
        return isSubAccount;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public void setCustomerSysNo(int customerSysNo) {
        this.customerSysNo = customerSysNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnterpriseBalance(String enterpriseBalance) {
        this.enterpriseBalance = enterpriseBalance;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setGiftCardBalance(String giftCardBalance) {
        this.giftCardBalance = giftCardBalance;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setSubAccount(boolean subAccount) {
        isSubAccount = subAccount;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setThirds(List<ThirdsBean> thirds) {
        this.thirds = thirds;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Third-party login linked to this account. It implements Serializable, so the outer bean can
     * be serialized together with its thirds list.
     */
    public static class ThirdsBean implements Serializable {
        private String nickName;
        private String thirdName;

        public String getNickName() {
            return nickName;
        }

        public String getThirdName() {
            return thirdName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setThirdName(String thirdName) {
            this.thirdName = thirdName;
        }
    }
}
