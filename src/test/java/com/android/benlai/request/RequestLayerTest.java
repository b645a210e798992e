/*
 * Calls the request layer directly against a local StubServer, with no screen involved. One test
 * checks that the invoice order list is refused before login and, after login and one placed
 * order, returns that order with its product count. The other checks that a wrong password leaves
 * the session signed out and a right one stores the user and a token that later requests use.
 * await turns each callback into a Result and polls the main looper until one arrives.
 */
package com.android.benlai.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.bean.InvoiceOrderBean;
import com.android.pridador.request.InvoiceRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.Consumer;
import static com.android.benlailife.activity.AppStart.post;

/** The request layer against the server stand-in: answers, refusals and the login session. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {

    private static final String USER = "13800000001";

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void theInvoicePageGetsTheUsersOrdersOnlyWhenSignedIn() throws Exception {
        // as InvoiceOrderListFragment asks for its first page
        Result refused = await(cb -> InvoiceRequest.Companion.getInstance().requestApplyOrderList(0, 0, 0, 0, 10, 1, cb));
        assertEquals("100", refused.code);
        assertEquals("请先登录", refused.msg);

        // A null code means onSuccess ran.
        assertNull(await(cb -> LoginSession.getInstance().login(USER, "test1234", cb)).code);
        // Adding two units of one product and then submitting creates the single order the invoice
        // list must return, with a product count of 2.
        assertNull(await(cb -> post("ICart/Add", cb, "productSysNo", "1002", "quantity", "2")).code);
        assertNull(await(cb -> post("Order/Submit", cb)).code);

        Result page = await(cb -> InvoiceRequest.Companion.getInstance().requestApplyOrderList(0, 0, 0, 0, 10, 1, cb));
        assertNull(page.msg, page.code);
        assertTrue("callbacks run on the main thread", page.onMainThread);
        assertNotNull(page.bean);
        List<InvoiceOrderBean> orders = JsonUtils.parseArray(page.data, InvoiceOrderBean.class); // as OrderListCallback
        assertEquals(1, orders.size());
        // The expected order number comes from the StubServer's stored orders for user u1001, the
        // id this login gives, so the list must show that same order.
        assertEquals(server.getOrders("u1001").get(0).get("soId").getAsString(), orders.get(0).getSoId());
        assertEquals(2, orders.get(0).getProductTotalCount());
        assertTrue(orders.get(0).isShowApplyInvoice());
    }

    @Test
    public void aWrongPasswordIsRefusedAndARightOneIsKeptInTheSession() throws Exception {
        Result wrong = await(cb -> LoginSession.getInstance().login(USER, "wrong", cb));
        assertEquals("300", wrong.code);
        assertFalse(LoginSession.getInstance().isLogin());

        Result right = await(cb -> LoginSession.getInstance().login(USER, "test1234", cb));
        assertNull(right.msg, right.code);
        assertTrue(LoginSession.getInstance().isLogin());
        assertEquals("u1001", LoginSession.getInstance().getUserId());
        // the kept token signs the next request in
        assertNull(await(cb -> post("IActivity/SignInInfo", cb)).code);
    }


    /** What reached the callback: code null on success. */
    private static final class Result {
        String code;
        String msg;
        /**
         * Set only on success, from the data argument.
         */
        String data;
        Basebean bean;
        /**
         * Whether the callback ran on the main looper's thread.
         */
        boolean onMainThread;
    }

    /**
     * Sends one request and polls for up to ten seconds, idling the main looper so callbacks
     * posted there run and sleeping 10 ms so other threads can move on. It fails if neither
     * callback ran.
     */
    private static Result await(Consumer<RequestCallback> send) throws InterruptedException {
        Result[] out = new Result[1];
        send.accept(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                out[0] = result(null, null, bean);
                out[0].data = data;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                out[0] = result(errorCode, errorMsg, bean);
            }
        });
        long until = System.currentTimeMillis() + 10_000;
        while (out[0] == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotNull("no answer reached the callback", out[0]);
        return out[0];
    }

    private static Result result(String code, String msg, Basebean bean) {
        Result r = new Result();
        r.code = code;
        r.msg = msg;
        r.bean = bean;
        // Records the calling thread at the moment the callback runs; the invoice test requires
        // this to be the main thread.
        r.onMainThread = Looper.myLooper() == Looper.getMainLooper();
        return r;
    }
}
