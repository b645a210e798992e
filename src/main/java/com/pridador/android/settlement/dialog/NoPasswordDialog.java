package com.pridador.android.settlement.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

/** Using the account's assets needs a pay password, and the user has not set one. */
public class NoPasswordDialog extends AlertDialog {

    /**
     * Only informs: there is no listener, so the caller is not told when it closes.
     */
    public NoPasswordDialog(Context context) {
        super(context, com.pridador.android.ui.R.style.AlertDialog_Default_Theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = DialogViews.column(getContext());
        DialogViews.title(layout, "使用账户资产需要支付密码，请先设置支付密码");
        DialogViews.button(layout, "我知道了", v -> dismiss());
        setContentView(layout);
    }
}
