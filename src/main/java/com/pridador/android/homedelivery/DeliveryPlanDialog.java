/*
 * Shows a dialog built from layout_delivery_plan, with a message, two text buttons and a close
 * icon. The five-argument constructor stores the strings and listener and makes the dialog
 * non-cancelable. onCreate makes the window background transparent, sets 2dp side margins on the
 * container, fills the texts and wires the clicks. Every click dismisses first; the right text
 * then calls onConfirm and the left text onCancel, while the close icon only dismisses. Each click
 * path ends by passing the view to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.pridador.android.homedelivery;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.pridador.android.ui.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DeliveryPlanDialog extends AlertDialog implements View.OnClickListener{

    private ConfirmDialogListener listener;


    private String title;
    private String left;
    private String right;


    /**
     * Leaves the title, both labels and the listener null and keeps the default cancel settings,
     * so onCreate sets the texts from null fields and clicks only dismiss and track.
     */
    protected DeliveryPlanDialog(Context context) {
        super(context);
    }

    protected DeliveryPlanDialog(Context context, String title, String left, String right, ConfirmDialogListener listener) {
        super(context);

        this.listener = listener;
        this.title = title;
        this.left = left;
        this.right = right;

        // Back presses and touches outside cannot close it, so the user must use a button or the
        // close icon.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        dismiss();
        // Without a listener, the click still dismisses and is tracked, but neither callback runs.
        if (listener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.dialog_normal_right_txt) {
            listener.onConfirm();
        }
        if (v.getId() == R.id.dialog_normal_left_txt) {
            listener.onCancel();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_delivery_plan);

        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((FrameLayout.LayoutParams) rootView.findViewById(com.android.benlailife.activity.library.R.id.cl_container)
                .getLayoutParams()).setMargins(DensityUtil.dpToPx(getContext(),2.0F)
                ,0, DensityUtil.dpToPx(getContext(),2.0F),0);


        ((ImageView) rootView.findViewById(R.id.iv_close)).setOnClickListener(v -> {onCloseClick(v);});

        TextView content =  rootView.findViewById(R.id.dialog_normal_content);
        content.setText(title);



        TextView right_txt = rootView.findViewById(R.id.dialog_normal_right_txt);
        right_txt.setText(this.right);

        TextView left_txt = rootView.findViewById(R.id.dialog_normal_left_txt);
        left_txt.setText(this.left);

        right_txt.setOnClickListener(this);
        left_txt.setOnClickListener(this);
    }
}
