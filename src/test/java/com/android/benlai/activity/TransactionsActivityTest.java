/*
 * Tests the balance records screen: the personal balance and records, plus the enterprise tab for
 * an enterprise user. Setup starts the stub server and signs in; teardown clears the token and
 * stops the server. open builds the screen through the route with the is_enterprise flag. One test
 * compares a personal and an enterprise screen; the other makes the first load fail by stopping
 * the server, restarts it and checks that a load-more pull shows the records.
 */
package com.android.benlai.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.android.benlailife.activity.AppStart.waitFor;

/** Balance records (/user/transactions): the personal balance and its records; an enterprise user also gets the enterprise tab. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsActivityTest {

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
    public void theBalanceAndItsRecordsAreShownAndAnEnterpriseUserHasBothTabs() throws Exception {
        TransactionsActivity personal = open(false);
        // A personal user gets no pager.
        assertEquals(View.GONE, personal.findViewById(R.id.view_pager).getVisibility());
        View list = personal.findViewById(R.id.ll_transactions);
        RecyclerView records = list.findViewById(R.id.rv_transactions);
        // the wrapper's header slot is empty: the records are the wrapped rows
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 3);
        // Balance line for the personal account as the stub serves it.
        assertEquals("账户余额：100.00 元", ((TextView) list.findViewById(R.id.tv_balance)).getText().toString());

        TransactionsActivity enterprise = open(true);
        ViewPager pager = enterprise.findViewById(R.id.view_pager);
        // An enterprise user gets two pages.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // Lets the pager create the second page's fragment.
        ShadowLooper.idleMainLooper();
        waitFor(() -> {
            // The enterprise page is found by its shown balance text, checking every fragment's
            // view since the second page's fragment is not looked up by tag.
            for (androidx.fragment.app.Fragment f : enterprise.getSupportFragmentManager().getFragments()) {
                View v = f.getView();
                TextView balance = v == null ? null : v.findViewById(R.id.tv_balance);
                if (balance != null && balance.getText().toString().equals("企业余额：500.00 元")) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void recordsThatAPullBringsAfterAFailedFirstLoadAreShown() throws Exception {
        // Stopping the server before opening makes the screen's first request fail.
        server.stop();
        TransactionsActivity personal = open(false);
        // Idles the main looper for about one real second so the failed request is handled before
        // the server comes back.
        for (long until = System.currentTimeMillis() + 1_000; System.currentTimeMillis() < until; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
        }
        server = StubServer.start(StubServer.DEFAULT_PORT);
        // Signs in again against the restarted server.
        AppStart.signIn("13800000001", "test1234");
        RecyclerView records = personal.findViewById(R.id.rv_transactions);
        // The failed first load left no records.
        assertEquals(0, records.getAdapter().getItemCount());
        ((SmartRefreshLayout) personal.findViewById(R.id.refresh_layout)).autoLoadMore();
        waitFor(() -> {
            // Each check first advances the main looper one second so the refresh layout's delayed
            // work runs.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return records.getAdapter().getItemCount() == 3;
        });
    }

    private static TransactionsActivity open(boolean enterprise) {
        Postcard route = ARouter.getInstance().build("/user/transactions").withBoolean("is_enterprise", enterprise);
        LogisticsCenter.completion(route);
        assertEquals(TransactionsActivity.class, route.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionsActivity.class).putExtras(route.getExtras());
        return Robolectric.buildActivity(TransactionsActivity.class, intent).setup().get();
    }
}
