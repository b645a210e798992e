package com.android.pridador.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlailife.activity.library.R;

/**
 * Empty-list panel (layout view_basic_empty): a picture, a title, a subtitle and an optional
 * action button (tv_empty_action). An empty subtitle is hidden; the action shows only when enabled
 * and named.
 */
public class BLEmptyView extends LinearLayout {
    private ImageView emptyImage;
    private TextView titleView;
    private TextView subTitleView;
    private TextView actionView;
    private boolean enableAction = true;

    public BLEmptyView(Context context) {
        this(context, null);
    }

    public BLEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_basic_empty, this);
        emptyImage = findViewById(R.id.iv_empty);
        titleView = findViewById(R.id.tv_empty_title);
        subTitleView = findViewById(R.id.tv_empty_subtitle);
        actionView = findViewById(R.id.tv_empty_action);
    }

    public void setEmptySrc(int drawableRes) {
        emptyImage.setImageResource(drawableRes);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
        subTitleView.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
    }

    public void setActionName(String actionName) {
        actionView.setText(actionName);
        updateAction();
    }

    public void setEnableAction(boolean enableAction) {
        this.enableAction = enableAction;
        updateAction();
    }

    public void setActionClickListener(View.OnClickListener listener) {
        actionView.setOnClickListener(listener);
    }

    private void updateAction() {
        actionView.setVisibility(enableAction && !TextUtils.isEmpty(actionView.getText()) ? View.VISIBLE : View.GONE);
    }
}
