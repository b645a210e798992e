/*
 * Tests the pages the cart opens: a promotion's page, the promotions page, the gift picker, the
 * promotion page's gift sheet, and the free-shipping add-on page. Each is opened by resolving its
 * ARouter path with the extras its caller would pass, against the StubServer's seeded data. Setup
 * signs in u1001 and puts one 1002 in the cart, one piece short of promotion 501; tests that need
 * the promotion met add 1005 first. Results are checked on screen through rows and names, and on
 * the server through its received requests, its stored cart or an ICart/Get reply.
 */
package com.android.benlailife.activity.newcart;

import static com.android.benlailife.activity.newcart.CartScreenTest.call;
import static com.android.benlailife.activity.newcart.CartScreenTest.post;
import static com.android.benlailife.activity.newcart.CartScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.newcart.model.bean.NewCartGroup;
import com.android.benlailife.activity.newcart.model.bean.NewCartInfo;
import com.android.benlailife.activity.newcart.ui.activity.CartGiftActivity;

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

/**
 * The screens the cart opens: a promotion's page and its gifts (seed promotion 501: 1002 and 1005, 2 pieces,
 * gift 1003) and the add-on page for free shipping (over 99.00).
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionScreensTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        AppStart.signIn("13800000001", "test1234");
        // One piece of promotion 501's two, so the promotion starts one piece short.
        call(cb -> post("ICart/Add", cb, "productSysNo", "1002", "quantity", "1"));
    }

    @After
    public void stop() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void thePromotionPageListsItsProductsAndWhatIsStillMissing() throws Exception {
        // as CommonUtils.openPromotion(sysNo, source) opens it from the cart
        Activity page = open(ARouter.getInstance().build("/cart/promotion").withInt("sysNo", 501).withString("source", "fromCartActivity"));
        RecyclerView products = page.findViewById(R.id.rv_products);
        TextView tips = page.findViewById(R.id.tv_tips);
        // The list and the tip may fill at different times, so both are awaited before either is
        // compared.
        waitFor(() -> names(products).size() == 2 && tips.getText().length() > 0);
        assertEquals("[西兰花 500g, 红富士苹果 1kg]", names(products).toString());
        // The tip reflects one piece in the cart against the two-piece rule.
        assertEquals("再买 1 件可享满减", tips.getText().toString());
    }

    @Test
    public void thePromotionsPageListsTheRuleGiftsAndProducts() throws Exception {
        Activity page = open(ARouter.getInstance().build("/cart/promotions").withInt("sysNo", 501));
        RecyclerView rows = page.findViewById(R.id.bl_cart_recycler_view);
        TextView tips = page.findViewById(R.id.bl_cart_tips);
        // Three rows: the rule's gift 1003 and the two products, with the gift listed first.
        waitFor(() -> names(rows).size() == 3);
        // The tip shows the rule itself: 2 pieces, 5.00 off.
        assertEquals("满减：满 2 件减 5.00 元", tips.getText().toString());
        assertEquals("[有机菠菜 300g, 红富士苹果 1kg, 西兰花 500g]", names(rows).toString());
    }

    @Test
    public void aGiftChosenOnTheGiftPageStaysInTheCart() throws Exception {
        // 1005 brings the cart to the two pieces the rule needs, so the gift can be chosen.
        call(cb -> post("ICart/Add", cb, "productSysNo", "1005", "quantity", "1"));
        // as NewCartFragment.goToGift opens it
        Activity page = open(ARouter.getInstance().build("/cart/gift").withInt("sysNo", 501).withBoolean("type", false));
        RecyclerView gifts = page.findViewById(R.id.bl_cart_recycler_view);
        // The list holds only promotion 501's gift, 1003.
        waitFor(() -> rows(gifts).size() == 1);
        // Clicking the row selects the gift; the confirm button then sends the choice and the page
        // finishes.
        rows(gifts).get(0).performClick();
        page.findViewById(R.id.bl_cart_button).performClick();
        waitFor(page::isFinishing);

        // Checked against the server's cart, not the page, since the page is already closing.
        assertGiftInCart("1003");
    }

    @Test
    public void theGiftPageOfAnEndedPromotionStaysOpenWhenConfirmed() throws Exception {
        // 599 is the promotion the test name calls ended.
        Activity page = open(ARouter.getInstance().build("/cart/gift").withInt("sysNo", 599).withBoolean("type", false));
        // Waits until the page's gift request has reached the server, then idles once so its reply
        // is handled before the click.
        waitFor(() -> server.getReceived().stream().anyMatch(r -> r.path.equals("ICart/Gifts")));
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.bl_cart_button).performClick();   // no gift list came
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
        // Confirming with nothing to choose sends no selection to the server.
        assertFalse(server.getReceived().stream().anyMatch(r -> r.path.equals("ICart/SelectGifts")));
    }

    @Test
    public void reselectOnTheCartsGiftRowListsThePromotionsGifts() throws Exception {
        call(cb -> post("ICart/Add", cb, "productSysNo", "1005", "quantity", "1"));
        // The gifts parameter is a JSON string choosing gift 1003 for promotion 501, so the cart
        // shows a gift row with a reselect button.
        call(cb -> post("ICart/SelectGifts", cb, "gifts", "{\"promotionSysNo\":\"501\",\"gifts\":[{\"productSysNo\":\"1003\"}]}"));
        RecyclerView cart = open(ARouter.getInstance().build("/cart/newcart")).findViewById(R.id.rv_cart);
        View[] reselect = new View[1];
        waitFor(() -> {
            for (View row : rows(cart)) {
                // Keeps the first btn_reselect found across polls; rows without one return null
                // and leave it unchanged.
                reselect[0] = reselect[0] != null ? reselect[0] : row.findViewById(R.id.btn_reselect);
            }
            return reselect[0] != null;
        });
        reselect[0].performClick();

        // The click only starts an activity; the intent it started is taken and built by hand, so
        // its extras must lead the gift page to promotion 501.
        Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CartGiftActivity.class.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(CartGiftActivity.class, started).setup().get();
        RecyclerView gifts = page.findViewById(R.id.bl_cart_recycler_view);
        waitFor(() -> rows(gifts).size() == 1);   // the promotion's one gift, 1003
    }

    @Test
    public void thePromotionPagesGiftSheetChoosesAGiftOnceThePromotionIsReached() throws Exception {
        // Reaching the rule turns the page's button into the gift label that the wait below
        // expects.
        call(cb -> post("ICart/Add", cb, "productSysNo", "1005", "quantity", "1"));
        FragmentActivity page = (FragmentActivity) open(ARouter.getInstance().build("/cart/promotion").withInt("sysNo", 501));
        TextView button = page.findViewById(R.id.tv_button);
        waitFor(() -> "查看赠品".equals(button.getText().toString()));
        button.performClick();
        // The sheet is a DialogFragment added under the tag "1"; it is awaited because the
        // fragment transaction completes later.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("1") != null);
        Dialog sheet = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("1")).getDialog();
        RecyclerView gifts = sheet.findViewById(R.id.recycler_view);
        waitFor(() -> rows(gifts).size() == 1);
        rows(gifts).get(0).performClick();
        sheet.findViewById(R.id.confirm_view).performClick();
        waitFor(() -> !sheet.isShowing());
        assertGiftInCart("1003");
    }

    @Test
    public void thePromotionPagesGiftSheetOutlivesARotation() throws Exception {
        call(cb -> post("ICart/Add", cb, "productSysNo", "1005", "quantity", "1"));
        // start keeps the controller so the activity can be recreated later.
        ActivityController<? extends Activity> controller = start(ARouter.getInstance().build("/cart/promotion").withInt("sysNo", 501));
        TextView button = controller.get().findViewById(R.id.tv_button);
        waitFor(() -> "查看赠品".equals(button.getText().toString()));
        button.performClick();
        waitFor(() -> ((FragmentActivity) controller.get()).getSupportFragmentManager().findFragmentByTag("1") != null);

        // recreate destroys and rebuilds the activity as a configuration change does, and the
        // fragment manager restores the sheet under the same tag; the gift list it then shows
        // proves the promotion number survived.
        controller.recreate();
        Dialog sheet = ((DialogFragment) ((FragmentActivity) controller.get()).getSupportFragmentManager().findFragmentByTag("1")).getDialog();
        RecyclerView gifts = sheet.findViewById(R.id.recycler_view);
        waitFor(() -> rows(gifts).size() == 1);   // still promotion 501's gift, 1003
    }

    private static void assertGiftInCart(String sysNo) throws InterruptedException {
        String[] cart = new String[1];
        post("ICart/Get", answer(cart));
        waitFor(() -> cart[0] != null);
        // (?s) lets .* cross line breaks; the pattern needs the first product inside the "gifts"
        // object, with no closing brace before it, to have the given sysNo. The reply body is the
        // failure message.
        assertTrue(cart[0], cart[0].matches("(?s).*\"gifts\":\\{[^}]*\"products\":\\[\\{\"sysNo\":\"" + sysNo + "\".*"));
    }

    @Test
    public void theAddOnPageOffersProductsForWhatFreeShippingStillNeeds() throws Exception {
        // as NewCartFragment.goToRecommend opens it, with the cart's group (1002: 19.80, so 79.20 missing)
        String[] cart = new String[1];
        post("ICart/Get", answer(cart));
        waitFor(() -> cart[0] != null);
        // The first group of the parsed cart is passed as the Serializable "data" extra, as the
        // cart would pass it.
        NewCartGroup group = JsonUtils.parseObject(cart[0], NewCartInfo.class).getGroupItems().get(0);
        Activity page = open(ARouter.getInstance().build("/cart/newrecommend").withSerializable("data", group));
        RecyclerView products = page.findViewById(R.id.listView);
        TextView tips = page.findViewById(R.id.tv_cart_tips);
        // the price range 30 and up is checked for 79.20; of it only 1001 (59.90) is in stock
        waitFor(() -> rows(products).size() == 1);
        assertEquals("智利车厘子 500g", ((TextView) rows(products).get(0).findViewById(R.id.tv_name)).getText().toString());
        // 99.00 - 19.80 for the one 1002 gives the 79.20 still missing.
        assertEquals("自营商品包邮,还差79.20元", tips.getText().toString());

        rows(products).get(0).findViewById(R.id.iv_add_cart).performClick();
        // Adding 1001 at 59.90 leaves 79.20 - 59.90 = 19.30.
        waitFor(() -> "自营商品包邮,还差19.30元".equals(tips.getText().toString()));
        // The add button also reached the server: one 1001 is stored.
        assertEquals(Integer.valueOf(1), server.getCart("u1001").get("1001"));
    }

    /**
     * On success stores the reply body; on failure stores the error message, so the later
     * assertion shows it.
     */
    private static RequestCallback answer(String[] into) {
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                into[0] = data;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                into[0] = errorMsg;
            }
        };
    }

    private static Activity open(Postcard route) {
        return start(route).get();
    }

    private static ActivityController<? extends Activity> start(Postcard route) {
        // completion resolves the destination activity and merges the postcard's with-extras,
        // which are then put on a plain intent.
        LogisticsCenter.completion(route);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        return Robolectric.buildActivity(route.getDestination().asSubclass(Activity.class), intent).setup();
    }

    private static List<View> rows(RecyclerView list) {
        // Fixed exact measure and layout so the RecyclerView attaches rows; only children laid out
        // within 4000px are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (View row : rows(list)) {
            // Rows without a tv_product_name view add no name.
            TextView name = row.findViewById(R.id.tv_product_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
