/*
 * Shows a two-button dialog that asks the user to confirm one account as the main account. The
 * message joins fixed text, the bean's nickname colored by colorSpan, and the bean's tips. Cancel
 * only closes the dialog. Confirm passes the bean's customer number to the listener, then closes
 * the dialog. Both buttons report the click to the analytics helper. The bean and the listener
 * come in through the constructor because onCreate and the confirm handler read them.
 */
package com.pridador.android.oauth.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pridador.android.oauth.R;
import com.pridador.android.oauth.model.AccountChoiceBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AccountChoiceDialog extends AlertDialog {
    /**
     * Called only from the confirm button, and it receives the customer number, not a list
     * position.
     */
    private AccountChoiceListener listener;
    private AccountChoiceBean mBean;

    public AccountChoiceDialog(Context context, AccountChoiceListener listener, AccountChoiceBean bean) {
        super(context);
        this.listener = listener;
        mBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_layout);
        TextView content = findViewById(R.id.dialog_normal_content);
        TextView cancelTv = findViewById(R.id.dialog_normal_left_txt);
        TextView confirmTv = findViewById(R.id.dialog_normal_right_txt);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("确认选择");
        // Only the nickname gets the highlight color; the fixed text and the tips around it keep
        // the view's default color.
        spannableStringBuilder.append(colorSpan(mBean.getNickName()));
        spannableStringBuilder.append("为您的主账号。");
        spannableStringBuilder.append(mBean.getTips());
        content.setText(spannableStringBuilder);
        content.setGravity(Gravity.LEFT);
        cancelTv.setText(R.string.bl_cancel);
        confirmTv.setText(R.string.bl_ensure);

        cancelTv.setOnClickListener(v -> onCancelClick(v));
        confirmTv.setOnClickListener(v -> onConfirmClick(v));
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        // The listener gets the id before dismiss, so it runs while the dialog is still showing.
        listener.onChoice(mBean.getCustomerSysNo());
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private CharSequence colorSpan(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The span covers the whole string, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps the
        // color from spreading to text appended after it in the message.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6900"))
                , 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public interface AccountChoiceListener {
        /**
         * selectId holds a customer number, as passed by onConfirmClick.
         */
        void onChoice(int selectId);
    }
}
