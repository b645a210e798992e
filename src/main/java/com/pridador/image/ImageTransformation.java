package com.pridador.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Keeps a loaded picture no wider than the screen: a wider one is scaled down with its shape
 * kept, a narrower one is left as it is. Saves memory for the large pictures of the feeds.
 */
public class ImageTransformation extends BitmapTransformation {
    private static final String ID = "com.pridador.image.ImageTransformation";
    private final int maxWidth;

    public ImageTransformation(Context context) {
        // The screen width is taken once, so a later rotation does not change the limit.
        maxWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        // outWidth and outHeight are ignored. A picture at or under the limit, or a limit of 0 or
        // less, returns the same bitmap.
        if (maxWidth <= 0 || width <= maxWidth) {
            return toTransform;
        }
        // Example: 2160×3000 scaled to 1080 wide gives 1500 tall. The height is at least 1, so
        // very wide strips never get 0.
        int height = Math.max(1, Math.round(toTransform.getHeight() * (maxWidth / (float) width)));
        return Bitmap.createScaledBitmap(toTransform, maxWidth, height, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The width is part of the key, so screens of different widths do not share cached
        // results. equals and hashCode compare the same value.
        messageDigest.update((ID + maxWidth).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).maxWidth == maxWidth;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + maxWidth;
    }
}
