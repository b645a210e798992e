package helper.common.android.link;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the phone's app store (where the user rates or updates it).
 */
public final class PageNavigator {

    private static final PageNavigator INSTANCE = new PageNavigator();

    private PageNavigator() {
    }

    public static PageNavigator getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing opens without a context or when no app store is installed.
     */
    public void open(Context context) {
        if (context == null) {
            return;
        }
        // The market URI names this app's own package, so the store shows this app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // The context may be the application, which can start an activity only as a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app store on this phone
        }
    }
}
