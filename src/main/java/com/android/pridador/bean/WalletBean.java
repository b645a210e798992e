/*
 * Holds wallet screen data: the user's avatar and nickname, a total balance, a tip text, an
 * enterprise-user flag and a list of AssetsBean entries, each with a type, title, text and value.
 */
package com.android.pridador.bean;

import java.util.List;

public class WalletBean {

    private String avatar;
    private String nickName;
    /**
     * Declared as Number, so the concrete type comes from whoever sets it; callers pick intValue
     * or doubleValue as needed, and it is null until set.
     */
    private Number totalBalance;
    private String tips;
    private List<AssetsBean> assets;
    private boolean enterpriseUser;

    public boolean isEnterpriseUser() {
        return enterpriseUser;
    }

    public void setEnterpriseUser(boolean enterpriseUser) {
        this.enterpriseUser = enterpriseUser;
    }

    /**
     * Returns the stored list reference, which is null until setAssets is called.
     */
    public List<AssetsBean> getAssets() {
        return assets;
    }

    public Number getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(Number totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setAssets(List<AssetsBean> assets) {
        this.assets = assets;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public static class AssetsBean {
        private int type;
        private String title;
        private String text;
        /**
         * Also a Number, so both integer and decimal values can be stored; read it with the
         * matching xxxValue method and check for null first.
         */
        private Number value;



        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Number getValue() {
            return value;
        }

        public void setValue(Number value) {
            this.value = value;
        }
    }
}
