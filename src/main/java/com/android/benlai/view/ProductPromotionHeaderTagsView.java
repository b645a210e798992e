/*
 * Vertical LinearLayout container: each constructor stores the context and sets vertical
 * orientation, and the class adds no layout logic beyond that.
 */
package com.android.benlai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlai.basic.BasicApplication;
import com.pridador.android.ui.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductPromotionHeaderTagsView extends LinearLayout {

    /**
     * 8 dp converted to pixels once at class load from the application context.
     */
    private static final int spacing = DensityUtils.dip2px(BasicApplication.getThis(), 8);
    private Context context;
    private List<TextView> tagViews = new ArrayList<>();
    public ProductPromotionHeaderTagsView(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
    }

    public ProductPromotionHeaderTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
    }

    public ProductPromotionHeaderTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(VERTICAL);
    }


}
