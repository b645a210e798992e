package com.android.pridador.glide;

import android.content.Context;
import android.widget.ImageView;

import com.android.benlai.basic.BasicApplication;
import com.android.pridador.tool.ImageUrlUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * The picture calls of the community, live and banner views, done by {@link ImageLoader}: one int
 * after the view is a placeholder drawable (a resource id) or a corner radius in dp (a small
 * number); two ints are a scale mode and a corner radius in dp.
 */
public final class GlideUtil {

    private GlideUtil() {
    }

    public static void loadImage(Context context, String url, ImageView view) {
        ImageLoader.loadImage(context, url, view);
    }

    /** value is a placeholder drawable when it is a resource id, else a corner radius in dp. */
    public static void loadImage(Context context, String url, ImageView view, int value) {
        // For example, 0x7f080001 has a top byte of 0x7f and becomes the placeholder, while 8 has
        // a top byte of 0 and becomes an 8dp radius.
        if (isResourceId(value)) {
            ImageLoader.loadImage(context, url, view, value);
        } else {
            // Mode 0 is neither scale mode, so the picture is only rounded.
            ImageLoader.loadRoundedImage(context, url, view, 0, value);
        }
    }

    /** Rounded picture: mode as in {@link ImageLoader#loadRoundedImage} (other values only round), radiusDp the corners. */
    public static void loadImage(Context context, String url, ImageView view, int mode, int radiusDp) {
        ImageLoader.loadRoundedImage(context, url, view, mode, radiusDp);
    }

    public static <T> void loadImage(Context context, String url, CustomTarget<T> target) {
        ImageLoader.loadDrawable(context, url, target);
    }

    public static void displayImage(Context context, String url, ImageView view) {
        ImageLoader.loadImage(context, url, view);
    }

    public static void displayImage(Context context, String url, ImageView view, int value) {
        loadImage(context, url, view, value);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView view, int placeholder) {
        ImageLoader.loadImage(context, url, view, placeholder);
    }

    public static void displayWithPlaceholder(Context context, String url, ImageView view, int placeholder) {
        ImageLoader.loadImage(context, url, view, placeholder);
    }

    /** Round avatar. */
    public static void loadAvatarImage(Context context, String url, ImageView view, int placeholder) {
        ImageLoader.loadAvatar(context, url, view, placeholder);
    }

    public static <T> void loadIntoTarget(Context context, String url, CustomTarget<T> target) {
        ImageLoader.loadDrawable(context, url, target);
    }

    /** Into a target; a failed load hands the errorDrawable picture to the target's onLoadFailed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void loadWithErrorIntoTarget(Context context, String url, int errorDrawable, CustomTarget<T> target) {
        // A null context falls back to the application, so the load is tied to the app's lifetime
        // rather than a page's.
        Context c = context != null ? context : BasicApplication.getInstance();
        // The raw cast only holds if T is Drawable or a supertype of it; the target receives a
        // Drawable.
        Glide.with(c).asDrawable().load(ImageUrlUtils.getFullUrl(url)).error(errorDrawable).into((CustomTarget) target);
    }

    public static <T> void loadWithTarget(Context context, String url, CustomTarget<T> target) {
        ImageLoader.loadDrawable(context, url, target);
    }

    /** Resource ids carry a package number in their top byte (0x7f for the app); radii are small numbers. */
    private static boolean isResourceId(int value) {
        // The unsigned shift keeps the sign bit in the test, so a negative value has a nonzero top
        // byte and counts as an id. 0 counts as a radius of 0.
        return (value >>> 24) != 0;
    }
}
