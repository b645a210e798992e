/*
 * Checks that VIEW links of the pridador scheme resolve to SchemeFilterActivity, which finishes
 * after starting the screen the link names with the link's query values as extras. Each test
 * starts a StubServer and stops it afterwards. The app's state before the link differs from test
 * to test. In a fresh test the link reaches the launcher. launchToTheMainScreen walks the first
 * launch through the privacy popup and the advert to MainActivity, and runAppOnceAndLeaveIt also
 * brings the app back once and then leaves it in the background. open performs the resolution and
 * returns whatever the entry started.
 */
package com.android.pridador.activity.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.android.benlai.activity.SubOrderPayActivity;
import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.activity.productdetail.ProductDetailNewActivity;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.pridador.activity.ProductListActivity;
import com.pridador.android.splash.LaunchXActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.android.benlailife.activity.AppStart.waitFor;

/** Links pridador://... reach SchemeFilterActivity (the manifest's VIEW filter) and open their page. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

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
    public void onFirstLaunchALinkOpensTheLauncher() {
        // Nothing has run yet in this test, so the link is routed to the launcher rather than to
        // the product page.
        Intent started = open("pridador://page/product/detail?productBasicSysNo=1001");
        assertEquals(LaunchXActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aLinkOpensItsPageWhileTheMainScreenIsUpOnFirstLaunch() throws Exception {
        launchToTheMainScreen();
        // The main screen is still up from launchToTheMainScreen, since its controller is never
        // paused in this test.
        Intent started = open("pridador://page/product/detail?productBasicSysNo=1003");
        assertEquals(ProductDetailNewActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aProductLinkOpensItsDetailOnceTheAppHasRun() throws Exception {
        runAppOnceAndLeaveIt();
        Intent started = open("pridador://page/product/detail?productBasicSysNo=1003");
        assertEquals(ProductDetailNewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1003", started.getStringExtra("productBasicSysNo"));
        // The deepLink flag defaults to false, so only an extra set along the link's path passes.
        assertTrue(started.getBooleanExtra("deepLink", false));
    }

    @Test
    public void aPageLinksValuesReachThePageInTheTypesItReads() throws Exception {
        runAppOnceAndLeaveIt();
        Intent started = open("pridador://page/order/list?default_selected=1");
        // The query holds the text "1", but getIntExtra returns its default 0 for a missing key or
        // a value of another type, so reading 1 proves the value was put as an int.
        assertEquals(1, started.getIntExtra("default_selected", 0));
    }

    @Test
    public void aListModuleLinkOpensTheProductListWithItsKeyword() throws Exception {
        runAppOnceAndLeaveIt();
        // Uri.encode percent-encodes the Chinese keyword; the extras must carry it decoded back to
        // 苹果.
        Intent started = open("pridador://module/list?keyword=" + Uri.encode("苹果"));
        assertEquals(ProductListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("苹果", started.getStringExtra("keyword"));
        // listed as a search for it
        assertEquals("searchAty", started.getStringExtra("intentFlag"));
        assertEquals("苹果", started.getStringExtra("query"));
    }

    @Test
    public void aPayLinkOpensThePayCounterWithTheOrdersExtras() throws Exception {
        runAppOnceAndLeaveIt();
        Intent started = open("pridador://module/pay?sysNo=2001&soType=2&source=mini");
        assertEquals(SubOrderPayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2001", started.getStringExtra("sysNo"));
        // sysNo stays a String, while soType, from the same kind of query text, must arrive as the
        // int 2.
        assertEquals(2, started.getIntExtra("soType", 0));
        assertEquals("mini", started.getStringExtra("source"));
    }

    @Test
    public void aLinkOfAnotherHostOpensNothing() throws Exception {
        runAppOnceAndLeaveIt();
        // Built without the BROWSABLE category or a package and handed straight to
        // SchemeFilterActivity, so the entry sees a host it does not route.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pridador://elsewhere/x"));
        SchemeFilterActivity entry = Robolectric.buildActivity(SchemeFilterActivity.class, link).setup().get();
        assertTrue(entry.isFinishing());
        // No activity was started, by the entry or the application.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The link as the system hands it on: the manifest's filter picks the entry, which opens the next screen. */
    public static Intent open(String url) {
        // BROWSABLE plus the app's own package makes resolution pick among this app's intent
        // filters, as a link opened from a browser is matched.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        // Fails early if the manifest filter no longer sends this link to the entry.
        assertEquals(SchemeFilterActivity.class.getName(), target.activityInfo.name);
        SchemeFilterActivity entry = Robolectric.buildActivity(SchemeFilterActivity.class, link).setup().get();
        // Runs the work the entry posted to the main thread before its finishing state and its
        // starts are read.
        ShadowLooper.idleMainLooper();
        assertTrue(entry.isFinishing());
        Intent started = shadowOf(entry).getNextStartedActivity();
        // The next screen may be recorded on the entry's shadow or on the application's, so the
        // entry is checked first and the application's queue second; the result is null when
        // neither started anything.
        return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** First launch as a user goes through it (privacy agreed, advert skipped, main screen), then the app goes to the background. */
    public static ActivityController<MainActivity> runAppOnceAndLeaveIt() throws Exception {
        ActivityController<MainActivity> controller = launchToTheMainScreen();
        // Pausing and stopping the main screen sends the app to the background.
        controller.pause().stop();
        ShadowLooper.idleMainLooper();
        controller.start().resume();   // back to the front: the app is awake
        // Waits until the app no longer asks for the splash, so a later link can go straight to
        // its page.
        waitFor(() -> com.android.benlai.tool.AppConfig.getInstance().needSplash() == false);
        controller.pause().stop();
        // Empties the started-activity queue so that a caller's open sees only the link's screen.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget what the start opened
        }
        // The controller is returned stopped, for a caller that wants to bring the screen back.
        return controller;
    }

    /** First launch: privacy agreed, advert skipped, the main screen up. */
    private static ActivityController<MainActivity> launchToTheMainScreen() throws Exception {
        ActivityController<LaunchXActivity> launching = Robolectric.buildActivity(LaunchXActivity.class).setup();
        FragmentActivity launcher = launching.get();
        ShadowLooper.idleMainLooper();
        // The privacy prompt is the latest popup window the application has shown.
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        privacy.getContentView().findViewById(R.id.tv_agree).performClick();
        ShadowLooper.idleMainLooper();
        // The skip button lives in the fragment hosted in launch_container.
        View skip = launcher.getSupportFragmentManager().findFragmentById(R.id.launch_container).requireView()
                .findViewById(R.id.skip_button);
        // The button is waited for until visible before it is clicked.
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        skip.performClick();
        ShadowLooper.idleMainLooper();
        // The launcher's skip started MainActivity, and that intent builds the main screen.
        Intent main = shadowOf(launcher).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        // The launcher is destroyed only after MainActivity is set up, so the first launch ends
        // with only the main screen alive.
        launching.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        return controller;
    }
}
