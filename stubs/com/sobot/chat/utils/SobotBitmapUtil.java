// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image URL into a view with placeholder and error pictures. */
public final class SobotBitmapUtil {
    private SobotBitmapUtil() {
    }

    public static void display(Context context, String url, ImageView imageView, int defaultResId, int errorResId) {
        Glide.with(context).load(url).placeholder(defaultResId).error(errorResId).into(imageView);
    }
}
