package com.android.pridador.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.android.benlai.passport.PErrorVo;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.pridador.bean.TokenBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sign-in through the passport client (PassportRepoExt → PassportRepo → Retrofit PassportService):
 * the user name travels encrypted with its salt and the time, the stand-in's passport service
 * checks the password, and a refusal reaches the callback on the main thread with the server's
 * code and message.
 */
@RunWith(RobolectricTestRunner.class)
public class PassportSignInTest {

    private StubServer server;
    private TokenBean token;
    private PErrorVo error;

    @Before
    public void start() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Both results are cleared so an earlier call's outcome cannot end the wait.
     */
    private void signIn(String userName, String password) throws InterruptedException {
        token = null;
        error = null;
        new PassportRepoExt().loginPassword(userName, password, new ApiCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean value) {
                token = value;
            }

            @Override
            public void onError(PErrorVo e) {
                error = e;
            }
        });
        // Polls up to 100 times every 50 ms, about 5 s. Idling the main looper each pass delivers
        // callbacks posted to the main thread. If nothing arrives, both fields stay null and the
        // asserts fail.
        for (int i = 0; i < 100 && token == null && error == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    // the accepted password (token kept by the session) is SignInTest's path through the screen
    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        signIn("13800000001", "wrong-password");
        assertNull(token);
        assertNotNull(error);
        // The server's code and message reach the callback as sent.
        assertEquals("300", error.getCode());
        assertEquals("用户名或密码错误", error.getMsg());
        // A refused password must leave the session signed out.
        assertFalse(LoginSession.getInstance().isLogin());
    }
}
