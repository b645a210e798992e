package com.android.benlai.bean;

import java.io.Serializable;

/**
 * Envelope of the newer server answers: code (0 is success), msg and the value as raw JSON text.
 */
public class NewBaseBean implements Serializable {

    private int code;
    private String msg;
    private String value;

    /**
     * The int defaults to 0, which reads as success, so an answer without a code counts as
     * success.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Raw JSON text: each caller parses it into its own type.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
