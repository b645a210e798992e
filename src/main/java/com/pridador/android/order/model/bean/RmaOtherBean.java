package com.pridador.android.order.model.bean;

/** A row around the products that can be asked for: type 0 heads the list, type 1 ends it. */
public class RmaOtherBean {

    private final int type;

    /**
     * Stored as given; nothing limits the type to 0 or 1.
     */
    public RmaOtherBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
