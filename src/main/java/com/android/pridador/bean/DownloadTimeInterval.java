/*
 * Holds four string values keyed by network type (GPRS, HSPA, LTE, WIFI) and is Serializable so it
 * can be stored or passed whole; it does no parsing, so callers must convert the strings
 * themselves and handle null for any type that was never set.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class DownloadTimeInterval implements Serializable {

    private String GPRS;
    private String HSPA;
    private String LTE;
    private String WIFI;

    public String getGPRS() {
        return GPRS;
    }

    public String getHSPA() {
        return HSPA;
    }

    public String getLTE() {
        return LTE;
    }

    public String getWIFI() {
        return WIFI;
    }

    public void setGPRS(String GPRS) {
        this.GPRS = GPRS;
    }

    public void setHSPA(String HSPA) {
        this.HSPA = HSPA;
    }

    public void setLTE(String LTE) {
        this.LTE = LTE;
    }

    public void setWIFI(String WIFI) {
        this.WIFI = WIFI;
    }
}
