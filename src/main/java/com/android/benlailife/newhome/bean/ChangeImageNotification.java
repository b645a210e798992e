/*
 * Serializable message carrying a background image and a background color. The constructor takes
 * the image first and the color second. Either value can later be replaced on its own through its
 * setter.
 */
package com.android.benlailife.newhome.bean;

import java.io.Serializable;

public class ChangeImageNotification implements Serializable {
    private String bgImg;
    private String bgColor;

    public ChangeImageNotification(String bgImg, String bgColor) {
        this.bgImg = bgImg;
        this.bgColor = bgColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }
}
