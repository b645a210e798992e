package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Waiting for the community's answers, and signing in as a seed user. */
final class CommunityTesting {

    private CommunityTesting() {
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("answered in time", done.getAsBoolean());
    }

    /** Signs in as seed user u1001. */
    static void signIn() throws InterruptedException {
        signIn("13800000001");
    }

    /** Signs in as the seed user of this phone number (13800000001: u1001, 13800000002: u1002). */
    static void signIn(String phone) throws InterruptedException {
        String[] outcome = new String[1];
        LoginSession.getInstance().login(phone, "test1234", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = errorCode + " " + errorMsg;
            }
        });
        await(() -> outcome[0] != null);
        assertEquals("", outcome[0]);
    }

    static void signOut() {
        LoginSession.getInstance().setToken(null);
    }
}
