package com.android.benlai.glide;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture into a view with Glide (the older order list's rows). */
public final class GlideImageLoader {

    private GlideImageLoader() {
    }

    public static void loadImage(Context context, String url, ImageView view) {
        // A row that has lost its context or view is skipped instead of failing.
        if (context == null || view == null) {
            return;
        }
        GlideHelper.with(context).load(url).into(view);
    }
}
