package com.android.benlai.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.android.benlailife.activity.library.R;

/**
 * Message and confirmation prompts of a screen, one at a time: showing a new prompt closes the one
 * still open. Plain messages and errors have one "OK" button; a confirmation has an "OK" and a
 * "Cancel" button with their listeners.
 */
public class ConfirmDialog {
    private final Context context;
    private AlertDialog current;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public void show(String message) {
        showMessage(message);
    }

    public void showMessage(String message) {
        // A null or empty message opens nothing and leaves any open prompt as it is.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        open(new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.bl_ensure, (dialog, which) -> dialog.dismiss()));
    }

    public void showError(String message) {
        showMessage(message);
    }

    public void showConfirm(DialogInterface.OnClickListener onConfirm, DialogInterface.OnClickListener onCancel) {
        show(context.getString(R.string.bl_ui_confirm_delete), R.string.bl_ensure, R.string.bl_cancel, onConfirm, onCancel);
    }

    /**
     * The message is not checked here, unlike showMessage. The listeners run from the buttons of
     * the built dialog.
     */
    public void show(String message, int confirmRes, int cancelRes,
                     DialogInterface.OnClickListener onConfirm, DialogInterface.OnClickListener onCancel) {
        open(new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(confirmRes, onConfirm)
                .setNegativeButton(cancelRes, onCancel));
    }

    /**
     * Dismissing the open prompt first keeps only one prompt on screen. current then holds the
     * newest one, so the next prompt can close it.
     */
    private void open(AlertDialog.Builder builder) {
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        current = builder.create();
        current.show();
    }
}
