/*
 * Signs in by SMS with a phone that two accounts share, using SignInTest.signInBySms, which leaves
 * the account page on its link step. The test confirms the link, waits for the list of the phone's
 * two accounts, picks the second row and confirms the dialog that follows. It then expects the
 * screen to finish with RESULT_OK and LoginSession to hold the user id of the chosen account.
 * start and stop bring the server up and down, and stop also clears the token.
 */
package com.pridador.android.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A phone that two accounts share: the SMS sign-in's answer names both, so the link page follows;
 * linking lists the phone's accounts (PassportApi.getAccounts), and the one chosen is kept and signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountChoiceTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stop() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void signingInByAPhoneOfTwoAccountsLinksThemAndKeepsTheChosenOne() throws Exception {
        Activity activity = SignInTest.signInBySms(server, "13800000001");
        // The link button only appears once the sign-in's answer has come back.
        SignInTest.waitUntil(() -> activity.findViewById(R.id.btn_association_true) != null);
        assertEquals("该手机号下有多个账户", ((TextView) activity.findViewById(R.id.tv_merge_tips1)).getText().toString());
        activity.findViewById(R.id.btn_association_true).performClick();

        SignInTest.waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // The list is looked up inside the lambda because it does not exist until the link
            // step has loaded.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Layout makes the rows children, so getChildAt(1) can reach the second account.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the second row: the enterprise account becomes the main one
        list.getChildAt(1).findViewById(R.id.cl_user_choice_info).performClick();
        // The latest dialog is the confirmation opened by tapping the row.
        Dialog confirm = ShadowDialog.getLatestDialog();
        String text = ((TextView) confirm.findViewById(R.id.dialog_normal_content)).getText().toString();
        // The dialog text is passed as the assert message, so a failure shows what was actually
        // written.
        assertTrue(text, text.contains("企业账户") && text.contains("并入"));
        confirm.findViewById(R.id.dialog_normal_right_txt).performClick();

        // waitUntil returns quietly when it runs out of polls, so the assert that follows is what
        // reports a timeout.
        SignInTest.waitUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("the linked account's token is kept", "u2001", LoginSession.getInstance().getUserId());
    }
}
