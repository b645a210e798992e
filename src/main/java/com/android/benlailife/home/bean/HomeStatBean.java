/*
 * Records tracking values for one home element. These are an absolute position, ad position, ad id
 * and type, template id and type, and a sysNo. Every value is kept as a String, even where the
 * related fields in HomeCellProductBase are numbers. Only toString adds behaviour: it joins all
 * seven fields into one readable line.
 */
package com.android.benlailife.home.bean;

import java.io.Serializable;

/**
 * 记录首页一些统计信息的类
 */
public class HomeStatBean implements Serializable {

    /**
     * All fields are Strings, so numeric sources such as HomeCellProductBase.vtTempId (a long)
     * have to be converted before being stored here.
     */
    private String absolutePosition;

    private String vtAdvertPosition;
    private String vtTempId;
    private String vtTempType;
    private String vtAdvertId;
    private String vtAdvertType;
    private String sysNo;

    public String getAbsolutePosition() {
        return absolutePosition;
    }

    public String getSysNo() {
        return sysNo;
    }

    public String getVtAdvertId() {
        return vtAdvertId;
    }

    public String getVtAdvertPosition() {
        return vtAdvertPosition;
    }

    public String getVtAdvertType() {
        return vtAdvertType;
    }

    public String getVtTempId() {
        return vtTempId;
    }

    public String getVtTempType() {
        return vtTempType;
    }

    public void setAbsolutePosition(String absolutePosition) {
        this.absolutePosition = absolutePosition;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setVtAdvertId(String vtAdvertId) {
        this.vtAdvertId = vtAdvertId;
    }

    public void setVtAdvertPosition(String vtAdvertPosition) {
        this.vtAdvertPosition = vtAdvertPosition;
    }

    public void setVtAdvertType(String vtAdvertType) {
        this.vtAdvertType = vtAdvertType;
    }

    public void setVtTempId(String vtTempId) {
        this.vtTempId = vtTempId;
    }

    public void setVtTempType(String vtTempType) {
        this.vtTempType = vtTempType;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null inside quotes. For example,
        // with absolutePosition "3", sysNo "12" and the rest unset, the result begins
        // HomeStatBean{absolutePosition='3', vtAdvertPosition='null' and ends sysNo='12'}.
        return "HomeStatBean{" +
                "absolutePosition='" + absolutePosition + '\'' +
                ", vtAdvertPosition='" + vtAdvertPosition + '\'' +
                ", vtTempId='" + vtTempId + '\'' +
                ", vtTempType='" + vtTempType + '\'' +
                ", vtAdvertId='" + vtAdvertId + '\'' +
                ", vtAdvertType='" + vtAdvertType + '\'' +
                ", sysNo='" + sysNo + '\'' +
                '}';
    }
}
