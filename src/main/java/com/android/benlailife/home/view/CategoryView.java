package com.android.benlailife.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** One category page of the category cell (101): its product list, scrolled on from the parent list. */
public class CategoryView extends ChildRecyclerView {

    public CategoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The page came to rest as the current one: its list starts from the top. */
    public void onSelected() {
        // scrollToPosition jumps without animation, so the page shows its first item at once.
        scrollToPosition(0);
    }
}
