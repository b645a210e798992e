/*
 * Tests the clause screen: it shows the given page, or the user agreement when no page is given,
 * and only the privacy policy offers to recall consent. The single test starts no stub server. It
 * clears the privacy refusal, opens the privacy policy, checks the loaded page, the recall panel
 * and the dialog behind its button, then opens the screen without a URL and checks the default
 * agreement page with the panel hidden.
 */
package com.android.benlai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.tool.AppConfig;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Clauses (/user/clause): the page given (the user agreement by default); the privacy policy offers to recall the consent. */
@RunWith(RobolectricTestRunner.class)
public class UserClauseActivityTest {

    @Test
    public void thePrivacyPolicyOffersToRecallTheConsentAndOtherPagesDoNot() {
        AppStart.createManifestProviders();
        AppConfig.getInstance().setPrivacyRefused(false);

        UserClauseActivity privacy = open("https://m.shop.example/contentArticle/48.html");
        WebView page = privacy.findViewById(R.id.user_clause_webview);
        // startsWith allows the screen to add to the URL it loads; the loaded URL is the failure
        // message.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("https://m.shop.example/contentArticle/48.html"));
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.cl_recall_privacy).getVisibility());
        privacy.findViewById(R.id.tv_recall_privacy_ubtton).performClick();
        // The recall button must open a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A null URL falls back to the user agreement page.
        UserClauseActivity agreement = open(null);
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.user_clause_webview)).getLastLoadedUrl()
                .startsWith("https://m.shop.example/contentArticle/47.html"));
        // Pages other than the privacy policy hide the recall panel.
        assertEquals(View.GONE, agreement.findViewById(R.id.cl_recall_privacy).getVisibility());
    }

    private static UserClauseActivity open(String url) {
        Postcard route = ARouter.getInstance().build("/user/clause").withString("url", url).withString("title", "条款");
        LogisticsCenter.completion(route);
        // Fails if the route resolves to a different screen.
        assertEquals(UserClauseActivity.class, route.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserClauseActivity.class).putExtras(route.getExtras());
        return Robolectric.buildActivity(UserClauseActivity.class, intent).setup().get();
    }
}
