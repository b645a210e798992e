package com.pridador.android.settlement.model.bean;

import java.io.Serializable;

/**
 * One way of delivering a settlement (shown in the delivery row and the delivery-time dialog):
 * its name, the value sent back when chosen (-1 = no time can be chosen), whether it is the chosen
 * one, and errored when the screen asks the user to pick a time.
 */
public class DeliveryType implements Serializable {
    private String name;
    /**
     * Extra text shown with the name; it is not sent back.
     */
    private String tips;
    /**
     * -1 marks a way for which no time can be picked.
     */
    private int value;
    private boolean checked;
    /**
     * Set only while the screen asks the user to pick a time, so that row can be marked.
     */
    private boolean errored;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isErrored() {
        return errored;
    }

    public void setErrored(boolean errored) {
        this.errored = errored;
    }
}
