package com.android.benlai.fragment.category;

import com.android.benlai.bean.category.CategoryBean;
import com.android.benlailife.activity.library.basic.BaseView;

/** What CategoryPresenter shows on the category page. */
public interface CategoryView extends BaseView {

    /**
     * Gets the request's raw data, or null when that request failed.
     */
    void setSearchText(String placeHolder);

    /** The menus and their categories; null when they could not be loaded. */
    void showCategories(CategoryBean result);
}
