/*
 * Mutable carrier for a push payload. Every field is a String with a matching getter and setter,
 * and nothing checks or converts values, so callers must parse type or any numeric parameter
 * themselves. The action is spread over type and six positional parameters instead of a map, and
 * this class fixes no meaning for any of them.
 */
package com.android.benlai.bean;

import java.io.Serializable;

/**
 * A push message's payload: its identity (used to show each message once), the marketing
 * campaign it belongs to, the notification text, and the action (type "10xx" with up to six
 * parameters) a tap starts.
 */
public class PushBean implements Serializable {

    /**
     * Null until set; this class only carries the value and does no deduplication itself.
     */
    private String pushmsgidentity;
    private String marketingSysNo;
    /**
     * Separate from type below; both are free strings and neither is validated.
     */
    private String msgType;
    private String title;
    private String body;
    private String type;
    /**
     * First of six positional action parameters; those a message does not use stay null.
     */
    private String para1;
    private String para2;
    private String para3;
    private String para4;
    private String para5;
    private String para6;

    public String getPushmsgidentity() {
        return pushmsgidentity;
    }

    /**
     * Accepts any string, including null or empty, with no trimming.
     */
    public void setPushmsgidentity(String pushmsgidentity) {
        this.pushmsgidentity = pushmsgidentity;
    }

    public String getMarketingSysNo() {
        return marketingSysNo;
    }

    public void setMarketingSysNo(String marketingSysNo) {
        this.marketingSysNo = marketingSysNo;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return type;
    }

    /**
     * Stored as given, so a code such as "1001" stays text and must be compared or parsed by the
     * caller.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getPara1() {
        return para1;
    }

    public void setPara1(String para1) {
        this.para1 = para1;
    }

    public String getPara2() {
        return para2;
    }

    public void setPara2(String para2) {
        this.para2 = para2;
    }

    public String getPara3() {
        return para3;
    }

    public void setPara3(String para3) {
        this.para3 = para3;
    }

    public String getPara4() {
        return para4;
    }

    public void setPara4(String para4) {
        this.para4 = para4;
    }

    public String getPara5() {
        return para5;
    }

    public void setPara5(String para5) {
        this.para5 = para5;
    }

    public String getPara6() {
        return para6;
    }

    public void setPara6(String para6) {
        this.para6 = para6;
    }
}
