/*
 * Represents one app-defined module entry: an integer type picked from the TYPE_ constants,
 * optional text, a check flag and a no-tips flag. The four constructors each set type plus a
 * different subset of the other fields, leaving the rest at null or false.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;

/**
 * 说明：结算实体对象
 */

public class SimpleBean implements Serializable {
    
    //APP端自定义模块类型
    public static final int TYPE_EMPTY = 0;
    /**
     * The TYPE_ constants run from 0 to 7 without gaps; type is a plain int, so nothing here
     * rejects a value outside that range.
     */
    public static final int TYPE_DIVIDER = 1;
    public static final int TYPE_RECEIPT = 2;
    public static final int TYPE_FREIGHT = 3;
    public static final int TYPE_LINE = 4;
    public static final int TYPE_BOTTOM = 5;
    public static final int TYPE_TOP = 6;
    public static final int TYPE_TIP = 7;
    
    private int type;               //模块类型
    private String value;           //模块对应具体文字内容
    private boolean isCheck;        //是否选中
    private boolean noTips;
    
    public SimpleBean(int type) {
        this.type = type;
    }
    
    public SimpleBean(int type, String value) {
        this.type = type;
        this.value = value;
    }
    
    public SimpleBean(int type, boolean isCheck) {
        this.type = type;
        this.isCheck = isCheck;
    }

    /**
     * Only this constructor sets noTips; with the others it stays false until setNoTips is called.
     */
    public SimpleBean(int type, String value, boolean noTips) {
        this.type = type;
        this.value = value;
        this.noTips = noTips;
    }

    public int getType() {
        return type;
    }
    
    public String getValue() {
        return value;
    }
    
    public boolean isCheck() {
        return isCheck;
    }

    public boolean isNoTips() {
        return noTips;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setNoTips(boolean noTips) {
        this.noTips = noTips;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
}
