package com.android.benlai.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * Entry to Glide for screens that build their own request (a GIF, a custom target).
 */
public final class GlideHelper {

    /**
     * Static helpers only; never instantiated.
     */
    private GlideHelper() {
    }

    /** Glide's request manager for the given context (an activity ties loads to its lifecycle). */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    /** Loads the image at url into a target of the caller, which receives a Drawable. */
    @SuppressWarnings("unchecked")
    public static void loadWithTarget(Context context, String url, CustomTarget<Object> target) {
        // The raw cast lets a target typed for Object receive the Drawable that asDrawable()
        // loads.
        Glide.with(context).asDrawable().load(url).into((CustomTarget) target);
    }
}
