package com.pridador.android.category.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of the category lists: the target row ends at the top of the list (so a chosen
 * heading sits right under the row of middle categories), at 50 ms per inch, so that a long jump
 * through the list stays short.
 */
public class CategorySmoothScroller extends LinearSmoothScroller {

    /** Milliseconds to scroll one inch. */
    private static final float MILLISECONDS_PER_INCH = 50f;

    public CategorySmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // On both axes the target's start is aligned with the list's start.
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This gives milliseconds per pixel. At 480 dpi, 50 / 480 ≈ 0.104 ms, so 1000 px takes
        // about 104 ms, and an inch takes the same time on any screen.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }
}
