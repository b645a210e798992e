package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A LottieAnimationView that survives a broken animation: Lottie's default failure listener
 * throws, so a bad raw file or stored JSON would crash the tab bar; here the failure is logged and
 * the view keeps its last image.
 */
public class BLLottieAnimationView extends LottieAnimationView {
    private static final String TAG = "BLLottieAnimationView";

    public BLLottieAnimationView(Context context) {
        super(context);
        init();
    }

    public BLLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BLLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFailureListener(result -> Log.w(TAG, "animation failed to load", result));
    }
}
