/*
 * Dialog showing a title, a scrollable tip text and one dismiss button. The texts and the content
 * gravity come from the constructors, with centred gravity by default. onCreate inflates the
 * layout, makes the window background transparent, adds 10dp side margins to the container,
 * applies the texts and caps the content height once layout is done. Clicking the button dismisses
 * the dialog, and each click routed here goes to the analytics helper.
 */
package com.pridador.android.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pridador.android.ui.R;
import com.pridador.android.ui.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DesDialog extends AlertDialog implements View.OnClickListener {
    private String mTitle;
    private String mTips;
    private int mGravity = Gravity.CENTER;

    public DesDialog(Context context, String title, String tips) {
        super(context);
        this.mTitle = title;
        this.mTips = tips;
    }

    public DesDialog(Context context, String title, String tips,int gravity) {
        super(context);
        this.mTitle = title;
        this.mTips = tips;
        this.mGravity = gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_single_button_layout);

        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The cast requires cl_container's layout params to be FrameLayout.LayoutParams, or
        // onCreate throws ClassCastException; the margins are changed in place on that params
        // object.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.findViewById(R.id.cl_container).getLayoutParams();
        layoutParams.setMargins(DensityUtil.dp2px(getContext(), 10.0F), 0, DensityUtil.dp2px(getContext(), 10.0F), 0);

        TextView titleText = (TextView) findViewById(R.id.dialog_normal_title);
        // Null or empty title and tips both show as empty text.
        titleText.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        final TextView contentText = (TextView) findViewById(R.id.dialog_normal_content);
        contentText.setText(TextUtils.isEmpty(mTips) ? "" : mTips);
        contentText.setGravity(mGravity);
        // 内容高度不超过屏幕高度的 35%
        contentText.post(() -> {
            // Runs in a posted task so that getHeight holds the laid-out size. For example, a
            // 2000px screen gives a 700px cap, so a 900px body is cut to 700px and the rest
            // scrolls through the movement method set below.
            if (contentText.getHeight() > (int) (DensityUtil.getScreenHeight(getContext()) * 0.35)) {
                contentText.setHeight((int) (DensityUtil.getScreenHeight(getContext()) * 0.35));
            }
        });
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView ok = (TextView) findViewById(R.id.dialog_normal_button);
        ok.setText(ok.getResources().getString(R.string.bl_i_know));
        ok.setOnClickListener(DesDialog.this);

    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the button dismisses the dialog; the tracking call still runs for any view routed
        // here.
        if (v.getId() == R.id.dialog_normal_button) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
