/*
 * Shows a two-button prompt whose title, message and button labels are stored by chained setters
 * and only written into the layout when onCreate runs, so they must be set before the dialog is
 * first shown. Either button dismisses the dialog and then reports the choice to the optional
 * UpdateVersionListener; the confirm callback is also dropped when ClickUtils.isFastClick flags
 * the click.
 */
package com.android.benlailife.activity.library.update;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.benlai.tool.ClickUtils;
import com.pridador.android.ui.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateAlertDialog extends AlertDialog implements View.OnClickListener {
    private UpdateVersionListener listener;
    private String titleStr;
    private String messageStr;
    private String cancleStr;
    private String enableStr;

    /**
     * Callbacks for the two buttons; each runs after the dialog has already been dismissed.
     */
    public interface UpdateVersionListener {
        void onCancel();
        void onConfirm();
    }

    public UpdateAlertDialog(Context context) {
        super(context);
        // A touch outside the dialog leaves the prompt open, so the user has to answer it through
        // the buttons.
        setCanceledOnTouchOutside(false);
    }

    public UpdateAlertDialog setUpdateVersionListener(UpdateVersionListener listener) {
        this.listener = listener;
        return this;
    }

    public UpdateAlertDialog setMTitle(String title) {
        this.titleStr = title;
        return this;
    }

    public UpdateAlertDialog setMMessage(String message) {
        this.messageStr = message;
        return this;
    }

    public UpdateAlertDialog setCancelText(String cancleStr) {
        this.cancleStr = cancleStr;
        return this;
    }

    public UpdateAlertDialog setEnableText(String enableStr) {
        this.enableStr = enableStr;
        return this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_normal_left_txt) {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (id == R.id.dialog_normal_right_txt) {
            dismiss();
            // The dialog closes even when the click counts as too fast; only the onConfirm call is
            // skipped in that case.
            if (listener != null && !ClickUtils.isFastClick(v)) {
                listener.onConfirm();
            }
        }
        // Runs for every click, including ids this method does not handle, so the click is
        // recorded by the analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_title_normal_layout);

        TextView title = (TextView) findViewById(R.id.dialog_normal_title);
        // Calling a setter after this point changes only the field, not the TextView that was
        // already filled.
        title.setText(titleStr);
        TextView content = (TextView) findViewById(R.id.dialog_normal_content);
        content.setText(messageStr);

        TextView left = (TextView) findViewById(R.id.dialog_normal_left_txt);
        left.setText(cancleStr);
        left.setOnClickListener(this);

        TextView right = (TextView) findViewById(R.id.dialog_normal_right_txt);
        right.setText(enableStr);
        right.setOnClickListener(this);
    }
}
