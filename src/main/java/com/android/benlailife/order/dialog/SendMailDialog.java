/*
 * Collects an email address, prefilled with a default, and reports it through SendMailListener
 * once StringUtils2.isEmail accepts it. The dialog cannot be cancelled by the back key or by
 * touching outside it. Cancel dismisses. Send either closes the dialog and calls the listener, or
 * keeps it open and shows an error line. etInput and errorMsg are set in onCreate and read in
 * onClick, so clicks depend on onCreate having run.
 */
package com.android.benlailife.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.order.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SendMailDialog extends AlertDialog implements View.OnClickListener {

    private SendMailListener listener;
    private EditText etInput;
    private TextView errorMsg;
    /**
     * May be null or empty, in which case the input simply starts blank.
     */
    private String defaultMail;

    public SendMailDialog(Context context, String mail, SendMailListener mailListener) {
        super(context);
        listener = mailListener;
        defaultMail = mail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_normal_input_layout);

        TextView title = findViewById(R.id.dialog_normal_title);
        title.setText(title.getResources().getString(R.string.bl_send_mail_title));

        etInput = findViewById(R.id.dialog_normal_input);
        etInput.setText(defaultMail);
        if (StringUtils2.isNotEmpty(defaultMail)) {
            // This puts the cursor after the prefilled address; it is skipped for a null or empty
            // default, where length() could not be taken on null.
            etInput.setSelection(defaultMail.length());
        }
        errorMsg = findViewById(R.id.dialog_input_error_msg);

        TextView left = findViewById(R.id.dialog_normal_left_txt);
        TextView right = findViewById(R.id.dialog_normal_right_txt);

        left.setText(left.getResources().getString(R.string.bl_cancel));
        left.setOnClickListener(this);
        right.setText(right.getResources().getString(R.string.bl_send));
        right.setOnClickListener(this);

        Window window = getWindow();
        // Clearing this flag lets the EditText bring up the soft keyboard inside the dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.dialog_normal_left_txt) {
            dismiss();
        } else if (i == R.id.dialog_normal_right_txt) {
            // The text is checked exactly as typed; no trimming is done, so surrounding spaces
            // reach isEmail.
            String mail = etInput.getText().toString();
            if (StringUtils2.isEmail(mail)) {
                dismiss();
                listener.onMailEntered(mail);
            } else {
                // The dialog stays open for another try; the message remains visible until the
                // dialog closes.
                errorMsg.setText(R.string.bl_send_mail_error_msg);
            }
        }
        // 埋点SDK
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface SendMailListener {

        void onMailEntered(String mail);
    }

}
