/*
 * Dialog prompting the user to turn on push notifications; back and outside taps do not close it,
 * only its two images do. Tapping the background image dismisses the dialog and opens the system
 * app details settings for a fixed package, while the close image only dismisses. Each click goes
 * to the analytics helper.
 */
package com.pridador.android.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.pridador.android.ui.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PushHintDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Kept so the settings screen can be started after the dialog is dismissed.
     */
    private Context mContext;

    public PushHintDialog(Context context) {
        super(context, R.style.AlertDialog_Default_Theme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_push_hint);
        ImageView bg = findViewById(R.id.push_hint_bg);
        ImageView close = findViewById(R.id.push_hint_close);
        // The null checks let the layout leave out either image without a crash.
        if (bg != null) {
            bg.setOnClickListener(this);
        }
        if (close != null) {
            close.setOnClickListener(this);
        }
    }

    private void openSystemPushSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK lets startActivity work even when mContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setData(Uri.parse("package:com.android.benlailife.activity"));
        mContext.startActivity(intent);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.push_hint_bg) {
            dismiss();
            openSystemPushSetting();
        } else if (id == R.id.push_hint_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
