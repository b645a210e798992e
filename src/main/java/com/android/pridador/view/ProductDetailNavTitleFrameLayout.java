/*
 * A title bar that inflates a nav-title layout, puts the XML-supplied title into its AlphaTextView
 * and forwards scroll-driven alpha changes to that view.
 */
package com.android.pridador.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.android.benlailife.activity.R;

/**
 * Product-detail navigation title. Its text comes from the navTitle attribute.
 */
public class ProductDetailNavTitleFrameLayout extends FrameLayout {

    private AlphaTextView titleView;
    private View bottomLine;

    public ProductDetailNavTitleFrameLayout(Context context) {
        this(context, null);
    }

    public ProductDetailNavTitleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailNavTitleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_detail_nav_title, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.android.benlailife.activity.library.R.styleable.NavTitleFrameView);
        String title = ta.getString(com.android.benlailife.activity.library.R.styleable.NavTitleFrameView_navTitle);
        titleView = findViewById(R.id.atv_title);
        bottomLine = findViewById(R.id.line_bottom);
        // With no title set, the constructor returns before linking the bottom line to the title
        // view, so the text and line stay as the layout defines them.
        if (TextUtils.isEmpty(title)) return;
        titleView.setText(title);
        titleView.setBottomLineView(bottomLine);

    }

    /**
     * Passes the position and scroll flag straight to the title view; the null check covers a
     * layout in which the title lookup found nothing.
     */
    public void setTitleAlpha(int position, boolean scroll) {
        if (titleView != null) {
            titleView.setAlphaAndChecked(position, scroll);
        }
    }
}
