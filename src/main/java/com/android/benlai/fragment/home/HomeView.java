/*
 * Callbacks HomePresenter makes on the old home screen: parsed home data, float adverts and the
 * search hint, or the empty and cleared states on failure.
 */
package com.android.benlai.fragment.home;

import com.android.benlai.fragment.home.model.HomeData;
import com.android.benlailife.home.bean.HomeFloatData;

import java.util.List;

/**
 * What HomePresenter hands the old home screen.
 */
public interface HomeView {
    void showHomeData(HomeData homeData, boolean fromLoc);

    void showEmptyState(boolean fromLoc);

    void showFloatData(List<HomeFloatData> homeFloatDataList);

    void clearFloatData();

    void setSearchHint(String hint);
}
