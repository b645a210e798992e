/*
 * Signs a test user in against a local StubServer before each test, then opens the profile page
 * with the class and extras its router route resolves to. The rename is followed end to end: the
 * intent the page starts for the name screen, the edit and save on that screen, and the result
 * handed back to the page, whose header must then show the saved name.
 */
package com.android.benlai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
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

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The personal information page (/user/info, the account tab's header): renaming through its nickname screen. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // One-element array so the anonymous callback can write to it; null means no answer yet,
        // an empty string means success and anything else is the error message.
        String[] outcome = new String[1];
        LoginSession.getInstance().login("13800000001", "test1234", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = errorMsg;
            }
        });
        // Blocks until either callback has run, so each test starts after the login request has
        // finished.
        waitFor(() -> outcome[0] != null);
    }

    @After
    public void stopServer() {
        // The session comes from getInstance and outlives the test, so its token is cleared before
        // the next test signs in again.
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void aSavedNicknameComesBackToThePage() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("nickName", "测试用户");
        bundle.putString("userId", "u1001");
        Postcard route = ARouter.getInstance().build("/user/info").with(bundle);
        // Fills the postcard's destination class from ARouter's route table, so the intent below
        // opens the same class with the same extras a routed navigation would use.
        LogisticsCenter.completion(route);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras())).setup().get();
        info.findViewById(R.id.center_info_user_name_tv).performClick();

        // Robolectric records the started intent instead of launching it, so the name screen is
        // built by hand from that intent next.
        Intent rename = shadowOf(info).getNextStartedActivity();
        assertEquals("测试用户", rename.getStringExtra("name"));
        UserNameActivity nameScreen = Robolectric.buildActivity(UserNameActivity.class, rename).setup().get();
        ((EditText) nameScreen.findViewById(R.id.et_user_name)).setText("  小明 ");
        // The typed value has spaces on both sides and the header later expects the name without
        // them, so the save must trim the input.
        nameScreen.findViewById(R.id.tv_user_name_save).performClick();
        waitFor(nameScreen::isFinishing);

        assertEquals(UserNameActivity.RESULT_NAME_SAVED, shadowOf(nameScreen).getResultCode());
        // Hands the name screen's result code and intent back to the page as the answer to the
        // intent it started, which runs the page's result handling.
        shadowOf(info).receiveResult(rename, shadowOf(nameScreen).getResultCode(), shadowOf(nameScreen).getResultIntent());
        assertEquals("小明", ((TextView) info.findViewById(R.id.center_info_header_user_name)).getText().toString());
    }

    /**
     * Polls for up to ten seconds of wall time. Each round advances the main looper's clock by 50
     * ms so posted and delayed main-thread work runs, then sleeps 10 ms so work on other threads
     * can move on. It fails with "timed out" if the condition is still false at the end.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
