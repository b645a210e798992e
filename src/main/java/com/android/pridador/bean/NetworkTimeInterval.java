/*
 * Holds one String per network type, WIFI, LTE, GPRS and HSPA, with plain accessors; the values
 * stay as text and are not parsed here. Under JavaBeans naming, getWIFI gives the property WIFI.
 */
package com.android.pridador.bean;

public class NetworkTimeInterval {

    private String WIFI;
    private String LTE;
    private String GPRS;
    private String HSPA;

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
