/*
 * Runs the checkout flow under Robolectric against a local StubServer. Each test signs in, adds
 * two of a product to the cart, submits the settlement, opens the pay counter from the intent it
 * starts, and then picks a pay method. The server's orders for u1001 are read back to check the
 * order id and the recorded payTypeId. Every activity opened through open is recorded so teardown
 * can destroy it. waitFor advances the main looper until a condition holds or ten seconds of wall
 * time pass.
 */
package com.android.benlai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.pridador.activity.icbcPay.PayResultHandler;
import com.brarinex.byjk.bankofbeijingpay.activity.BOBWebViewActivity;

import cn.com.raldato.spdbpay.XiaoPuPayActivity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import static com.android.benlailife.activity.AppStart.call;
import static com.android.benlailife.activity.AppStart.signIn;
import static com.android.benlailife.activity.AppStart.post;

/**
 * Checkout → the pay counter → a pay method (its SDK stand-in answers unpaid, or the bank's pay page
 * ends) → the order's pay result page.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCounterTest {

    /**
     * Started before each test and stopped after it.
     */
    private StubServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Kept so the bank-page tests can pause and resume the counter after leaving the bank's page;
     * that resume makes it finish and start the result page.
     */
    private ActivityController<SubOrderPayActivity> counterController;

    @Before
    public void start() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // Later checks read orders under u1001, so they rely on this account being that user on
        // the server.
        signIn("13800000001", "test1234");
    }

    @After
    public void stop() {
        // Pause, stop and destroy each opened activity so none carries over into the next test.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // Clearing the token lets the next test's sign-in start from a signed-out state.
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void checkoutOpensThePayCounterAndWeChatLeavesTheOrderUnpaid() throws Exception {
        SubOrderPayActivity counter = checkout();
        TextView amount = counter.findViewById(R.id.tv_pay_amount);
        // 2 x 19.80 and 10.00 freight
        waitFor(() -> "应付金额：¥49.60".equals(amount.getText().toString()));
        ViewGroup methods = counter.findViewById(R.id.ll_pay_types);
        assertEquals("微信支付", ((TextView) methods.getChildAt(0)).getText().toString());
        assertEquals("工商银行", ((TextView) methods.getChildAt(1)).getText().toString());
        // The first method is checked by default, so submit pays with it without a click.
        assertTrue(((CheckedTextView) methods.getChildAt(0)).isChecked());
        // the order's time to pay counts down from 30 minutes
        TextView minutes = counter.findViewById(R.id.tv_payMinute);
        // Either value is accepted because waitFor advances the looper clock, so some simulated
        // time has already passed since the order was placed.
        assertTrue(minutes.getText().toString().matches("2[89]"));

        // WeChat is not on this device: the served SDK does not start it, and the order stays unpaid
        counter.findViewById(R.id.tv_pay_submit).performClick();
        waitFor(counter::isFinishing);
        // The server records the chosen method's id on the order; this test and the next check
        // that the first two methods give different ids.
        assertEquals("1", server.getOrders("u1001").get(0).get("payTypeId").getAsString());
        assertResultPageShowsUnpaid(next(SubOrderSuccessActivity.class));
    }

    @Test
    public void theIcbcStandInAnswersUnpaidThroughItsResultHandler() throws Exception {
        SubOrderPayActivity counter = checkout();
        ViewGroup methods = counter.findViewById(R.id.ll_pay_types);
        // Waiting for all four methods ensures the list is complete before a row is clicked by
        // index.
        waitFor(() -> methods.getChildCount() == 4);
        methods.getChildAt(1).performClick();
        counter.findViewById(R.id.tv_pay_submit).performClick();

        // Robolectric only records started intents, so the test finds the one the manifest
        // resolves to PayResultHandler and opens it itself.
        Intent icbc = waitForStarted(PayResultHandler.class);
        // Opening the handler delivers the unpaid answer, after which the counter finishes.
        open(Robolectric.buildActivity(PayResultHandler.class, icbc));
        waitFor(counter::isFinishing);
        assertEquals("2", server.getOrders("u1001").get(0).get("payTypeId").getAsString());
        assertResultPageShowsUnpaid(next(SubOrderSuccessActivity.class));
    }

    @Test
    public void aBankPayPageShowsTheOrderFromTheServerAndEndsUnpaid() throws Exception {
        SubOrderPayActivity counter = checkout();
        ViewGroup methods = counter.findViewById(R.id.ll_pay_types);
        waitFor(() -> methods.getChildCount() == 4);
        // The row at index 3 is checked by its label before it is clicked.
        assertEquals("北京银行", ((TextView) methods.getChildAt(3)).getText().toString());
        methods.getChildAt(3).performClick();
        counter.findViewById(R.id.tv_pay_submit).performClick();

        Intent bank = waitForStarted(BOBWebViewActivity.class);
        String url = bank.getStringExtra("url");
        // The url points at the local server, so the test can fetch the page's content below.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.getPort() + "/"));
        BOBWebViewActivity page = open(Robolectric.buildActivity(BOBWebViewActivity.class, bank));
        // The page loads exactly the url passed in the intent.
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        // a link of another scheme (the bank's hotline) is handed to the system, not loaded in the page
        android.webkit.WebResourceRequest call = (android.webkit.WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{android.webkit.WebResourceRequest.class},
                (proxy, method, args) -> android.net.Uri.parse("tel:95526"));
        // The proxy answers every WebResourceRequest method with the same tel Uri. A true result
        // means the client handles the link itself and the WebView does not load it.
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, call));
        // the page it loads: the order, its amount, not paid
        String html;
        // The same url is fetched directly over HTTP to read what the page shows.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        String soId = server.getOrders("u1001").get(0).get("soId").getAsString();
        assertTrue(html, html.contains("订单号：" + soId) && html.contains("¥49.60") && html.contains("未支付"));

        // the user leaves the bank's page: the counter shows again and goes on to the result
        page.finish();
        // Pausing and resuming the counter plays the user coming back to it. The counter's resume
        // after a bank page is what finishes it and starts the result page.
        counterController.pause().resume();
        // The counter is already finishing right after resume, so no wait is needed here.
        assertTrue(counter.isFinishing());
        assertResultPageShowsUnpaid(next(SubOrderSuccessActivity.class));
    }

    @Test
    public void theSpdbPayPageLoadsTheStandInsPagesAndEndsUnpaid() throws Exception {
        SubOrderPayActivity counter = checkout();
        ViewGroup methods = counter.findViewById(R.id.ll_pay_types);
        waitFor(() -> methods.getChildCount() == 4);
        methods.getChildAt(2).performClick();
        counter.findViewById(R.id.tv_pay_submit).performClick();

        Intent bank = waitForStarted(XiaoPuPayActivity.class);
        String base = "http://127.0.0.1:" + server.getPort() + "/";
        // Both addresses come as intent extras and point at the local server.
        assertEquals(base + "bank/spdb/redirect.html", bank.getStringExtra("redirect_address_custom"));
        assertEquals(base + "bank/spdb/SDER", bank.getStringExtra("post_address_custom"));
        XiaoPuPayActivity page = open(Robolectric.buildActivity(XiaoPuPayActivity.class, bank));
        android.webkit.WebView web = page.findViewById(R.id.pay_view);
        // The page first loads the redirect address.
        assertEquals(base + "bank/spdb/redirect.html", shadowOf(web).getLastLoadedUrl());
        // the pay address answers the posted parameter with the order, not paid
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(base + "bank/spdb/SDER").openConnection();
        post.setDoOutput(true);
        // Sends the intent's param extra as the form body that the pay address expects.
        post.getOutputStream().write(("param=" + bank.getStringExtra("param")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Reading the response sends the request and returns the page the pay address serves.
        String html = new String(post.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html, html.contains("¥49.60") && html.contains("未支付"));

        page.finish();
        // Coming back to the counter finishes it here too.
        counterController.pause().resume();
        assertResultPageShowsUnpaid(next(SubOrderSuccessActivity.class));
    }

    @Test
    public void whenTheTimeToPayRunsOutTheCounterNoLongerPays() throws Exception {
        SubOrderPayActivity counter = checkout();
        ViewGroup methods = counter.findViewById(R.id.ll_pay_types);
        waitFor(() -> methods.getChildCount() == 4);
        View submit = counter.findViewById(R.id.tv_pay_submit);
        // Submit is enabled while time to pay remains.
        assertTrue(submit.isEnabled());

        // the countdown of the order's 30 minutes to pay runs out
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.MINUTES);
        // After 31 minutes of looper time, past the 30-minute limit, the countdown has ended and
        // submit is disabled.
        assertEquals(false, submit.isEnabled());
        submit.performClick();
        // One more second of looper time gives any pay request a chance to go out.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // No payTypeId on the order means no pay request reached the server.
        assertNull(server.getOrders("u1001").get(0).get("payTypeId"));
        assertEquals(false, counter.isFinishing());
    }

    private void assertResultPageShowsUnpaid(Intent result) throws InterruptedException {
        // The result page receives the order id as an int extra. The default of 0 is returned only
        // when the extra is missing.
        assertEquals(server.getOrders("u1001").get(0).get("soId").getAsInt(), result.getIntExtra("payOrderSysNo", 0));
        SubOrderSuccessActivity page = open(Robolectric.buildActivity(SubOrderSuccessActivity.class, result));
        View content = page.findViewById(android.R.id.content);
        // findText searches the whole view tree, so the check does not depend on where the page
        // places its status text.
        waitFor(() -> findText(content, "订单已提交，等待支付") != null);
        assertEquals(null, findText(content, "支付成功"));
    }

    /** The cart's checkout: the settlement's submit places the order and opens its pay counter. */
    private SubOrderPayActivity checkout() throws Exception {
        // Adds two of product 1002 through the signed-in session and blocks until the server
        // answers.
        call(cb -> post("ICart/Add", cb, "productSysNo", "1002", "quantity", "2"));
        Postcard route = ARouter.getInstance().build("/settlement/normal").withString("areasysno", "").withInt("settleType", 0);
        // completion fills in the route's destination class and extras, so an explicit intent can
        // be built for Robolectric to open.
        LogisticsCenter.completion(route);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        SettlementActivity settlement = open(Robolectric.buildActivity(SettlementActivity.class, intent));
        TextView total = settlement.findViewById(R.id.bl_settlement_total_amount);
        // Waits until the total is shown, so submit is clicked only after the settlement's data
        // has loaded.
        waitFor(() -> total.getText().length() > 0);
        settlement.findViewById(R.id.bl_settlement_submit_order).performClick();
        waitFor(settlement::isFinishing);
        Intent pay = next(SubOrderPayActivity.class);
        // The counter's intent carries the new order's soId as sysNo.
        assertEquals(server.getOrders("u1001").get(0).get("soId").getAsString(), pay.getStringExtra("sysNo"));
        // Stored before opening so later steps can pause and resume the counter.
        counterController = Robolectric.buildActivity(SubOrderPayActivity.class, pay);
        return open(counterController);
    }

    /** The next started screen, which must be of the given class. */
    private static Intent next(Class<? extends Activity> screen) {
        // Takes the oldest started intent not yet consumed, so calls must follow the order in
        // which screens were started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the given screen to be started by an intent that the manifest resolves to it. */
    private static Intent waitForStarted(Class<? extends Activity> screen) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it finds.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each poll consumes one started intent until a match is found. Intents that resolve
            // to other screens are dropped along the way.
            Intent intent = found[0] == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
            android.content.pm.ResolveInfo info = intent == null ? null
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info != null && screen.getName().equals(info.activityInfo.name)) {
                found[0] = intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * setup runs the activity through create, start and resume, so the returned screen is visible
     * and interactive.
     */
    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares with the CharSequence that getText returns, which need not be a
        // String.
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


    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The limit is ten seconds of wall time. Each pass advances the main looper by 100 ms of
        // simulated time and sleeps 10 ms so replies from other threads can arrive.
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition met on the last pass still passes;
        // otherwise the test fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
