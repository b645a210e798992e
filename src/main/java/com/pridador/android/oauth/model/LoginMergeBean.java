/*
 * A serializable holder for merge data: customer numbers, two tip texts and a token, all kept as
 * Strings.
 */
package com.pridador.android.oauth.model;

import java.io.Serializable;

public class LoginMergeBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible after compatible field
     * changes.
     */
    private static final long serialVersionUID = -1039784075256768597L;
    /**
     * Field names start with capitals, and the accessors map them to getX/setX. Multiple numbers
     * share one String.
     */
    private String CustomerSysNos;
    private String Tips1;
    private String Tips2;
    private String Token;

    public String getCustomerSysNos() {
        return CustomerSysNos;
    }

    public String getTips1() {
        return Tips1;
    }

    public String getTips2() {
        return Tips2;
    }

    public String getToken() {
        return Token;
    }

    public void setCustomerSysNos(String customerSysNos) {
        CustomerSysNos = customerSysNos;
    }

    public void setTips1(String tips1) {
        Tips1 = tips1;
    }

    public void setTips2(String tips2) {
        Tips2 = tips2;
    }

    public void setToken(String token) {
        Token = token;
    }
}
