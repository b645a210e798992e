/*
 * Asks the user to confirm a change, with the caller's plain-text tips as the body and a title
 * from a string resource. The dialog cannot be cancelled by the back key or by touching outside
 * it. Each handler dismisses first and then calls ModifyListener, either onConfirm(false) or
 * onCancel. It follows the same pattern as Modify2BackDialog, without styled text or alignment
 * changes.
 */
package com.android.benlailife.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.benlailife.order.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ModifyDialog extends AlertDialog {

    ModifyListener listener;
    /**
     * Set once in the constructor and shown unchanged in the body.
     */
    private String tips;

    public ModifyDialog(Context context, ModifyListener listener, String tips) {
        super(context);
        this.listener = listener;
        this.tips = tips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls are made in onCreate, so they take effect from the first show onward.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_title_normal_layout);

        TextView title = findViewById(R.id.dialog_normal_title);
        TextView content = findViewById(R.id.dialog_normal_content);
        TextView left = findViewById(R.id.dialog_normal_left_txt);
        TextView right = findViewById(R.id.dialog_normal_right_txt);

        title.setText(getContext().getResources().getString(R.string.bl_order_confirm_modify));
        content.setText(tips);
        left.setText(getContext().getResources().getString(R.string.bl_cancel));
        right.setText(getContext().getResources().getString(R.string.bl_ensure));

        left.setOnClickListener(v -> onConfirmClick(v));
        right.setOnClickListener(v -> onCancelClick(v));
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        dismiss();
        // The false argument identifies this dialog to a shared ModifyListener, as opposed to true
        // from Modify2BackDialog.
        listener.onConfirm(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        listener.onCancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
