/*
 * Checks the after-sales product list opened from the customer-service chat. It must show the
 * signed-in user's products that can still be asked for, and a product's request button must open
 * the refund request for that order and product. Before each test the StubServer is started and
 * the manifest providers are created. After it, the token is cleared and the server is stopped.
 */
package com.android.benlailife.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.order.rma.list.RefundListActivity;
import com.android.benlailife.order.rma.request.RefundRequestActivity;
import com.sobot.chat.SobotToBlRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import static com.android.benlailife.activity.AppStart.call;
import static com.android.benlailife.activity.AppStart.signIn;
import static com.android.benlailife.activity.AppStart.texts;
import static com.android.benlailife.activity.AppStart.nextStarted;
import static com.android.benlailife.activity.AppStart.layout;

/** The products not yet asked for (/rma/list, as the customer-service chat's after-sales card opens it), each leading to its request. */
@RunWith(RobolectricTestRunner.class)
public class RefundListTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void theChatsAfterSalesCardListsTheProductsLeftToAskForAndOpensTheirRequest() throws Exception {
        signIn("13800000002", "test1234");
        // The intent that the chat's router starts is collected and checked to target
        // RefundListActivity before the activity is built from it.
        SobotToBlRouter.toRmaList(0);
        Intent started = nextStarted();
        assertEquals(RefundListActivity.class.getName(), started.getComponent().getClassName());
        RefundListActivity list = Robolectric.buildActivity(RefundListActivity.class, started).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3); // head, product 1003, end
        layout(list.getWindow().getDecorView());
        // Index 1 is the product row, between the head at 0 and the end at 2.
        View product = rows.getChildAt(1);
        assertTrue(texts(product), texts(product).contains("有机菠菜 300g"));
        assertTrue(texts(product), texts(product).contains("可申请 2 件"));

        product.findViewById(R.id.tv_request).performClick();
        // The list activity starts the request screen, so its intent is read from that activity's
        // shadow.
        Intent request = shadowOf(list).getNextStartedActivity();
        assertEquals(RefundRequestActivity.class.getName(), request.getComponent().getClassName());
        // The intent carries the order's number as sysNo and the product's number as productSysNo.
        assertEquals("19990001", request.getStringExtra("sysNo"));
        assertEquals("1003", request.getStringExtra("productSysNo"));
    }

    /**
     * Polls the condition for up to 10 seconds. Each pass advances the main looper by 20 ms and
     * sleeps 10 ms, so posted work and server callbacks can run. After the deadline it checks once
     * more and fails with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // lets the screens draw their frames (bindings)
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
