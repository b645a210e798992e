package com.android.benlai.react.module;

import android.app.Activity;
import android.content.DialogInterface;

import com.android.benlai.tool.AppConfig;
import com.android.benlai.view.ConfirmDialog;

/** "Call customer service" confirmed: the prompt closes and the dialer opens with the configured number. */
class CallConfirmListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    /**
     * The module and dialog go unused; only the activity is kept, to start the dialer.
     */
    CallConfirmListener(ReactNativeActivityModule module, ConfirmDialog dialog, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The number is read at click time, not when the prompt opened.
        ReactNativeActivityModule.startPhoneCall(activity, AppConfig.getInstance().getCustomerServicePhone());
    }
}
