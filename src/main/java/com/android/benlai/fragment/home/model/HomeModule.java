package com.android.benlai.fragment.home.model;

import java.util.List;

/**
 * A category module at the foot of a content page: its title and sysno, and the adverts it shows.
 */
public class HomeModule {
    private String title;
    private String sysno;
    /**
     * Shown for a lotType 31 row holding this module as its bottomGrid.
     */
    private List<FirstAds> objList;

    public String getTitle() {
        return title;
    }

    public String getSysno() {
        return sysno;
    }

    public List<FirstAds> getObjList() {
        return objList;
    }
}
