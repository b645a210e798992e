package com.android.benlai.callback;

import com.android.benlailife.home.bean.HomeFloatData;

import java.util.List;

/**
 * A view that shows the home float advert, told by the main screen when the float data changes.
 */
public interface OnHomeFloatChangedListener {
    /**
     * Given the whole float list each time; the view shows it alone.
     */
    void showFloatData(List<HomeFloatData> floatDatas);
}
