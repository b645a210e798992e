/*
 * Alert dialog that shows a title, a scrollable tip text and a single button that closes it.
 * Title, tips and gravity are stored by the constructors and applied in onCreate. The tip's height
 * is capped after layout, so long text scrolls instead of growing the dialog.
 */
package com.pridador.android.settlement.dialog;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.pridador.android.settlement.R;
import com.pridador.android.ui.util.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DesDialog extends AlertDialog implements View.OnClickListener{
    /**
     * Title and tips default to empty strings. The three-argument constructor keeps the centred
     * gravity.
     */
    private String mTitle = "";//标题
    private String mTips = "";//标题下面的提示
    private int mGravity = Gravity.CENTER;
    public DesDialog(@NonNull Context context, String title, String tips) {
        super(context);
        mTitle = title;
        mTips = tips;
    }

    public DesDialog(@NonNull Context context,String title,String tips, int gravity) {
        super(context);
        mTitle = title;
        mTips = tips;
        mGravity = gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_single_button_layout);
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // A transparent window background lets the layout's own container draw the dialog's shape.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View clContainer = contentView.findViewById(R.id.cl_container);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) clContainer.getLayoutParams();
        // Gives the container 10dp side margins. The cast needs the container's parent to be a
        // FrameLayout.
        params.setMargins(DensityUtils.dp2px(getContext(),10),0, DensityUtils.dp2px(getContext(),10),0);
        TextView titleTx = findViewById(R.id.dialog_normal_title);
        // A null or empty title is shown as an empty string.
        titleTx.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);


        TextView tipsTx = findViewById(R.id.dialog_normal_content);
        tipsTx.setText(!TextUtils.isEmpty(mTips) ? mTips : "");
        tipsTx.setGravity(mGravity);

        // The tip's real height is known only after layout, so the cap check is posted to run
        // after the view has been measured.
        tipsTx.post(()->{
                limitHeight(tipsTx);
        });

        // Scrolling lets text beyond the capped height still be read.
        tipsTx.setMovementMethod(ScrollingMovementMethod.getInstance());

        TextView confirmTx = findViewById(R.id.dialog_normal_button);
        confirmTx.setText(confirmTx.getResources().getString(R.string.bl_settlement_i_know));
        confirmTx.setOnClickListener(this);
    }

    private void limitHeight(TextView tips){
        // The cap is 35% of screen height. On a 2000px screen the cap is 700px, so a 900px tip is
        // cut to 700px and smaller tips keep their height.
        int maxHeight = (int)(DensityUtils.getScreenHeight(getContext()) * 0.35);
        if(tips.getHeight() > maxHeight){
            tips.setHeight(maxHeight);
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the button dismisses the dialog.
        if(view.getId() == R.id.dialog_normal_button){
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
