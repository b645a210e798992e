/*
 * Carries an order's sysNo as text and its integer soType, with plain accessors, and is
 * Serializable so it can be written out as one object.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class MToAPPOrderDetail implements Serializable {
    private String sysNo;
    private int soType;

    public int getSoType() {
        return soType;
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setSoType(int soType) {
        this.soType = soType;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }
}
