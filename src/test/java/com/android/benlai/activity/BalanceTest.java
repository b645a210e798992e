/*
 * Tests that the account tab's balance asset and its top-up lots open the balance screen. Each
 * test starts the stub server on the default port, signs in, builds the main screen, clicks the
 * center tab and keeps that fragment's view; teardown clears the login token and stops the server.
 * A test waits for the stub data to fill one of the tab's lists, lays the list out so its rows
 * exist, then drains the activities already started. It clicks, and open() finds the balance
 * screen's intent among the started activities, checks one extra and builds the screen from it.
 */
package com.android.benlai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import static com.android.benlailife.activity.AppStart.signIn;

/** The account tab's 余额 asset and its top-up lots open the balance (/asset/balance): its records, the chosen lot. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    private StubServer server;
    private View tab;

    @Before
    public void openAccountTab() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        signIn("13800000001", "test1234");
        com.android.benlai.tool.AppConfig.getInstance().setPrivacyRefused(false);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_tab_center).performClick();
        // Runs the work posted by the tab click, so the center fragment is attached and has a view
        // before requireView, which throws otherwise.
        ShadowLooper.idleMainLooper();
        tab = centerTab(main).requireView();
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void theBalanceAssetOpensTheBalanceAndItsRecords() throws Exception {
        RecyclerView assets = tab.findViewById(R.id.asset_recycler_view);
        // The stub serves three assets; the check waits for the adapter because the tab fills it
        // after its request returns.
        waitFor(() -> assets.getAdapter() != null && assets.getAdapter().getItemCount() == 3);
        // Without a layout pass the RecyclerView has no child views, so getChildCount would be 0
        // and the loop would click nothing.
        layout(assets);
        // Empties the started-activity queue so open() only sees activities the click starts.
        clearStarted();
        for (int i = 0; i < assets.getChildCount(); i++) {
            // Rows are matched by their shown title, so every row titled 余额 gets clicked, whatever
            // its position.
            if ("余额".contentEquals(((TextView) assets.getChildAt(i).findViewById(R.id.center_asset_title)).getText())) {
                assets.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        // The balance screen opened from the asset must carry the extra source = CenterFragment.
        BalanceActivity balance = open("source", "CenterFragment");
        TextView shown = balance.findViewById(R.id.tv_balance);
        RecyclerView records = balance.findViewById(R.id.rv_transactions);
        // Passes once the balance text contains 100.00 and at least three records are listed.
        waitFor(() -> shown.getText().toString().contains("100.00") && records.getAdapter().getItemCount() >= 3);
    }

    @Test
    public void aLotChosenOnTheTabIsTheChosenLotOfTheBalance() throws Exception {
        RecyclerView tabLots = tab.findViewById(R.id.center_balance_card_list);
        waitFor(() -> tabLots.getAdapter() != null && tabLots.getAdapter().getItemCount() == 2);
        layout(tabLots);
        clearStarted();
        // Chooses the second of the two lots, then the card's button opens the balance with that
        // lot.
        tabLots.getChildAt(1).performClick();
        tab.findViewById(R.id.center_balance_card_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The second lot is passed as lotSysNo "2".
        BalanceActivity balance = open("lotSysNo", "2");
        RecyclerView lots = balance.findViewById(R.id.rv_balance_lots);
        waitFor(() -> lots.getAdapter().getItemCount() == 2);
        layout(lots);
        // The lot list must mark the same lot as chosen: row 0 is not selected and row 1 is.
        assertFalse(lots.getChildAt(0).isSelected());
        assertTrue(lots.getChildAt(1).isSelected());
    }

    /** Builds the balance screen that the tab opened, with the extra key = value. */
    private static BalanceActivity open(String key, String value) {
        Intent next;
        do {
            // Pulls started intents one at a time and skips those for other screens; each pull
            // removes that intent from the queue, and the loop stops at the first balance intent
            // or when the queue is empty (null).
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !BalanceActivity.class.getName().equals(next.getComponent().getClassName()));
        // A null here means no started activity targeted BalanceActivity.
        assertTrue("the balance was not opened", next != null);
        assertEquals(value, next.getStringExtra(key));
        return Robolectric.buildActivity(BalanceActivity.class, next).setup().get();
    }

    private static Fragment centerTab(FragmentActivity activity) {
        // Finds the tab by type among the activity's fragments, not by tag or id.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CenterFragment) {
                return f;
            }
        }
        throw new AssertionError("no account tab");
    }

    private static void clearStarted() {
        // Each call removes one started intent, so the loop ends when the queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what opening the main screen started
        }
    }

    private static void layout(RecyclerView list) {
        // Exact 1080 by 1920 specs give the list a fixed size, so it creates the rows that fit on
        // screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
