/*
 * Lays out sub-category tags in wrapping rows: bindTags inflates one text view per tag and fills a
 * horizontal row until the next tag would overflow the screen width, then starts a new row. Each
 * tag is coloured by its selected flag and, when clicked, reports its list index to the caller's
 * TagClickListener. The spacing values are static, so they are converted from dp once per class
 * using the application context.
 */
package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlai.basic.BasicApplication;
import com.android.pridador.bean.CategoryTags;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.ClickUtils;
import com.android.benlailife.activity.R;
import com.pridador.android.ui.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表头部子分类标签
 */
public class ProductListHeaderTagsView extends LinearLayout {

    private static final int itemSpacing = DensityUtil.dip2px(BasicApplication.getApplication(), 15);
    private static final int edgeSpacing = DensityUtil.dip2px(BasicApplication.getApplication(), 10);
    private static final int bottomPadding = DensityUtil.dip2px(BasicApplication.getApplication(), 20);
    private List<TextView> tagViews = new ArrayList<>();
    private int lineIndex;
    private Context context;

    public ProductListHeaderTagsView(Context context) {
        this(context, null);
    }

    public ProductListHeaderTagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductListHeaderTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(VERTICAL);
        setPadding(0, 0, 0, bottomPadding);
    }

    public void bindTags(List<CategoryTags.ChildrenBean> childrenBeans, TagClickListener listener) {
        // A null list returns early and leaves the previously bound rows in place; an empty list
        // clears the view and adds no row.
        if (childrenBeans == null) return;
        removeAllViews();
        int screenWidth = AppConfig.getInstance().getScreenWidth();
        // lineWidth counts the left and right edge spacing plus every tag already placed on the
        // current row.
        int lineWidth = edgeSpacing * 2, listSize = childrenBeans.size();
        lineIndex = 0;
        boolean theHeadOfTheLine = true;
        LayoutParams lineLayoutParams = null;
        LinearLayout horizontalLayout = null;

        for (int i = 0; i < listSize; i++) {
            if (theHeadOfTheLine) {
                theHeadOfTheLine = false;
                horizontalLayout = new LinearLayout(context);
                horizontalLayout.setOrientation(HORIZONTAL);
                lineLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (lineIndex == 0) {
                    lineLayoutParams.topMargin = edgeSpacing;
                } else {
                    lineLayoutParams.topMargin = itemSpacing;
                }
                lineLayoutParams.leftMargin = edgeSpacing;
            }
            View tagView = LayoutInflater.from(context).inflate(R.layout.item_product_list_header_tags, null, false);
            TextView tagViewChildView = (TextView) tagView.findViewById(R.id.childView);

            CategoryTags.ChildrenBean bean = childrenBeans.get(i);
            tagViewChildView.setText(bean.getName());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = itemSpacing;
            int tagViewWidth = params.rightMargin + ClickUtils.getViewWidth(tagViewChildView);
            // A tag fits when the space left covers its width plus right margin: with a 1080 px
            // screen, 30 px edges and 345 px tags, two fit (60 to 405 to 750) and the third sees
            // 330 px left and wraps. An empty row accepts any tag, so an oversized one cannot loop
            // forever.
            if (screenWidth - lineWidth >= tagViewWidth || horizontalLayout.getChildCount() == 0) {
                tagViews.add(tagViewChildView);
                horizontalLayout.addView(tagView, params);
                lineWidth += tagViewWidth;
                if (bean.isSelected()) {
                    tagViewChildView.setSelected(true);
                    tagViewChildView.setTextColor(getResources().getColor(com.pridador.image.R.color.bl_color_green));
                } else {
                    tagViewChildView.setSelected(false);
                    tagViewChildView.setTextColor(getResources().getColor(com.pridador.image.R.color.bl_color_gray2));
                }
                // Each listener captures its own copy of i, so each click reports that tag's index
                // into childrenBeans.
                int position = i;
                tagViewChildView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTagClick(position);
                        }
                    }
                });
            } else {
                addView(horizontalLayout, lineLayoutParams);
                theHeadOfTheLine = true;
                lineWidth = edgeSpacing * 2;
                // Closes the full row and retries the same tag on a new row. A tag wider than an
                // empty row is placed alone on that row.
                i--;
            }
        }
        // Attaches the last, still-open row; horizontalLayout is null only when the list was
        // empty.
        if (horizontalLayout != null) {
            addView(horizontalLayout, lineLayoutParams);
        }
    }

    public interface TagClickListener {
        void onTagClick(int position);
    }
}
