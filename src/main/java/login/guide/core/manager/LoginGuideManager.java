package login.guide.core.manager;

import android.content.Context;
import android.content.Intent;

import com.android.benlai.activity.LoginGuideActivity;
import com.android.benlai.basic.BasicApplication;
import com.android.pridador.data.PreferenceStore;

/**
 * Shows a guest the login guide (LoginGuideActivity) once per installation. The tab screen calls
 * prepare() after the privacy prompt was accepted and only for a user who is not signed in.
 */
public final class LoginGuideManager {

    /** Set once the guide was shown, so it does not come back on the next start. */
    static final String KEY_GUIDE_SHOWN = "login_guide_shown";

    private static final LoginGuideManager INSTANCE = new LoginGuideManager();

    private LoginGuideManager() {
    }

    public static LoginGuideManager getInstance() {
        return INSTANCE;
    }

    /** Opens the guide unless it was shown before. */
    public void prepare() {
        if (PreferenceStore.getBoolean(KEY_GUIDE_SHOWN, false)) {
            return;
        }
        // The flag is stored before the start, so the guide shows at most once, even if starting
        // fails.
        PreferenceStore.putBoolean(KEY_GUIDE_SHOWN, true);
        // This is the application context, hence NEW_TASK below.
        Context context = BasicApplication.getInstance();
        Intent intent = new Intent(context, LoginGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
