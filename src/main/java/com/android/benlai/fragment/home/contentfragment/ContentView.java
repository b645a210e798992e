/*
 * Callbacks ContentPresenter makes for a content page: the first lots or a failure, further pages
 * split into more and last, module lists, and one category's module.
 */
package com.android.benlai.fragment.home.contentfragment;

import com.android.benlai.fragment.home.model.HomeModule;
import com.android.benlai.fragment.home.model.Lot;

import java.util.ArrayList;
import java.util.List;

/**
 * What ContentPresenter hands a content page of the old home.
 */
public interface ContentView {
    /**
     * trueCacheData receives the loading flag the caller passed to loadLots.
     */
    void onLotsLoaded(boolean trueCacheData, List<Lot> lots);

    void onLoadFailed();

    void onMoreLotsLoaded(List<Lot> lots);

    void onAllLotsLoaded(List<Lot> lots);

    void onLoadMoreError();

    void onModulesLoaded(ArrayList<HomeModule> moudles);

    void onModulesEmpty();

    void onCategoryModuleLoaded(int selectedCategory, String sysno, HomeModule module);
}
