package com.android.pridador.bean;

import java.io.Serializable;

/**
 * The result of a payment as a payment SDK reported it (WeChat, ICBC, the scheme callback),
 * posted to the screens waiting for it under AppConstants.EVENT_PAY_RESULT: the SDK's result code
 * ("0" paid) and its message. An empty model means no result was given.
 */
public class PayResultModel implements Serializable {
    /**
     * "0" means paid, other codes are the SDK's own; null in an empty model, so compare as
     * "0".equals(code).
     */
    private String payResultCode;
    /**
     * Text to show with the code; the code alone decides success.
     */
    private String payResultMsg;

    public String getPayResultCode() {
        return payResultCode;
    }

    public void setPayResultCode(String payResultCode) {
        this.payResultCode = payResultCode;
    }

    public String getPayResultMsg() {
        return payResultMsg;
    }

    public void setPayResultMsg(String payResultMsg) {
        this.payResultMsg = payResultMsg;
    }
}
