/*
 * Static data-binding adapters that let layout XML attributes load avatars, topic media and
 * backgrounds through Glide, and set signature text, follow state and RecyclerView wiring. Most
 * media goes through loadImage(Context, String, ImageView). It reads a size token from the URL to
 * pick a card height before loading. If no size is found, it falls back to
 * loadImageWithCustomTarget, which shows a placeholder and sets the height once the real
 * drawable's shape is known. Media whose file type is not 1 gets a fixed query suffix appended to
 * its URL before loading.
 */
package com.pridador.android.community.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.glide.GlideUtil;
import com.android.benlai.tool.StringUtils;
import com.android.benlai.view.text.TextImageHelper;
import com.pridador.android.community.CommunityFollowView;
import com.pridador.android.community.R;
import com.pridador.android.community.bean.TopicFileData;
import com.pridador.android.ui.util.DensityUtil;
import com.pridador.android.ui.view.IdentityImageView;
import com.pridador.image.ImageTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ViewBindingAdapter {

    /**
     * Loads the avatar URL and uses the default avatar drawable as the placeholder.
     */
    @BindingAdapter("app:displayAvatarUri")
    public static void displayAvatarUri(ImageView view, String avaUri) {
        GlideUtil.displayWithPlaceholder(view.getContext(), avaUri, view, R.drawable.bl_community_default_avatar);
    }

    /**
     * Both attributes are bound together, and showImage is unboxed, so it must be non-null. When
     * true, type 1 files load their URL as is and other types load it with the suffix. When false,
     * nothing is loaded and the view only gets full width and a 173dp height. A null fileData
     * loads an empty URL, which splits into one part and so takes the placeholder path.
     */
    @BindingAdapter(value = {"app:displayItemImage", "app:showImage"})
    public static void displayItemImage(ImageView imageView, TopicFileData fileData, Boolean showImage) {
        if (fileData != null) {
            if (showImage) {
                if (fileData.getFileType() == 1) {
                    loadImage(imageView.getContext(), fileData.getFileUrl(), imageView);
                } else {
                    loadImage(imageView.getContext(), fileData.getFileUrl() + "?vframe/jpg/offset/1", imageView);
                }
            } else {
                imageView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dp2px(imageView.getContext(), 173f)));
            }
        } else {
            loadImage(imageView.getContext(), "", imageView);
        }

    }

    /**
     * Loads straight into the view with full disk caching, the ImageTransformation applied and
     * place_holder shown meanwhile. Unlike loadImage, it never changes layout params.
     */
    @BindingAdapter("app:displayImageUrl")
    public static void displayImageUrl(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new ImageTransformation(imageView.getContext())))
                .placeholder(R.drawable.place_holder).into(imageView);
    }

    /**
     * Makes the same media choice as displayItemImage but has no showImage switch, so a load
     * always happens.
     */
    @BindingAdapter("app:displayTopicImage")
    public static void displayTopicImage(ImageView imageView, TopicFileData fileData) {
        if (fileData != null) {
            if (fileData.getFileType() == 1) {
                loadImage(imageView.getContext(), fileData.getFileUrl(), imageView);
            } else {
                loadImage(imageView.getContext(), fileData.getFileUrl() + "?vframe/jpg/offset/1", imageView);
            }
        } else {
            loadImage(imageView.getContext(), "", imageView);
        }
    }

    /**
     * The loaded drawable becomes the layout's background rather than an image; the cast expects
     * the target to receive a Drawable.
     */
    @BindingAdapter("app:displayNormalUrl")
    public static void displayNormalUrl(ConstraintLayout view, String imageUrl) {
        GlideUtil.loadIntoTarget(view.getContext(), imageUrl, new CustomTarget() {

            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                view.setBackground((Drawable) resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * When StringUtils.isEmpty reports the text empty, a default string is chosen, which differs
     * for one's own profile and for others. Own signatures are drawn with the edit tag image
     * through TextImageHelper; others get plain text.
     */
    @BindingAdapter(value = {"app:showSignature", "app:signatureSelf"})
    public static void showSignature(TextView view, String text, boolean isSelf) {
        String displayText;

        if (StringUtils.isEmpty(text)) {
            if (isSelf) {
                displayText = view.getContext().getString(R.string.bl_community_default_signature_self);
            } else {
                displayText = view.getContext().getString(R.string.bl_community_default_signature_other);
            }
        } else {
            displayText = StringUtils.toDisplayText(text);
        }

        if (isSelf) {
            TextImageHelper.setTextWithImage(view.getContext(), view, R.drawable.bl_community_edit_tag, displayText);
        } else {
            view.setText(displayText);
        }
    }

    /**
     * Loads into the large circle of the IdentityImageView and shows the error drawable on
     * failure. setHintSmallView is called here regardless of how the load ends.
     */
    @BindingAdapter(value = {"app:identityAvatarUri", "app:isShop"})
    public static void identityAvatarUri(IdentityImageView imageView, String avaUri, boolean isShop) {
        GlideUtil.loadWithErrorIntoTarget(imageView.getContext(), avaUri, R.drawable.bl_community_default_avatar, new CustomTarget() {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                imageView.getBigCircleImageView().setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                imageView.getBigCircleImageView().setImageDrawable((Drawable) resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        imageView.setHintSmallView(isShop);
    }

    @BindingAdapter(value = "app:type")
    public static void followStatus(CommunityFollowView view, int type) {
        view.setType(type);
    }

    /**
     * Uri overload used from XML: no placeholder and no resizing, unlike the String overload.
     */
    @BindingAdapter("app:uri")
    public static void loadImage(ImageView view, Uri uri) {
        Glide.with(view.getContext())
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new ImageTransformation(view.getContext()))).into(view);
    }

    /**
     * Picks a fixed card height from a size token in the URL when one is present, otherwise defers
     * to loadImageWithCustomTarget. The url must be non-null because it is split at once.
     */
    public static void loadImage(Context context, String url, ImageView view) {
        String[] urlStr = url.split("\\.");
        // More than three dot-separated parts are needed. For example, a.b.c.w300h420q50.jpg
        // splits into five parts and its token is the fourth, while a.w300h420q50.jpg has only
        // three and is loaded without a size.
        if (urlStr.length > 3) {
            // w300h420q50

            String imageSizeStr = urlStr[urlStr.length - 2];
            // lastIndexOf is used, so earlier letters in the segment are skipped. A size is read
            // only when the letters appear in the order w, h, q with digits between them; any
            // other segment takes the path without a size.
            int startW = imageSizeStr.lastIndexOf("w");
            int startH = imageSizeStr.lastIndexOf("h");
            int startQ = imageSizeStr.lastIndexOf("q");
            if (startW != -1 && startH > startW && startQ > startH && imageSizeStr.substring(startW + 1, startH).matches("\\d+")
                    && imageSizeStr.substring(startH + 1, startQ).matches("\\d+")) {
                int w = Integer.parseInt(imageSizeStr.substring(startW + 1, startH));
                int h = Integer.parseInt(imageSizeStr.substring(startH + 1, startQ));

                // w300h200 or w300h300 give 177dp and w300h420 gives 235dp. The height is set
                // before the load, so the card keeps its size while the image arrives.
                if (w >= h) {
                    view.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtil.dp2px(context, 177f)));
                } else {
                    view.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtil.dp2px(context, 235f)));
                }

                GlideUtil.displayImage(context, url, view, 5);
            } else {
                loadImageWithCustomTarget(context, url, view);
            }
        } else {
            loadImageWithCustomTarget(context, url, view);
        }

    }

    /**
     * Shows the basic-color placeholder at once, then loads with no known size. The view's height
     * is chosen only when the drawable arrives, and the placeholder is set again if the load
     * fails.
     */
    private static void loadImageWithCustomTarget(Context context, String url, ImageView view) {
        view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.place_holder_basic_color_top));
        GlideUtil.loadIntoTarget(context, url, new CustomTarget() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);

                view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.place_holder_basic_color_top));
            }

            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {

                Drawable drawable = (Drawable) resource;
                // Compares intrinsic size: 800x600 or 600x600 gives 173dp and 600x800 gives 230dp.
                // These heights are not the 177dp and 235dp used on the URL-token path.
                if (drawable.getIntrinsicWidth() >= drawable.getIntrinsicHeight()) {
                    view.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtil.dp2px(context, 173f)));
                } else {
                    view.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtil.dp2px(context, 230f)));
                }

                view.setImageDrawable(drawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }


    /**
     * Let XML assign a layout manager and an adapter to a RecyclerView directly.
     */
    @BindingAdapter("app:bLayoutManager")
    public static void setLayoutManager(RecyclerView view, RecyclerView.LayoutManager manager) {
        view.setLayoutManager(manager);
    }

    @BindingAdapter("app:bAdapter")
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
    }
}
