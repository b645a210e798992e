/*
 * Holds one payment reply that fastjson reads or writes as JSON. Each field has an explicit
 * @JSONField name, so every JSON key matches its field name exactly, including the capitalised
 * "Code" and "Message". The getters and setters only read and write the fields, with no checking
 * or conversion.
 */
package com.android.pridador.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ABCPayBean {

    @JSONField(name = "appID")
    private String appID;
    /**
     * The explicit name keeps the key as "Code" with a capital C; fastjson would otherwise take
     * the name from getCode/setCode and use "code".
     */
    @JSONField(name = "Code")
    private int Code;
    @JSONField(name = "callbackID")
    private String callbackID;
    @JSONField(name = "method")
    private String method;
    /**
     * Works like Code: the key stays "Message". A reply that lacks this key leaves it null, and
     * one that lacks Code leaves Code at 0.
     */
    @JSONField(name = "Message")
    private String Message;
    @JSONField(name = "payUrl")
    private String payUrl;
    @JSONField(name = "tokenID")
    private String tokenID;

    public String getAppID() {
        return appID;
    }

    public String getCallbackID() {
        return callbackID;
    }

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getMethod() {
        return method;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getTokenID() {
        return tokenID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setCallbackID(String callbackID) {
        this.callbackID = callbackID;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setTokenID(String tokenID) {
        this.tokenID = tokenID;
    }
}
