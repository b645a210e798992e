/*
 * Shows a change-confirmation dialog whose body is caller-supplied styled text, aligned to the
 * start edge. The dialog cannot be cancelled by the back key or by touching outside it. Each
 * button handler dismisses first and then calls ModifyListener, either onConfirm(true) or
 * onCancel. The title is a fixed literal rather than a string resource.
 */
package com.android.benlailife.order.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.benlailife.order.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class Modify2BackDialog extends AlertDialog {

    ModifyListener listener;
    /**
     * Styled text kept as given, so spans set by the caller survive into the content view.
     */
    private SpannableStringBuilder tips;

    public Modify2BackDialog(Context context, ModifyListener listener, SpannableStringBuilder msg) {
        super(context);
        this.listener = listener;
        tips = msg;
        // dismiss() does not fire this listener, and cancelling by back key or outside touch is
        // turned off just below, so it runs only on a direct cancel() call.
        setOnCancelListener(dialog -> clearTips(dialog));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_title_normal_layout);

        TextView title = findViewById(R.id.dialog_normal_title);
        TextView content = findViewById(R.id.dialog_normal_content);
        TextView left = findViewById(R.id.dialog_normal_left_txt);
        TextView right = findViewById(R.id.dialog_normal_right_txt);

        title.setText("改动确认");
        content.setText(tips);
        // START alignment overrides the shared layout's gravity for this body, so multi-line tips
        // read from the leading edge.
        content.setGravity(Gravity.START);
        left.setText(getContext().getResources().getString(R.string.bl_cancel));
        right.setText(getContext().getResources().getString(R.string.bl_ensure));

        left.setOnClickListener(v -> onConfirmClick(v));
        right.setOnClickListener(v -> onCancelClick(v));
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        dismiss();
        // The true argument lets a listener shared with ModifyDialog, which passes false, tell
        // which dialog confirmed.
        listener.onConfirm(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        listener.onCancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void clearTips(DialogInterface dialog) {
        tips = null;
    }
}
