/*
 * Robolectric tests of the product detail page against a local stub server, run as a signed-in
 * user. Before each test the server starts, the manifest providers are created and a user signs
 * in; after each test the token is cleared and the server stops. open resolves the /product/detail
 * route the way a product row would and builds the page from the resulting intent. Because page
 * data arrives asynchronously, every check goes through waitFor, which idles the main looper until
 * its condition holds. Effects are read back from the server, through getCart("u1001") for cart
 * contents and getReceived for the raw requests. couponSheet, layOut and taken open the coupon
 * sheet, give it a fixed size and read a row's state.
 */
package com.android.benlai.activity.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.elmeria.rushing.RushActivity;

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
import static com.android.benlailife.activity.AppStart.call;
import static com.android.benlailife.activity.AppStart.signIn;
import static com.android.benlailife.activity.AppStart.post;

/** The product detail page as a product row opens it (CommonUtils.openProductDetailPage). */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // Signs in once per test, so every test starts with the same user and no test relies on
        // another's session.
        signIn("13800000001", "test1234");
    }

    @After
    public void stopServer() {
        // LoginSession is a shared singleton, so the token is cleared to keep this sign-in from
        // reaching the next test.
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void showsTheProductAndItsCommentsAndAddsItToTheUsersCart() throws Exception {
        ProductDetailNewActivity page = open("1001");
        TextView name = page.findViewById(R.id.tvPrdDetailName);
        TextView comments = page.findViewById(R.id.tvPrdDetailCommentCount);
        // Both the name and the comment count are polled together because they may be filled by
        // separate answers.
        waitFor(() -> "智利车厘子 500g".equals(name.getText().toString()) && comments.getText().toString().contains("2"));
        assertEquals("¥59.90", ((TextView) page.findViewById(R.id.tvPrdDetailPrice)).getText().toString());

        page.findViewById(R.id.btnPrdDetailAdd2Cart).performClick();
        // The add is asynchronous, so the test polls until the server's cart for product 1001
        // holds exactly 1.
        waitFor(() -> Integer.valueOf(1).equals(server.getCart("u1001").get("1001")));
    }

    @Test
    public void addingBeyondTheStockIsRefusedWithTheServersMessage() throws Exception {
        // Fills the cart with 50 of product 1001 through a direct request before the page opens,
        // so the page's add goes past the stock. The cart must then still hold 50.
        call(cb -> post("ICart/Add", cb, "productSysNo", "1001", "quantity", "50"));
        ProductDetailNewActivity page = open("1001");
        waitFor(() -> ((TextView) page.findViewById(R.id.tvPrdDetailName)).length() > 0);

        page.findViewById(R.id.btnPrdDetailAdd2Cart).performClick();
        // The refusal shows as a toast carrying the server's message text.
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Integer.valueOf(50), server.getCart("u1001").get("1001"));
    }

    @Test
    public void aRushProductOpenedFromTheRushPageShowsTheRushPriceAndTheUsersCity() throws Exception {
        Postcard route = ARouter.getInstance().build("/rushing/buy");
        // completion fills in the route's destination class, which is then used to build
        // RushActivity.
        LogisticsCenter.completion(route);
        RushActivity rush = Robolectric.buildActivity(RushActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination())).setup().get();
        // "android:switcher:<pager id>:<position>" is the tag that FragmentPagerAdapter gives its
        // page fragments, so position 0 finds the first page.
        String page = "android:switcher:" + R.id.view_pager + ":0"; // the started time line's page
        waitFor(() -> rush.getSupportFragmentManager().findFragmentByTag(page) != null);
        RecyclerView products = rush.getSupportFragmentManager().findFragmentByTag(page).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> products.getChildCount() == 2);
        products.getChildAt(0).performClick();   // 1001 at 39.90 in activity RA1001

        // The application's shadow records starts from any context, including the list row's
        // click.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailNewActivity.class.getName(), started.getComponent().getClassName());
        ProductDetailNewActivity detail = Robolectric.buildActivity(ProductDetailNewActivity.class, started).setup().get();
        TextView price = detail.findViewById(R.id.tvPrdDetailPrice);
        TextView address = detail.findViewById(R.id.tvPrdDetailAddress);
        // the delivery line is chosen by the city that the start saved (User/Data), among the user's addresses
        waitFor(() -> "¥39.90".equals(price.getText().toString()) && address.length() > 0);
        // The rush price replaces the shown price, while the normal price moves to the
        // original-price line.
        assertEquals("¥59.90", ((TextView) detail.findViewById(R.id.tvPrdDetailOrigPrice)).getText().toString());
    }

    @Test
    public void aProductWithoutCommentsShowsACountOfNone() throws Exception {
        ProductDetailNewActivity page = open("1005");
        TextView name = page.findViewById(R.id.tvPrdDetailName);
        waitFor(() -> "西兰花 500g".equals(name.getText().toString()));
        assertEquals("评价(0)", ((TextView) page.findViewById(R.id.tvPrdDetailCommentCount)).getText().toString());
    }

    @Test
    public void aCouponTakenInTheCouponSheetIsTheUsersAndShownTaken() throws Exception {
        ProductDetailNewActivity page = open("1001");
        RecyclerView coupons = couponSheet(page);
        // Takes row 0 if its button is enabled and otherwise row 1, assuming exactly one of the
        // two coupons can still be taken.
        int row = ((TextView) coupons.getChildAt(0).findViewById(R.id.coupon_receive)).isEnabled() ? 0 : 1;
        TextView take = coupons.getChildAt(row).findViewById(R.id.coupon_receive);
        assertEquals("领取", take.getText().toString());   // one the user does not hold yet
        take.performClick();
        waitFor(() -> taken(coupons, row));
        // taken at the server: the product's coupons are now all the user's
        String[] answer = new String[1];
        // The one-element array lets the anonymous callback store its answer, since a captured
        // local must be effectively final.
        new com.android.pridador.request.CouponRequest().loadCoupons("1001", "test", "", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                answer[0] = data;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                answer[0] = errorMsg;
            }
        });
        waitFor(() -> answer[0] != null);
        // The raw answer must mark every coupon as received and none as not received; the answer
        // is the failure message.
        assertTrue(answer[0], answer[0].contains("\"isReceived\":1") && !answer[0].contains("\"isReceived\":0"));
    }

    @Test
    public void theCouponSheetClosedWhileACouponIsBeingTakenLeavesThePageRunning() throws Exception {
        ProductDetailNewActivity page = open("1001");
        RecyclerView coupons = couponSheet(page);
        int row = ((TextView) coupons.getChildAt(0).findViewById(R.id.coupon_receive)).isEnabled() ? 0 : 1;
        coupons.getChildAt(row).findViewById(R.id.coupon_receive).performClick();
        // Closes the sheet right after the tap, before the take request can be answered.
        coupons.getRootView().findViewById(R.id.ivFinish).performClick();
        page.getSupportFragmentManager().executePendingTransactions();   // the sheet is gone before the answer comes
        // the answer still marks the coupon taken, with no sheet to show its message
        waitFor(() -> taken(coupons, row));
    }

    /** The coupon sheet that the loaded page's coupon line opens, once its two coupons are laid out. */
    private static RecyclerView couponSheet(ProductDetailNewActivity page) throws Exception {
        // Waits for the name so that the page's data, coupons included, has loaded before the
        // coupon line is tapped.
        waitFor(() -> ((TextView) page.findViewById(R.id.tvPrdDetailName)).length() > 0);
        page.findViewById(R.id.tvPrdDetailCoupon).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is found by its "coupon" tag after an idle commits the dialog fragment; a
        // different fragment type would fail the cast.
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("coupon");
        RecyclerView coupons = sheet.getDialog().findViewById(R.id.recyclerView);
        waitFor(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 2);
        // Without a layout pass the RecyclerView has no child views, and getChildAt would return
        // null.
        layOut(coupons);
        return coupons;
    }

    private static void layOut(RecyclerView coupons) {
        // Fixed exact 1080 x 2000 specs give both coupon rows room to be laid out as children.
        coupons.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        coupons.layout(0, 0, 1080, 2000);
    }

    /** Whether the coupon in the given row shows itself taken. */
    private static boolean taken(RecyclerView coupons, int row) {
        // Lays out again before reading, so a row changed by the answer is rebound before its text
        // is checked.
        layOut(coupons);
        return "已领取".equals(((TextView) coupons.getChildAt(row).findViewById(R.id.coupon_receive)).getText().toString());
    }

    @Test
    public void anotherSpecChosenInTheSpecSheetIsShownAndAddedToTheCart() throws Exception {
        ProductDetailNewActivity page = open("1003");
        TextView name = page.findViewById(R.id.tvPrdDetailName);
        TextView spec = page.findViewById(R.id.tvPrdDetailSpec);
        waitFor(() -> "有机菠菜 300g".equals(name.getText().toString()));
        assertEquals("规格  品种: 菠菜", spec.getText().toString());
        spec.performClick();
        ShadowLooper.idleMainLooper();
        // The spec sheet is the DialogFragment tagged "spec"; its dialog holds the option views
        // and its own add button.
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("spec")).getDialog();
        android.view.ViewGroup options = sheet.findViewById(R.id.qmui_detail_spec);
        assertEquals(2, options.getChildCount());
        options.getChildAt(1).performClick();   // 西兰花: product 1005
        waitFor(() -> "西兰花 500g".equals(name.getText().toString()));
        assertEquals("规格  品种: 西兰花", spec.getText().toString());
        assertEquals("¥6.90", ((TextView) page.findViewById(R.id.tvPrdDetailPrice)).getText().toString());

        // The add from the sheet must go to the newly chosen product 1005, and the first product
        // 1003 must stay out of the cart.
        sheet.findViewById(R.id.btnAdd2Cart).performClick();
        waitFor(() -> Integer.valueOf(1).equals(server.getCart("u1001").get("1005")));
        assertEquals(null, server.getCart("u1001").get("1003"));
    }

    @Test
    public void thePromotionsRuleSheetAddsItsProductsTogether() throws Exception {
        ProductDetailNewActivity page = open("1002");
        TextView promotion = page.findViewById(R.id.tvPrdDetailPromotion);
        waitFor(() -> promotion.length() > 0);
        assertEquals("满减  苹果西兰花满 2 件减 5 元", promotion.getText().toString());
        promotion.performClick();
        ShadowLooper.idleMainLooper();
        // The promotion rule sheet is the DialogFragment tagged "rule"; its list must show both
        // products of the promotion.
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("rule")).getDialog();
        RecyclerView products = sheet.findViewById(R.id.recyclerView);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2);
        assertEquals("立省5.00元", ((TextView) sheet.findViewById(R.id.tvPromotionPrice)).getText().toString());
        // The saving and the total are read from the sheet's own fields as the server's numbers
        // give them.
        assertEquals("合计: ¥21.70", ((TextView) sheet.findViewById(R.id.tvPrice)).getText().toString());

        sheet.findViewById(R.id.btnAdd2Cart).performClick();
        // One tap adds both promotion products, each with a quantity of 1.
        waitFor(() -> Integer.valueOf(1).equals(server.getCart("u1001").get("1002"))
                && Integer.valueOf(1).equals(server.getCart("u1001").get("1005")));
    }

    @Test
    public void theRuleSheetAddsItsProductsCheckedForThePromotionAndItsSource() throws Exception {
        ProductDetailNewActivity page = open("1002");
        TextView promotion = page.findViewById(R.id.tvPrdDetailPromotion);
        waitFor(() -> promotion.length() > 0);
        promotion.performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("rule")).getDialog();
        RecyclerView products = sheet.findViewById(R.id.recyclerView);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2);

        sheet.findViewById(R.id.btnAdd2Cart).performClick();
        // Waits for exactly two cart-add requests, one for each product in the sheet.
        waitFor(() -> server.getReceived().stream().filter(r -> r.path.equals("ICart/Add")).count() == 2);
        for (StubServer.Received add : server.getReceived()) {
            if (add.path.equals("ICart/Add")) {
                // Every add from the sheet must carry the same promotion number, channel, type and
                // checked flag, joined into one string.
                assertEquals("501 combination 13 true", add.params.get("promotionSysNo") + " " + add.params.get("channel")
                        + " " + add.params.get("type") + " " + add.params.get("checked"));
            }
        }
    }

    private static ProductDetailNewActivity open(String productSysNo) {
        // Builds the route with productSysNo as an extra; completion resolves it, and the
        // assertion checks it leads to this page.
        Postcard route = ARouter.getInstance().build("/product/detail").withString("productSysNo", productSysNo);
        LogisticsCenter.completion(route);
        assertEquals(ProductDetailNewActivity.class, route.getDestination());
        // The route's extras bundle is copied onto the intent, so the page reads productSysNo as a
        // real navigation would pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        return Robolectric.buildActivity(ProductDetailNewActivity.class, intent).setup().get();
    }


    /**
     * Polls the condition every 10 ms for up to 10 s, idling the main looper each round so that
     * posted callbacks run. The condition is checked once more after the loop, so a timeout fails
     * with "timed out". A condition that first holds on the third check returns after about 20 ms.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
