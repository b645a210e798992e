/*
 * Checks how AppConfig's flags (first launch, privacy not agreed, incognito, guest, need splash)
 * change as the start runs, as the privacy popup is refused twice, and as the refusal is cleared
 * and the main-screen flag is stored. It also checks that the pact version stored from one
 * Pact/Notify answer is sent as popVersion by the next start. The flags follow stored values, as
 * the PreferenceStore write in the second test shows, so each test sets what it needs before
 * reading them. Pact requests are found by polling StubServer's received list, and the main looper
 * is then idled so their answers reach their callbacks.
 */
package com.android.benlai.tool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.PopupWindow;

import com.android.benlai.init.IncognitoManager;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.pridador.data.PreferenceStore;
import com.pridador.android.splash.LaunchXActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The start decisions that AppConfig takes from the stored answers, and a stored answer read back by the start. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void refusingTwiceLeavesGuestModeAndLinksStillGoThroughTheSplash() {
        AppConfig config = AppConfig.getInstance();
        // Read before createManifestProviders, because the incognito start clears this flag.
        assertTrue("nothing has started yet", config.isFirstLaunch());
        AppStart.createManifestProviders();
        assertFalse("the incognito start clears the first-launch flag", config.isFirstLaunch());
        assertTrue(config.isPrivacyNotAgreed());
        assertTrue(config.isIncognitoMode());
        assertFalse(config.isGuestMode());
        assertTrue(config.needSplash());

        // Building the launcher shows the privacy popup; idling lets it appear before it is looked
        // up.
        Robolectric.buildActivity(LaunchXActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // Refusing the first popup opens a second one with tv_enter_disagree; guest mode turns on
        // only when that one is refused as well.
        latestPopup().getContentView().findViewById(R.id.tv_disagree).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse("the first refusal only asks again", config.isGuestMode());
        latestPopup().getContentView().findViewById(R.id.tv_enter_disagree).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(config.isGuestMode());
        assertTrue(config.isPrivacyNotAgreed());
        // Guest mode does not count as agreement, so privacy stays not agreed and links still need
        // the splash.
        assertTrue(config.needSplash());
    }

    @Test
    public void afterAgreeingLinksSkipTheSplashOnlyOnceTheMainScreenIsAwake() {
        AppConfig config = AppConfig.getInstance();
        // Clearing the stored refusal directly reaches the agreed state without going through the
        // popup.
        config.setPrivacyRefused(false);
        assertFalse(config.isPrivacyNotAgreed());
        assertFalse(config.isIncognitoMode());
        assertFalse(config.isGuestMode());
        assertTrue("the main screen has not come up", config.needSplash());
        // what BasicPresenter / the foreground refresh write once the main screen is up
        PreferenceStore.putBoolean("isMainATyAwake", true);
        // With privacy agreed, the stored awake flag decides needSplash here: true before the
        // write, false after it.
        assertFalse(config.needSplash());
    }

    @Test
    public void thePactVersionStoredFromTheAnswerIsSentOnTheNextStart() throws Exception {
        StubServer server = StubServer.start(StubServer.DEFAULT_PORT);
        try {
            AppStart.createManifestProviders();
            // Waits for the first start's Pact/Notify request and its handled answer; first is how
            // many such requests have arrived so far.
            int first = awaitPactRequests(server, 1).size();
            String stored = PreferenceStore.getString("pact_notify_version");
            // The answer's handler must have stored a non-empty version.
            assertFalse("the answer's pact version is stored", stored.isEmpty());

            // Initialising IncognitoManager again acts as the next start, which should send the
            // stored version.
            IncognitoManager.INSTANCE.init((Application) RuntimeEnvironment.getApplication());
            List<String> sent = awaitPactRequests(server, first + 1);
            // Only requests after the first count are searched, so the first start's own
            // popVersion cannot pass the check.
            assertTrue("the next start sends the stored version: " + sent, sent.subList(first, sent.size()).contains(stored));
        } finally {
            server.stop();
        }
    }

    /**
     * Fails at once if no popup has been shown, instead of failing later on a null.
     */
    private static PopupWindow latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup;
    }

    /** The popVersion of each Pact/Notify request, once at least count have arrived and their answers are handled. */
    private static List<String> awaitPactRequests(StubServer server, int count) throws InterruptedException {
        // Polls for up to 10 seconds; the loop below then idles the looper 40 times with 25 ms
        // sleeps, about one second, even when the requests came early.
        long until = System.currentTimeMillis() + 10_000;
        while (pactVersions(server).size() < count && System.currentTimeMillis() < until) {
            Thread.sleep(50);
        }
        // let the answers reach their callbacks
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        List<String> versions = pactVersions(server);
        // Fails if the requests did not all arrive in time.
        assertTrue(versions.size() >= count);
        return versions;
    }

    private static List<String> pactVersions(StubServer server) {
        List<String> versions = new ArrayList<>();
        // Keeps the order in which the server received the requests.
        for (StubServer.Received r : server.getReceived()) {
            if (r.path.endsWith("Pact/Notify")) {
                versions.add(r.params.get("popVersion"));
            }
        }
        return versions;
    }
}
