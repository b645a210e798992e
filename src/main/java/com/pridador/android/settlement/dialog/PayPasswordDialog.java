/*
 * Collects the pay password in a numeric password field, with an optional red tips line under the
 * title. Confirm passes the text to the listener only when it has exactly LENGTH characters,
 * closing the dialog first. Shorter or longer input does nothing and the dialog stays open.
 */
package com.pridador.android.settlement.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for the six-digit pay password before assets are used; tips (e.g. "wrong password") shows
 * above the input. The password goes to the listener once six digits are entered.
 */
public class PayPasswordDialog extends AlertDialog {

    /**
     * This length is only enforced at confirm. No maximum is set on the field, so more than six
     * digits can be typed and are then ignored.
     */
    private static final int LENGTH = 6;

    private final String tips;
    private final PayPasswordListener listener;

    public PayPasswordDialog(Context context, String tips, PayPasswordListener listener) {
        super(context, com.pridador.android.ui.R.style.AlertDialog_Default_Theme);
        this.tips = tips;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = DialogViews.column(getContext());
        DialogViews.title(layout, "请输入支付密码");
        // Null or empty tips leave the line out. The settlement presenter passes "" on a first
        // prompt.
        if (!TextUtils.isEmpty(tips)) {
            DialogViews.text(layout, tips, 13, 0xFFD32F2F);
        }
        final EditText input = new EditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        layout.addView(input);
        DialogViews.button(layout, "确定", v -> {
            String password = input.getText().toString();
            if (password.length() == LENGTH) {
                dismiss();
                listener.onInputFinishListener(password);
            }
        });
        setContentView(layout);
    }

    public interface PayPasswordListener {
        void onInputFinishListener(String password);
    }
}
