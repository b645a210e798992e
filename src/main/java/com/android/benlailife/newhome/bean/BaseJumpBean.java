package com.android.benlailife.newhome.bean;

import java.io.Serializable;

/**
 * Where a home module or item leads when tapped: type is one of BaseJumpAnnotation, value the
 * page id or URL for that type, productBasicSysNo the product a product jump opens.
 */
public class BaseJumpBean implements Serializable {

    /**
     * Left at 0 when the answer carries no type.
     */
    @BaseJumpAnnotation
    private int type;
    /**
     * Read according to type: a category id, a live room number or a web address.
     */
    private String value;
    private String productBasicSysNo;

    @BaseJumpAnnotation
    public int getType() {
        return type;
    }

    public void setType(@BaseJumpAnnotation int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }
}
