/*
 * Pairs a selection number with a name, filled by the two-argument constructor or by the setters.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;

/**
 * 购物车相关
 * */
public class CartSelectedPrdType implements Serializable {

    /**
     * Fixed, so serialized instances stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = -5814533689407707083L;
    private int SelectNo;
    private String SelectName;


    /**
     * Leaves SelectNo at 0 and SelectName null.
     */
    public CartSelectedPrdType(){}

    public String getSelectName() {
        return SelectName;
    }

    public int getSelectNo() {
        return SelectNo;
    }

    public void setSelectName(String selectName) {
        SelectName = selectName;
    }

    public void setSelectNo(int selectNo) {
        SelectNo = selectNo;
    }

    public CartSelectedPrdType(int selectNo, String selectName) {
        SelectNo = selectNo;
        SelectName = selectName;
    }


}
