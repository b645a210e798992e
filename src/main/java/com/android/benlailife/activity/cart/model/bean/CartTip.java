package com.android.benlailife.activity.cart.model.bean;

/** A tip above the cart: type 1 closeable, 2 promotion, 3 shipping; its text, the part to highlight and its price level. */
public class CartTip {
    private int type;
    private String msg;
    /**
     * highLight and pricelevel may be null; the presenter passes null for both.
     */
    private String highLight;
    private String pricelevel;

    public CartTip(int type, String msg, String highLight, String pricelevel) {
        this.type = type;
        this.msg = msg;
        this.highLight = highLight;
        this.pricelevel = pricelevel;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getHighLight() {
        return highLight;
    }

    public String getPricelevel() {
        return pricelevel;
    }
}
