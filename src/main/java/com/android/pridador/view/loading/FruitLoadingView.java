/*
 * Shows a fruit image that swings and bobs up and down in a loop above a header view, switching to
 * the next fruit picture after every landing. initView inflates the layout and sets the first
 * picture. buildAnimations runs from onFinishInflate or from the code-only constructor, builds
 * four rotate-plus-translate sets and starts the upward one. Listeners on the shared translate
 * animations chain the sets: the end of a rise starts a fall, and the end of a fall notifies the
 * header, calls nextFrame and starts a rise. The alternate flag, flipped in nextFrame, picks the
 * normal or the reverse pair of sets.
 */
package com.android.pridador.view.loading;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.benlailife.activity.library.R;

/**
 * 主要用在各种页面加载数据时使用该自定义view
 */
public class FruitLoadingView extends FrameLayout {

    /**
     * Kept for loading the set interpolators in buildAnimations.
     */
    private Context context;
    private ImageView fruitView;
    RotateAnimation rotateForward, rotateBackward;
    TranslateAnimation translateDown, translateUp;
    AnimationSet forwardSet, backwardSet, reverseForwardSet, reverseBackwardSet;
    /**
     * Told through onFruitDropped each time the fruit finishes falling.
     */
    TextHeadLoadingView headLoadingView;

    // 设置当前帧的索引
    private int frameIndex;
    // 定义一个数组，用于封装所有的水果图片
    private final int[] fruitImages =
            new int[]{R.drawable.p1, R.drawable.p3, R.drawable.p5, R.drawable.p7};

    /**
     * True until the first nextFrame call, which jumps straight to index 2 because initView
     * already shows index 1.
     */
    private boolean firstFrame = true;
    /**
     * Default only; buildAnimations replaces it with 430 ms before KitKat and 344 ms on KitKat and
     * later.
     */
    private int duration = 430;
    /**
     * When true, forwardSet and backwardSet are used; when false, the reverse sets are used.
     * nextFrame flips it once per landing.
     */
    private boolean alternate = true;

    public FruitLoadingView(Context context) {
        super(context);
        initView(context);
        // A view built in code is never inflated, so the animation starts here.
        buildAnimations();
    }

    public FruitLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        buildAnimations();
    }

    /**
     * 下落结束后通知头部视图，换下一张水果图片，再执行上升动画
     */
    Animation.AnimationListener downEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The header is notified and the picture swapped while the fruit sits at the bottom,
            // before the next rise starts. nextFrame flips alternate first, so the rise uses the
            // other pair of sets from the fall that just ended, e.g. backwardSet is followed by
            // reverseForwardSet.
            headLoadingView.onFruitDropped();
            nextFrame();
            if (alternate) {
                fruitView.setAnimation(forwardSet);
                forwardSet.start();
            } else {
                fruitView.setAnimation(reverseForwardSet);
                reverseForwardSet.start();
            }
        }
    };

    Animation.AnimationListener upEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // alternate does not change between a rise and a fall, so each fall uses the same pair
            // as the rise before it.
            if (alternate) {
                fruitView.setAnimation(backwardSet);
                backwardSet.start();
            } else {
                fruitView.setAnimation(reverseBackwardSet);
                reverseBackwardSet.start();
            }
        }
    };

    public interface OnViewAnimEndListener {

    }

    public void setOnViewAnimEndListener(OnViewAnimEndListener listener) {
    }

    /**
     * 更换图片
     */
    public void nextFrame() {
        // 清除原有的动画效果
        fruitView.clearAnimation();
        // 重新设置图片
        if (firstFrame) {
            frameIndex = 2;
            firstFrame = false;
        } else {
            // Cycles through the four pictures with wrap-around: from index 2 it goes to 3, 0, 1,
            // 2. With index 1 shown first, the order is 1, 2, 3, 0, 1.
            frameIndex = frameIndex != (fruitImages.length - 1) ? frameIndex + 1 : 0;
        }

        alternate = !alternate;
        fruitView.setImageResource(fruitImages[frameIndex]);
    }

    /**
     * 初始化方法
     */
    void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_fruit_loading, this);
        this.context = context;
        fruitView = view.findViewById(R.id.view_fruit_image);
        // Index 1 is shown until the first landing; nextFrame then moves on to index 2.
        fruitView.setImageResource(fruitImages[1]);
        headLoadingView = view.findViewById(R.id.curheadloadingview);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so the 60 px top gap is not scaled by screen density.
        params.setMargins(0, 60, 0, 0);
        headLoadingView.setLayoutParams(params);
    }

    /**
     * 创建水果的旋转与上下移动动画并开始播放
     */
    void buildAnimations() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            duration = 430;
        } else {
            duration = 344;
        }
        // Offsets are absolute pixels: the fall moves the fruit 80 px down from its place and the
        // rise brings it back. Fill-after holds the fruit at the end position between sets.
        translateDown = new TranslateAnimation(0, 0, 0, 80);
        translateDown.setDuration(duration);
        translateDown.setFillAfter(true);

        translateUp = new TranslateAnimation(0, 0, 80, 0);
        translateUp.setDuration(duration);
        translateUp.setFillAfter(true);

        // Both rotations pivot on the image centre and sweep 60 degrees: 30 to -30 forward and -30
        // to 30 backward.
        rotateForward =
                new RotateAnimation(30, -30, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateForward.setRepeatCount(0);
        rotateForward.setInterpolator(new LinearInterpolator());
        rotateForward.setFillAfter(true);
        rotateForward.setDuration(duration);
        rotateBackward =
                new RotateAnimation(-30, 30, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateBackward.setRepeatCount(0);
        rotateBackward.setInterpolator(new LinearInterpolator());
        rotateBackward.setFillAfter(true);
        rotateBackward.setDuration(duration);

        // Before KitKat the reverse sets match the normal ones. From KitKat on they swap the
        // rotation, so the reverse rise turns backward and the reverse fall turns forward.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            reverseBackwardSet = new AnimationSet(true);
            reverseBackwardSet.addAnimation(rotateBackward);
            reverseBackwardSet.addAnimation(translateDown);
            reverseBackwardSet.setDuration(duration);
            reverseForwardSet = new AnimationSet(true);
            reverseForwardSet.addAnimation(rotateForward);
            reverseForwardSet.addAnimation(translateUp);
            reverseForwardSet.setDuration(duration);
            backwardSet = new AnimationSet(true);
            backwardSet.addAnimation(rotateBackward);
            backwardSet.addAnimation(translateDown);
            backwardSet.setDuration(duration);
            forwardSet = new AnimationSet(true);
            forwardSet.addAnimation(rotateForward);
            forwardSet.addAnimation(translateUp);
            forwardSet.setDuration(duration);
        } else {
            reverseBackwardSet = new AnimationSet(true);
            reverseBackwardSet.addAnimation(rotateForward);
            reverseBackwardSet.addAnimation(translateDown);
            reverseBackwardSet.setDuration(duration);
            reverseForwardSet = new AnimationSet(true);
            reverseForwardSet.addAnimation(rotateBackward);
            reverseForwardSet.addAnimation(translateUp);
            reverseForwardSet.setDuration(duration);
            backwardSet = new AnimationSet(true);
            backwardSet.addAnimation(rotateBackward);
            backwardSet.addAnimation(translateDown);
            backwardSet.setDuration(duration);
            forwardSet = new AnimationSet(true);
            forwardSet.addAnimation(rotateForward);
            forwardSet.addAnimation(translateUp);
            forwardSet.setDuration(duration);
        }

        // These listeners sit on the translate animations, and each is shared by two sets, so they
        // fire whichever set of a pair is playing.
        translateDown.setAnimationListener(downEndListener);
        translateUp.setAnimationListener(upEndListener);

        // The sets were built with a shared interpolator, so these replace the linear
        // interpolators on the children: rises slow down towards the top and falls speed up
        // towards the bottom.
        forwardSet.setInterpolator(context, android.R.anim.decelerate_interpolator);
        reverseForwardSet.setInterpolator(context, android.R.anim.decelerate_interpolator);
        backwardSet.setInterpolator(context, android.R.anim.accelerate_interpolator);
        reverseBackwardSet.setInterpolator(context, android.R.anim.accelerate_interpolator);
        // Started from onFinishInflate, or from the constructor for a view built in code.
        fruitView.setAnimation(forwardSet);
        forwardSet.start();
    }
}
