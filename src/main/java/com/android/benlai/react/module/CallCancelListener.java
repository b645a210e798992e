/*
 * Unlike CallConfirmListener, it places no phone call; its click handler only dismisses the dialog
 * that received the click, whichever button was pressed.
 */
package com.android.benlai.react.module;

import android.content.DialogInterface;

import com.android.benlai.view.ConfirmDialog;

/** "Call customer service" declined: the prompt closes. */
class CallCancelListener implements DialogInterface.OnClickListener {

    CallCancelListener(ReactNativeActivityModule module, ConfirmDialog dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
