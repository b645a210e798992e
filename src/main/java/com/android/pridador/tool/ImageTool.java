package com.android.pridador.tool;

import android.content.Context;
import android.widget.ImageView;

import com.android.pridador.glide.ImageLoader;

/**
 * Picture helpers of the binding adapters.
 */
public final class ImageTool {

    private ImageTool() {
    }

    /** An icon picture (no placeholder while it loads). */
    public static void loadIcon(Context context, String url, ImageView view) {
        ImageLoader.loadIcon(context, url, view, 0);
    }
}
