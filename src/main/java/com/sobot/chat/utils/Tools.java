/*
 * Debounces clicks per view by storing the time of the last accepted click as a tag on that view;
 * both public methods return true when the click should be ignored.
 */
package com.sobot.chat.utils;

import android.view.View;

import com.sobot.chat.R;

public class Tools {
    private static final long INTERNAL_TIME = 1500;

    public static boolean isFastDoubleClick(View view) {
        return isInvalidClick(view);
    }

    private static boolean isInvalidClick(View view) {
        return isInvalidClick(view, INTERNAL_TIME);
    }

    public static boolean isFastDoubleClick(View view, long interval) {
        return isInvalidClick(view, interval);
    }

    /**
     * Example with the default 1500 ms: clicks at 1000, 2000 and 2600 return false, true, false. A
     * rejected click does not update the stored time, so 2600 is measured from 1000.
     */
    private static boolean isInvalidClick(View view, long interval) {
        long currentMillis = System.currentTimeMillis();
        boolean isInvalid = false;
        Object lastClickMillis = view.getTag(R.id.sobot_last_click_time);
        if (lastClickMillis == null) {
            view.setTag(R.id.sobot_last_click_time, currentMillis);
            return false;
        }
        if (currentMillis - (long) lastClickMillis < interval) {
            isInvalid = true;
        }
        if (!isInvalid) {
            view.setTag(R.id.sobot_last_click_time, currentMillis);
        }
        return isInvalid;
    }
}
