/*
 * Carries the main, middle and sub category lists together with a timestamp, with plain getters
 * and setters and no logic of its own. @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.pridador.android.category.bean;

import androidx.annotation.Keep;

import com.pridador.android.database.bean.MainCategoryBean;
import com.pridador.android.database.bean.MiddleCategoryBean;
import com.pridador.android.database.bean.SubCategoryBean;

import java.util.List;

@Keep
public class DataCategory {

    /**
     * Each of the three lists is null until its setter is called, so readers must handle null as
     * well as an empty list.
     */
    private List<MainCategoryBean> mainCategory;
    private List<MiddleCategoryBean> middleCategory;
    private List<SubCategoryBean> subCategory;

    /**
     * Stays 0 until it is set.
     */
    private long timeStamp;

    public List<MainCategoryBean> getMainCategory() {
        return mainCategory;
    }

    public List<MiddleCategoryBean> getMiddleCategory() {
        return middleCategory;
    }

    public List<SubCategoryBean> getSubCategory() {
        return subCategory;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setMainCategory(List<MainCategoryBean> mainCategory) {
        this.mainCategory = mainCategory;
    }

    public void setMiddleCategory(List<MiddleCategoryBean> middleCategory) {
        this.middleCategory = middleCategory;
    }

    public void setSubCategory(List<SubCategoryBean> subCategory) {
        this.subCategory = subCategory;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }


}
