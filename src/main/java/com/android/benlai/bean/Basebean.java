package com.android.benlai.bean;

import java.io.Serializable;

/**
 * Envelope of a server answer: a result code (0 is success), its message and the payload as raw
 * JSON text that the caller parses into its own bean.
 */
public class Basebean implements Serializable {

    private int code;
    private String msg;
    private String message;
    private String data;
    private String error;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        // msg and message fall back on each other, so text filled under either name is returned.
        // The result is null only when both are null.
        return msg != null ? msg : message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message != null ? message : msg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** Error code of a failed answer (null on success). */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Raw JSON text; the caller parses it into its own bean.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
