/*
 * Checks the in-app browser reached through the /home/x5 route, with a StubServer up during each
 * test. open resolves the route with a url and a title, builds the destination activity and
 * returns its web_view. The tests then read what the WebView was asked to load through
 * ShadowWebView. They also call the page's WebViewClient by hand with links that a page could
 * follow.
 */
package com.android.pridador.x5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.activity.productdetail.ProductDetailNewActivity;
import com.android.benlai.request.basic.ServerConfig;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The in-app browser (/home/x5, CommonUtils.openWebPage) shows its page in X5MWebView. */
@RunWith(RobolectricTestRunner.class)
public class X5MWebViewTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anAppPageGetsTheAppsHeadersAndItsProductLinksOpenTheDetail() {
        WebView web = open(ServerConfig.BASE_URL + "h5/special.html");
        ShadowWebView page = shadowOf(web);
        assertTrue(web instanceof X5MWebView);
        assertEquals(ServerConfig.BASE_URL + "h5/special.html", page.getLastLoadedUrl());
        // Pages under ServerConfig.BASE_URL get the app's extra headers, and platform is one of
        // them.
        assertEquals("android", page.getLastAdditionalHttpHeaders().get("platform"));

        // The client is asked directly; true means the app takes over the link instead of the
        // WebView.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, ServerConfig.BASE_URL + "product/1003.html"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailNewActivity.class.getName(), started.getComponent().getClassName());
        // The 1003 in the product page's path reaches the detail screen as productSysNo.
        assertEquals("1003", started.getStringExtra("productSysNo"));
    }

    @Test
    public void anOutsidePageGetsNoHeadersAndATelLinkAsksFirst() {
        WebView web = open("https://help.example/faq.html");
        // An address outside BASE_URL is loaded with an empty header map.
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().isEmpty());

        // A tel link is taken by the app, which shows a dialog instead of dialling.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000123456"));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ask);
        assertTrue(ask.isShowing());
        // No activity has been started while the dialog is showing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // false leaves the outside https link for the WebView to load itself.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://help.example/next.html"));
    }

    private static WebView open(String url) {
        Postcard route = ARouter.getInstance().build("/home/x5").withString("url", url).withString("title", "T");
        LogisticsCenter.completion(route);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        // asSubclass turns the route's destination into an Activity class for buildActivity, and
        // throws ClassCastException if it is not one.
        Activity browser = Robolectric.buildActivity(route.getDestination().asSubclass(Activity.class), intent).setup().get();
        // Runs the work posted during setup before the WebView is returned and its shadow read.
        ShadowLooper.idleMainLooper();
        return browser.findViewById(R.id.web_view);
    }
}
