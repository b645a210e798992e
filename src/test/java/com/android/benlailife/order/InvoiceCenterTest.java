/*
 * Tests the invoice center against the stub server with a signed-in seed user. Each test places an
 * order through cart and submit requests and opens the center with type extra 2. It then reads the
 * RecyclerView of a per-state fragment, found by the tag "invoice_orders_" plus a search type: 1
 * for awaiting, 2 for invoiced. Invoice and cancel requests go straight through the request layer
 * via call, which turns a RequestCallback into a blocking string. The local waitFor pumps the main
 * looper until a condition holds or ten seconds pass.
 */
package com.android.benlailife.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.activity.invoice.InvoiceCenterActvity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.pridador.activity.invoice.InvoiceOrderListFragment;
import com.android.pridador.bean.BInvoiceInfo;
import com.android.pridador.request.InvoiceRequest;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import static com.android.benlailife.activity.AppStart.signIn;
import static com.android.benlailife.activity.AppStart.post;

/** The invoice center (/app/invoicecenter, the account page's "invoice manage"): the orders by invoice state. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceCenterTest {

    private StubServer server;
    /**
     * Set by open(); fragment(), list() and the tab lookup all read it, so open() must run before
     * them.
     */
    private InvoiceCenterActvity activity;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        signIn("13800000001", "test1234");
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void anOrderAwaitsItsInvoiceUntilOneIsAppliedForThenItIsListedAsInvoiced() throws Exception {
        String soId = placeOrder();
        open();
        RecyclerView awaiting = list(1);
        // The adapter is attached and filled asynchronously, so both null and the count are
        // checked; exactly one row because one order was placed.
        waitFor(() -> awaiting.getAdapter() != null && awaiting.getAdapter().getItemCount() == 1);
        View row = firstRow(awaiting);
        assertTrue(((TextView) row.findViewById(R.id.tv_invoice_order_no)).getText().toString().contains(soId));
        assertEquals("申请开票", ((TextView) row.findViewById(R.id.tv_invoice_order_button)).getText().toString());

        // The application goes through the request layer, not the UI; an empty string means
        // onSuccess ran.
        assertEquals("", call(cb -> InvoiceRequest.Companion.getInstance().applyInvoices(ids(soId), title("个人"), 0, cb)));
        TabLayout tabs = activity.findViewById(R.id.tl_invoice_center);
        tabs.getTabAt(1).select();
        // list(2) is read only after the second tab is selected.
        RecyclerView invoiced = list(2);
        waitFor(() -> invoiced.getAdapter() != null && invoiced.getAdapter().getItemCount() == 1);
        assertTrue(((TextView) firstRow(invoiced).findViewById(R.id.tv_invoice_order_invoice_status)).getText().toString().contains("个人"));
        // back on the first tab the list is asked for again: nothing awaits an invoice any more
        tabs.getTabAt(0).select();
        // The awaiting list's emptiness is checked through the fragment's empty view rather than
        // its item count.
        waitFor(() -> fragment(1).binding.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCancelledOrderOffersNoInvoiceAndAnApplicationForItIsRefusedWithTheServersMessage() throws Exception {
        String soId = placeOrder();
        // Cancelled before the center opens, so the first load already sees the order as
        // cancelled.
        assertEquals("", call(cb -> post("Order/Cancel", cb, "soId", soId)));
        open();
        RecyclerView awaiting = list(1);
        waitFor(() -> awaiting.getAdapter() != null && awaiting.getAdapter().getItemCount() == 1);
        View row = firstRow(awaiting);
        assertEquals(View.GONE, row.findViewById(R.id.tv_invoice_order_button).getVisibility());
        assertEquals("已取消的订单不能开票", ((TextView) row.findViewById(R.id.tv_invoice_order_tip)).getText().toString());

        // A failure comes back as code, space, message, so endsWith checks the server's message
        // whatever the code is.
        assertTrue(call(cb -> InvoiceRequest.Companion.getInstance().applyInvoices(ids(soId), title("个人"), 0, cb))
                .endsWith("已取消的订单不能开票"));
    }

    private String placeOrder() throws InterruptedException {
        assertEquals("", call(cb -> post("ICart/Add", cb, "productSysNo", "1002", "quantity", "1")));
        assertEquals("", call(cb -> post("Order/Submit", cb)));
        // Index 0 is the order just placed: the server is started fresh for every test and one
        // order is placed per test.
        return server.getOrders("u1001").get(0).get("soId").getAsString();
    }

    /** Opens the center with the extras of UserInfoActivity's entry (CommonUtils.openInvoiceManage(2)). */
    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceCenterActvity.class).putExtra("type", 2);
        activity = Robolectric.buildActivity(InvoiceCenterActvity.class, intent).setup().get();
    }

    /**
     * Looks a fragment up by tag; searchType 1 gives "invoice_orders_1".
     */
    private InvoiceOrderListFragment fragment(int searchType) {
        return (InvoiceOrderListFragment) activity.getSupportFragmentManager().findFragmentByTag("invoice_orders_" + searchType);
    }

    private RecyclerView list(int searchType) {
        return fragment(searchType).binding.recyclerView;
    }

    private static View firstRow(RecyclerView list) {
        // Rows exist as children only after a layout pass, so the list is measured and laid out at
        // a fixed 1080 x 1920 before child 0 is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    private static ArrayList<String> ids(String soId) {
        return new ArrayList<>(Collections.singletonList(soId));
    }

    /**
     * Invoice info of type 1 with the given title; the invoiced row is later checked for that same
     * title.
     */
    private static BInvoiceInfo title(String title) {
        BInvoiceInfo info = new BInvoiceInfo();
        info.setInvoiceType(1);
        info.setInvoiceTitle(title);
        return info;
    }

    private interface Send {
        void to(RequestCallback cb);
    }

    /** Sends a request and waits for its answer: "" on success, else the code and the message. */
    private static String call(Send send) throws InterruptedException {
        // Single slot written by the callback; null means no answer yet.
        String[] outcome = new String[1];
        send.to(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // Joins code and message with a space: code 500 with message M gives "500 M".
                outcome[0] = errorCode + " " + errorMsg;
            }
        });
        waitFor(() -> outcome[0] != null);
        return outcome[0];
    }


    /**
     * Polls for up to ten seconds. Each round advances the main looper by 50 ms of simulated time,
     * so posted and delayed work runs, then sleeps 10 ms so request threads can answer. The final
     * assert fails with "timed out" if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
