/*
 * Groups the data for one category page. It holds a list of HomeCategroyItem titles, one
 * HomeCategroyFirstAD top ad and a list of HomeCellBaseBean cells, which in turn hold banners, ads
 * and products. The setters store the given references without copying, and nothing supplies
 * defaults, so an unset list is null rather than empty.
 */
package com.android.benlailife.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBaseBean implements Serializable {
    /**
     * 分类顶部item
     */
    private List<HomeCategroyItem> titles;
    /**
     * 顶部广告数据及链接地址
     */
    private HomeCategroyFirstAD firstAds;
    /**
     * 分类rv数据
     */
    private List<HomeCellBaseBean> mainData;

    public HomeCategroyFirstAD getFirstAds() {
        return firstAds;
    }

    public List<HomeCellBaseBean> getMainData() {
        return mainData;
    }

    public List<HomeCategroyItem> getTitles() {
        return titles;
    }

    public void setFirstAds(HomeCategroyFirstAD firstAds) {
        this.firstAds = firstAds;
    }

    public void setMainData(List<HomeCellBaseBean> mainData) {
        this.mainData = mainData;
    }

    public void setTitles(List<HomeCategroyItem> titles) {
        this.titles = titles;
    }
}
