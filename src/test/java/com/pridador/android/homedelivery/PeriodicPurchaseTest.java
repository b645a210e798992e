/*
 * Drives the periodic-purchase flow end to end in Robolectric against a local StubServer. Before
 * each test, start signs in and saves a chosen city; after it, stop clears the token and stops the
 * server. openSettlement walks a product page through the three-step configuration sheet and
 * builds the PeriodicActivity from the intent the last step starts. The first test then submits
 * and reads the recorded order back from the server. The second adds another address at the server
 * before the settlement opens, then picks it from the address list.
 */
package com.pridador.android.homedelivery;

import static com.pridador.android.homedelivery.DeliveryCenterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.activity.productdetail.ProductDetailNewActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.pridador.bean.CityChoosedInfo;
import com.android.pridador.data.UserSession;
import com.android.benlailife.activity.AppStart;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.pridador.android.homedelivery.config.PeriodicConfigFragment;
import com.pridador.android.homedelivery.model.PeriodicShareViewModel;
import com.pridador.android.settlement.activity.PeriodicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/**
 * A periodic product's page opens the periodic-purchase steps (quantity, delivery model, first date; a step
 * left empty is refused); confirming opens the periodic settlement, whose amount covers every delivery and
 * whose submit records the order with the card that plans its deliveries; another address chosen from its
 * address row's list becomes its address.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicPurchaseTest {

    /**
     * The server answers the app's requests and also exposes what it recorded, such as the user's
     * orders, so tests can check results at the server rather than only on screen.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        // Started first so that the sign-in request below has something to answer it.
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // A one-slot array lets the anonymous callback write its result: null means no answer yet,
        // an empty string means success, and any other text is the failure message.
        String[] outcome = new String[1];
        LoginSession.getInstance().login("13800000001", "test1234", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = errorMsg;
            }
        });
        // Login answers asynchronously, so this polls until either callback has filled the slot;
        // the assert then turns a refused sign-in into a failure that carries the server's
        // message.
        waitFor(() -> outcome[0] != null);
        assertEquals("", outcome[0]);
        CityChoosedInfo city = new CityChoosedInfo();   // the city the user picked at the start
        city.setCity("北京市");
        city.setCitySysNo("1101");
        UserSession.getInstance().saveCityInfo(city);
    }

    @After
    public void stop() {
        // LoginSession is a shared singleton, so clearing its token leaves the next test starting
        // signed out.
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void stepsThenSettlementRecordTheOrderAndItsPlan() throws Exception {
        // openSettlement has already asserted each configuration step; from here only the
        // settlement itself is checked.
        PeriodicActivity settlement = openSettlement();
        RecyclerView rows = settlement.findViewById(com.pridador.android.settlement.R.id.bl_settlement_recycler_view);
        // The settlement's rows must have loaded (more than three items) before its total is read.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 3);
        // 19.80 x 2 pieces x 4 deliveries
        TextView total = settlement.findViewById(com.pridador.android.settlement.R.id.bl_settlement_total_amount);
        // Per delivery, 19.80 x 2 = 39.60, and over four deliveries that is 158.40; contains()
        // matches however the currency sign and trailing zero are shown.
        waitFor(() -> total.getText().toString().contains("158.4"));
        settlement.findViewById(com.pridador.android.settlement.R.id.bl_settlement_submit_order).performClick();
        // The screen finishes once the submit's answer has come back, so after this the order is
        // in the server's list.
        waitFor(settlement::isFinishing);

        List<JsonObject> orders = server.getOrders("u1001");
        // The last recorded order for the user is the one this submit added.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("28", order.get("soType").getAsString());
        // The recorded total equals the one shown, within 0.001 for floating-point rounding.
        assertEquals(158.4, order.get("totalAmt").getAsDouble(), 0.001);
        // The item carries the per-delivery quantity set in step one, not that quantity multiplied
        // by the number of deliveries.
        assertEquals(2, order.getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
        assertTrue(order.has("periodicCardId"));
    }

    @Test
    public void anotherAddressChosenFromTheAddressListIsTheSettlementsAddress() throws Exception {
        // Adds a second address at the server before the settlement opens, so that its address
        // list has two entries to choose from.
        AppStart.call(cb -> AppStart.post("Address/Add", cb, "receiveContact", "王五", "receiveCellPhone", "13900000005",
                "receiveAreaSysNo", "110105", "receiveAddress", "望京西路 9 号", "addressType", "1"));
        PeriodicActivity settlement = openSettlement();
        RecyclerView rows = settlement.findViewById(com.pridador.android.settlement.R.id.bl_settlement_recycler_view);
        // Rows are laid out again on each poll because a RecyclerView binds its children only at
        // layout; the check passes once the contact of the address it first shows appears.
        waitFor(() -> {
            AppStart.layout(rows);
            return AppStart.texts(rows).contains("张三");
        });
        // Tapping the address row opens the address list that pickAddress chooses from.
        rows.findViewById(com.pridador.android.settlement.R.id.bl_settlement_address_layout).performClick();

        AppStart.pickAddress(settlement, "王五");
        // Seeing the chosen contact in the rows shows that the settlement took over the new
        // address.
        waitFor(() -> {
            AppStart.layout(rows);
            return AppStart.texts(rows).contains("王五");
        });
    }

    /** The periodic settlement as a periodic product's page opens it, through the three steps. */
    private static PeriodicActivity openSettlement() throws Exception {
        // The route is resolved by hand so that Robolectric can build the target activity directly
        // with the route's extras.
        Postcard route = ARouter.getInstance().build("/product/detail").withString("productSysNo", "1002");
        LogisticsCenter.completion(route);
        ProductDetailNewActivity page = Robolectric.buildActivity(ProductDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras())).setup().get();
        TextView name = page.findViewById(com.android.benlailife.activity.R.id.tvPrdDetailName);
        // A non-empty product name shows that the detail request has answered and the page is
        // ready for the tap.
        waitFor(() -> name.length() > 0);
        // For this product the add-to-cart button opens the sheet tagged "periodic"; the wait
        // needs both the sheet and the configs it shares.
        page.findViewById(com.android.benlailife.activity.R.id.btnPrdDetailAdd2Cart).performClick();
        // The ViewModel is scoped to the page, so this is the same instance the sheet fills.
        PeriodicShareViewModel share = new ViewModelProvider(page).get(PeriodicShareViewModel.class);
        waitFor(() -> share.getConfigs() != null && page.getSupportFragmentManager().findFragmentByTag("periodic") != null);
        PeriodicConfigFragment sheet = (PeriodicConfigFragment) page.getSupportFragmentManager().findFragmentByTag("periodic");

        // step one: nothing chosen yet, confirming is refused
        View step1 = step(sheet);
        // One tap of plus takes the quantity from 1 to 2.
        step1.findViewById(R.id.btn_step_plus).performClick();
        assertEquals("2", ((TextView) step1.findViewById(R.id.tv_step_quantity)).getText().toString());
        // With no delivery model chosen, confirming only shows the toast and starts no activity.
        step1.findViewById(R.id.btn_step_confirm).performClick();
        assertEquals("请选择配送方式", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        // step two: submit stays off until a model is checked
        step1.findViewById(R.id.tv_step_model).performClick();
        // step() is called again after each click because the sheet swaps the child fragment in
        // its container, which leaves the earlier step's view stale.
        View step2 = step(sheet);
        TextView submit = step2.findViewById(R.id.tv_model_submit);
        RecyclerView models = step2.findViewById(R.id.recycler_view);
        // The list is measured and laid out by hand so that it creates view holders; without this,
        // findViewHolderForAdapterPosition(0) returns null.
        models.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        models.layout(0, 0, 480, 800);
        assertFalse(submit.isEnabled());
        models.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_model).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();

        // step three: only the offered dates; tomorrow is tapped
        View step3 = step(sheet);
        TextView confirm = step3.findViewById(R.id.tv_date_confirm);
        assertFalse(confirm.isEnabled());
        CalendarView calendar = step3.findViewById(R.id.calendar);
        // The tap below assumes cells of 100 by 100 pixels, seven to a row, which is why the size
        // is 700 wide and 600 high.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 600);
        // Tomorrow is chosen as a date the calendar is expected to offer.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        List<Calendar> days = calendar.getCurrentMonthCalendars();
        int index = 0;
        while (!(days.get(index).getYear() == tomorrow.getYear() && days.get(index).getMonth() == tomorrow.getMonthValue()
                && days.get(index).getDay() == tomorrow.getDayOfMonth())) {
            index++;
        }
        // Finds the cell from its index, for example index 10: column 10 % 7 = 3 and row 10 / 7 =
        // 1, which gives a tap at (350, 150), the centre of that cell.
        tap(calendar, (index % 7) * 100 + 50, (index / 7) * 100 + 50);
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        // back on step one with model and date: confirming opens the periodic settlement
        step1 = step(sheet);
        // Built without zero padding, so the third month and fifth day end in "-3-5".
        String date = tomorrow.getYear() + "-" + tomorrow.getMonthValue() + "-" + tomorrow.getDayOfMonth();
        assertTrue(((TextView) step1.findViewById(R.id.tv_step_date)).getText().toString().startsWith(date));
        step1.findViewById(R.id.btn_step_confirm).performClick();
        // The intent is read from the page's shadow rather than launched, and is then built into
        // the settlement by hand.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PeriodicActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PeriodicActivity.class, next).setup().get();
    }

    /**
     * Returns the view of the step fragment now in the sheet's container; requireView throws if
     * that fragment has no view.
     */
    private static View step(PeriodicConfigFragment sheet) {
        Fragment step = sheet.getChildFragmentManager().findFragmentById(R.id.container);
        return step.requireView();
    }

    /**
     * Sends a down and an up at the same point, 50 ms apart, so the view's own touch handling
     * picks the cell under that point instead of relying on performClick.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
