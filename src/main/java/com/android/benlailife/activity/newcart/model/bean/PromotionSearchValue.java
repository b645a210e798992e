/*
 * Observable search state for a promotion product search: a keyword, two category codes, a price
 * range, a sort code, two panel toggles, display texts and a free string map. The setters for
 * category text, both toggles, sort text, c1, sort and search check call notifyPropertyChanged
 * with their generated BR ids so bound views refresh. The setters for c2, key, the prices and the
 * map only store the value, so views bound to them do not update until another notification fires.
 */
package com.android.benlailife.activity.newcart.model.bean;

import androidx.databinding.BaseObservable;

import com.android.benlailife.activity.cart.BR;

import java.io.Serializable;
import java.util.Map;

public class PromotionSearchValue extends BaseObservable implements Serializable{

    private String key = "";
    private String c1;
    private String c2;
    private String startPrice;
    private String endPrice;
    /**
     * Starts at -1, which setSort treats the same as 0 and maps to the same text as the sortText
     * default.
     */
    private int sort = -1;
    private boolean showCategoryView;
    private boolean showSortView;
    private boolean searchCheck;
    private String sortText = "综合推荐";
    private String categoryText = "综合";
    private Map<String, String> searchMap;

    public String getCategoryText() {
        return categoryText;
    }

    public void setCategoryText(String categoryText) {
        this.categoryText = categoryText;
        notifyPropertyChanged(BR.categoryText);
    }

    public boolean isShowCategoryView() {
        return showCategoryView;
    }

    public void setShowCategoryView(boolean showCategoryView) {
        this.showCategoryView = showCategoryView;
        notifyPropertyChanged(BR.showCategoryView);
    }

    public boolean isShowSortView() {
        return showSortView;
    }

    public void setShowSortView(boolean showSortView) {
        this.showSortView = showSortView;
        notifyPropertyChanged(BR.showSortView);
    }

    public String getSortText() {
        return sortText;
    }

    public void setSortText(String sortText) {
        this.sortText = sortText;
        notifyPropertyChanged(BR.sortText);
    }

    public String getC1() {
        return c1;
    }

    /**
     * Unlike setC2 below, this notifies bindings, so a view bound to c2 does not refresh on its
     * own.
     */
    public void setC1(String c1) {
        this.c1 = c1;
        notifyPropertyChanged(BR.c1);
    }

    public String getC2() {
        return c2;
    }

    public void setC2(String c2) {
        this.c2 = c2;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    /**
     * Maps each known sort code to its display text: -1 or 0 gives the default recommended text, 8
     * the sales text, 4 price high to low and 3 price low to high. Any other code, such as 5,
     * still updates sort but leaves sortText as it was. setSortText sends its own notification
     * first, so listeners see the text change before the sort change.
     */
    public void setSort(int sort) {
        this.sort = sort;
        // The checks are separate ifs, but because the codes are distinct at most one of them
        // matches.
        if(sort == -1||sort ==0){
            setSortText("综合推荐");
        }
        if(sort == 8){
            setSortText("销量排序");
        }
        if(sort == 4){
            setSortText("价格从高到低");
        }
        if(sort == 3){
            setSortText("价格从低到高");
        }
        notifyPropertyChanged(BR.sort);
    }

    public Map<String, String> getSearchMap() {
        return searchMap;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show through getSearchMap.
     */
    public void setSearchMap(Map<String, String> searchMap) {
        this.searchMap = searchMap;
    }

    public int getSort() {
        return sort;
    }

    public boolean isSearchCheck() {
        return searchCheck;
    }

    public void setSearchCheck(boolean searchCheck) {
        this.searchCheck = searchCheck;
        notifyPropertyChanged(BR.searchCheck);
    }
}
