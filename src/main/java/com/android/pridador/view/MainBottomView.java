/*
 * A bottom-bar tab icon that shows either a Lottie animation or a static or remote image in one
 * BLLottieAnimationView. Callers set setShowDynamic and setHome, then call bind, which takes the
 * animation path through bindLottie or the image path through loadImage. setSelected later plays
 * or rewinds the animation and mirrors the selected state onto the icon. The icon's tag records
 * which animation is loaded, either an Integer raw resource id or a String preference key, so
 * setSelected swaps compositions only when the wanted one differs.
 */
package com.android.pridador.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.android.pridador.bean.BottomBarModel;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.AppConfig;
import com.android.pridador.tool.ImageUrlUtils;
import com.android.benlailife.activity.library.R;
import com.pridador.android.ui.util.DensityUtil;

import java.util.Locale;

public class MainBottomView extends FrameLayout {
    private Context context;
    private BLLottieAnimationView imageView;
    private boolean selected;
    private int localSrc;
    private int rawSrc;
    private int reClickSrc;
    private boolean showDynamic;
    private boolean home;
    private boolean outside;
    private BottomBarModel model;
    /**
     * Icon heights in pixels, set by initSize: 50 dp normally, with largeHeight raised to 64 dp
     * only when isOutside is set.
     */
    private int normalHeight;
    private int largeHeight;

    public MainBottomView(Context context) {
        this(context, null);
    }

    public MainBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View.inflate(context, R.layout.view_main_bottom, this);
        // Reads the tab's drawable, its raw and re-click animation resources and its initial
        // flags; a missing resource reads as 0, which initView checks before using localSrc or
        // rawSrc.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainBottomView);
        localSrc = typedArray.getResourceId(R.styleable.MainBottomView_localSrc, 0);
        rawSrc = typedArray.getResourceId(R.styleable.MainBottomView_rawSrc, 0);
        reClickSrc = typedArray.getResourceId(R.styleable.MainBottomView_reClickSrc, 0);
        selected = typedArray.getBoolean(R.styleable.MainBottomView_isSelected, false);
        outside = typedArray.getBoolean(R.styleable.MainBottomView_isOutside, false);
        typedArray.recycle();
        initView();
    }

    private void initSize() {
        int screenWidth = AppConfig.getInstance().getScreenWidth();
        normalHeight = DensityUtil.dip2px(context, 50);
        largeHeight = normalHeight;
        if (outside) {
            largeHeight = DensityUtil.dip2px(context, 64);
        }
    }

    private void initView() {
        imageView = findViewById(R.id.iv_main_bottom);
        if (localSrc != 0) {
            imageView.setImageResource(localSrc);
        }
        if (rawSrc != 0 && showDynamic) {
            imageView.setAnimation(rawSrc);
        }
        imageView.setSelected(selected);
        setClickable(true);
        initSize();
    }

    private void setImageViewHeight(int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = height;
        imageView.setLayoutParams(params);
    }

    /**
     * Needs a non-null model, which is kept for setSelected because that method reads the model's
     * click and re-click keys.
     */
    public void bindLottie(BottomBarModel model, int type) {
        this.model = model;
        setImageViewHeight(normalHeight);
        // The stored JSON is parsed synchronously with the click key as its cache key; getValue()
        // is null when the result holds no composition, as when parsing fails.
        LottieComposition beanLottie = LottieCompositionFactory.fromJsonStringSync(PreferenceStore.getString(model.getClickKey()), model.getClickKey()).getValue();
        // Type 1, an empty stored string or an unparseable one all fall back to the bundled
        // rawSrc, and the tag then holds the Integer id rather than the key; that tag kind decides
        // which branch setSelected takes.
        if (type == 1
                || TextUtils.isEmpty(PreferenceStore.getString(model.getClickKey()))
                || beanLottie == null) {
            imageView.setAnimation(rawSrc);
            imageView.setTag(rawSrc);
        } else {
            imageView.setComposition(beanLottie);
            imageView.setTag(model.getClickKey());
        }
        // A selected tab shows the animation's final frame without playing it.
        if (selected) {
            imageView.pauseAnimation();
            imageView.setProgress(1f);
        } else {
            // On the home tab, deselecting resets the animation to frame 0 and clears it. Other
            // tabs reset to frame 0 and also cancel the animation.
            if (home) {
                imageView.setProgress(0);
                imageView.clearAnimation();
            } else {
                imageView.setProgress(0);
                imageView.cancelAnimation();
            }
        }
        imageView.setSelected(selected);
    }

    /**
     * imageUrl must be non-null. GIFs and remote images get largeHeight, while local images keep
     * normalHeight. largeHeight equals normalHeight unless the isOutside attribute was set.
     */
    public void loadImage(String imageUrl, String imageChoosedUrl) {
        // Height resets first so an icon enlarged by an earlier GIF or remote image shrinks back
        // for a local one.
        setImageViewHeight(normalHeight);
        // Upper-casing with Locale.ROOT makes the check case-insensitive, so "tab.Gif" matches.
        if (imageUrl.toUpperCase(Locale.ROOT).endsWith(".GIF")) {
            setImageViewHeight(largeHeight);
            ImageLoader.loadGif(context, imageUrl, imageView, R.drawable.place_holder_small);
        } else {
            if (imageUrl.startsWith("http")) {
                setImageViewHeight(largeHeight);
            }
            ImageUrlUtils.loadSelectorImage(context, imageUrl, imageChoosedUrl, getImg());
        }
    }

    /**
     * setShowDynamic must be called first, since the flag picks between the animation and image
     * paths; type is used only by the animation path.
     */
    public void bind(BottomBarModel model, int type) {
        if (showDynamic) {
            bindLottie(model, type);
        } else {
            loadImage(model.getImageUrl(), model.getImageChoosedUrl());
        }
    }

    public BLLottieAnimationView getImg() {
        return imageView;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    @Override
    public void setSelected(boolean selected) {
        // Image-mode tabs skip all animation work and only update the flag and the icon's selected
        // state.
        if (showDynamic) {
            // Needs a model from bindLottie. Selecting the home tab switches to the re-click
            // animation, and every other case switches back to the click animation.
            if (selected && home) {
                LottieComposition beanLottie = LottieCompositionFactory.fromJsonStringSync(PreferenceStore.getString(model.getReClickKey()), model.getReClickKey()).getValue();
                // A String tag means a stored composition is loaded: the re-click JSON replaces it
                // only if its key differs from the current one and it parses; otherwise the
                // current composition stays.
                if (imageView.getTag() instanceof String && !model.getReClickKey().equals(imageView.getTag()) && beanLottie != null) {
                    imageView.setComposition(beanLottie);
                    imageView.setTag(model.getReClickKey());
                }
                // An Integer tag means bundled animations are in use, so the tab stays on raw
                // resources and swaps to reClickSrc only when another id is loaded.
                if (imageView.getTag() instanceof Integer && (int) imageView.getTag() != this.reClickSrc) {
                    imageView.setAnimation(reClickSrc);
                    imageView.setTag(reClickSrc);
                }
            } else {
                LottieComposition beanLottie = LottieCompositionFactory.fromJsonStringSync(PreferenceStore.getString(model.getClickKey()), model.getClickKey()).getValue();
                if (imageView.getTag() instanceof String && !model.getClickKey().equals(imageView.getTag()) && beanLottie != null) {
                    imageView.setComposition(beanLottie);
                    imageView.setTag(model.getClickKey());
                }
                if (imageView.getTag() instanceof Integer && (int) imageView.getTag() != this.rawSrc) {
                    imageView.setAnimation(rawSrc);
                    imageView.setTag(rawSrc);
                }
            }
            // Selecting starts playback; deselecting rewinds to frame 0 and stops it, as
            // bindLottie does.
            if (selected) {
                imageView.playAnimation();
            } else {
                if (home) {
                    imageView.setProgress(0);
                    imageView.clearAnimation();
                } else {
                    imageView.setProgress(0);
                    imageView.cancelAnimation();
                }
            }
        }
        MainBottomView.this.selected = selected;
        imageView.setSelected(selected);
    }

    public void setShowDynamic(boolean showDynamic) {
        this.showDynamic = showDynamic;
    }
}
