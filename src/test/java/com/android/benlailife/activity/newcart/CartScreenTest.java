/*
 * Drives the cart screen end to end against a local StubServer. Setup signs in the seeded user,
 * adds products 1001 (one piece) and 1003 (two pieces) through the same BaseRequest path the app
 * uses, and opens the screen by resolving its ARouter path. It then waits until both rows are laid
 * out. Each test acts on a row and checks both the server's stored cart for u1001 and what the
 * screen shows. The static helpers call, post and waitFor are shared with PromotionScreensTest;
 * waitFor pumps the main looper between polls so posted callbacks and UI updates run.
 */
package com.android.benlailife.activity.newcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.newcart.view.CartNumberBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import static com.android.benlailife.activity.AppStart.signIn;

/** The cart screen (/cart/newcart, as CommonUtils opens it) over the signed-in user's cart on the server. */
@RunWith(RobolectricTestRunner.class)
public class CartScreenTest {

    /**
     * Matched against each row's tv_name text; the stock of 50 is what makes a request for 51 too
     * many.
     */
    private static final String CHERRY = "智利车厘子 500g"; // product 1001, 50 in stock
    private static final String SPINACH = "有机菠菜 300g"; // product 1003

    private StubServer server;
    private RecyclerView list;

    @Before
    public void openCart() throws Exception {
        // A fresh server per test, stopped in stop() so the next test can bind the same port.
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        signIn("13800000001", "test1234");
        // call fails setup if the server refuses; these starting quantities (1 and 2) are what the
        // tests count from.
        call(cb -> post("ICart/Add", cb, "productSysNo", "1001", "quantity", "1"));
        call(cb -> post("ICart/Add", cb, "productSysNo", "1003", "quantity", "2"));

        Postcard route = ARouter.getInstance().build("/cart/newcart");
        // completion fills the postcard's destination class and extras from ARouter's route table
        // without navigating, so the screen can be built directly by Robolectric.
        LogisticsCenter.completion(route);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        list = Robolectric.buildActivity(route.getDestination().asSubclass(android.app.Activity.class), intent)
                .setup().get().findViewById(R.id.rv_cart);
        // The cart arrives asynchronously, so both rows are awaited before any test touches them.
        waitFor(() -> row(CHERRY) != null && row(SPINACH) != null);
    }

    @After
    public void stop() {
        // Clears the session so the next test starts signed out.
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void showsTheUsersCartAndSendsAQuantityChange() throws Exception {
        // The spinach row starts at 2 from setup, so one add should give 3.
        row(SPINACH).findViewById(R.id.ivAdd).performClick();
        // The server is checked before the screen, so the test fails if the change is only shown
        // and never sent.
        waitFor(() -> server.getCart("u1001").get("1003") == 3);
        waitFor(() -> "3".equals(((TextView) row(SPINACH).findViewById(R.id.tvNum)).getText().toString()));
    }

    @Test
    public void aQuantityAboveStockIsRefusedWithTheServersMessage() throws Exception {
        // 51 is one above the 50 in stock; the cherry quantity starts at 1.
        numberBox(row(CHERRY)).setNumber("51", false);
        // String.valueOf turns a missing toast into "null" so the comparison keeps polling instead
        // of throwing.
        waitFor(() -> "库存不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refused change leaves the server's quantity at setup's 1.
        assertEquals(Integer.valueOf(1), server.getCart("u1001").get("1001"));
    }

    /** The shown row of the cart product of that name, laid out; null while it isn't listed. */
    private View row(String name) {
        // A fixed 1080x4000 exact measure and layout makes the RecyclerView attach its rows; only
        // rows that fit in that height are children, so a row further down reads as not listed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.tv_name);
            // Children without a tv_name are skipped rather than failing the search.
            if (shown != null && shown.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search of the view tree; returns the first CartNumberBox found, or null when the
     * subtree has none.
     */
    private static CartNumberBox numberBox(View view) {
        if (view instanceof CartNumberBox) {
            return (CartNumberBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CartNumberBox found = numberBox(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lets call take a lambda that issues any request with the callback call supplies.
     */
    interface Send {
        void to(RequestCallback cb);
    }

    /** Sends a request and waits for its answer; fails on a refusal. */
    static void call(Send send) throws InterruptedException {
        // One-element array so the anonymous callback can write to it: null means no answer yet,
        // "" means success, and otherwise it holds the error code and message.
        String[] outcome = new String[1];
        send.to(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = errorCode + " " + errorMsg;
            }
        });
        waitFor(() -> outcome[0] != null);
        // Comparing with "" puts the server's code and message in the assertion failure text.
        assertEquals("", outcome[0]);
    }

    /**
     * params are name/value pairs: ("productSysNo", "1001", "quantity", "1") puts two parameters;
     * an odd count throws on params[i + 1].
     */
    static void post(String path, RequestCallback cb, String... params) {
        BaseRequest request = new BaseRequest();
        request.setPathName(path);
        for (int i = 0; i < params.length; i += 2) {
            request.mParamsPut(params[i], params[i + 1]);
        }
        request.startBLPostRequest(cb);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 10 seconds, idling the main looper and then sleeping 10 ms on each
        // round.
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The condition is read once more after the loop, so one that became true right at the
        // deadline still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
