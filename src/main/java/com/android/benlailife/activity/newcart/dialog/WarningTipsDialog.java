/*
 * Shows the caller's tips text in a single-button dialog built from the same layout as the freight
 * notice, with the title view hidden and the text restyled to 16sp black. The button dismisses the
 * dialog through an inline listener that also reports the click to the analytics SDK.
 */
package com.android.benlailife.activity.newcart.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.benlailife.activity.cart.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WarningTipsDialog extends AlertDialog {
    private String tips;

    public WarningTipsDialog(Context context, String tips) {
        super(context);
        this.tips = tips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_single_button_layout);

        TextView tvDesc = findViewById(R.id.dialog_normal_content);
        tvDesc.setText(tips);
        // The one-argument setTextSize uses scaled pixels (sp).
        tvDesc.setTextSize(16);
        tvDesc.setTextColor(tvDesc.getResources().getColor(R.color.bl_color_black));

        View tvTitle = findViewById(R.id.dialog_normal_title);
        // GONE rather than INVISIBLE, so the empty title takes no space above the text.
        tvTitle.setVisibility(View.GONE);

        TextView tvOk = findViewById(R.id.dialog_normal_button);
        tvOk.setText(tvOk.getResources().getString(R.string.bl_cart_i_know));
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
