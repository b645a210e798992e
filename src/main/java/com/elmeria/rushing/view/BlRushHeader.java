/*
 * Pull-to-refresh header for the SmartRefreshLayout library that inflates a caller-chosen layout
 * into itself and signals progress through one image view. The refresh layout calls
 * onStateChanged, which hides the image while idle or pulling, shows it on release, and swaps in a
 * loading picture once refreshing starts. onStartAnimator then spins the image, and onFinish sets
 * the pause before the header retracts.
 */
package com.elmeria.rushing.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmeria.rushing.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 头部刷新
 */
public class BlRushHeader extends SimpleComponent implements RefreshHeader {

    private ImageView headerImage;

    public BlRushHeader(Context context, int layout) {
        this(context, null, layout);
    }

    public BlRushHeader(Context context, AttributeSet attrs, int layout) {
        this(context, attrs, 0, layout);
    }

    /**
     * The inflated layout must contain an ImageView with id bl_rushing_header_header; otherwise
     * headerImage is null and the first state change throws.
     */
    public BlRushHeader(Context context, AttributeSet attrs, int defStyleAttr, int layout) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated views directly to the header.
        View container = View.inflate(context, layout, this);
        headerImage = container.findViewById(R.id.bl_rushing_header_header);
        ConstraintLayout layoutPrimary = container.findViewById(R.id.bl_rushing_header_primary);
    }


    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Delay in milliseconds that the library waits after a finished refresh before retracting
        // the header.
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                headerImage.setVisibility(View.GONE);
                break;
            case ReleaseToRefresh:
                headerImage.setVisibility(View.VISIBLE);
                // Animates the horizontal scale back to 1, restoring full width if it was shrunk.
                headerImage.animate()
                        .scaleX(1);
                break;
            case Refreshing:
                headerImage.setImageResource(R.mipmap.rush_buying_refresh_loading);
                break;
            default:
                break;
        }
    }

    /**
     * 旋转头部图标
     */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // 1080 degrees is three full turns over 2000 ms, and each start begins again from 0.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(headerImage, "rotation", 0, 1080);
        objectAnimator.setDuration(2000);
        objectAnimator.start();
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Keeps the header fixed and drawn in front of the content instead of moving with it.
        return SpinnerStyle.FixedFront;
    }

}
