package com.android.benlailife.activity.library.listener;

/**
 * Answer of a two-button confirmation dialog.
 */
public interface ConfirmDialogListener {
    /**
     * Called for the confirming button. onCancel is called for the other one.
     */
    void onConfirm();

    void onCancel();
}
