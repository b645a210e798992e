/*
 * Fills the cookie preferences file with a sign-in token, a city and one other cookie, then opens
 * the settings page with a plain intent. It confirms the clear-cache dialog and checks that only
 * the token and city cookies remain.
 */
package com.android.benlai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Clearing the cache from the settings page (opened as the account tab opens it) keeps only the sign-in cookies. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsActivityTest {

    @Test
    public void clearingTheCacheDropsAllCookiesButTheKeptOnes() {
        AppStart.createManifestProviders();
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences cookies = app.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        // commit writes synchronously, so all three cookies are in place before the page is built.
        cookies.edit().putString("cookie_ZDCustomerToken", "t1").putString("cookie_city", "sh")
                .putString("cookie_ad_track", "x").commit();

        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class,
                new Intent(app, UserSettingsActivity.class)).setup().get();
        settings.findViewById(R.id.user_clearCache).performClick();
        // The clear-cache row opens a confirmation dialog, and its right-hand button is the one
        // that goes on to clear.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_normal_right_txt).performClick();
        // Runs the work the confirm click posted to the main thread before the preferences are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("t1", cookies.getString("cookie_ZDCustomerToken", null));
        assertEquals("sh", cookies.getString("cookie_city", null));
        assertFalse(cookies.contains("cookie_ad_track"));
    }
}
