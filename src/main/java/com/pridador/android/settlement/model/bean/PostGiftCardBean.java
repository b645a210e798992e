/*
 * Carries gift card data to submit: an integer type and an ArrayList of code strings, which
 * getCodes returns as the same list that was stored, or null if never set.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 说明：提交卡券数据
 */

public class PostGiftCardBean implements Serializable{

    private int type;
    private ArrayList<String> codes;

    public ArrayList<String> getCodes() {
        return codes;
    }

    public int getType() {
        return type;
    }

    public void setCodes(ArrayList<String> codes) {
        this.codes = codes;
    }

    public void setType(int type) {
        this.type = type;
    }
}
