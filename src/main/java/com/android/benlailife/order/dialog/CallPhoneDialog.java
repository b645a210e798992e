/*
 * Asks the user to confirm a phone number, then opens the system dialer pre-filled with it. It
 * uses the shared title, content and two-button layout, with the number as the body text. Cancel
 * only dismisses. Both handlers report the click to the analytics helper after acting.
 */
package com.android.benlailife.order.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.benlailife.order.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 拨打电话
 */

public class CallPhoneDialog extends AlertDialog {

    /**
     * Shown unchanged in the body and appended after "tel:" to build the dial URI; for example,
     * "123" becomes tel:123.
     */
    String num;

    public CallPhoneDialog(Context context, String phoneNum) {
        super(context);
        num = phoneNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_title_normal_layout);

        TextView title = findViewById(R.id.dialog_normal_title);
        TextView content = findViewById(R.id.dialog_normal_content);
        TextView left = findViewById(R.id.dialog_normal_left_txt);
        TextView right = findViewById(R.id.dialog_normal_right_txt);

        title.setText(getContext().getResources().getString(R.string.bl_order_need_call));
        content.setText(num);
        content.setTextColor(content.getResources().getColor(R.color.bl_color_black));
        left.setText(getContext().getResources().getString(R.string.bl_cancel));
        right.setText(getContext().getResources().getString(R.string.bl_ensure));

        left.setOnClickListener(v -> onCancelClick(v));
        right.setOnClickListener(v -> onCallClick(v));
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCallClick(View view) {
        dismiss();
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so the user still has to press call there.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri date = Uri.parse("tel:" + num);
        intent.setData(date);
        // The dialog's own context starts the activity, after dismiss has already been requested.
        getContext().startActivity(intent);
        // 埋点SDK
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
