package com.android.benlailife.order.dialog;

/**
 * The answer to the order-change confirmations (ModifyDialog, Modify2BackDialog): onConfirm is the
 * dialog's left ("cancel") button, with fromBack telling which dialog asked; onCancel its right
 * ("ensure") button.
 */
public interface ModifyListener {

    void onConfirm(boolean fromBack);

    void onCancel();
}
