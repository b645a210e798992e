/*
 * Drives the order list and order search screens under Robolectric against a local StubServer.
 * Each test signs a user in, places orders with cart-add and submit requests, and reads the new
 * order ids from the server's own records. It then opens the screen the way the app's routes or
 * helpers would, and waits until the RecyclerView holds the expected rows. Rows exist only after
 * the list is measured and laid out, so each test forces a 1080 by 1920 layout before reading the
 * first row's views.
 */
package com.android.benlailife.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.order.list.OrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.android.benlailife.activity.AppStart.waitFor;
import static com.android.benlailife.activity.AppStart.call;
import static com.android.benlailife.activity.AppStart.signIn;
import static com.android.benlailife.activity.AppStart.post;

/** The order list screen, opened from the personal center's "my orders" entry. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /**
     * Started fresh before every test and stopped after it; the tests read the orders they placed
     * back from it.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        // Clears the signed-in token so the next test does not begin as this user.
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void theListShowsTheSignedInUsersOrdersNewestFirst() throws Exception {
        AppStart.createManifestProviders();
        signIn("13800000001", "test1234");
        call(cb -> post("ICart/Add", cb, "productSysNo", "1002", "quantity", "1"));
        call(cb -> post("Order/Submit", cb));
        call(cb -> post("ICart/Add", cb, "productSysNo", "1005", "quantity", "2"));
        call(cb -> post("Order/Submit", cb));
        // Two orders are submitted in turn. The test takes the one at index 1 of the server's list
        // for u1001 as the newest and expects its number in the first row.
        String newest = server.getOrders("u1001").get(1).get("soId").getAsString();

        // the route and extras of CenterFragment's "my orders" (CommonUtils.openOrderList("", 0))
        Postcard route = ARouter.getInstance().build("/order/list").withString("status", "").withInt("tab", 0);
        // Fills the postcard's destination from ARouter's route table, so the assertion below
        // checks that /order/list really maps to OrderListActivity.
        LogisticsCenter.completion(route);
        assertEquals(OrderListActivity.class, route.getDestination());
        // Builds the intent that navigation would start, carrying status "" and tab 0, so that
        // Robolectric can create the activity directly.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_order_list);
        // The list loads its orders asynchronously, so the test waits until both have arrived.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Without an explicit measure and layout the RecyclerView has no child views, and
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView firstNumber = list.getChildAt(0).findViewById(R.id.tv_order_no);
        assertTrue(firstNumber.getText().toString(), firstNumber.getText().toString().contains(newest));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void theAskedTabOpensAndTheSearchFindsTheOrderOfAKeyword() throws Exception {
        AppStart.createManifestProviders();
        signIn("13800000001", "test1234");
        call(cb -> post("ICart/Add", cb, "productSysNo", "1002", "quantity", "1"));
        call(cb -> post("Order/Submit", cb));
        call(cb -> post("ICart/Add", cb, "productSysNo", "1005", "quantity", "2"));
        call(cb -> post("Order/Submit", cb));
        call(cb -> post("ICart/Add", cb, "productSysNo", "1002", "quantity", "3"));
        call(cb -> post("Order/Submit", cb));
        // Three orders are placed, and the test treats index 0 and index 2 as the two orders of
        // product 1002. The one at index 2 is cancelled next, so the search has to tell the two
        // apart by status.
        String apples = server.getOrders("u1001").get(0).get("soId").getAsString();
        String cancelled = server.getOrders("u1001").get(2).get("soId").getAsString();
        call(cb -> post("Order/Cancel", cb, "soId", cancelled));

        // a message detail's 退换货 asks for tab 1
        com.android.benlailife.activity.library.common.CommonUtils.openOrderListPage(1);
        // openOrderListPage starts from the application context, so the intent is taken from the
        // application's shadow rather than an activity's.
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        // The requested tab index 1 must be the ViewPager's current page once the activity is set
        // up.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());

        activity.findViewById(R.id.iv_search).performClick();
        // The list activity starts the search screen, so its intent is read from that activity's
        // shadow.
        Intent search = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        com.android.benlailife.order.search.OrderSearchActivity page = Robolectric.buildActivity(
                com.android.benlailife.order.search.OrderSearchActivity.class, search).setup().get();
        // searched on the tab it was opened from (unpaid): the cancelled order of the same product is not listed
        android.widget.EditText box = page.findViewById(R.id.et_search);
        box.setText("苹果");
        // Hands the search action to the box's editor-action listener, as pressing the keyboard's
        // search key would.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Exactly one match is expected, and the row's number is then checked against the apples
        // order's id.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        TextView number = list.getChildAt(0).findViewById(R.id.tv_order_no);
        assertTrue(number.getText().toString(), number.getText().toString().contains(apples));
    }

    /** Sends a request and waits for its answer; fails on a refusal. */

}
