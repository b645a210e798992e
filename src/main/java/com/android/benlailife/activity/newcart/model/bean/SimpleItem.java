package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;

/**
 * A cart row that is not a product: type 0 the empty cart, 1 a plain line of text, 2 an action
 * line (text with a button), 4 a notice.
 */
public class SimpleItem implements Serializable {
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_ACTION = 2;
    /**
     * Notice is 4, not 3; no constant here has the value 3.
     */
    public static final int TYPE_NOTICE = 4;

    /**
     * Type and text are fixed at construction; there are no setters.
     */
    private int type;
    private String text;

    public SimpleItem(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
