/*
 * A serializable pair of flags, new customer and show privacy tips. Both default to false until
 * their setters are called.
 */
package com.pridador.android.oauth.model;

import java.io.Serializable;

public class PrivacyBean implements Serializable {
    private boolean newCustomer;
    private boolean showPrivacyTips;

    public boolean isNewCustomer() {
        return newCustomer;
    }

    public boolean isShowPrivacyTips() {
        return showPrivacyTips;
    }

    public void setNewCustomer(boolean newCustomer) {
        this.newCustomer = newCustomer;
    }

    public void setShowPrivacyTips(boolean showPrivacyTips) {
        this.showPrivacyTips = showPrivacyTips;
    }
}
