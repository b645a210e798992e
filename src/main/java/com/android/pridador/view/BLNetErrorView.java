package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlailife.activity.library.R;

/**
 * Network-error panel (layout view_basic_net_error) with a retry button, tv_net_refresh.
 */
public class BLNetErrorView extends LinearLayout {
    private TextView refreshButton;

    public BLNetErrorView(Context context) {
        this(context, null);
    }

    public BLNetErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLNetErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // Attaching to this view puts the layout's children straight into this vertical, centred
        // LinearLayout, so the orientation and gravity set above apply to them.
        LayoutInflater.from(context).inflate(R.layout.view_basic_net_error, this);
        // Looked up only after the inflate; before it the button does not exist.
        refreshButton = findViewById(R.id.tv_net_refresh);
    }

    public void setActionClickListener(View.OnClickListener listener) {
        refreshButton.setOnClickListener(listener);
    }
}
