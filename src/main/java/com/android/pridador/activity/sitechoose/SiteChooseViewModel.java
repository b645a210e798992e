/*
 * Observable state for a site-choosing screen: the current search key, the presenter that runs
 * searches, and four flags that pick which panel is visible. The show setters keep the flags
 * exclusive, and each one notifies data binding after its cascade. setSearchKey either returns to
 * the site list or asks the presenter to search.
 */
package com.android.pridador.activity.sitechoose;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class SiteChooseViewModel extends BaseObservable implements Serializable {

    private String searchKey;

    /**
     * Must be set before setSearchKey receives a non-empty key, since that path calls
     * presenter.search() directly.
     */
    private SiteChooseActivity.SiteChoosePresenter presenter;

    private boolean showNetErrorView;
    private boolean showEmptyView;
    private boolean showSearchList;
    private boolean showSiteList;

    public boolean isShowNetErrorView() {
        return showNetErrorView;
    }

    public SiteChooseActivity.SiteChoosePresenter getPresenter() {
        return presenter;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setPresenter( SiteChooseActivity.SiteChoosePresenter presenter) {
        this.presenter = presenter;
    }

    public boolean isShowSearchList() {
        return showSearchList;
    }

    public boolean isShowSiteList() {
        return showSiteList;
    }

    public boolean isShowEmptyView() {
        return showEmptyView;
    }

    // the show* flags are mutually exclusive: turning one on turns the others off
    public void setShowSiteList(boolean showSiteList) {
        this.showSiteList = showSiteList;
        // Only true cascades. Each nested call passes false, and false never re-enters a cascade,
        // so the recursion stops one level down. Passing false only clears this flag, which can
        // leave all four flags off.
        if (showSiteList){
            setShowSearchList(false);
            setShowEmptyView(false);
            setShowNetErrorView(false);
        }
        // Notified after the cascade, so the other flags' changes reach binding before this one's.
        notifyPropertyChanged(86);
    }

    public void setShowSearchList(boolean showSearchList) {
        this.showSearchList = showSearchList;
        if (showSearchList){
            setShowNetErrorView(false);
            setShowSiteList(false);
            setShowEmptyView(false);
        }
        notifyPropertyChanged(85);

    }

    public void setShowNetErrorView(boolean showNetErrorView) {
        this.showNetErrorView = showNetErrorView;
        if (showNetErrorView){
            setShowSearchList(false);
            setShowEmptyView(false);
            setShowSiteList(false);
        }

        // The error flag's own id: the app's BR numbers its names alphabetically (showEmptyView 82,
        // showNetErrorView 83, showRemark 84, showSearchList 85).
        notifyPropertyChanged(83);
    }

    public void setShowEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
        if (showEmptyView){
            setShowSearchList(false);
            setShowSiteList(false);
            setShowNetErrorView(false);
        }
        notifyPropertyChanged(82);
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // TextUtils.isEmpty treats null and "" alike. For example, clearing the key while search
        // results show turns the site list back on without searching, while typing "a" goes to
        // presenter.search().
        if (TextUtils.isEmpty(searchKey) && !showSiteList) {
            setShowSiteList(true);
        }else {
            presenter.search();
        }
        notifyPropertyChanged(76);
    }
}
