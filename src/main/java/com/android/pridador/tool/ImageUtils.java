package com.android.pridador.tool;

import android.content.Context;
import android.text.TextUtils;

/**
 * The two pictures of a home banner. A banner's img names the foreground and the background picture as
 * "foreground|background"; one address alone serves as both (the banner picture shown over itself).
 */
public final class ImageUtils {

    private static final String SEPARATOR = "|";

    private ImageUtils() {
    }

    public static String getFgImg(Context context, String img) {
        return ImageUrlUtils.getFullUrl(part(img, 0));
    }

    public static String getBgImg(Context context, String img) {
        return ImageUrlUtils.getFullUrl(part(img, 1));
    }

    private static String part(String img, int index) {
        if (TextUtils.isEmpty(img)) {
            return img;
        }
        int at = img.indexOf(SEPARATOR);
        if (at < 0) {
            return img.trim();
        }
        return (index == 0 ? img.substring(0, at) : img.substring(at + 1)).trim();
    }
}
