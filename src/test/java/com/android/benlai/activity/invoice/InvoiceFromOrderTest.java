/*
 * Places an order on a local StubServer through a signed-in session, then drives the invoice
 * screens. These are the title popup, the add-title form with its company lookup, applying from an
 * order's detail, sending an issued invoice by mail, and opening an issued invoice's page. Server
 * state is read back with fetch, which posts a request and asserts it succeeded. RecyclerViews are
 * laid out before their rows are looked up, and results between screens are handed over by hand
 * through the shadows.
 */
package com.android.benlai.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.benlailife.order.detail.DetailActivity;
import com.android.benlai.x5.X5WebViewActivity;
import com.android.pridador.activity.invoice.AddInvoiceActivity;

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
import static com.android.benlailife.activity.AppStart.routeIntent;
import static com.android.benlailife.activity.AppStart.layout;
import static com.android.benlailife.activity.AppStart.nextStarted;

/** An invoice asked for from an order's detail: the title list, a new title (an empty one is refused), applying; an issued one sent by mail. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceFromOrderTest {

    /**
     * A new server is started before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stopServer() {
        // placeOrder signs in, so the token is cleared for the next test.
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void anInvoiceIsAppliedForFromTheOrderDetailWithATitleAddedOnTheWay() throws Exception {
        String soId = placeOrder();
        // The supplement button is the one this test expects on an order with no invoice yet.
        DetailActivity detail = openDetail(soId, com.android.benlailife.order.R.id.btn_supplement_invoice);
        RecyclerView content = detail.findViewById(com.android.benlailife.order.R.id.rv_detail);
        // The send and show buttons stay hidden until an invoice exists.
        assertEquals(View.GONE, content.findViewById(com.android.benlailife.order.R.id.btn_send_invoice).getVisibility());
        assertEquals(View.GONE, content.findViewById(com.android.benlailife.order.R.id.btn_show_invoice).getVisibility());
        content.findViewById(com.android.benlailife.order.R.id.btn_supplement_invoice).performClick();

        // Robolectric only records the started intent; the test opens the invoice screen from it
        // itself.
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(InvoiceActivity.class.getName(), started.getComponent().getClassName());
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, started).setup().get();
        View mail = invoice.findViewById(R.id.ll_layout_mail);
        // The mail row becoming visible is taken as the sign that the screen has loaded.
        waitFor(() -> mail.getVisibility() == View.VISIBLE);

        // the title list: none saved yet, so the popup offers only "add"
        invoice.findViewById(R.id.tv_invoice_belong).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.tv_popup_invoice_empty).getVisibility());
        popup.getContentView().findViewById(R.id.tv_popup_invoice_submit).performClick();
        // The form is started for a result, which the test hands back itself below.
        Intent addIntent = shadowOf(invoice).getNextStartedActivityForResult().intent;
        AddInvoiceActivity add = Robolectric.buildActivity(AddInvoiceActivity.class, addIntent).setup().get();

        // an empty title is refused by the server's check, and the form stays open
        add.findViewById(R.id.tv_invoice_save).performClick();
        // The refusal arrives with the server's reply, so the test waits for its toast.
        waitFor(() -> "请填写发票抬头".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_invoice_title)).setText("张三");
        add.findViewById(R.id.tv_invoice_save).performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(fetch("Invoice/List").contains("张三"));
        // Robolectric does not deliver results between activities, so the form's result is passed
        // to the invoice screen by hand.
        shadowOf(invoice).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertEquals("张三", ((TextView) invoice.findViewById(R.id.tv_invoice_setting_title_1)).getText().toString());

        // apply: an electronic invoice needs a mail address; confirming sends it
        ((EditText) invoice.findViewById(R.id.et_invoice_send_mail)).setText("zhang@example.com");
        invoice.findViewById(R.id.tvInvoiceSubmit).performClick();
        // The dialog's right button confirms the application.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_right_txt).performClick();
        waitFor(invoice::isFinishing);
        // The screen's result code after applying is checked as given, 101.
        assertEquals(101, shadowOf(invoice).getResultCode());
        String after = fetch("IOrder/Detail", "sysNo", soId);
        // The order's detail from the server now includes the applied title.
        assertTrue(after, after.contains("已申请发票：张三"));
    }

    @Test
    public void anIssuedInvoiceIsSentByMailToAValidAddressOnly() throws Exception {
        String soId = placeOrder();
        // Applying directly through the server puts the order in the state where the detail shows
        // the send button.
        fetch("Invoice/Apply", "sysNo", soId, "invoiceType", "5", "invoiceTitle", "张三", "email", "zhang@example.com");
        DetailActivity detail = openDetail(soId, com.android.benlailife.order.R.id.btn_send_invoice);
        RecyclerView content = detail.findViewById(com.android.benlailife.order.R.id.rv_detail);
        TextView send = content.findViewById(com.android.benlailife.order.R.id.btn_send_invoice);
        assertEquals("发送至邮箱", send.getText().toString());
        send.performClick();

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText mail = dialog.findViewById(R.id.dialog_normal_input);
        // The dialog is prefilled with the address used when applying.
        assertEquals("zhang@example.com", mail.getText().toString());
        mail.setText("zhang@");
        dialog.findViewById(R.id.dialog_normal_right_txt).performClick();
        // An invalid address keeps the dialog open and shows an error instead of sending.
        assertTrue(dialog.isShowing());
        assertEquals("请输入正确的邮箱地址", ((TextView) dialog.findViewById(R.id.dialog_input_error_msg)).getText().toString());

        mail.setText("li@example.com");
        dialog.findViewById(R.id.dialog_normal_right_txt).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> "发票已发送至 li@example.com".equals(ShadowToast.getTextOfLatestToast()));
        // The server now holds the new address for the order.
        assertTrue(fetch("IOrder/Detail", "sysNo", soId).contains("li@example.com"));
    }

    @Test
    public void anIssuedElectronicInvoicesShowButtonOpensItsPageInTheBrowser() throws Exception {
        String soId = placeOrder();
        fetch("Invoice/Apply", "sysNo", soId, "invoiceType", "5", "invoiceTitle", "张三", "email", "zhang@example.com");
        DetailActivity detail = openDetail(soId, com.android.benlailife.order.R.id.btn_show_invoice);
        TextView show = detail.findViewById(com.android.benlailife.order.R.id.rv_detail).findViewById(com.android.benlailife.order.R.id.btn_show_invoice);
        assertEquals("查看发票", show.getText().toString());
        show.performClick();

        Intent browser = nextStarted();
        String url = browser.getStringExtra("url");
        assertEquals(X5WebViewActivity.class.getName(), browser.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(X5WebViewActivity.class, browser).setup().get();
        // Idling the main looper lets the page start loading its url before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        String html;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        // The page is fetched directly to check the title, order id and an amount.
        assertTrue(html, html.contains("发票抬头：张三") && html.contains("订单号：" + soId) && html.contains("¥"));
    }

    @Test
    public void aCompanyFoundByTheLookupThatHasATaxNumberAlreadySavedReplacesThatTitleOnceConfirmed() throws Exception {
        placeOrder();
        // Saves a company title under a short name, with the tax number that the lookup fills in
        // below.
        fetch("Invoice/Save", "invoiceBelong", "2", "invoiceTitle", "鲜果贸易", "invoiceTaxNo", "91310000MA1FL0001A");
        AddInvoiceActivity add = openTitleForm();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(1, ((RecyclerView) popup.findViewById(R.id.rv_popup_invoice_list)).getAdapter().getItemCount());
        EditText title = add.findViewById(R.id.et_invoice_title);
        // Picking the first company fills its full name into the title, and its tax number arrives
        // afterwards.
        lookUpCompanies(add).getChildAt(0).performClick();
        waitFor(() -> "91310000MA1FL0001A".contentEquals(((EditText) add.findViewById(R.id.et_invoice_tax_no)).getText()));
        assertEquals("上海鲜果贸易有限公司", title.getText().toString());

        add.findViewById(R.id.tv_invoice_save).performClick();
        // Saving a title whose tax number is already saved asks for confirmation instead of
        // finishing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(add.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_right_txt).performClick();
        waitFor(add::isFinishing);
        String titles = fetch("Invoice/List");
        // The quotes make the old check an exact value match, so the new name, which contains the
        // old one, does not count as the old title.
        assertTrue(titles, titles.contains("上海鲜果贸易有限公司") && !titles.contains("\"鲜果贸易\""));
    }

    @Test
    public void theMoreRowOfTheLookupListsEveryCompanyAsACompanyRow() throws Exception {
        placeOrder();
        RecyclerView found = lookUpCompanies(openTitleForm());
        // the "more" row: all four companies, the fourth where the "more" row was
        found.getChildAt(3).performClick();
        waitFor(() -> found.getAdapter().getItemCount() == 4);
        // Laying out again after the count changes makes child 3 the new fourth company row.
        layout(found);
        TextView fourth = found.getChildAt(3).findViewById(R.id.tv_invoice_search_name);
        assertTrue(fourth != null && "上海鲜果餐饮管理有限公司".contentEquals(fourth.getText()));
    }

    /** The settlement's invoice choice opens the screen without an order; its popup's button opens the title form. */
    private static AddInvoiceActivity openTitleForm() throws Exception {
        // The route has no order sysNo, as when the screen is reached from the settlement.
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, routeIntent(
                ARouter.getInstance().build("/app/invoice"))).setup().get();
        // A set adapter marks the screen's data as loaded.
        waitFor(() -> ((RecyclerView) invoice.findViewById(R.id.recyclerView)).getAdapter() != null);
        invoice.findViewById(R.id.tv_invoice_belong).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_popup_invoice_submit).performClick();
        return Robolectric.buildActivity(AddInvoiceActivity.class,
                shadowOf(invoice).getNextStartedActivityForResult().intent).setup().get();
    }

    /** A company title typed in: three companies found and the "more" row. */
    private static RecyclerView lookUpCompanies(AddInvoiceActivity add) throws Exception {
        // The company type is chosen before typing, so the typed title triggers the lookup.
        add.findViewById(R.id.rb_invoice_company).performClick();
        EditText title = add.findViewById(R.id.et_invoice_title);
        // The title gets focus before the text is set, as when a user types in it.
        title.requestFocus();
        title.setText("上海鲜果");
        RecyclerView found = add.findViewById(R.id.rv_search_result);
        // Four rows: three companies and the "more" row.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 4);
        layout(found);
        return found;
    }

    private String placeOrder() throws Exception {
        String[] signedIn = new String[1];
        // The callback stores an empty string on success or the failure message, so a null value
        // still means no answer yet.
        LoginSession.getInstance().login("13800000001", "test1234", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                signedIn[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                signedIn[0] = errorMsg;
            }
        });
        waitFor(() -> signedIn[0] != null);
        // On a failed sign-in, the server's message shows up in the assertion failure.
        assertEquals("", signedIn[0]);
        // One of product 1003 is put in the cart and the order is submitted from it.
        fetch("ICart/Add", "productSysNo", "1003", "quantity", "1");
        fetch("Order/Submit");
        // get(0) is read as the order just placed.
        return server.getOrders("u1001").get(0).get("soId").getAsString();
    }

    /** The data of a call that must succeed. */
    private static String fetch(String path, String... params) throws InterruptedException {
        String[] outcome = new String[1];
        BaseRequest request = new BaseRequest();
        request.setPathName(path);
        // Params are name/value pairs; an odd count throws ArrayIndexOutOfBoundsException at the
        // last name.
        for (int i = 0; i < params.length; i += 2) {
            request.mParamsPut(params[i], params[i + 1]);
        }
        request.startBLPostRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // String.valueOf turns a null data into the text "null", so the wait still ends on
                // success.
                outcome[0] = String.valueOf(data);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = "failed: " + errorCode + " " + errorMsg;
            }
        });
        waitFor(() -> outcome[0] != null);
        // A failure's code and message become the assertion message.
        assertFalse(outcome[0], outcome[0].startsWith("failed: "));
        return outcome[0];
    }

    /** The order's detail by its route, once its invoice row shows the button. */
    private static DetailActivity openDetail(String soId, int button) throws InterruptedException {
        // The route carries the order's sysNo and type 0.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, routeIntent(
                ARouter.getInstance().build("/order/detail").withString("sysNo", soId).withInt("type", 0))).setup().get();
        RecyclerView content = detail.findViewById(com.android.benlailife.order.R.id.rv_detail);
        waitFor(() -> {
            // Each poll lays the list out again, because the invoice row's buttons exist only once
            // that row is bound.
            layout(content);
            View shown = content.findViewById(button);
            return shown != null && shown.getVisibility() == View.VISIBLE;
        });
        return detail;
    }

}
