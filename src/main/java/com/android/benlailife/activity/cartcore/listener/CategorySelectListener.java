package com.android.benlailife.activity.cartcore.listener;

import com.android.pridador.bean.BSearchProductCategory;

/**
 * A category (or a middle category under it) was picked in the category lists of the promotion
 * add-on screen.
 */
public interface CategorySelectListener {

    void onCategorySelected(BSearchProductCategory category);

    /**
     * SubCategoryViewBinder calls this with the category bound to the tapped row.
     */
    void onMiddleCategorySelected(BSearchProductCategory category);
}
