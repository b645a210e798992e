/*
 * One address label: a display name, an int value and a description. Its int value can be copied
 * straight into an int address-type field such as the one in AddressRequestModel.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class AddressLabelBean implements Serializable {
    /**
     * memberName : 家
     * memberValue : 1
     * description : 1
     */

    private String memberName;
    private int memberValue;
    private String description;

    /**
     * Leaves memberName and description null and memberValue 0, for filling through setters or by
     * a deserializer.
     */
    public AddressLabelBean() {
    }

    /**
     * Sets all three values at once, with no checks on any of them.
     */
    public AddressLabelBean(String memberName, int memberValue, String description) {
        this.memberName = memberName;
        this.memberValue = memberValue;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getMemberValue() {
        return memberValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberValue(int memberValue) {
        this.memberValue = memberValue;
    }
}
