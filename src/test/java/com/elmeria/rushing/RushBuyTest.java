/*
 * Drives the rush-buy activity under Robolectric against a stub server that is started before each
 * test and stopped after it, and the sign-in token is cleared between tests. open() resolves the
 * route through ARouter's LogisticsCenter to get the activity class, builds the activity and waits
 * for its two tabs. productList() finds a ViewPager page's fragment by its pager tag. waitFor()
 * both advances the main looper's clock and sleeps in real time, so answers from background
 * requests get posted and scheduled reloads fire. The tests cover the tab headers and first page,
 * the timed reload of time lines, and reminders set while signed in or signed out.
 */
package com.elmeria.rushing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.services.AccountServiceManager;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The rush-buy page (/rushing/buy, opened from server links): time-line tabs, their products, reminders. */
@RunWith(RobolectricTestRunner.class)
public class RushBuyTest {

    /**
     * Records every request it receives; timeLineLoads() counts them to see when the page reloads.
     */
    private StubServer server;
    /**
     * Set by open(); every helper that reads views goes through it, so open() must run first in
     * each test.
     */
    private RushActivity activity;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stopServer() {
        // The session is a shared singleton, so a sign-in left here would make the next test start
        // signed in.
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void routeOpensTimeLineTabsWithTheirProductsAndReloadsAfterTheRefreshTime() throws Exception {
        open();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // Tab 1's custom view carries both the time and the status label of the second time line.
        assertEquals("20:00", text(tabs.getTabAt(1).getCustomView(), R.id.tv_item_tab_time));
        assertEquals("即将开始", text(tabs.getTabAt(1).getCustomView(), R.id.tv_item_tab_statue));
        RecyclerView list = productList(0);
        // Rows arrive after an asynchronous load; waiting for exactly two bound rows keeps the
        // getChildAt calls below in range.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("智利车厘子 500g", text(list.getChildAt(0), R.id.tv_rushing_product_name));
        assertEquals("马上抢", text(list.getChildAt(0), R.id.tv_rushing_action));
        assertEquals("去看看", text(list.getChildAt(1), R.id.tv_rushing_action));

        // the first time line's refreshTime (600 s) after a load the page loads its time lines again, not before
        long loads = timeLineLoads();
        // idleFor moves the looper clock forward and runs whatever was posted for that span; the
        // real sleep then gives a request sent off the main thread time to reach the server before
        // it is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(590));
        Thread.sleep(300);
        // At 590 s the count must not have moved.
        assertEquals(loads, timeLineLoads());
        // Ten more seconds reaches the 600 s mark; waitFor then keeps advancing the clock in 50 ms
        // steps until one more load shows up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> timeLineLoads() == loads + 1);
    }

    @Test
    public void remindWhileSignedInIsKeptAtTheServerForTheUser() throws Exception {
        // Signing in before the page opens lets the reminder click go straight to the server.
        signIn();
        open();
        View product = upcomingProduct();
        product.findViewById(R.id.tv_rushing_action).performClick();
        waitFor(() -> "取消提醒".equals(text(product, R.id.tv_rushing_action)));
        // One-element array so the anonymous callback can hand its result back; it stays null
        // until either branch runs, which is what waitFor polls.
        String[] answer = new String[1];
        // A fresh client asks the server directly, so the check sees the server's stored state
        // rather than the page's label.
        new com.elmeria.rushing.api.RushApiClient().getProducts("R2000", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                answer[0] = data;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                answer[0] = errorCode;
            }
        });
        waitFor(() -> answer[0] != null);
        // (?s) lets . cross line breaks, and [^}]* keeps both keys inside one JSON object, so
        // status 3 must belong to product 1004 and not to a neighbouring product.
        assertTrue(answer[0], answer[0].matches("(?s).*\\{[^}]*\"productBasicSysNo\":\"1004\"[^}]*\"status\":3[^}]*}.*"));
    }

    @Test
    public void remindWhileSignedOutOpensSignInAndIsSetAfterIt() throws Exception {
        open();
        View product = upcomingProduct();
        product.findViewById(R.id.tv_rushing_action).performClick();
        // Completing the login route only fills in its destination class, which the started Intent
        // is compared against.
        Postcard loginRoute = ARouter.getInstance().build(AccountServiceManager.LOGIN_PATH);
        LogisticsCenter.completion(loginRoute);
        waitFor(() -> {
            // peekNextStartedActivity leaves the Intent queued, so repeated polls see the same
            // one.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && loginRoute.getDestination().getName().equals(started.getComponent().getClassName());
        });
        // the sign-in that the page opened runs the waiting reminder
        signIn();
        // The same row view is checked, so the label must update in place without reopening the
        // page.
        waitFor(() -> "取消提醒".equals(text(product, R.id.tv_rushing_action)));
    }

    private void open() throws InterruptedException {
        Postcard route = ARouter.getInstance().build("/rushing/buy");
        LogisticsCenter.completion(route);
        activity = Robolectric.buildActivity(RushActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination())).setup().get();
        // Two tabs mean the time lines have been loaded and bound.
        waitFor(() -> ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount() == 2);
    }

    /**
     * Switching without smooth scrolling makes page 1's fragment get created right away.
     */
    private View upcomingProduct() throws InterruptedException {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        RecyclerView list = productList(1);
        waitFor(() -> list.getChildCount() == 2);
        // The first row of the upcoming time line must offer the reminder label before any click.
        assertEquals("提醒我", text(list.getChildAt(0), R.id.tv_rushing_action));
        return list.getChildAt(0);
    }

    private RecyclerView productList(int page) throws InterruptedException {
        String tag = "android:switcher:" + R.id.view_pager + ":" + page; // FragmentPagerAdapter's tag of the page
        // FragmentPagerAdapter adds the page fragment only once the pager creates that page, so
        // the lookup waits for it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    private long timeLineLoads() {
        // Matching on the path's end ignores whatever prefix the request path has.
        return server.getReceived().stream().filter(r -> r.path.endsWith("RushBuying/TimeLines")).count();
    }

    private static void signIn() throws InterruptedException {
        String[] outcome = new String[1];
        LoginSession.getInstance().login("13800000001", "test1234", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // An empty string marks success, so the assertEquals below shows the server's
                // error message when sign-in fails.
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = errorMsg;
            }
        });
        waitFor(() -> outcome[0] != null);
        assertEquals("", outcome[0]);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 10 s deadline is wall-clock time; because each round advances the looper by 50 ms
        // but sleeps at least 10 ms, a full wait can move the looper clock by up to about 50 s.
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // The condition is checked once more, so a condition that became true during the last
        // round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
