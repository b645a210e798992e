/*
 * Two-button confirm dialog whose only text is a single message, placed in the content view of
 * dialog_normal_layout. The constructors chain, so missing button labels come from bl_ensure and
 * bl_cancel. The last constructor lets the caller allow closing by back press and outside touch;
 * the others block both. Each button tap closes the dialog, then calls onConfirm or onCancel on
 * the listener.
 */
package com.android.benlailife.activity.library.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.benlailife.activity.library.R;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.pridador.android.ui.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BasicTitleDialog extends AlertDialog implements View.OnClickListener {
    private String titleStr;
    private String confirmStr;
    private String cancelStr;
    private ConfirmDialogListener listener;

    public BasicTitleDialog(Context context, ConfirmDialogListener BasicTitleDialogListener, String title) {
        this(context, BasicTitleDialogListener, title, context.getString(R.string.bl_ensure));

    }

    public BasicTitleDialog(Context context, ConfirmDialogListener BasicTitleDialogListener, String titleStr, String confirmStr) {
        this(context, BasicTitleDialogListener, titleStr, confirmStr, context.getString(R.string.bl_cancel));

    }

    public BasicTitleDialog(Context context, ConfirmDialogListener BasicTitleDialogListener, String title, String buttonTitleRight, String buttonTitleLeft) {
        // Uses the context's default dialog theme, unlike the other dialogs in this package, which
        // pass an AppCompat alert style.
        super(context);
        this.listener = BasicTitleDialogListener;
        this.titleStr = title;
        this.confirmStr = buttonTitleRight;
        this.cancelStr = buttonTitleLeft;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public BasicTitleDialog(Context context, ConfirmDialogListener BasicTitleDialogListener, String title, String buttonTitleRight, String buttonTitleLeft, boolean cancelable) {
        super(context);
        this.listener = BasicTitleDialogListener;
        this.titleStr = title;
        this.confirmStr = buttonTitleRight;
        this.cancelStr = buttonTitleLeft;
        // One flag controls both back-press and outside-touch cancelling.
        this.setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The dialog is dismissed on every tap, with or without a listener, so a null listener
        // just closes it.
        dismiss();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_layout);
        View viewRoot = getWindow().getDecorView().findViewById(android.R.id.content);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View container = viewRoot.findViewById(R.id.cl_container);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        // Sets 20dp side margins; the cast requires the container's parent to be a FrameLayout.
        layoutParams.setMargins(DensityUtil.dip2px(getContext(), 20.0F), 0, DensityUtil.dip2px(getContext(), 20.0F), 0);
        TextView mContent = viewRoot.findViewById(R.id.dialog_normal_content);
        // The title string fills the content view, which is the only text besides the two button
        // labels.
        mContent.setText(titleStr);
        TextView mRightView = viewRoot.findViewById(R.id.dialog_normal_right_txt);
        mRightView.setText(confirmStr);
        TextView mLeftView = viewRoot.findViewById(R.id.dialog_normal_left_txt);
        mLeftView.setText(cancelStr);
        mRightView.setOnClickListener(this);
        mLeftView.setOnClickListener(this);

    }

}
