/*
 * Exercises the order detail screen and the screens it leads to against the stub server.
 * Robolectric only records started intents, so each test builds activities itself, from ARouter
 * route intents or from the intent the previous screen started. It polls with waitFor until
 * adapters fill, lays lists out, reads their text and clicks views. Results are checked through
 * server.getOrders. Orders are either placed by placeOrder for the first seed user or are the
 * shipped seed order 19990001 of the second. Teardown clears the login token and stops the server.
 */
package com.android.benlailife.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.activity.cancelorderreason.CancelOrderReasonActivity;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.order.detail.DetailActivity;
import com.android.benlailife.order.list.OrderListActivity;
import com.android.benlailife.order.logistics.LogisticsActivity;
import com.android.benlailife.order.modify.ModifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.android.benlailife.activity.AppStart.waitFor;
import static com.android.benlailife.activity.AppStart.call;
import static com.android.benlailife.activity.AppStart.signIn;
import static com.android.benlailife.activity.AppStart.routeIntent;
import static com.android.benlailife.activity.AppStart.texts;
import static com.android.benlailife.activity.AppStart.layout;
import static com.android.benlailife.activity.AppStart.post;

/** The order detail opened from the order list, its logistics, changing an order, and cancelling one through its cancel-reason screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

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
    public void tappingAnOrderOfTheListOpensItsDetailFromTheServer() throws Exception {
        String soId = placeOrder();
        // Empty status and tab 0 as route extras; the list should then hold exactly the one placed
        // order.
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, routeIntent(
                ARouter.getInstance().build("/order/list").withString("status", "").withInt("tab", 0))).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Laid out so that child 0 exists before it is clicked.
        layout(rows);
        rows.getChildAt(0).performClick();

        // Peeking leaves the intent queued; getNextStartedActivity then consumes it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        RecyclerView content = detail.findViewById(R.id.rv_detail);
        // More than five items is taken as the full detail having loaded.
        waitFor(() -> content.getAdapter() != null && content.getAdapter().getItemCount() > 5);
        layout(content);
        String shown = texts(content);
        assertTrue(shown, shown.contains(soId));
        assertTrue(shown, shown.contains("有机菠菜 300g"));
        assertEquals("待付款", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("去支付", ((TextView) detail.findViewById(R.id.tv_button0)).getText().toString());
    }

    @Test
    public void cancellingFromTheDetailCancelsTheOrderAtTheServer() throws Exception {
        String soId = placeOrder();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, routeIntent(
                ARouter.getInstance().build("/order/detail").withString("sysNo", soId).withInt("type", 0))).setup().get();
        TextView cancel = detail.findViewById(R.id.tv_button1);
        // The button text is polled so the click happens only after the loaded order has reached
        // the button.
        waitFor(() -> "取消订单".contentEquals(cancel.getText()));
        cancel.performClick();

        // Read from the detail's own shadow, so only an intent this activity started is taken.
        Intent started = shadowOf(detail).getNextStartedActivity();
        CancelOrderReasonActivity reasons = Robolectric.buildActivity(CancelOrderReasonActivity.class, started).setup().get();
        submitFirstReason(reasons);
        // The reason screen finishing is the signal that the cancel request came back; only then
        // are the stored fields read.
        waitFor(reasons::isFinishing);
        assertEquals("cancelled", server.getOrders("u1001").get(0).get("status").getAsString());
        assertEquals("不想买了", server.getOrders("u1001").get(0).get("cancelReason").getAsString());
    }

    @Test
    public void cancellingAShippedOrderIsRefusedWithTheServersMessage() throws Exception {
        // Signs in as the second seed user, whose order 19990001 the server holds as shipped; the
        // cancel screen is opened directly by its route.
        signIn("13800000002", "test1234");
        CancelOrderReasonActivity reasons = Robolectric.buildActivity(CancelOrderReasonActivity.class, routeIntent(
                ARouter.getInstance().build("/cancel/order").withString("SoId", "19990001").withString("type", "0")
                        .withString("from", "orderList"))).setup().get();
        submitFirstReason(reasons);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订单已发货，不能取消", ShadowToast.getTextOfLatestToast());
        // A refused cancel must leave the screen open and the stored status unchanged.
        assertFalse(reasons.isFinishing());
        assertEquals("shipped", server.getOrders("u1002").get(0).get("status").getAsString());
    }

    @Test
    public void theLogisticsRowOfAShippedOrderOpensItsTrailNewestFirst() throws Exception {
        signIn("13800000002", "test1234");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, routeIntent(
                ARouter.getInstance().build("/order/detail").withString("sysNo", "19990001").withInt("type", 0))).setup().get();
        RecyclerView content = detail.findViewById(R.id.rv_detail);
        waitFor(() -> content.getAdapter() != null && content.getAdapter().getItemCount() > 5);
        layout(content);
        // The logistics row is found inside the laid-out list; without layout(content) it would
        // not be a child yet.
        content.findViewById(R.id.cl_logistics).performClick();

        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity logistics = Robolectric.buildActivity(LogisticsActivity.class, started).setup().get();
        waitFor(() -> {
            // Looked up inside the condition, because the list may not exist right after setup.
            RecyclerView steps = logistics.findViewById(R.id.rv_logistics);
            // the three steps, and the map of the package in delivery after the newest one
            return steps != null && steps.getAdapter() != null && steps.getAdapter().getItemCount() == 4;
        });
        RecyclerView steps = logistics.findViewById(R.id.rv_logistics);
        layout(steps);
        // Child 0 must hold the newest step's text, which is what newest-first means here.
        assertTrue(texts(steps.getChildAt(0)), texts(steps.getChildAt(0)).contains("正在派送"));
        assertEquals("BL19990001", ((TextView) logistics.findViewById(R.id.tv_waybill)).getText().toString());
    }

    @Test
    public void aBoxAndDeliveryTypeChangedOnTheModifyScreenAreAppliedToTheOrderWhenSubmitted() throws Exception {
        String soId = placeOrder();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, routeIntent(
                ARouter.getInstance().build("/order/detail").withString("sysNo", soId).withInt("type", 0))).setup().get();
        TextView modify = detail.findViewById(R.id.tv_button2);
        waitFor(() -> "修改订单".contentEquals(modify.getText()));
        modify.performClick();

        // Built from the intent the detail started on the click.
        ModifyActivity screen = Robolectric.buildActivity(ModifyActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView box = screen.findViewById(R.id.tv_box_option);
        waitFor(() -> "普通纸箱".contentEquals(box.getText()));
        screen.findViewById(R.id.tv_box_layout).performClick();
        // Picking a box option updates the label; the server must not have boxType yet, because
        // the change is only sent on submit.
        ShadowDialog.getLatestDialog().findViewById(R.id.bl_order_box_option_black).performClick();
        waitFor(() -> "环保箱（可回收）".contentEquals(box.getText()));
        assertFalse(server.getOrders("u1001").get(0).has("boxType"));
        screen.findViewById(R.id.cl_time_layout).performClick();
        android.app.Dialog types = ShadowDialog.getLatestDialog();
        ((com.bruce.pickerview.LoopView) types.findViewById(R.id.bl_order_choose_date_loop_view)).setInitPosition(2);
        types.findViewById(R.id.bl_order_choose_date_ensure).performClick();
        TextView delivery = screen.findViewById(R.id.tv_delivery_type);
        waitFor(() -> "夜间配".contentEquals(delivery.getText()));

        screen.findViewById(R.id.btn_modify).performClick();
        // Submitting asks for confirmation; the dialog's right button confirms, and the screen
        // finishing marks the request as done.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_right_txt).performClick();
        waitFor(screen::isFinishing);
        assertEquals(1, server.getOrders("u1001").get(0).get("boxType").getAsInt());
        // the detail, loaded again, names the new delivery type
        DetailActivity reloaded = Robolectric.buildActivity(DetailActivity.class, routeIntent(
                ARouter.getInstance().build("/order/detail").withString("sysNo", soId).withInt("type", 0))).setup().get();
        RecyclerView content = reloaded.findViewById(R.id.rv_detail);
        waitFor(() -> content.getAdapter() != null && content.getAdapter().getItemCount() > 5);
        layout(content);
        // Both checks are needed: the new type must appear and the previous type's label must be
        // gone.
        assertTrue(texts(content), texts(content).contains("夜间配") && !texts(content).contains("快递配送"));
    }

    @Test
    public void aPeriodicOrdersDetailShowsItsAmountsAndLeadsToItsPlanAndTheDeliveryCentre() throws Exception {
        signIn("13800000001", "test1234");
        // Tomorrow, in ISO yyyy-MM-dd form, so the start date is in the future on whatever day the
        // test runs.
        String start = java.time.LocalDate.now().plusDays(1).toString();
        // An anonymous BaseRequest whose instance initializer sets the path and JSON body before
        // it is sent; the settlement info is sent before Submit.
        call(cb -> new BaseRequest() {
            {
                setPathName("Periodic/Settlement/Info");
                putBody(com.google.gson.JsonParser.parseString("{\"product\":[{\"productBasicSysNo\":\"1002\",\"quantity\":1}],"
                        + "\"periodicConfigValue\":\"7\",\"deliveryStartTime\":\"" + start + "\"}"));
            }
        }.startBLJsonRequest(cb));
        call(cb -> post("Periodic/Settlement/Submit", cb));
        // Index 0 is the periodic order, the only order this user has in this test.
        String soId = server.getOrders("u1001").get(0).get("soId").getAsString();

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, routeIntent(
                ARouter.getInstance().build("/order/detail").withString("sysNo", soId).withInt("type", 0))).setup().get();
        RecyclerView content = detail.findViewById(R.id.rv_detail);
        waitFor(() -> content.getAdapter() != null && content.getAdapter().getItemCount() > 5);
        layout(content);
        assertTrue(texts(content), texts(content).contains("¥79.20")); // 19.80 x 4 deliveries
        assertEquals("定期订单", ((TextView) detail.findViewById(R.id.tv_button1)).getText().toString());

        detail.findViewById(R.id.tv_button1).performClick();
        // nextStarted takes the started intent right after each click, with no waiting.
        assertEquals(com.pridador.android.homedelivery.DeliveryDetailActivity.class.getName(),
                AppStart.nextStarted().getComponent().getClassName());
        assertEquals("我的定期购", ((TextView) detail.findViewById(R.id.tv_button2)).getText().toString());
        detail.findViewById(R.id.tv_button2).performClick();
        assertEquals(com.pridador.android.homedelivery.DeliveryCenterActivity.class.getName(),
                AppStart.nextStarted().getComponent().getClassName());
    }

    @Test
    public void deletingAnOrderFromItsDetailWaitsForTheConfirmation() throws Exception {
        String soId = placeOrder();
        // Cancelled with cancel id 1 first, so the detail offers the delete action checked below.
        call(cb -> post("IOrder/Cancel", cb, "soId", soId, "cancelId", "1"));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, routeIntent(
                ARouter.getInstance().build("/order/detail").withString("sysNo", soId).withInt("type", 0))).setup().get();
        TextView delete = detail.findViewById(R.id.tv_button1);
        waitFor(() -> "删除订单".contentEquals(delete.getText()));
        delete.performClick();

        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除后将无法恢复", texts(confirm.findViewById(R.id.dialog_normal_content)).trim());
        // Still one stored order while the dialog is up: deletion waits for the confirmation.
        assertEquals(1, server.getOrders("u1001").size());
        confirm.findViewById(R.id.dialog_normal_right_txt).performClick();
        waitFor(detail::isFinishing);
        assertTrue(server.getOrders("u1001").isEmpty());
    }

    @Test
    public void anOrderWithAPendingAfterSalesRequestRemindsOfItsRefundWhenOpened() throws Exception {
        signIn("13800000002", "test1234");
        // Files a pending after-sales request for one piece of product 1003 of order 19990001
        // first, so the detail has a refund to remind about.
        call(cb -> new BaseRequest() {
            {
                setPathName("IRma/Submit");
                putBody(com.google.gson.JsonParser.parseString(
                        "{\"soSysNo\":\"19990001\",\"rmaType\":1,\"reason\":1,\"productList\":[{\"sysNo\":1003,\"quantity\":1}]}"));
            }
        }.startBLJsonRequest(cb));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, routeIntent(
                ARouter.getInstance().build("/order/detail").withString("sysNo", "19990001").withInt("type", 0))).setup().get();
        // The dialog appears after loading, so both its existence and isShowing are polled.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("退款提醒", texts(hint.findViewById(R.id.tv_refund_title)).trim());
        assertTrue(texts(hint.findViewById(R.id.tv_refund_content)).contains("待审核"));
        hint.findViewById(R.id.iv_refund_close).performClick();
        assertFalse(hint.isShowing());
    }

    /** Signs in the seed user and orders two pieces of product 1003; returns the order's number. */
    private String placeOrder() throws Exception {
        signIn("13800000001", "test1234");
        call(cb -> post("ICart/Add", cb, "productSysNo", "1003", "quantity", "2"));
        call(cb -> post("Order/Submit", cb));
        return server.getOrders("u1001").get(0).get("soId").getAsString();
    }

    /**
     * Waits for the reason list to fill before pressing submit, so the submission has reasons
     * loaded.
     */
    private static void submitFirstReason(CancelOrderReasonActivity activity) throws Exception {
        ListView list = activity.findViewById(com.pridador.image.R.id.listView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        activity.findViewById(com.sobot.chat.R.id.btnSubmit).performClick();
    }

}
