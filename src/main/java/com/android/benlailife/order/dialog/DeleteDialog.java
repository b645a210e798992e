/*
 * Confirms deleting an order with a two-button dialog that the user cannot dismiss any other way.
 * Cancel just dismisses; confirm dismisses and then calls DeleteListener.onDeleteConfirmed. The
 * title and body come from fixed string resources, so the dialog carries no order data; the
 * caller's listener decides what gets deleted.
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

public class DeleteDialog extends AlertDialog {

    public DeleteDialog(Context context, DeleteListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Invoked without a null check on each confirm tap, so it must be set by the constructor
     * before the dialog is shown.
     */
    DeleteListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning off the back key and outside taps forces the user to choose one of the two
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_title_normal_layout);

        TextView title = findViewById(R.id.dialog_normal_title);
        TextView content = findViewById(R.id.dialog_normal_content);
        TextView left = findViewById(R.id.dialog_normal_left_txt);
        TextView right = findViewById(R.id.dialog_normal_right_txt);

        title.setText(getContext().getResources().getString(R.string.bl_order_confirm_delete));
        content.setText(getContext().getResources().getString(R.string.bl_order_confirm_delete_recovery));
        left.setText(getContext().getResources().getString(R.string.bl_cancel));
        right.setText(getContext().getResources().getString(R.string.bl_ensure));

        left.setOnClickListener(v -> onCancelClick(v));
        right.setOnClickListener(v -> onConfirmClick(v));
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        dismiss();
        // The callback runs after dismiss, so the caller's delete work starts with the dialog
        // already closing; the tracking call comes last.
        listener.onDeleteConfirmed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface DeleteListener {

        void onDeleteConfirmed();
    }
}
