/*
 * Calls the app's native React Native modules through the ReactInstanceManager of the
 * application's ReactNativeHost, as JS would, against a local StubServer. Each test checks what
 * the module hands to the JS callbacks, which activity it starts, or which dialog or popup it
 * shows. Every test begins with a fresh server and a signed-in session from start, and stop clears
 * the token and shuts the server. Network-bound results are awaited with waitFor, which pumps the
 * main looper until a one-slot array is filled. nextStarted reads the intent a module started, and
 * call turns a RequestCallback request into a blocking step that must succeed.
 */
package com.android.benlai.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.benlai.activity.SubOrderPayActivity;
import com.android.benlai.activity.productdetail.ProductDetailNewActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.newcart.ui.activity.NewCartActivity;
import com.android.benlailife.order.list.OrderListActivity;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Callback;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;
import static com.android.benlailife.activity.AppStart.post;

/** The app's native modules as the React Native bridge reaches them: the application's host, its package, a JS call. */
@RunWith(RobolectricTestRunner.class)
public class ReactModulesTest {

    /**
     * Stub backend for one test: started in start on the default port and stopped in stop, so each
     * test starts from the server's initial data.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        // The server is up before the sign-in below, so the login request has something to answer
        // it.
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // call asserts success, so a failed sign-in fails setup before any test runs; the returned
        // data is not needed, hence the throwaway array.
        call(cb -> LoginSession.getInstance().login("13800000001", "test1234", cb), new String[1]);
    }

    @After
    public void stop() {
        // Clearing the token keeps one test's session from leaking into the next, and stopping the
        // server frees the port for the next start on the same one.
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void httpRequestModuleHandsTheServersAnswerToTheJsCallback() throws Exception {
        // A cart item is needed before Order/Submit can create an order; the submit answer is JSON
        // whose soId names the new order.
        call(cb -> post("ICart/Add", cb, "productSysNo", "1002", "quantity", "2"), new String[1]);
        String[] submitted = new String[1];
        call(cb -> post("Order/Submit", cb), submitted);
        // soId comes back as a string and is parsed to an int for the bridge call, then compared
        // as a string against the detail's soId.
        String soId = JsonParser.parseString(submitted[0]).getAsJsonObject().get("soId").getAsString();

        ReactInstanceManager bridge = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        Object[] success = new Object[1];
        Object[] failure = new Object[1];
        // Each callback keeps only its first argument; the one-slot arrays let the lambdas write a
        // result that the test thread reads.
        Callback ok = args -> success[0] = args[0];
        Callback failed = args -> failure[0] = args[0];
        bridge.callNativeMethod("HttpRequest", "getOrderDetail", Integer.parseInt(soId), ok, failed);
        // Waits for whichever callback fires first; the assertions after it decide which outcome
        // was expected.
        waitFor(() -> success[0] != null || failure[0] != null);
        assertNull(failure[0]);
        JsonObject order = JsonParser.parseString((String) success[0]).getAsJsonObject();
        assertEquals(soId, order.get("soId").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());

        // an order that is not the user's: the server's refusal goes to the failure callback
        success[0] = null;
        // success is reset beforehand so this wait cannot end on the previous answer; failure is
        // still null because it was asserted null above.
        bridge.callNativeMethod("HttpRequest", "getOrderDetail", 1, ok, failed);
        waitFor(() -> success[0] != null || failure[0] != null);
        assertNull(success[0]);
        // The server's refusal message arrives unchanged as the failure callback's single
        // argument.
        assertEquals("订单不存在", failure[0]);
    }

    @Test
    public void deepLinkModuleOpensThePageNamed() throws Exception {
        ReactInstanceManager bridge = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Makes host the bridge's resumed activity, so the intents the module starts are recorded
        // on host's shadow and found by nextStarted.
        bridge.onHostResume(host, null);

        // a product (jump type 3) by its number
        bridge.callNativeMethod("DeepLink", "switchPage", 3, "1003", false);
        // nextStarted consumes the intent it returns, so each check reads only what the call just
        // before it started.
        Intent product = nextStarted(host);
        assertEquals(ProductDetailNewActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1003", product.getStringExtra("productSysNo"));

        // 101: the order list of the status named
        bridge.callNativeMethod("DeepLink", "switchPage", 101, "1", false);
        Intent orders = nextStarted(host);
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("1", orders.getStringExtra("status"));
        // A default of 0 tells an absent extra apart from the expected -1.
        assertEquals(-1, orders.getIntExtra("from", 0));

        // the order's pay counter
        Callback paid = args -> { };
        // The order number is passed as the int 2001 but is read back below as the string extra
        // "2001".
        bridge.callNativeMethod("DeepLink", "go2OrderSuccessPage", "SO1", 2001, paid);
        Intent counter = nextStarted(host);
        assertEquals(SubOrderPayActivity.class.getName(), counter.getComponent().getClassName());
        assertEquals("2001", counter.getStringExtra("sysNo"));
        assertEquals("RN", counter.getStringExtra("source"));
    }

    @Test
    public void blDialogModuleDismissLoadingClosesTheOverlayShownTwice() throws Exception {
        ReactInstanceManager bridge = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        bridge.onHostResume(host, null);
        bridge.callNativeMethod("BLDialog", "showLoading");
        // The first overlay is kept before the second showLoading, because getLatestDialog will
        // then point at the second one.
        Dialog first = ShadowDialog.getLatestDialog();
        bridge.callNativeMethod("BLDialog", "showLoading");
        bridge.callNativeMethod("BLDialog", "dismissLoading");
        // Passes only if the single dismissLoading leaves neither the first nor the latest overlay
        // showing.
        assertFalse("no overlay is left blocking the screen", first.isShowing() || ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void giftSubOrderModuleHandsTheSixDigitPayPasswordToTheJsCallback() throws Exception {
        ReactInstanceManager bridge = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        bridge.onHostResume(host, null);
        Object[] password = new Object[1];
        // The cast gives the lambda a target type; without it a lambda cannot be passed where the
        // bridge call expects plain arguments.
        bridge.callNativeMethod("GiftSubOrder", "showPayPwdDialog", "礼品卡支付", (Callback) args -> password[0] = args[0]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.pay_password_view);
        // Five digits: no callback yet and the dialog stays open; the sixth digit below delivers
        // "123456" and closes it.
        field.setText("12345");
        assertNull(password[0]);
        assertTrue(dialog.isShowing());
        field.setText("123456");
        assertEquals("123456", password[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void numberKeyboardModuleHandsANewPositiveQuantityToTheJsCallback() throws Exception {
        ReactInstanceManager bridge = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        bridge.onHostResume(host, null);
        Object[] quantity = new Object[1];
        // the bridge runs native module methods on its own background thread
        Exception[] failed = new Exception[1];
        // The call runs on a separate thread that is joined at once; an exception there would not
        // fail the test, so it is kept in failed and asserted null.
        Thread modules = new Thread(() -> {
            try {
                bridge.callNativeMethod("NumberKeyboard", "showKeyboard", 2, (Callback) args -> quantity[0] = args[0]);
            } catch (Exception e) {
                failed[0] = e;
            }
        });
        modules.start();
        modules.join();
        assertNull(failed[0]);
        // Runs the work the module posted to the main thread, which is where the keypad popup
        // appears.
        ShadowLooper.idleMainLooper();
        PopupWindow keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText input = keypad.getContentView().findViewById(R.id.digitkeypad_input);
        // The keypad opens prefilled with the quantity passed in, here 2.
        assertEquals("2", input.getText().toString());
        input.setText("15");
        keypad.getContentView().findViewById(R.id.digitkeypad_ok).performClick();
        // assertEquals(Object, Object) with a boxed 15 means the callback must receive an Integer;
        // a Long or String 15 would fail.
        assertEquals(15, quantity[0]);
        assertFalse(keypad.isShowing());

        // zero is no quantity: the callback is not called
        quantity[0] = null;
        bridge.callNativeMethod("NumberKeyboard", "showKeyboard", 15, (Callback) args -> quantity[0] = args[0]);
        keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) keypad.getContentView().findViewById(R.id.digitkeypad_input)).setText("0");
        keypad.getContentView().findViewById(R.id.digitkeypad_ok).performClick();
        // Entering 0 and pressing OK leaves the callback uncalled.
        assertNull(quantity[0]);
    }

    @Test
    public void orderModuleBuyAgainPutsTheOrdersProductsInTheCartAndOpensIt() throws Exception {
        call(cb -> post("ICart/Add", cb, "productSysNo", "1002", "quantity", "2"), new String[1]);
        String[] submitted = new String[1];
        call(cb -> post("Order/Submit", cb), submitted);
        String soId = JsonParser.parseString(submitted[0]).getAsJsonObject().get("soId").getAsString();
        // After submit the server's cart for u1001 no longer holds product 1002, so the 2 awaited
        // below can only come from buyAgain.
        assertNull(server.getCart("u1001").get("1002"));

        ReactInstanceManager bridge = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        bridge.onHostResume(host, null);
        bridge.callNativeMethod("OrderTool", "buyAgain", soId);
        // Integer.valueOf(2).equals tolerates a null cart entry while the server has not yet been
        // updated.
        waitFor(() -> Integer.valueOf(2).equals(server.getCart("u1001").get("1002")));
        assertEquals(NewCartActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }

    @Test
    public void reactNativeHttpModuleHandsTheFaqAnswerAndFeedbackToTheJsCallbacks() throws Exception {
        ReactInstanceManager bridge = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        Object[] success = new Object[1];
        Object[] failure = new Object[1];
        Callback ok = args -> success[0] = args[0];
        Callback failed = args -> failure[0] = args[0];
        // Feedback for question 12 of catalogue 1 is sent first, so the detail read next reports
        // usefulCount 1; the result of this call is only waited for, not checked.
        bridge.callNativeMethod("ReactHttp", "setFAQFeedack", 1, 12, ok, failed);
        waitFor(() -> success[0] != null || failure[0] != null);
        // Only success is reset: a failed feedback would leave failure set and trip the null check
        // on the detail.
        success[0] = null;
        bridge.callNativeMethod("ReactHttp", "getFAQDetail", 1, 12, ok, failed);
        waitFor(() -> success[0] != null || failure[0] != null);
        assertNull(failure[0]);
        JsonObject answer = JsonParser.parseString((String) success[0]).getAsJsonObject();
        assertEquals("如何取消订单？", answer.get("title").getAsString());
        assertTrue(answer.get("answer").getAsString().contains("取消订单"));
        assertEquals(1, answer.get("usefulCount").getAsInt());

        // a question of another catalogue: the server's refusal goes to the failure callback
        success[0] = null;
        // Same question number, catalogue 2: the server does not know it and answers through the
        // failure callback.
        bridge.callNativeMethod("ReactHttp", "getFAQDetail", 2, 12, ok, failed);
        waitFor(() -> success[0] != null || failure[0] != null);
        assertEquals("问题不存在", failure[0]);
    }

    @Test
    public void shareModuleSharesTheTitleDescriptionAndLink() throws Exception {
        ReactInstanceManager bridge = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        // An AppCompatActivity host, since the share sheet is read back as an androidx
        // AlertDialog, which needs an AppCompat-themed context.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        bridge.onHostResume(host, null);
        bridge.callNativeMethod("Share", "goShare", "春季专题", "时令水果", "http://127.0.0.1/share/index.html?id=7");
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking the sheet's first entry leads to a chooser whose wrapped intent carries title,
        // description and link joined with newlines.
        sheet.getListView().performItemClick(null, 0, 0);
        Intent chooser = nextStarted(host);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("春季专题\n时令水果\nhttp://127.0.0.1/share/index.html?id=7", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reactNativeActivityModuleOpensTheOrderListAndFinishesItsScreen() throws Exception {
        ReactInstanceManager bridge = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        bridge.onHostResume(host, null);
        // Type 101 with status "2" opens the same order-list screen, with from -1, as the DeepLink
        // test's type 101.
        bridge.callNativeMethod("ActivityHandle", "switchClick", 101, "2");
        Intent orders = nextStarted(host);
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("2", orders.getStringExtra("status"));
        assertEquals(-1, orders.getIntExtra("from", 0));
        bridge.callNativeMethod("ActivityHandle", "pageFinish");
        // pageFinish finishes the bridge's current activity, which is host.
        assertTrue(host.isFinishing());
    }

    /**
     * Idles the main looper first so a startActivity posted there has run; checks host, then the
     * application, for an intent started without the activity.
     */
    private static Intent nextStarted(Activity host) {
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(host).getNextStartedActivity();
        return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Adapts any request that takes a RequestCallback, so call can supply and watch that callback.
     */
    private interface Send {
        void to(RequestCallback cb);
    }

    /**
     * outcome is "" on success or "failed <code> <message>" on failure; comparing it to "" puts
     * the failure text in the assertion message, and the success data goes to value[0].
     */
    private static void call(Send send, String[] value) throws InterruptedException {
        String[] outcome = new String[1];
        send.to(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                value[0] = data;
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = "failed " + errorCode + " " + errorMsg;
            }
        });
        waitFor(() -> outcome[0] != null);
        assertEquals("", outcome[0]);
    }


    /**
     * Polls for up to 10 seconds, each pass running main-looper tasks due within the next 100 ms
     * and sleeping 10 ms so background request threads progress; the condition is checked once
     * more at the end, so a condition that turns true at the deadline still passes.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
