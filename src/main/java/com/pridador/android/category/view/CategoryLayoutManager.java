/*
 * A LinearLayoutManager that turns off predictive item animations and sends every
 * smoothScrollToPosition call through CategorySmoothScroller instead of the default scroller.
 */
package com.pridador.android.category.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CategoryLayoutManager extends LinearLayoutManager {

    /**
     * Uses LinearLayoutManager's default vertical, non-reversed layout.
     */
    public CategoryLayoutManager(Context context) {
        super(context);
    }

    /**
     * Reads orientation and the other layout settings from the XML attributes.
     */
    public CategoryLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false means RecyclerView runs no pre-layout pass for predictive animations.
        return false;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // A new scroller is created on each call and the state argument is not used;
        // startSmoothScroll stops any scroll already running before this one starts.
        RecyclerView.SmoothScroller smoothScroller = new CategorySmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


}
