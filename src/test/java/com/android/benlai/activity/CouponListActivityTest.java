/*
 * Tests the coupon list: the signed-in user's unused coupons, binding a code and opening a
 * coupon's products. Setup starts the stub server and logs in through LoginSession, waiting for
 * either callback. It then resolves the /coupon/list route with ARouter, builds the activity for
 * the route's destination class and waits until the unused page lists one coupon. Helpers type and
 * bind a code and find the unused page's list in the view pager; waitFor polls the main looper
 * until a condition holds or ten seconds pass.
 */
package com.android.benlai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.activity.couponproduct.CouponProductActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The account tab's coupon list (/coupon/list): the signed-in user's unused coupons, binding a code, using a coupon. */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    private StubServer server;
    private CouponListActivity activity;

    @Before
    public void openCouponList() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // The one-element array lets the anonymous callback hand back its result: null while
        // pending, "" on success, the error message on failure.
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
        // Only waits for an outcome; a failed login is not asserted here.
        waitFor(() -> outcome[0] != null);
        Postcard route = ARouter.getInstance().build("/coupon/list");
        // completion fills in the route's destination class, which build alone leaves unset.
        LogisticsCenter.completion(route);
        activity = Robolectric.buildActivity(CouponListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination())).setup().get();
        // The signed-in user starts with one unused coupon; -1 from unusedCount means the page is
        // not built yet.
        waitFor(() -> unusedCount() == 1);
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void boundCodeJoinsTheListAndTappingACouponOpensItsProducts() throws Exception {
        bind("C200");
        // A valid code adds a second unused coupon.
        waitFor(() -> unusedCount() == 2);

        RecyclerView list = unusedList();
        // Lays the list out at 1080 by 2000 so its rows exist as child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View first = list.getChildAt(0);
        // The first row is the coupon that was already there, not the bound one: tapping it passes
        // couponCode C100.
        assertEquals("满 50 减 10", ((TextView) first.findViewById(R.id.coupon_name)).getText().toString());
        first.performClick();
        // The tap must start the coupon's product screen with that code.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponProductActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("C100", started.getStringExtra("couponCode"));
    }

    @Test
    public void anUnknownCodeIsRefusedWithTheServersMessage() throws Exception {
        bind("NOPE");
        // The server's refusal message is shown as a toast, and the list keeps its single coupon.
        waitFor(() -> "券码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, unusedCount());
    }

    private void bind(String code) {
        // The code field and the bind button are both looked up from the field's root view.
        View page = activity.findViewById(R.id.et_coupon_code).getRootView();
        ((EditText) page.findViewById(R.id.et_coupon_code)).setText(code);
        page.findViewById(R.id.tv_coupon_bind).performClick();
    }

    private RecyclerView unusedList() {
        // The unused page is the pager child tagged 0 (boxed to an Integer); null until the pager
        // has built it.
        View page = activity.findViewById(R.id.view_pager).findViewWithTag(0);
        return page == null ? null : page.findViewById(R.id.recyclerView);
    }

    private int unusedCount() {
        RecyclerView list = unusedList();
        // -1 tells a list not yet built or without an adapter apart from an empty list, which
        // gives 0.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten-second real-time deadline; each round advances the main looper by 50 ms and sleeps
        // 10 ms so background work can finish.
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition met on the last round still passes and
        // a timeout fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
