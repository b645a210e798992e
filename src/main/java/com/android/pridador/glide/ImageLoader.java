/*
 * Builds Glide requests for ImageViews and targets, with static calls for one-off loads and an
 * instance that keeps placeholder and error pictures for repeated display calls. Each ImageView
 * call first passes usable, which drops the load when the context or view is null or the context
 * is a destroyed Activity. It then turns the address into a full one and adds any placeholder,
 * scaling, rounding or circle crop before into(view). Placeholder ids go through drawable, where 0
 * or an id that cannot be loaded yields null, and the request is then left without one. Target
 * loads fall back to the application context when given none, and the cache calls work on the
 * application's Glide instance.
 */
package com.android.pridador.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.android.benlai.basic.BasicApplication;
import com.android.pridador.tool.ImageUrlUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Loads pictures into views and targets with Glide. Addresses without a scheme are taken as
 * paths on the image server ({@link ImageUrlUtils#getFullUrl}). A placeholder id that names no
 * drawable is ignored.
 */
public final class ImageLoader {

    /** Scale modes of {@link #loadImageWithMode}: fit inside, or fill and crop. */
    public static final int MODE_FIT_CENTER = 1;
    public static final int MODE_CENTER_CROP = 2;

    // ---- a configured loader (placeholder/error pictures), for repeated loads

    private final Context context;
    private boolean showPlaceholder = true;
    /**
     * 0 means none: drawable returns null for it, so display adds no picture for that state.
     */
    private int placeholderId;
    private int errorId;

    private ImageLoader() {
        this.context = null;
    }

    public ImageLoader(Context context) {
        this.context = context;
    }

    /** Whether pictures still loading show the placeholder (default yes). */
    public ImageLoader setShowPlaceholder(boolean show) {
        this.showPlaceholder = show;
        return this;
    }

    public ImageLoader with() {
        return this;
    }

    public ImageLoader placeholder(int drawableId) {
        this.placeholderId = drawableId;
        return this;
    }

    public ImageLoader error(int drawableId) {
        this.errorId = drawableId;
        return this;
    }

    public void display(String url, ImageView view) {
        if (!usable(context, view)) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(ImageUrlUtils.getFullUrl(url));
        // Unlike withPlaceholder, this sets the placeholder and error pictures separately, and the
        // placeholder can be turned off while the error picture stays.
        Drawable placeholder = showPlaceholder ? drawable(context, placeholderId) : null;
        Drawable error = drawable(context, errorId);
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        }
        if (error != null) {
            request = request.error(error);
        }
        request.into(view);
    }

    public void load(String url, ImageView view) {
        display(url, view);
    }

    // ---- into an ImageView

    public static void load(Context context, String url, ImageView view) {
        load(context, url, view, 0);
    }

    public static void load(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder, Priority.NORMAL);
    }

    /**
     * The plain ImageView overloads funnel into this one, with placeholder 0 (none) and NORMAL
     * priority unless given.
     */
    public static void load(Context context, String url, ImageView view, int placeholder, Priority priority) {
        if (!usable(context, view)) {
            return;
        }
        withPlaceholder(context, Glide.with(context).load(ImageUrlUtils.getFullUrl(url)), placeholder)
                .priority(priority)
                .into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        load(context, url, view, 0);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder);
    }

    public static void displayImage(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder);
    }

    public static void loadIcon(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder);
    }

    public static void loadProductImage(Context context, String url, ImageView view) {
        load(context, url, view, 0);
    }

    public static void loadCommentImage(Context context, String url, ImageView view) {
        if (!usable(context, view)) {
            return;
        }
        Glide.with(context).load(ImageUrlUtils.getFullUrl(url)).centerCrop().into(view);
    }

    /** Picture kept at its own size (for zooming). */
    public static void loadOriginal(Context context, String url, ImageView view) {
        if (!usable(context, view)) {
            return;
        }
        // SIZE_ORIGINAL makes Glide decode at the picture's own pixel size instead of downsampling
        // to the view, so a large picture costs that much memory.
        Glide.with(context).load(ImageUrlUtils.getFullUrl(url)).override(Target.SIZE_ORIGINAL).into(view);
    }

    /** Picture scaled by mode: {@link #MODE_FIT_CENTER} or {@link #MODE_CENTER_CROP}. */
    public static void loadImageWithMode(Context context, String url, ImageView view, int mode) {
        if (!usable(context, view)) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(ImageUrlUtils.getFullUrl(url));
        // A mode other than the two constants adds no transformation, so Glide falls back to one
        // chosen from the view's scaleType.
        if (mode == MODE_FIT_CENTER) {
            request = request.fitCenter();
        } else if (mode == MODE_CENTER_CROP) {
            request = request.centerCrop();
        }
        request.into(view);
    }

    /** Picture with rounded corners of radiusDp, scaled first by mode as in loadImageWithMode. */
    public static void loadRoundedImage(Context context, String url, ImageView view, int mode, int radiusDp) {
        if (!usable(context, view)) {
            return;
        }
        // Converts dp to pixels and keeps at least 1, since Glide's RoundedCorners rejects a
        // radius of 0: 8dp at density 2.75 gives 22px, and 0dp gives 1px.
        int radius = Math.max(1, Math.round(radiusDp * context.getResources().getDisplayMetrics().density));
        RequestBuilder<Drawable> request = Glide.with(context).load(ImageUrlUtils.getFullUrl(url));
        if (mode == MODE_FIT_CENTER) {
            // Scaling comes before rounding so the corners are cut on the final scaled bitmap;
            // rounding first would let CenterCrop cut the rounded corners off again.
            request = request.transform(new FitCenter(), new RoundedCorners(radius));
        } else if (mode == MODE_CENTER_CROP) {
            request = request.transform(new CenterCrop(), new RoundedCorners(radius));
        } else {
            // Because a transform is set, Glide adds no scaleType transformation, so the picture
            // is only rounded at its decoded size.
            request = request.transform(new RoundedCorners(radius));
        }
        request.into(view);
    }

    public static void loadRoundedCorner(Context context, String url, ImageView view, int mode, int radiusDp) {
        loadRoundedImage(context, url, view, mode, radiusDp);
    }

    /** Round avatar. */
    public static void loadAvatar(Context context, String url, ImageView view, int placeholder) {
        if (!usable(context, view)) {
            return;
        }
        // Glide applies circleCrop only to the loaded picture; the placeholder and error drawables
        // show unchanged.
        withPlaceholder(context, Glide.with(context).load(ImageUrlUtils.getFullUrl(url)), placeholder)
                .circleCrop()
                .into(view);
    }

    public static void loadGif(Context context, String url, ImageView view, int placeholder) {
        if (!usable(context, view)) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(ImageUrlUtils.getFullUrl(url));
        // A plain load is enough, because Glide decodes GIF data into an animated drawable by
        // itself.
        withPlaceholder(context, request, placeholder).into(view);
    }

    // ---- into targets

    public static void loadImage(Context context, String url, CustomTarget<Drawable> target) {
        Context c = context != null ? context : BasicApplication.getInstance();
        // Glide.with throws for a destroyed Activity, so that case returns without loading, and
        // the target then gets no callback.
        if (c instanceof Activity && ((Activity) c).isDestroyed()) {
            return;
        }
        Glide.with(c).load(ImageUrlUtils.getFullUrl(url)).into(target);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void loadDrawable(Context context, String url, CustomTarget<T> target) {
        Context c = context != null ? context : BasicApplication.getInstance();
        if (c instanceof Activity && ((Activity) c).isDestroyed()) {
            return;
        }
        // The raw cast lets any CustomTarget<T> take a request built with asDrawable; whatever T
        // says, the target is handed a Drawable.
        Glide.with(c).asDrawable().load(ImageUrlUtils.getFullUrl(url)).into((CustomTarget) target);
    }

    public static void loadBitmap(String url, CustomTarget<Bitmap> target) {
        // Bound to the application context, the load follows no page lifecycle and runs until it
        // finishes or the target is cleared.
        Glide.with(BasicApplication.getInstance()).asBitmap().load(ImageUrlUtils.getFullUrl(url)).into(target);
    }

    // ---- data binding adapters (view first)

    public static void load(ImageView view, String url) {
        // Takes the context from the view itself; a null view is skipped here, and usable checks
        // the rest.
        if (view != null) {
            load(view.getContext(), url, view);
        }
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }

    public static void loadAvatar(ImageView view, String url) {
        if (view != null) {
            loadAvatar(view.getContext(), url, view, 0);
        }
    }

    public static void loadBackground(ImageView view, String url) {
        if (view != null && usable(view.getContext(), view)) {
            Glide.with(view.getContext()).load(ImageUrlUtils.getFullUrl(url)).centerCrop().into(view);
        }
    }

    /** Shows a picture given as encoded bytes (PNG/JPEG), such as a captcha. */
    public static void display(ImageView view, byte[] picture) {
        if (view == null || picture == null) {
            return;
        }
        // decodeByteArray returns null for bytes it cannot decode, and setImageBitmap(null) then
        // clears the view.
        Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        view.setImageBitmap(bitmap);
    }

    // ---- caches

    public static void clearMemoryCache() {
        // Glide requires this call on the main thread.
        Glide.get(BasicApplication.getInstance()).clearMemory();
    }

    /** Empties the disk cache; the work runs on its own thread (Glide forbids the main thread). */
    public static void clearDiskCache() {
        final Context context = BasicApplication.getInstance();
        new Thread(() -> Glide.get(context).clearDiskCache(), "clear-image-cache").start();
    }

    // ---- helpers

    private static boolean usable(Context context, ImageView view) {
        if (context == null || view == null) {
            return false;
        }
        // A non-Activity context, such as the application, always passes; an Activity passes only
        // while it is not destroyed, since Glide.with fails for a destroyed one.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    private static RequestBuilder<Drawable> withPlaceholder(Context context, RequestBuilder<Drawable> request, int placeholder) {
        Drawable drawable = drawable(context, placeholder);
        // The same drawable serves as both placeholder and error picture, so a failed load keeps
        // showing what was shown while loading.
        return drawable == null ? request : request.placeholder(drawable).error(drawable);
    }

    private static Drawable drawable(Context context, int id) {
        // 0 is taken as no picture, without a lookup.
        if (id == 0) {
            return null;
        }
        // A missing id throws Resources.NotFoundException, a RuntimeException, which becomes null
        // so the load goes on without a placeholder.
        try {
            return ContextCompat.getDrawable(context, id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
