package com.android.pridador.tool;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.android.benlai.view.BluiHandle;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.update.UpdateIntentService;

/**
 * Offers a new version: the dialog shows the version and its change log, and confirming downloads
 * the apk (UpdateIntentService). An upgrade (forced) has no cancel button unless cancelable.
 */
public class UpgradeDownloader {

    private final Context context;
    private final String apkUrl;

    public UpgradeDownloader(Context context, String apkUrl) {
        this.context = context;
        this.apkUrl = apkUrl;
    }

    public void showUpgradeDialog(String newVersion, String updateLog, Activity activity, boolean cancelable) {
        show(newVersion, updateLog, activity, cancelable ? R.string.message_center_version_upgrade_false : 0);
    }

    public void showDownloadDialog(String newVersion, String updateLog, Activity activity, boolean cancelable) {
        show(newVersion, updateLog, activity, R.string.message_center_version_upgrade_false);
    }

    private void show(String newVersion, String updateLog, Activity activity, int cancelRes) {
        final BluiHandle dialog = new BluiHandle(activity);
        dialog.show(newVersion, updateLog, R.string.upgrade_now, cancelRes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UpdateIntentService.start(context, apkUrl);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
