/*
 * Shows a two-button confirmation dialog that back presses and outside touches cannot close. Its
 * layout is set and the buttons wired in onCreate. A click on either button dismisses the dialog
 * and then calls the matching ConfirmDialogListener method. The title given at construction is
 * applied in onCreate, while the text setters only reach views that onCreate has already found.
 */
package com.pridador.android.community.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.pridador.android.community.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CancelEditDialog extends AlertDialog implements View.OnClickListener {

    //取消按钮
    private TextView cancelView;
    //确认按钮
    private TextView confirmView;
    //内容
    private TextView titleView;
    //位置
    private int gravity;
    //点击事件执行的方法
    private ConfirmDialogListener listener;
    //标题
    private String titleString;


    public CancelEditDialog(Context context, ConfirmDialogListener listener, String title) {
        super(context, com.android.benlailife.activity.library.R.style.Theme_AppCompat_Light_Dialog_Alert);
        this.gravity = Gravity.CENTER;
        this.listener = listener;
        // With both kinds of cancelling turned off, the listener is reached only through the two
        // buttons.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.titleString = title;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With no listener the dialog stays open, and the click is only reported to the analytics
        // helper.
        if (listener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Either button closes the dialog first, and only then does the view id decide which
        // callback runs.
        dismiss();
        if (v.getId() == R.id.tv_cancel_edit_dialog_confirm) {
            listener.onConfirm();
        }
        if (v.getId() == R.id.tv_cancel_edit_dialog_cancel) {
            listener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bl_community_dialog_cancel_edit);
        Window window = getWindow();
        View view = window.getDecorView().findViewById(android.R.id.content);
        confirmView = view.findViewById(R.id.tv_cancel_edit_dialog_confirm);
        cancelView = view.findViewById(R.id.tv_cancel_edit_dialog_cancel);
        titleView = view.findViewById(R.id.tv_cancel_edit_dialog_content);
        // A null or empty title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(titleString)) {
            titleView.setText(titleString);
        }
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public CancelEditDialog(Context context, ConfirmDialogListener listener) {
        this(context, listener, null);

    }


    /**
     * The views are null until onCreate runs when the dialog is first shown, so text set before
     * that is silently dropped.
     */
    public void setLeftButtonText(String txt) {
        if (cancelView != null) {
            cancelView.setText(txt);
        }
    }

    public void setRightButtonText(String txt) {
        if (confirmView != null) {
            confirmView.setText(txt);
        }

    }

    public void setTitleText(String titleName) {
        if (titleView != null) {
            titleView.setText(titleName);
        }
    }
}
