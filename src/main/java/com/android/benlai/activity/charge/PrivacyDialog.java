/*
 * A BasicNormalDialog that only restyles its two buttons: once the base onCreate has run, it makes
 * both button labels fake-bold and turns the left one black. Each of its four constructors passes
 * its arguments unchanged to the matching base constructor.
 */
package com.android.benlai.activity.charge;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.android.benlailife.activity.library.dialog.BasicNormalDialog;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.pridador.image.R;

public class PrivacyDialog extends BasicNormalDialog {

    public PrivacyDialog(Context context, ConfirmDialogListener confirmDialogListener, String title, CharSequence message) {
        super(context, confirmDialogListener, title, message);
    }

    public PrivacyDialog(Context context, ConfirmDialogListener confirmDialogListener, String title, CharSequence message, String leftTxt) {
        super(context, confirmDialogListener, title, message, leftTxt);
    }

    public PrivacyDialog(Context context, ConfirmDialogListener confirmDialogListener, String title, CharSequence message, String leftTxt, String rightTxt) {
        super(context, confirmDialogListener, title, message, leftTxt, rightTxt);
    }

    public PrivacyDialog(Context context, ConfirmDialogListener confirmDialogListener, String title, CharSequence message, String leftTxt, String rightTxt, Boolean isShowClose) {
        super(context, confirmDialogListener, title, message, leftTxt, rightTxt, isShowClose);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView)findViewById(R.id.dialog_normal_right_txt)).getPaint().setFakeBoldText(true);
        TextView left=(TextView)findViewById(R.id.dialog_normal_left_txt);
        left.getPaint().setFakeBoldText(true);
        left.setTextColor(Color.BLACK);
    }
}
