/*
 * A LinearLayout whose width is capped at the screen width minus 58 dp, whatever width its parent
 * offers.
 */
package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pridador.android.ui.util.DensityUtil;

import org.jetbrains.annotations.Nullable;

public class MaxWidthLinearLayout extends LinearLayout {

    private Context context;

    public MaxWidthLinearLayout(Context context) {
        this(context, null);
    }

    public MaxWidthLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxWidthLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replacing the parent's spec with AT_MOST means even match_parent content measures within
        // the cap; if dip2px gives 174 px for 58 dp, a 1080 px screen caps the width at 906 px.
        int margin = DensityUtil.dip2px(context, 58);
        int width = DensityUtil.getScreenWidth(context) - margin;
        int maxWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        super.onMeasure(maxWidth, heightMeasureSpec);
    }
}
