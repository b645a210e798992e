/*
 * Runs the app's start under Robolectric, with a StubServer started and stopped around each test.
 * The first test checks what the startup initializers set up, resolves and starts the manifest's
 * launcher, agrees to the privacy popup, and waits for the advert fragment's skip button. The
 * second test also agrees, then closes the launcher during the countdown and checks that no screen
 * is started afterwards. Each step that posts work to the main looper is followed by idling it,
 * and waits for work done on the server's threads poll with sleeps.
 */
package com.android.benlailife.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.alibaba.android.arouter.launcher.ARouter;
import com.pridador.android.splash.LaunchXActivity;
import com.pridador.android.splash.advert.AdvertFragment;

import com.android.benlai.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The program's start: the application and its startup initializers, then the launcher that the
 * manifest declares, as a person sees it on the first launch.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Started before and stopped after every test, so each test has its own server on the default
     * port.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstLaunchAsksForPrivacyThenShowsTheAdCountdown() throws Exception {
        // Creates the manifest's providers, so the startup initializers have run before their
        // effects are checked.
        AppStart.createManifestProviders();
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull("DefaultInitializer creates the notification channel", notifications.getNotificationChannel("pridador.life"));
        assertNotNull("DefaultInitializer initialises the router", ARouter.getInstance());

        // The launcher is resolved through the MAIN/LAUNCHER filter instead of by name, so the
        // test follows whichever activity the manifest declares.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("the manifest declares a launcher", info);
        Class<? extends Activity> launcherClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcherClass, launcher).setup().get();
        // Idling lets the popup posted during setup appear before it is looked up.
        ShadowLooper.idleMainLooper();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the privacy popup is shown on first launch", popup);
        assertTrue(popup.isShowing());
        // The floating view is read before agreeing, so its removal can be checked afterwards.
        View floating = com.petterp.floatingx.FloatingX.control().getView();
        assertNotNull("the floating privacy button stands over the launcher until the user agrees", floating);
        View agree = popup.getContentView().findViewById(R.id.tv_agree);
        assertNotNull(agree);
        agree.performClick();
        ShadowLooper.idleMainLooper();
        // Agreeing must detach the view from its parent and clear FloatingX's current view.
        assertEquals("after agreeing, the floating privacy button is gone", null, floating.getParent());
        assertEquals(null, com.petterp.floatingx.FloatingX.control().getView());
        // A later screen is built to check that FloatingX attaches no view to new activities once
        // the user has agreed.
        Robolectric.buildActivity(FragmentActivity.class).setup();
        assertEquals("and it is shown over no later screen", null, com.petterp.floatingx.FloatingX.control().getView());

        // After agreement the launcher puts the advert fragment into launch_container.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.launch_container);
        assertTrue("after agreeing, the ad countdown page is shown", shown instanceof AdvertFragment);
        View skip = shown.requireView().findViewById(R.id.skip_button);
        // Polls up to 50 times at 100 ms, about 5 seconds, because the advert comes from the
        // server and the skip button shows only once its countdown starts.
        for (int i = 0; i < 50 && skip.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("the server's current advert starts its countdown", View.VISIBLE, skip.getVisibility());
    }

    @Test
    public void leavingTheLauncherDuringTheAdCountdownOpensNoMainScreen() throws Exception {
        AppStart.createManifestProviders();
        // Built through a controller, so the test can later drive the launcher to destroy.
        ActivityController<LaunchXActivity> launcher = Robolectric.buildActivity(LaunchXActivity.class).setup();
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_agree).performClick();
        ShadowLooper.idleMainLooper();
        View skip = launcher.get().getSupportFragmentManager().findFragmentById(R.id.launch_container).requireView()
                .findViewById(R.id.skip_button);
        // Waits until the countdown has visibly started, so the leaving happens during it.
        AppStart.waitFor(() -> skip.getVisibility() == View.VISIBLE);

        // A back press and then pause, stop and destroy take the launcher through the same end as
        // a user leaving.
        launcher.get().getOnBackPressedDispatcher().onBackPressed();
        launcher.pause().stop().destroy();
        // Advancing the looper four seconds lets any countdown step still scheduled fire; none of
        // them may start a screen.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull("the countdown of a closed launcher opens nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
