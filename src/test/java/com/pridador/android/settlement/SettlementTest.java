/*
 * Covers checkout against the server. Before each test the first user signs in, and each test
 * fills the cart or address book through direct requests before openSettlement builds
 * SettlementActivity from its route. The tests check the total shown and the order the submit
 * records, and the refusal when another settlement has taken the stock first. They also check the
 * refusal of a coupon whose threshold is not reached, and that an address chosen from the list is
 * the one recorded. Activities are built through open, so that stop can pause, stop and destroy
 * each one before signing out and stopping the server. call, callback and waitFor turn the
 * asynchronous request callbacks and the main looper into blocking steps.
 */
package com.pridador.android.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.activity.SubOrderSuccessActivity;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridador.android.settlement.activity.SettlementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import static com.android.benlailife.activity.AppStart.post;

/** Checkout: the cart's "去结算" opens the settlement screen; submitting it places the order. */
@RunWith(RobolectricTestRunner.class)
public class SettlementTest {

    private StubServer server;
    /** The screens a test opened, closed after it so no later test finds them on the activity stack. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // call fails the setup if the login is refused.
        call(cb -> LoginSession.getInstance().login("13800000001", "test1234", cb));
    }

    @After
    public void stop() {
        // Each screen a test opened through open is torn down here, in the order it was opened.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void theSettlementShowsTheAmountAndItsSubmitPlacesAnUnpaidOrder() throws Exception {
        // Two pieces of product 1002 are added at the server, before the settlement reads the
        // cart.
        call(cb -> post("ICart/Add", cb, "productSysNo", "1002", "quantity", "2"));
        SettlementActivity activity = openSettlement();
        TextView total = activity.findViewById(R.id.bl_settlement_total_amount);
        // 2 x 19.80 and 10.00 freight under the free-shipping threshold
        waitFor(() -> "¥49.6".equals(total.getText().toString()));

        activity.findViewById(R.id.bl_settlement_submit_order).performClick();
        // The submit counts as placed once the server has recorded one order for the user.
        waitFor(() -> server.getOrders("u1001").size() == 1);
        JsonObject order = server.getOrders("u1001").get(0);
        assertEquals("1002", order.getAsJsonArray("items").get(0).getAsJsonObject().get("productId").getAsString());
        assertEquals(2, order.getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
        // The server empties the cart when the order is placed.
        assertTrue(server.getCart("u1001").isEmpty());
        waitFor(activity::isFinishing);

        // nothing pays the order: the order-success screen (as CommonUtils.openSuccessPage opens it) shows it unpaid
        Postcard success = ARouter.getInstance().build("/pay/success").withString("payOrderType", "1")
                .withInt("payOrderSysNo", order.get("soId").getAsInt()).withString("productNames", "");
        LogisticsCenter.completion(success);
        assertEquals(SubOrderSuccessActivity.class, success.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), success.getDestination()).putExtras(success.getExtras());
        // Built through open, so stop destroys it after the test.
        SubOrderSuccessActivity screen = open(Robolectric.buildActivity(SubOrderSuccessActivity.class, intent));
        View content = screen.findViewById(android.R.id.content);
        waitFor(() -> findText(content, "订单已提交，等待支付") != null);
        // The paid text must be absent while the unpaid text is shown.
        assertEquals(null, findText(content, "支付成功"));
    }

    private static TextView findText(View view, String text) {
        // A TextView matches only if its whole text equals the given string; the search is
        // depth-first, returns the first match and gives null if none is found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aSettlementWhoseStockWasTakenMeanwhileIsRefused() throws Exception {
        // Thirty pieces of product 1001, the same amount the second settlement below will take.
        call(cb -> post("ICart/Add", cb, "productSysNo", "1001", "quantity", "30"));
        SettlementActivity activity = openSettlement();
        TextView total = activity.findViewById(R.id.bl_settlement_total_amount);
        waitFor(() -> total.getText().length() > 0);

        // a second settlement of the same cart places its order first (stock 50 -> 20)
        String[] info = new String[1];
        // A second Settlement/Info opens another settlement of the same cart; submitting its
        // orderId directly takes the 30 pieces first, leaving 20, fewer than this screen's own
        // settlement still needs.
        BaseRequest open = new BaseRequest();
        open.setPathName("Settlement/Info");
        open.startBLGetRequest(callback(data -> info[0] = data));
        waitFor(() -> info[0] != null);
        String other = JsonParser.parseString(info[0]).getAsJsonObject().get("orderId").getAsString();
        call(cb -> post("Settlement/Submit", cb, "orderId", other));
        assertEquals(1, server.getOrders("u1001").size());

        activity.findViewById(R.id.bl_settlement_submit_order).performClick();
        // The refusal comes as a toast naming the product; no second order is recorded and the
        // screen stays open.
        waitFor(() -> "智利车厘子 500g 库存不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, server.getOrders("u1001").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCouponWhoseThresholdTheProductsDoNotReachIsRefused() throws Exception {
        // 2 x 19.80 stays under the 50.00 threshold of the user's coupon C100 (满 50 减 10)
        call(cb -> post("ICart/Add", cb, "productSysNo", "1002", "quantity", "2"));
        SettlementActivity activity = openSettlement();
        TextView total = activity.findViewById(R.id.bl_settlement_total_amount);
        waitFor(() -> "¥49.6".equals(total.getText().toString()));

        RecyclerView list = activity.findViewById(R.id.bl_settlement_recycler_view);
        // A 4000-pixel height lays out enough rows that the coupon row further down the list
        // exists and can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewById(R.id.bl_settlement_coupon_layout).performClick();
        ShadowLooper.idleMainLooper();
        // Idling first lets the tap's fragment transaction commit, so the sheet can be found by
        // its tag.
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("COUPON");
        ViewGroup rows = (ViewGroup) sheet.getView();
        // title, "绑定新券", the coupon C100, confirm
        waitFor(() -> rows.getChildCount() > 3);
        // Index 2 is the coupon row in that order of children, and the last child is confirm.
        rows.getChildAt(2).performClick();
        rows.getChildAt(rows.getChildCount() - 1).performClick();

        waitFor(() -> "未达到用券门槛".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // 39.60 is below the 50.00 threshold, so the total stays as it was, with no 10.00 taken
        // off.
        assertEquals("¥49.6", total.getText().toString());
    }

    @Test
    public void anotherAddressChosenFromTheAddressListIsTheOneTheOrderIsRecordedWith() throws Exception {
        // Adds a second address before the settlement opens, so the list has one to switch to.
        call(cb -> post("Address/Add", cb, "receiveContact", "赵六", "receiveCellPhone", "13900000006",
                "receiveAreaSysNo", "110101", "receiveAddress", "建国路 88 号", "addressType", "1"));
        call(cb -> post("ICart/Add", cb, "productSysNo", "1002", "quantity", "2"));
        SettlementActivity activity = openSettlement();
        RecyclerView list = activity.findViewById(R.id.bl_settlement_recycler_view);
        waitFor(() -> {
            // Laid out again on each poll so the bound rows reflect the loaded address.
            AppStart.layout(list);
            return AppStart.texts(list).contains("示例路 1 号");
        });
        list.findViewById(R.id.bl_settlement_address_layout).performClick();

        AppStart.pickAddress(activity, "赵六");
        waitFor(() -> {
            AppStart.layout(list);
            return AppStart.texts(list).contains("建国路 88 号");
        });

        activity.findViewById(R.id.bl_settlement_submit_order).performClick();
        waitFor(() -> server.getOrders("u1001").size() == 1);
        // The address recorded with the order carries the chosen contact.
        assertEquals("赵六", server.getOrders("u1001").get(0).getAsJsonObject("address").get("contact").getAsString());
        waitFor(activity::isFinishing);   // the order's answer has come back: the pay page took over
    }

    /** The route and extras of the cart's checkout (CartModel.checkout). */
    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        // Recorded before setup, so stop also tears down a screen whose setup threw.
        opened.add(controller);
        return controller.setup().get();
    }

    private SettlementActivity openSettlement() {
        // An empty areasysno and settleType 0 are the extras the normal settlement is opened with.
        Postcard route = ARouter.getInstance().build("/settlement/normal").withString("areasysno", "").withInt("settleType", 0);
        LogisticsCenter.completion(route);
        assertEquals(SettlementActivity.class, route.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        return open(Robolectric.buildActivity(SettlementActivity.class, intent));
    }

    /**
     * Lets call accept any request-sending lambda that reports to the callback it is given.
     */
    private interface Send {
        void to(RequestCallback cb);
    }

    private interface Data {
        void got(String data);
    }

    private static RequestCallback callback(Data data) {
        // Success passes the answer on, with null turned into "", and failure passes on text
        // starting with "failed ", so a single string tells both the outcome and its detail.
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String value) {
                data.got(value == null ? "" : value);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                data.got("failed " + errorCode + " " + errorMsg);
            }
        };
    }

    /** Sends a request and waits for its answer; fails on a refusal. */
    private static void call(Send send) throws InterruptedException {
        String[] outcome = new String[1];
        // A refusal with code 1 and message x leaves "failed 1 x" in the slot, and the assert then
        // fails showing it; any other answer leaves "".
        send.to(callback(data -> outcome[0] = data.startsWith("failed ") ? data : ""));
        waitFor(() -> outcome[0] != null);
        assertEquals("", outcome[0]);
    }


    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline; each round advances the main looper by 100 ms so due tasks run,
        // then sleeps 10 ms so answers from background threads can arrive, and the final assert
        // reports "timed out".
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
