/*
 * Shows a single-button notice with a fixed title from string resources and the caller-supplied
 * info text, left-aligned; the button, labelled from another string resource, only dismisses the
 * dialog.
 */
package com.android.benlailife.activity.newcart.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.benlailife.activity.cart.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 类描述：运费提示弹框
 */
public class FreightDialog extends AlertDialog implements View.OnClickListener {

    private String info;

    public FreightDialog(Context context, String info) {
        super(context);
        this.info = info;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every click is passed to the analytics tracker, but only the layout's button closes the
        // dialog.
        if (v.getId() == R.id.dialog_normal_button) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_single_button_layout);

        TextView tvTittle = findViewById(R.id.dialog_normal_title);
        tvTittle.setText(tvTittle.getResources().getString(R.string.bl_cart_freight_title));

        TextView tvInfo = findViewById(R.id.dialog_normal_content);
        tvInfo.setText(info);
        // The same layout is also used by WarningTipsDialog; here the content text is forced to
        // the left.
        tvInfo.setGravity(Gravity.LEFT);

        TextView tvOk = findViewById(R.id.dialog_normal_button);
        tvOk.setText(tvOk.getResources().getString(R.string.bl_cart_i_know));
        tvOk.setOnClickListener(this);
    }
}
