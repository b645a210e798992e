package com.android.benlai.fragment.home.model;

import java.util.List;

/**
 * The old home's data: the tab titles (one content page each), the promotion picture of the top bar
 * and the first page's lots.
 */
public class HomeData {
    /**
     * No setters: these fields are filled only by parsing the Home/Index reply.
     */
    private FirstAds firstAds;
    private List<TitleItem> titles;
    private List<Lot> mainData;

    public FirstAds getFirstAds() {
        return firstAds;
    }

    public List<TitleItem> getTitles() {
        return titles;
    }

    public List<Lot> getMainData() {
        return mainData;
    }
}
