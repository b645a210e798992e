/*
 * Asks the user to confirm a site change, using a message and button labels from the caller, and
 * reports the choice through SiteChangeListener. onCreate fills the layout and routes both buttons
 * to onClick. onClick calls onSure for the right button or onCancel for the left, then dismisses
 * the dialog and tracks the click with Sensors analytics.
 */
package com.android.pridador.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pridador.android.ui.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SiteChangeDialog extends AlertDialog implements View.OnClickListener {

    private String content;
    private String sure;
    private String cancel;

    private SiteChangeListener listener;

    /**
     * Callback for the two buttons. Exactly one of its methods runs per button tap.
     */
    public interface SiteChangeListener{
        void onSure();
        void onCancel();
    }

    public SiteChangeDialog(Context context, String content, String sure, String cancel, SiteChangeListener listener) {
        super(context);
        this.content = content;
        this.sure = sure;
        this.cancel = cancel;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_layout);
        TextView tvContent = findViewById(R.id.dialog_normal_content);
        tvContent.setText(content);
        TextView tvSure = findViewById(R.id.dialog_normal_right_txt);
        TextView tvCancel = findViewById(R.id.dialog_normal_left_txt);
        tvSure.setText(sure);
        tvCancel.setText(cancel);

        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Non-cancellable, so the back key cannot close the dialog without a listener call.
        setCancelable(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(v.getId() == R.id.dialog_normal_right_txt){
            // The listener runs before dismiss, while the dialog is still showing.
            listener.onSure();
            dismiss();
        }else if(v.getId() == R.id.dialog_normal_left_txt){
            listener.onCancel();
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
