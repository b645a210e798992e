/*
 * A RecyclerView subclass whose two constructors only delegate to RecyclerView, so it adds no
 * touch handling or other behavior of its own.
 */
package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomTouchRecyclerView extends RecyclerView {
    public CustomTouchRecyclerView(Context context) {
        super(context);
    }

    public CustomTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
