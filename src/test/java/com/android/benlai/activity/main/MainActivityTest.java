/*
 * Robolectric tests that walk from the launcher to the main screen and through its bottom tabs,
 * with a local stub server started before and stopped after each test. The first test agrees to
 * the privacy popup, waits for the advert's skip button, and checks that skipping starts
 * MainActivity and finishes the launcher. It then builds MainActivity from that same intent and
 * uses shown to check which fragment each tab click leaves visible. The second test builds the
 * main screen directly and checks the home list's top banner once the list is laid out. Both tests
 * call AppStart.createManifestProviders before building any activity.
 */
package com.android.benlai.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.fragment.center.CenterFragment;
import com.android.benlai.fragment.newproduct.NewProductFragment;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.benlailife.newhome.NewHomeFragment;
import com.pridador.android.category.NewCategoryFragment;
import com.pridador.android.splash.LaunchXActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The program's start reaches the main screen (/home/main), whose bottom tabs switch the shown page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A fresh server for each test, stopped in stopServer, so no test sees another's server state.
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
    public void skippingTheAdvertOpensTheMainScreenWhoseTabsSwitchPages() throws Exception {
        AppStart.createManifestProviders();
        FragmentActivity launcher = Robolectric.buildActivity(LaunchXActivity.class).setup().get();
        // Runs the launcher's posted main-thread work so that the privacy popup is showing before
        // it is read.
        ShadowLooper.idleMainLooper();
        // Takes the most recently shown popup as the privacy one; if none was shown this is null
        // and the click throws.
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        privacy.getContentView().findViewById(R.id.tv_agree).performClick();
        ShadowLooper.idleMainLooper();
        // requireView throws if the launch container's fragment has no view yet, so the looper
        // must have been idled first.
        View skip = launcher.getSupportFragmentManager().findFragmentById(R.id.launch_container).requireView()
                .findViewById(R.id.skip_button);
        // Polls at most 50 times, 100 ms apart, for about 5 s of wall clock, idling the looper
        // each round. If the button never shows, the click still happens and the started-intent
        // assertions fail instead.
        for (int i = 0; i < 50 && skip.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        skip.performClick();
        ShadowLooper.idleMainLooper();

        // getNextStartedActivity returns null when nothing was started, which the next assertion
        // reports.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("the launcher opens /home/main", started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue("the launcher closes once the main screen is reached", launcher.isFinishing());

        // Building from the launcher's own intent keeps any extras the launcher put on it.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof NewHomeFragment);
        // Each tab click is followed by an idle so that the fragment switch is committed before
        // shown looks.
        main.findViewById(R.id.img_tab_category).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof NewCategoryFragment);
        main.findViewById(R.id.img_tab_product).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof NewProductFragment);
        main.findViewById(R.id.img_tab_center).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof CenterFragment);
    }

    @Test
    public void theHomesTopBannerShowsOnePictureAsWideAsTheListPerPage() throws Exception {
        AppStart.createManifestProviders();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView content = main.findViewById(R.id.rv_content);
        AppStart.waitFor(() -> content.getAdapter() != null && content.getAdapter().getItemCount() > 1);
        AppStart.layout(content);
        // The first row's second child is taken as the banner's pager, which ties the test to the
        // home row's view layout.
        RecyclerView pages = (RecyclerView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
        // Two items means two banner pages, and equal widths mean each page fills the list's
        // width.
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals(pages.getWidth(), pages.getChildAt(0).getWidth());
    }

    /**
     * Returns the first fragment in the fragments_content container that is visible, or null; a
     * null result fails every instanceof assertion.
     */
    private static Fragment shown(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragments_content && f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
