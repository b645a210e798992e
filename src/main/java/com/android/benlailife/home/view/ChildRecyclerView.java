package com.android.benlailife.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The inner list that ParentRecyclerView hands scrolls to once the parent is at its bottom. */
public class ChildRecyclerView extends RecyclerView {

    public ChildRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also true when the list is empty or its content fits without scrolling.
     */
    public boolean isAtTop() {
        return !canScrollVertically(-1);
    }
}
