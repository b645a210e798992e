/*
 * Wraps a single box name string, set through the constructor or setter and read back unchanged.
 */
package com.android.benlailife.order.model.bean;

public class DetailBoxBean {
    private String BoxName;

    public DetailBoxBean(String boxName) {
        BoxName = boxName;
    }

    public String getBoxName() {
        return BoxName;
    }

    public void setBoxName(String boxName) {
        BoxName = boxName;
    }
}
