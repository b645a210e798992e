/*
 * Drives the home screen's float end to end against a local stub server. Setup starts the server
 * and clears Glide, and teardown stops the server. The test builds MainActivity and waits until
 * the float is shown. It then checks that the float's image was requested from the server. A tap
 * inside the float's body must start another activity and leave the float visible. A tap near its
 * top-right corner must hide it and store false under the float preference.
 */
package com.android.benlailife.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import base.common.app.config.AppConstants;
import com.android.benlai.data.BooleanPreference;
import com.android.benlailife.newhome.view.HomeFloatView;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static com.android.benlailife.activity.AppStart.waitFor;

/** The home's float: its picture comes from the server, a tap opens its target, its corner closes it for good. */
@RunWith(RobolectricTestRunner.class)
public class HomeFloatTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Started before any activity is built, so the float's image request has a server to
        // reach; stopServer releases the port for the next test.
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        Glide.tearDown();   // no picture kept from an earlier test: this one must come from the server
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theFloatShowsItsPictureOpensItsTargetAndIsClosed() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFloatView floatView = main.findViewById(R.id.float_view);
        // Visibility is polled rather than asserted at once because the float is expected to
        // appear asynchronously; the request log is checked only after that, so it should already
        // hold the image path.
        waitFor(() -> floatView.getVisibility() == View.VISIBLE);
        assertTrue(server.getReceived().stream().anyMatch(r -> r.path.equals("img/home_float.png")));

        // A point one third across and two thirds down, well away from the closing corner; for a
        // 300 x 300 view it lands at (100, 200).
        tap(floatView, floatView.getWidth() / 3f, floatView.getHeight() * 2 / 3f);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a tap opens the float's target", opened);
        assertEquals("com.android.benlai.activity.CouponListActivity", opened.getComponent().getClassName());
        assertEquals(View.VISIBLE, floatView.getVisibility());

        // Two pixels in from the right and top edges, i.e. the corner; for a width of 300 the tap
        // is at (298, 2). The preference is read with default true, so false shows a value was
        // actually written.
        tap(floatView, floatView.getWidth() - 2f, 2f);
        assertEquals(View.GONE, floatView.getVisibility());
        assertFalse(BooleanPreference.get(AppConstants.KEY_SHOW_HOME_FLOATING, true));
    }

    /**
     * Sends a DOWN and an UP at the same point 50 ms apart, a complete press and release, then
     * idles the main looper so posted click work and any activity start are processed before the
     * caller asserts.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
