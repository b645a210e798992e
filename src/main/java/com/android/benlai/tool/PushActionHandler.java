package com.android.benlai.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.data.UserSession;

/**
 * A push received while a screen is shown: a dialog with its title and message and its buttons
 * (one or two), each opening its own link; with no buttons, OK opens the message's link.
 */
public class PushActionHandler {

    private final Activity activity;

    public PushActionHandler(Activity activity) {
        this.activity = activity;
    }

    /** The push tags of this user: the site the app shows (comma-separated). */
    public static String getTags(Context context) {
        // The tags are simply the session's site number.
        return UserSession.getInstance().getSiteNo();
    }

    public void handlePush(String link, String title, int pushMessageType, String message, String firstWord, String secondWord,
                           String firstUrl, String secondUrl, String firstWordTitle, String secondWordTitle) {
        // No dialog is shown over a missing or finishing screen; the push is dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
        if (!TextUtils.isEmpty(firstWord)) {
            // firstWord goes on the negative button and secondWord on the positive one, so the
            // platform places them as cancel and confirm.
            builder.setNegativeButton(firstWord, (d, w) -> open(firstUrl, firstWordTitle));
        }
        if (!TextUtils.isEmpty(secondWord)) {
            builder.setPositiveButton(secondWord, (d, w) -> open(secondUrl, secondWordTitle));
        }
        // OK appears only when neither word is given, and it opens the message's own link with its
        // title.
        if (TextUtils.isEmpty(firstWord) && TextUtils.isEmpty(secondWord)) {
            builder.setPositiveButton(android.R.string.ok, (d, w) -> open(link, title));
        }
        builder.show();
    }

    private static void open(String url, String title) {
        // A button without a url only closes the dialog.
        if (!TextUtils.isEmpty(url)) {
            CommonUtils.openJump(false, url, title == null ? "" : title);
        }
    }
}
