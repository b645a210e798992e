package com.android.benlai.tool;

import android.content.Context;

/** Converts density-independent pixels to pixels of the screen. */
public class DensityTool {

    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 1.5 dp at density 3
        // gives 4.5 + 0.5, which is 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
