/*
 * Shows a three-dot loading indicator with an optional title, looping an alpha animation that
 * passes full brightness from one dot to the next. The constructors inflate the layout and read
 * the title attribute. onFinishInflate fills in the title, then builds and starts an animator set
 * that restarts itself each time it ends. Detaching from the window cancels the set and drops its
 * listeners, which ends the loop.
 */
package com.android.pridador.view.loading;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.benlailife.activity.library.R;

public class BLDotLoadingView extends ConstraintLayout {

    private String loadingTitle;
    /**
     * Null until onFinishInflate builds it and again after stopAnimations, which checks for null
     * before touching it.
     */
    private AnimatorSet animatorSet;

    public BLDotLoadingView(Context context) {
        this(context, null);
    }

    public BLDotLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLDotLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_dot_loading, this);
        // Because the view is clickable, it consumes taps on its area instead of letting them
        // reach views behind it.
        setClickable(true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BLDotLoadingView);
        // getString returns null when the attribute is not set, and the title then shows no text.
        loadingTitle = a.getString(R.styleable.BLDotLoadingView_loadingTitle);
        a.recycle();

        // A view built in code is never inflated, so the setup done on inflation runs here.
        if (attrs == null) {
            onFinishInflate();
        }
    }

    private void stopAnimations() {
        if (animatorSet != null) {
            if (animatorSet.isRunning()) {
                animatorSet.cancel();
            }
            // Removing the restart listener from the set and from every child keeps the ended set
            // from starting itself again.
            animatorSet.removeAllListeners();

            for (Animator animator : animatorSet.getChildAnimations()) {
                animator.removeAllListeners();
            }
            animatorSet = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimations();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        TextView title = findViewById(R.id.tv_dot_loading_title);
        title.setText(loadingTitle);

        final View dotOne = findViewById(R.id.view_dot_1);
        final View dotTwo = findViewById(R.id.view_dot_2);
        final View dotThree = findViewById(R.id.view_dot_3);

        // Dots two and three start dimmed at 0.6, so only the first dot is at full alpha before
        // the first step runs.
        dotTwo.setAlpha(0.6f);
        dotThree.setAlpha(0.6f);

        ObjectAnimator a1 = ObjectAnimator.ofFloat(dotOne, "alpha", 1, 0.6f);
        a1.setInterpolator(new PathInterpolator(0.25f, 0.10f, 0.25f, 1));
        a1.setDuration(250);

        ObjectAnimator a2 = ObjectAnimator.ofFloat(dotTwo, "alpha", 0.6f, 1);
        a2.setInterpolator(new PathInterpolator(0.25f, 0.10f, 0.25f, 1));
        a2.setDuration(250);

        ObjectAnimator a3 = ObjectAnimator.ofFloat(dotTwo, "alpha", 1, 0.6f);
        a3.setInterpolator(new PathInterpolator(0.25f, 0.10f, 0.25f, 1));
        a3.setDuration(250);

        ObjectAnimator a4 = ObjectAnimator.ofFloat(dotThree, "alpha", 0.6f, 1);
        a4.setInterpolator(new PathInterpolator(0.25f, 0.10f, 0.25f, 1));
        a4.setDuration(250);

        // Step one, 250 ms: dot one dims from 1 to 0.6 while dot two brightens. Step two, after
        // a1: dot two dims while dot three brightens. One cycle takes 500 ms.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(a1, a2);
        animatorSet.play(a3).with(a4).after(a1);
        animatorSet.start();

        //第三个点闪完之后继续开始第一个点的灭和第二个点的闪
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restarts the whole set when it ends, so the two steps loop until stopAnimations
                // removes this listener.
                animation.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
