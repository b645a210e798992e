/*
 * Asks the user to add a delivery address. One button closes the dialog and calls toAdd, and the
 * cancel button closes it and calls cancelAdd. The listener hears nothing if the dialog is closed
 * any other way, such as with the back key.
 */
package com.pridador.android.settlement.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

/** The settlement has no delivery address: add one, or close the prompt. */
public class NoAddressDialog extends AlertDialog {

    private final NoAddressListener listener;

    public NoAddressDialog(Context context, NoAddressListener listener) {
        super(context, com.pridador.android.ui.R.style.AlertDialog_Default_Theme);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = DialogViews.column(getContext());
        DialogViews.title(layout, "您还没有收货地址");
        DialogViews.button(layout, "新增收货地址", v -> {
            // Each button closes the dialog before calling the listener, so the listener always
            // runs with the dialog already gone.
            dismiss();
            listener.toAdd();
        });
        DialogViews.button(layout, getContext().getString(android.R.string.cancel), v -> {
            dismiss();
            listener.cancelAdd();
        });
        setContentView(layout);
    }

    public interface NoAddressListener {
        void toAdd();

        void cancelAdd();
    }
}
