/*
 * Wraps either a system Toast or a PridaDorToast, chosen at construction by isNotificationEnabled,
 * and passes show and cancel on to whichever it holds.
 */
package com.pridador.android.camera.toast;

import android.content.Context;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;
import android.widget.Toast;

/**
 * 检测是否打开通知Notification，未打开时使用BenLaiToast显示
 */

public class BLToast {
    /**
     * These match the values of Toast.LENGTH_SHORT and Toast.LENGTH_LONG; duration is passed
     * unchanged to the chosen toast.
     */
    public final static int LENGTH_SHORT = 0;
    public final static int LENGTH_LONG = 1;
    /**
     * Holds either a Toast or a PridaDorToast. show and cancel pick the type by instanceof.
     */
    private Object mToast;
    /**
     * This field is static and rewritten by every construction, so all instances share it, but it
     * is only read in the constructor right after being set.
     */
    private static int checkNotification = 0;

    public BLToast(Context context, String text, int duration) {
        boolean isEnable = isNotificationEnabled(context);
        if (isEnable) {
            checkNotification = 0;
        } else {
            checkNotification = 1;
        }
        // When notifications are off, PridaDorToast is used in place of the system Toast.
        if (checkNotification == 1) {
            mToast = PridaDorToast.makeText(context, text, duration);
        } else {
            mToast = Toast.makeText(context, text, duration);
        }
    }

    /**
     * This constructor is private and is reached through makeText(Context, int, int); for the
     * system Toast, the int is used as a string resource id.
     */
    private BLToast(Context context, int text, int duration) {
        boolean isEnable = isNotificationEnabled(context);
        if (isEnable) {
            checkNotification = 0;
        } else {
            checkNotification = 1;
        }
        if (checkNotification == 1) {
            mToast = PridaDorToast.makeText(context, text, duration);
        } else {
            mToast = Toast.makeText(context, text, duration);
        }

    }

    public static BLToast makeText(Context context, String text, int duration) {
        return new BLToast(context, text, duration);
    }

    public static BLToast makeText(Context context, int text, int duration) {
        return new BLToast(context, text, duration);
    }

    public void show() {
        if (mToast instanceof PridaDorToast) {
            ((PridaDorToast) mToast).show();
        } else if (mToast instanceof Toast) {
            ((Toast) mToast).show();
        }
    }

    public void cancel() {
        if (mToast instanceof PridaDorToast) {
            ((PridaDorToast) mToast).hideToast();
        } else if (mToast instanceof Toast) {
            ((Toast) mToast).cancel();
        }
    }

    private static boolean isNotificationEnabled(Context context) {
        // API 19 to 24 asks NotificationManagerCompat. From API 25 it always reports enabled, so
        // the system Toast is used. Below API 19 it reports disabled, so PridaDorToast is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return true;
        }
        return false;
    }
}
