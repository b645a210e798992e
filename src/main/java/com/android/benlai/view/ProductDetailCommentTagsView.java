/*
 * Lays out comment tags as text chips in horizontal rows that wrap, stacked vertically, fitting
 * each tag by its measured width against the screen width. setTags rebuilds every row from the
 * list, puts a thin divider after each tag, and removes the trailing divider of the last row only.
 */
package com.android.benlai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlai.basic.BasicApplication;
import com.android.benlai.bean.ProductCommentTagBean;
import com.android.benlai.tool.ClickUtils;
import com.pridador.android.ui.util.DensityUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlailife.activity.R;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailCommentTagsView extends LinearLayout {

    /**
     * Computed once at class load from the application context.
     */
    private static final int tagMarginTop = DensityUtils.dip2px(BasicApplication.getThis(), 15);
    private static final int tagGap = DensityUtils.dip2px(BasicApplication.getThis(), 10);
    private Context context;
    private int lineCount;
    private List<TextView> tagViews = new ArrayList<>();


    public ProductDetailCommentTagsView(Context context) {
        this(context, null);
    }

    public ProductDetailCommentTagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailCommentTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(VERTICAL);
        // Padding at the bottom leaves room under the last row.
        setPadding(0, 0, 0, tagGap);
    }

    /**
     * A null or empty list returns early and keeps the rows already shown.
     */
    public void setTags(List<ProductCommentTagBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        removeAllViews();
        boolean isFirstLineTag = true;
        // widthSum starts with 2 * tagGap reserved for the row's margins, and the row's left
        // margin is one tagGap.
        int lineWidth = NetworkUtils.getScreenWidth();
        int widthSum = 2 * tagGap;
        lineCount = 0;
        LayoutParams lineParam = null;
        LinearLayout lineLayout = null;
        for (int i = 0, count = list.size(); i < count; i++) {
            // A new row is created lazily whenever the previous row has just been committed.
            if (isFirstLineTag) {
                isFirstLineTag = false;
                lineLayout = new LinearLayout(context);
                lineLayout.setOrientation(LinearLayout.HORIZONTAL);
                lineParam = new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                lineParam.topMargin = tagMarginTop;
                lineParam.leftMargin = tagGap;
            }
            TextView thisTagView = new TextView(context);

            thisTagView.setTextColor(context.getResources().getColor(R.color.bl_color_gray1));
            thisTagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // The horizontal padding reuses the 15 dp top-margin value.
            thisTagView.setPadding(tagMarginTop, 0, tagMarginTop, 0);
            ProductCommentTagBean tag = list.get(i);
            String tagSuffix = tag.getLabelName() + " " + tag.getLabelCount();
            thisTagView.setText(tagSuffix);
            // Measured before the tag is added, padding included.
            int tagWidth = ClickUtils.measureWidth(thisTagView);
            // Example: a 1080 px screen, tagGap 30, a 1 px divider and 400 px tags. The first tag
            // brings the sum to 461, the second fits (619 >= 400) and brings it to 862, and the
            // third does not fit (218 < 400), so it wraps.
            if ((lineWidth - widthSum) >= tagWidth || lineLayout.getChildCount() == 0) {
                lineLayout.addView(thisTagView);
                View dividerView = new View(context);
                dividerView.setBackgroundResource(R.color.bl_color_gray_lite);
                LayoutParams params = new LayoutParams(
                        context.getResources().getDimensionPixelSize(R.dimen.divider_height_thin),
                        ViewGroup.LayoutParams.MATCH_PARENT);
                dividerView.setLayoutParams(params);
                lineLayout.addView(dividerView);
                widthSum = widthSum + tagWidth + context.getResources().getDimensionPixelSize(R.dimen.divider_height_thin);
            } else {
                // 当前行放不下，换行后重新放置该标签
                isFirstLineTag = true;
                // Commits the full row before the same tag is tried again on a new row.
                htmlCommentAddViews(lineLayout, lineParam);
                // Repeats this index on a new row. A tag wider than an empty row is placed there
                // alone.
                i--;
                // The new row starts with only the margins reserved.
                widthSum = 2 * tagGap;
            }
        }
        // Leaves a lone tag in place and removes only the divider after the last tag; earlier rows
        // keep their trailing divider.
        if (lineLayout.getChildCount() > 1) {
            lineLayout.removeView(lineLayout.getChildAt(lineLayout.getChildCount() - 1));
        }
        htmlCommentAddViews(lineLayout, lineParam);
    }

    /**
     * Adds a finished row to this vertical layout with its top and left margins.
     */
    private void htmlCommentAddViews(LinearLayout lineLayout, LayoutParams lineParam) {
        addView(lineLayout, lineParam);
    }
}
