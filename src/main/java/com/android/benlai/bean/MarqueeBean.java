/*
 * Holds a list of advertisement title strings and returns or replaces the same list reference.
 */
package com.android.benlai.bean;

import java.util.ArrayList;

public class MarqueeBean {

    private ArrayList<String> advTitle;

    public ArrayList<String> getAdvTitle() {
        return advTitle;
    }

    public void setAdvTitle(ArrayList<String> advTitle) {
        this.advTitle = advTitle;
    }

}
