/*
 * Shows a refund notice as a full-width bottom panel that slides in with a window animation. The
 * title and content come from a RefundBean. The only control is a close image that dismisses the
 * panel. It extends the platform android.app.AlertDialog, unlike the other dialogs here, which use
 * the AndroidX one.
 */
package com.android.benlailife.order.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.benlailife.order.R;
import com.android.benlailife.order.model.bean.DetailBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 退款提醒
 */
public class RefundHintDialog extends AlertDialog {

    private DetailBean.RefundBean mBean;

    public RefundHintDialog(Context context, DetailBean.RefundBean bean) {
        super(context, com.pridador.android.ui.R.style.AlertDialog_Default_Theme);
        mBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // If there is no window, the position, animation and width setup is skipped, but the
        // content is still filled in below.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The panel reuses the NumberKeyboardAnim style for its enter and exit animation.
            window.setWindowAnimations(R.style.NumberKeyboardAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        }
        setContentView(R.layout.bl_order_dialog_refund_hint);
        TextView title = findViewById(R.id.tv_refund_title);
        TextView content = findViewById(R.id.tv_refund_content);
        ImageView close = findViewById(R.id.iv_refund_close);
        // mBean is read without a null check, so a non-null bean must be passed before show()
        // triggers onCreate.
        title.setText(mBean.getTitle());
        content.setText(mBean.getContent());

        close.setOnClickListener(v -> onCloseClick(v));
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
