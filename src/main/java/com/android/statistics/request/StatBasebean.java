/*
 * Holds the Code and Msg of a statistics upload response; postStatData treats a Code of "0" as
 * success.
 */
package com.android.statistics.request;

/**
 * @description:日志上传返回值
 */
public class StatBasebean {
    private String Code;
    private String Msg;

    public String getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
