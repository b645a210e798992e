package com.android.benlailife.order.bean;

import java.io.Serializable;

/**
 * One action button of the order detail (DetailBean.buttons): its caption and its kind, one of
 * the DetailButtonType constants, which DetailPresenter.handleButton acts on.
 */
public class OrderButton implements Serializable {

    /**
     * A button built without setType keeps type 0.
     */
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
