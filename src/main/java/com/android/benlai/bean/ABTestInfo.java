/*
 * Serializable holder for a single flag, hasCartCoupon, read and written through its getter and
 * setter.
 */
package com.android.benlai.bean;

import java.io.Serializable;

public class ABTestInfo implements Serializable {
    private boolean hasCartCoupon;

    public boolean isHasCartCoupon() {
        return hasCartCoupon;
    }

    public void setHasCartCoupon(boolean hasCartCoupon) {
        this.hasCartCoupon = hasCartCoupon;
    }
}
