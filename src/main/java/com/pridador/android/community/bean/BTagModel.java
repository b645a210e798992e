/*
 * Serializable tag holding an id and a display name, where equality and hashing depend only on
 * sysNo.
 */
package com.pridador.android.community.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 标签
 */
public class BTagModel implements Serializable {

    /**
     * sysNo : 1551342070573723420
     * name : 标签名
     */

    private String sysNo;
    private String name;

    /**
     * The exact same class is required, so a subclass instance never equals a BTagModel.
     * Objects.equals makes two null sysNo values equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BTagModel tagModel = (BTagModel) o;
        return Objects.equals(sysNo, tagModel.sysNo);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(sysNo);
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
