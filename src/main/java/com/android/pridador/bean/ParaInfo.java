/*
 * Holds a url with three integer numbers, c1SysNo, c2SysNo and c3SysNo, through plain accessors.
 * The numbers default to 0 when never set.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class ParaInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps streams written before a compatible class change readable;
     * changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7797891559021148362L;
    private String url;
    private int c1SysNo;
    private int c2SysNo;
    private int c3SysNo;

    public int getC1SysNo() {
        return c1SysNo;
    }

    public int getC2SysNo() {
        return c2SysNo;
    }

    public int getC3SysNo() {
        return c3SysNo;
    }

    public String getUrl() {
        return url;
    }

    public void setC1SysNo(int c1SysNo) {
        this.c1SysNo = c1SysNo;
    }

    public void setC2SysNo(int c2SysNo) {
        this.c2SysNo = c2SysNo;
    }

    public void setC3SysNo(int c3SysNo) {
        this.c3SysNo = c3SysNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
