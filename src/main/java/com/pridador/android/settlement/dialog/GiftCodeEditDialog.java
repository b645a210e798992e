/*
 * Lets the user type the gift-code deduction in a decimal field. The field starts with the current
 * amount and sits under a line showing the available balance. Confirm parses the text and, when
 * the amount lies from 0 to maxAmount inclusive, closes the dialog and passes the amount to the
 * listener. Otherwise a toast names the range and the dialog stays open.
 */
package com.pridador.android.settlement.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Edits the amount to deduct with gift codes: starts from the current deduction, accepts an amount
 * from 0 to the asset's maximum and hands it to the listener.
 */
public class GiftCodeEditDialog extends AlertDialog {

    private final GiftCodeAmountListener listener;
    private final String totalAmount;
    private final String currentAmount;
    private final double maxAmount;

    public GiftCodeEditDialog(Context context, GiftCodeAmountListener listener, String totalAmount, String currentAmount, double maxAmount) {
        // super(context) takes the default dialog theme, not the style the other settlement
        // dialogs pass.
        super(context);
        this.listener = listener;
        this.totalAmount = totalAmount;
        this.currentAmount = currentAmount;
        this.maxAmount = maxAmount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = DialogViews.column(getContext());
        DialogViews.title(layout, "修改抵扣金额");
        DialogViews.text(layout, "可用余额 ¥" + totalAmount, 13, 0xFF666666);
        final EditText input = new EditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setText(currentAmount);
        layout.addView(input);
        DialogViews.button(layout, "确定", v -> {
            double amount;
            try {
                amount = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // Empty or unparseable text becomes -1 so that the range check below rejects it;
                // Double.parseDouble("") throws here too.
                amount = -1;
            }
            // Both bounds are inclusive. With maxAmount 50, "50" passes and "50.01" fails, and the
            // toast prints the double as "50.0".
            if (amount < 0 || amount > maxAmount) {
                Toast.makeText(getContext(), "请输入 0 到 " + maxAmount + " 之间的金额", Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            listener.onAmtEdit(amount);
        });
        setContentView(layout);
    }

    public interface GiftCodeAmountListener {
        void onAmtEdit(double amount);
    }
}
