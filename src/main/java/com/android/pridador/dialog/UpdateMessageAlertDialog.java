/*
 * Presents an update prompt with a message and confirm and cancel buttons, passing the download
 * URL and version to the listener on confirm. When the update is mandatory, the cancel button is
 * hidden. Each tap on either button dismisses the dialog and is then reported to Sensors
 * analytics.
 */
package com.android.pridador.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.benlai.tool.ClickUtils;
import com.android.benlailife.activity.library.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateMessageAlertDialog extends AlertDialog implements View.OnClickListener {

    private String msg;
    private boolean isMandatoryUpdate = false;
    private UpdateListener listener;
    private String downloadURL;
    private String version;

    public UpdateMessageAlertDialog(Context context, String msg, boolean isMandatoryUpdate,
                                    String downloadURL, String version, UpdateListener lis) {
        super(context);
        this.msg = msg;
        this.isMandatoryUpdate = isMandatoryUpdate;
        this.downloadURL = downloadURL;
        this.listener = lis;
        this.version = version;
    }

    public interface UpdateListener {
        void onConfirmUpdate(String updateURL, String version);

        void onCancelUpdate();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.btn_finish) {
            // ignore rapid repeated taps
            if (!ClickUtils.isFastDoubleClick(v)) {
                listener.onConfirmUpdate(downloadURL, version);
            }
            dismiss();
        }
        if (v.getId() == R.id.btn_cancel) {
            listener.onCancelUpdate();
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView content = (TextView) findViewById(R.id.tv_content);
        TextView btn_finish = (TextView) findViewById(R.id.btn_finish);
        TextView btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        content.setText(msg);
        btn_finish.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Hiding cancel leaves confirm as the only button, and the dialog also ignores the back
        // key and outside taps.
        if (isMandatoryUpdate) {
            btn_cancel.setVisibility(View.GONE);
        }
    }
}
