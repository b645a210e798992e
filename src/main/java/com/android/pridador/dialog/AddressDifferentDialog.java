/*
 * Shows a non-cancellable two-button dialog with an address, routing the right button to the
 * listener's onConfirm and the left button to onCancel. onCreate sizes the container from the
 * screen width and wires both buttons to onClick. onClick first closes the dialog unless
 * setDismiss(true) was called, then runs the listener, then reports the click to Sensors
 * analytics.
 */
package com.android.pridador.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.pridador.android.ui.util.DensityUtil;
import com.pridador.oss.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AddressDifferentDialog extends AlertDialog implements View.OnClickListener {
    private ConfirmDialogListener listener;
    private int gravity = Gravity.CENTER;//默认居中显示
    private String addressStr;
    /**
     * When true, a tap still runs the listener but leaves the dialog showing.
     */
    private boolean isDismiss;

    public AddressDifferentDialog(Context context, ConfirmDialogListener listener, String addressStr) {
        super(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        this.listener = listener;
        this.addressStr=addressStr;
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With no listener, a tap is only tracked and the dialog stays open.
        if (listener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Dismissing comes before the callback, so the listener runs while the dialog is already
        // closing.
        if (!isDismiss){
            dismiss();
        }
        if (v.getId() == com.pridador.image.R.id.dialog_normal_right_txt) {
            listener.onConfirm();
        }
        if (v.getId() == com.pridador.image.R.id.dialog_normal_left_txt) {
            listener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.android.benlailife.activity.R.layout.dialog_address_different);

        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        View rootLayout = contentView.findViewById(com.pridador.image.R.id.cl_container);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        // Side margins are 8% and 8.7% of the screen width, rounded down by the cast. On a 1080 px
        // screen that gives 86 px on the left and 93 px on the right.
        layoutParams.setMargins((int) (DensityUtil.getScreenWidth(getContext()) * 0.08),
                0, (int) (DensityUtil.getScreenWidth(getContext()) * 0.087), 0);
        TextView contentTxt = contentView.findViewById(com.android.benlailife.activity.R.id.dialog_address_different_address);
        contentTxt.setText(addressStr);
        TextView tvRight = (TextView) contentView.findViewById(com.pridador.image.R.id.dialog_normal_right_txt);
        TextView tvLeft = (TextView) contentView.findViewById(com.pridador.image.R.id.dialog_normal_left_txt);
        tvRight.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
}
