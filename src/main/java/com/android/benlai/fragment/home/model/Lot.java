package com.android.benlai.fragment.home.model;

import java.util.List;

/**
 * A row of a content page: a titled group of adverts, or (lotType 30) the category row, or (lotType
 * 31) the chosen category module's adverts.
 */
public class Lot {
    /**
     * LotListAdapter compares this against exactly 30 and 31. Any other value is an advert group.
     */
    private int lotType;
    private String title;
    private List<FirstAds> list;
    /**
     * Read only for lotType 30. bottomGrid is read only for 31, and list serves 31 when bottomGrid
     * is null.
     */
    private List<CategoryItem> categroyList;
    private HomeModule bottomGrid;

    public int getLotType() {
        return lotType;
    }

    public void setLotType(int lotType) {
        this.lotType = lotType;
    }

    public String getTitle() {
        return title;
    }

    public List<FirstAds> getList() {
        return list;
    }

    public List<CategoryItem> getCategroyList() {
        return categroyList;
    }

    public void setCategroyList(List<CategoryItem> categroyList) {
        this.categroyList = categroyList;
    }

    public HomeModule getBottomGrid() {
        return bottomGrid;
    }

    public void setBottomGrid(HomeModule bottomGrid) {
        this.bottomGrid = bottomGrid;
    }
}
