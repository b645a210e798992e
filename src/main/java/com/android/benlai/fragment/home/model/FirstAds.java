package com.android.benlai.fragment.home.model;

/**
 * An advert of the old home: its picture and where it leads (jump type and value, for AdsNavigator).
 */
public class FirstAds {
    private int sysNo;
    /**
     * type, value and title are passed as they are to AdsNavigator.navigate on a tap.
     */
    private int type;
    private String value;
    private String title;
    private String img;

    public int getSysNo() {
        return sysNo;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
