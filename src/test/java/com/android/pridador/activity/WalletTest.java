/*
 * Checks the account tab's wallet entry against a StubServer, with the user signed in before each
 * test and the session token cleared and the server stopped after it. The test builds
 * MainActivity, switches to the account tab and empties the queue of started activities. It then
 * taps the wallet entry and checks that AssetsActivity is what gets started. It builds that screen
 * from the captured intent and waits for the balances to load. Last, it taps the enterprise row
 * and checks the intent sent to TransactionsActivity.
 */
package com.android.pridador.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.benlai.activity.TransactionsActivity;
import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.fragment.center.CenterFragment;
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
import org.robolectric.shadows.ShadowLooper;

import static com.android.benlailife.activity.AppStart.waitFor;

/** The account tab's 我的钱包 opens the wallet (/asset/home): its assets, the enterprise balance, the balance records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        AppStart.signIn("13800000001", "test1234");
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void theWalletShowsTheAssetsAndOpensTheEnterpriseRecords() throws Exception {
        // setup() on the next line runs onCreate through onResume at once, so anything the main
        // screen reads while starting must be set before it.
        com.android.benlai.tool.AppConfig.getInstance().setPrivacyRefused(false);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_tab_center).performClick();
        // Runs the work the tab click posted to the main thread, so the account fragment has its
        // view before requireView is called.
        ShadowLooper.idleMainLooper();
        View tab = centerTab(main).requireView();
        // getNextStartedActivity removes the intent it returns, so this loop empties the queue;
        // the read after the wallet click then sees only what that click started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what opening the main screen started
        }
        tab.findViewById(R.id.tv_user_center_wallet).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(com.android.benlai.activity.AssetsActivity.class.getName(), next.getComponent().getClassName());

        WalletActivity wallet = Robolectric.buildActivity(com.android.benlai.activity.AssetsActivity.class, next).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_wallet_balance);
        View enterprise = wallet.findViewById(R.id.rl_wallet_enterprise_balance);
        // getText returns a CharSequence, so contentEquals compares its characters whatever its
        // type; the wait ends only when the balance text and the enterprise row are both in place.
        waitFor(() -> "100.00".contentEquals(balance.getText()) && enterprise.getVisibility() == View.VISIBLE);
        assertEquals("500.00", ((TextView) wallet.findViewById(R.id.tv_wallet_enterprise_balance)).getText().toString());
        // The points row stays hidden for this account.
        assertEquals(View.GONE, wallet.findViewById(R.id.rl_wallet_points).getVisibility());

        enterprise.performClick();
        ShadowLooper.idleMainLooper();
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransactionsActivity.class.getName(), records.getComponent().getClassName());
        // The false default makes a missing extra fail the check.
        assertTrue(records.getBooleanExtra("is_enterprise", false));
        // With a default of -1, a missing tab index can never pass as 1.
        assertEquals(1, records.getIntExtra("tab_index", -1));
    }

    /**
     * Returns the first CenterFragment among the activity's fragments; throwing an AssertionError
     * makes a missing tab fail with a message instead of a NullPointerException later.
     */
    private static Fragment centerTab(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CenterFragment) {
                return f;
            }
        }
        throw new AssertionError("no account tab");
    }
}
