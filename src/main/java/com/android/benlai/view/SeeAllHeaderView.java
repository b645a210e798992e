package com.android.benlai.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.benlailife.activity.R;

/** The row above the older category list that opens all products of the chosen menu. */
public class SeeAllHeaderView extends FrameLayout {
    private final TextView text;

    public SeeAllHeaderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_category_see_all, this, true);
        text = findViewById(R.id.tv_category_see_all);
    }

    /**
     * name fills the category_see_all string. The listener goes on the whole row, and a later call
     * replaces both.
     */
    public void bind(String name, OnClickListener listener) {
        text.setText(getContext().getString(R.string.category_see_all, name));
        setOnClickListener(listener);
    }
}
