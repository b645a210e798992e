/*
 * Signs in through the account screen the way a user does: once by user name and password after
 * switching pages, and once by an SMS code read back from the server. Each test builds
 * AccountActivity from the resolved /oauth/index route, fills the fields, ticks the agreement and
 * taps login. It then polls the main looper until the screen finishes, and checks the result code
 * and the session. signInBySms and waitUntil are package-private so that AccountChoiceTest can
 * reuse them with the same server.
 */
package com.pridador.android.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.request.login.LoginSession;
import com.android.pridador.data.UserSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sign-in as a person does it: the /oauth/index route opens the phone page, "password login"
 * switches pages, the stand-in server's user signs in with user name and password.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void passwordLoginSignsInAndClosesTheScreen() throws Exception {
        // the route callers open (navigation() itself waits for the router's interceptor service)
        Postcard route = ARouter.getInstance().build("/oauth/index");
        LogisticsCenter.completion(route);
        // The route must resolve to the account screen before that screen is built directly.
        assertEquals(AccountActivity.class, route.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        Activity activity = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_other_login).performClick();
        // Idling runs the work the page switch posted before the name and password fields are
        // filled.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.et_name)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("test1234");
        activity.findViewById(R.id.cb_agreement).performClick();
        // Login becomes enabled only with both fields filled and the agreement ticked.
        assertTrue(activity.findViewById(R.id.tv_login).isEnabled());
        activity.findViewById(R.id.tv_login).performClick();

        // Up to 50 polls of 100 ms each, about five seconds; idling on every poll lets posted
        // callbacks run.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("a signed-in user closes the screen", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(LoginSession.getInstance().isLogin());
        assertEquals("u1001", LoginSession.getInstance().getUserId());
        // the user's session as the account tab and the start leave it: signed in, with the user's name
        assertTrue(UserSession.getInstance().isLoggedIn());
        // The nickname can still be empty just after sign-in, so the test waits for it before
        // comparing.
        waitUntil(() -> !UserSession.getInstance().getNickname().isEmpty());
        assertEquals("测试用户", UserSession.getInstance().getNickname());
    }

    @Test
    public void smsCodeSignInSignsInAndClosesTheScreen() throws Exception {
        // The second test user signs in by SMS code.
        Activity activity = signInBySms(server, "13800000002");
        waitUntil(activity::isFinishing);
        assertTrue("a signed-in user closes the screen", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("u1002", LoginSession.getInstance().getUserId());
    }

    /** Opens /oauth/index (the phone page), asks for a code, types the one the server sent and signs in. */
    static Activity signInBySms(StubServer server, String phone) throws Exception {
        Postcard route = ARouter.getInstance().build("/oauth/index");
        LogisticsCenter.completion(route);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        Activity activity = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.tv_code_get).performClick();
        // The server records the code it sent to each phone, so the test polls until one exists
        // and then types it in.
        waitUntil(() -> server.getSmsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(server.getSmsCode(phone));
        activity.findViewById(R.id.cb_agreement).performClick();
        assertTrue(activity.findViewById(R.id.tv_login).isEnabled());
        activity.findViewById(R.id.tv_login).performClick();
        // Returns right after tapping login, so each caller decides what to wait for: the screen
        // finishing, or the link page.
        return activity;
    }

    /**
     * Up to 100 polls of 100 ms, about ten seconds; it returns normally even if the condition
     * never held.
     */
    static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }
}
