/*
 * Tests WXEntryActivity, which carries WeChat answers back to the app, using WXAPIFactory's test
 * hooks. setWXAppInstalledForTest sets whether WeChat counts as installed, lastRequestForTest
 * exposes the last request sent to WeChat, and putResponse wraps a response into the intent WeChat
 * would deliver. Sign-in tests drive the real sign-in screen: it starts the entry activity for a
 * result, is fed a SendAuth response whose state matches the request, and gets the result back
 * before talking to the StubServer. The share test checks the broadcast, toast and finish for a
 * cancelled share. stop() resets the installed flag, session and server so tests do not leak into
 * each other.
 */
package com.android.benlailife.activity.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.pridador.android.oauth.AccountActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.android.benlailife.activity.AppStart.waitFor;

/** WeChat hands its answers to WXEntryActivity: a sign-in code to the sign-in waiting for it, a share's end to the share tool. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stop() {
        // Resets the installed flag so the next test starts without WeChat.
        WXAPIFactory.setWXAppInstalledForTest(false);
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void aSignInCodeGoesOnToTheWaitingSignIn() throws Exception {
        // The stub server treats this code as bound to u1001, as the assert below expects.
        Activity account = signInWithWeChat("WX-CODE-1001");
        // which signs in the user that WeChat account is bound to
        waitFor(account::isFinishing);
        assertEquals("u1001", LoginSession.getInstance().getUserId());
    }

    @Test
    public void aWeChatAccountBoundToNoAccountBindsThePhoneSignedInWith() throws Exception {
        // This code is bound to no account on the stub server.
        Activity account = signInWithWeChat("WX-CODE-NEW");
        // no account: the page that binds a phone, whose SMS sign-in binds the WeChat account to the phone's user
        waitFor(() -> account.findViewById(com.pridador.android.oauth.R.id.tv_bind) != null);
        // Not yet signed in: the sign-in only completes once a phone is bound.
        assertTrue(!LoginSession.getInstance().isLogin());
        assertEquals("绑定", ((TextView) account.findViewById(com.pridador.android.oauth.R.id.tv_bind)).getText().toString());
        assertEquals("请输入手机号", ((EditText) account.findViewById(com.pridador.android.oauth.R.id.et_phone_number)).getHint().toString());
        ((EditText) account.findViewById(com.pridador.android.oauth.R.id.et_phone_number)).setText("13800000002");
        account.findViewById(com.pridador.android.oauth.R.id.tv_code_get).performClick();
        // getSmsCode returns the code the server sent to that phone; it stays null until the send
        // request arrives.
        waitFor(() -> server.getSmsCode("13800000002") != null);
        ((EditText) account.findViewById(com.pridador.android.oauth.R.id.et_code)).setText(server.getSmsCode("13800000002"));
        account.findViewById(com.pridador.android.oauth.R.id.tv_bind).performClick();
        waitFor(account::isFinishing);
        // The bound phone's user, u1002, is now signed in.
        assertEquals("u1002", LoginSession.getInstance().getUserId());

        // the WeChat account now signs in the phone's user
        LoginSession.getInstance().setToken(null);
        // The session is cleared first, so finishing here shows a new sign-in with the same code,
        // now going straight to u1002.
        waitFor(signInWithWeChat("WX-CODE-NEW")::isFinishing);
        assertEquals("u1002", LoginSession.getInstance().getUserId());
    }

    @Test
    public void aSignInAnswerOfAnotherStateOrNoWeChatIsNoCode() {
        // Installed, so the entry activity sends a request and waits for an answer.
        WXAPIFactory.setWXAppInstalledForTest(true);
        ActivityController<WXEntryActivity> controller = signIn();
        // The answer carries a state other than the one sent, so its code is not passed on and the
        // result is RESULT_CANCELED.
        controller.newIntent(answer("CODE-2", "not-the-state-asked", BaseResp.ErrCode.ERR_OK));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());

        // without WeChat the sign-in is told so (101) and nothing is asked
        WXAPIFactory.setWXAppInstalledForTest(false);
        WXEntryActivity entry = signIn().get();
        assertEquals(101, shadowOf(entry).getResultCode());
        assertTrue(entry.isFinishing());
        // With WeChat missing, lastRequestForTest must be null afterwards: nothing was sent.
        assertEquals(null, WXAPIFactory.lastRequestForTest());
    }

    @Test
    public void aCancelledShareIsReportedAsNotShared() {
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Intent fromWeChat = WXAPIFactory.putResponse(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class), cancelled);
        // Only create() runs, so the share response is handled during creation.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).create().get();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent is taken as the report to the share tool.
        Intent report = sent.get(sent.size() - 1);
        assertEquals("com.android.pridador.ShareToolBroadcastReceiver", report.getAction());
        // sharestatus 0 means not shared; the -1 default makes a missing extra fail instead of
        // passing.
        assertEquals(0, report.getIntExtra("sharestatus", -1));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.errcode_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    /** The sign-in screen (/oauth/index, agreement ticked) signs in with WeChat, which answers the code; the screen is handed it. */
    private static Activity signInWithWeChat(String code) {
        // Installed, so tapping the WeChat button goes to the entry activity instead of reporting
        // WeChat as missing.
        WXAPIFactory.setWXAppInstalledForTest(true);
        Postcard route = ARouter.getInstance().build("/oauth/index");
        LogisticsCenter.completion(route);
        Activity account = Robolectric.buildActivity(AccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination())).setup().get();
        // The agreement is ticked before the WeChat button is tapped.
        account.findViewById(com.pridador.android.oauth.R.id.cb_agreement).performClick();
        account.findViewById(com.pridador.android.oauth.R.id.iv_wechat_login).performClick();
        // getNextStartedActivityForResult keeps the request code that receiveResult needs later.
        ShadowActivity.IntentForResult asked = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(WXEntryActivity.class.getName(), asked.intent.getComponent().getClassName());

        // the callback asks WeChat for a code
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class, asked.intent).setup();
        // The entry activity's request to WeChat is read back to check its scope and to reuse its
        // state.
        SendAuth.Req request = (SendAuth.Req) WXAPIFactory.lastRequestForTest();
        assertEquals("snsapi_userinfo", request.scope);

        // WeChat answers with the code and the state it was asked with: the code goes back to the sign-in
        controller.newIntent(answer(code, request.state, BaseResp.ErrCode.ERR_OK));
        WXEntryActivity entry = controller.get();
        assertTrue(entry.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());
        assertEquals(code, shadowOf(entry).getResultIntent().getStringExtra("code"));
        // receiveResult delivers the entry activity's result code and intent to the sign-in screen
        // as the answer to its earlier request.
        shadowOf(account).receiveResult(asked.intent, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
        return account;
    }

    /** The sign-in screen opens the callback to sign in with WeChat. */
    private static ActivityController<WXEntryActivity> signIn() {
        // The OpType extra set to OPTYPE_LOGIN puts the entry activity in sign-in mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtra("OpType", "OPTYPE_LOGIN");
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        assertNotNull(controller.get());
        return controller;
    }

    /**
     * Builds the SendAuth response WeChat would send and wraps it in an intent, which tests
     * deliver with newIntent as WeChat reopening the entry activity.
     */
    private static Intent answer(String code, String state, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = state;
        resp.errCode = errCode;
        return WXAPIFactory.putResponse(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class), resp);
    }
}
