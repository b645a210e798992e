/*
 * A vertical, horizontally centered error panel that inflates its content layout into itself and
 * lets callers handle clicks on its refresh button.
 */
package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlailife.activity.library.R;

public class BLRefreshErrorView extends LinearLayout {
    private TextView refreshButton;

    public BLRefreshErrorView(Context context) {
        this(context, null);
    }

    public BLRefreshErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLRefreshErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Using this view as the inflation root attaches the layout's views directly under this
        // LinearLayout, so the orientation and gravity set above apply to them.
        LayoutInflater.from(context).inflate(R.layout.view_basic_refresh_error, this);
        this.initViews();
    }

    private void initViews() {
        TextView error = findViewById(R.id.tv_empty_title);
        TextView tip = findViewById(R.id.tv_empty_subtitle);
        // refreshButton is assigned here during construction, so setActionClickListener can be
        // called at any time after the view exists.
        refreshButton = findViewById(R.id.tv_net_refresh);
    }

    /**
     * 设置刷新按钮的点击事件
     *
     * @param listener
     */
    public void setActionClickListener(View.OnClickListener listener) {
        refreshButton.setOnClickListener(listener);
    }
}
