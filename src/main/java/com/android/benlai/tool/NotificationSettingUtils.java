package com.android.benlai.tool;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system page where the user lets this app post notifications.
 */
public final class NotificationSettingUtils {

    private NotificationSettingUtils() {
    }

    public static void openSettings(Activity activity) {
        // With no activity, nothing opens.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // This extra picks which app's notification page the system shows.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
