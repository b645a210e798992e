/*
 * Serializable holder for the values returned by a login: access token, token type, customer
 * identifiers, expiry and fingerprint token. Each field has a plain getter and setter, with no
 * validation and no derived state.
 */
package com.pridador.android.oauth.model;

import java.io.Serializable;

public class LoginBean implements Serializable {
    /**
     * Field names use snake_case to match their accessors. All setters accept null or any value
     * without checks.
     */
    private String access_token;
    private String token_type;
    private String customerSysNo;
    private String customerId;
    /**
     * A long, unlike the other fields, which are Strings.
     */
    private long expires_in;
    private String fingerPrintToken;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getCustomerSysNo() {
        return customerSysNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getFingerPrintToken() {
        return fingerPrintToken;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setCustomerSysNo(String customerSysNo) {
        this.customerSysNo = customerSysNo;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setFingerPrintToken(String fingerPrintToken) {
        this.fingerPrintToken = fingerPrintToken;
    }

}
