/*
 * A product category node for search, with a name, a string system number, a checked flag and a
 * list of middle categories of this same type, so categories can nest to any depth.
 */
package com.android.pridador.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class BSearchProductCategory extends BaseObservable implements Serializable {

    /**
     * name : 蔬菜
     * sysNo : 1
     */

    private String name;
    private String sysNo;

    private boolean check;

    public List<BSearchProductCategory> getMiddleCategorys() {
        return middleCategorys;
    }

    public void setMiddleCategorys(List<BSearchProductCategory> middleCategorys) {
        this.middleCategorys = middleCategorys;
    }

    private List<BSearchProductCategory> middleCategorys;

    public String getName() {
        return name;
    }

    public String getSysNo() {
        return sysNo;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The class extends BaseObservable, but this setter and the others send no change notice to
     * bound views.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }
}
