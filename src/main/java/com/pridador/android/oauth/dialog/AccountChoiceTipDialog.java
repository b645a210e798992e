/*
 * Shows a one-button notice with a title from a string resource and a left-aligned body holding
 * the tips text given at construction; the button only closes the dialog and reports the click to
 * analytics.
 */
package com.pridador.android.oauth.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pridador.android.oauth.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AccountChoiceTipDialog extends AlertDialog {
    /**
     * Set as the body unchanged in onCreate; a null value leaves the body empty.
     */
    String tips;

    public AccountChoiceTipDialog(Context context, String tips) {
        super(context);
        this.tips = tips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_single_button_layout);
        TextView title = findViewById(R.id.dialog_normal_title);
        TextView content = findViewById(R.id.dialog_normal_content);
        TextView buttonTv = findViewById(R.id.dialog_normal_button);
        title.setText(title.getResources().getString(R.string.bl_oauth_choice_hint_other));
        content.setText(tips);
        content.setGravity(Gravity.LEFT);
        // The button label is a literal, while the title comes from a resource.
        buttonTv.setText("我知道了");
        buttonTv.setOnClickListener(v -> onDismissClick(v));
    }

    @SensorsDataInstrumented
    private void onDismissClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
