/*
 * Serializable message pairing an item position with a flag saying whether that item's image
 * should be hidden. The constructor takes the flag first and the position second, and both values
 * can be changed later through the setters.
 */
package com.android.benlailife.newhome.bean;

import java.io.Serializable;

public class BHideImageNotification implements Serializable {
    private int position;
    private boolean needHide;

    public BHideImageNotification(boolean needHide, int position) {
        this.needHide = needHide;
        this.position = position;
    }

    public boolean isNeedHide() {
        return needHide;
    }

    public int getPosition() {
        return position;
    }

    public void setNeedHide(boolean needHide) {
        this.needHide = needHide;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
