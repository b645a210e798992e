/*
 * Holds the filter state for a product search and exposes it to Android data binding through
 * BaseObservable. The setters for c1, categoryText, searchCheck, the two view-visibility flags,
 * sort and sortText call notifyPropertyChanged so bound views refresh. The setters for c2, key,
 * the two prices and searchMap only store the value. setSort also sets sortText, so one sort
 * change raises two notifications.
 */
package com.android.pridador.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.Map;

public class CouponProductSearchValue extends BaseObservable implements Serializable {
  public String getC1() {
    return c1;
  }

  public String getC2() {
    return c2;
  }

  public String getCategoryText() {
    return categoryText;
  }

  public String getEndPrice() {
    return endPrice;
  }

  public String getKey() {
    return key;
  }

  public Map<String, String> getSearchMap() {
    return searchMap;
  }

  public int getSort() {
    return sort;
  }

  public String getSortText() {
    return sortText;
  }

  public String getStartPrice() {
    return startPrice;
  }

  public boolean isSearchCheck() {
    return searchCheck;
  }

  public boolean isShowCategoryView() {
    return showCategoryView;
  }

  public boolean isShowSortView() {
    return showSortView;
  }

  public void setC1(String c1) {
    this.c1 = c1;
    // notifyPropertyChanged takes a generated binding field id. Each notifying setter passes its
    // own constant, and a wrong constant refreshes the wrong binding.
    notifyPropertyChanged(7);
  }

  public void setC2(String c2) {
    this.c2 = c2;
  }

  public void setCategoryText(String categoryText) {
    this.categoryText = categoryText;
    notifyPropertyChanged(11);
  }

  public void setEndPrice(String endPrice) {
    this.endPrice = endPrice;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setSearchCheck(boolean searchCheck) {
    this.searchCheck = searchCheck;
    notifyPropertyChanged(75);
  }

  public void setSearchMap(Map<String, String> searchMap) {
    this.searchMap = searchMap;
  }

  public void setShowCategoryView(final boolean showCategoryView) {
    this.showCategoryView = showCategoryView;
    notifyPropertyChanged(81);
  }

  public void setShowSortView(boolean showSortView) {
    this.showSortView = showSortView;
    notifyPropertyChanged(87);
  }

  public void setSort(int sort) {
    this.sort = sort;
    // Sort values -1 (the initial value) and 0 share the label that the sortText field starts
    // with, and 8, 4 and 3 each set their own label. Any other value, say 5, leaves sortText
    // unchanged.
    if ((sort == -1) || (sort == 0)) {
      setSortText("\u7efc\u5408\u63a8\u8350");
    }
    if (sort == 8) {
      setSortText("\u9500\u91cf\u6392\u5e8f");
    }
    if (sort == 4) {
      setSortText("\u4ef7\u683c\u4ece\u9ad8\u5230\u4f4e");
    }
    if (sort == 3) {
      setSortText("\u4ef7\u683c\u4ece\u4f4e\u5230\u9ad8");
    }
    // Fires after setSortText has already sent its own notification, so observers see the text
    // change before the sort change.
    notifyPropertyChanged(88);
  }

  public void setSortText(String sortText) {
    this.sortText = sortText;
    notifyPropertyChanged(89);
  }

  public void setStartPrice(String startPrice) {
    this.startPrice = startPrice;
  }

    private String c1;
    private String c2;
    private String categoryText = "\u7efc\u5408";
    private String endPrice;
    private String key = "";
    /**
     * Stored exactly as given and null until set.
     */
    private Map<String, String> searchMap;
    private boolean searchCheck;
    private boolean showCategoryView;
    private boolean showSortView;
    /**
     * sort starts at -1, whose label in setSort equals the initial sortText, so the pair is
     * consistent before any setter runs.
     */
    private int sort = -1;
    private String sortText = "\u7efc\u5408\u63a8\u8350";
    private String startPrice;
}
