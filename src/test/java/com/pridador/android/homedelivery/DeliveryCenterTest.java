/*
 * Tests the delivery centre, detail, address and activation screens against a fresh stub server,
 * signed in before each test. The first test waits for two cards and lays the list out so that its
 * rows exist. It opens the first card's detail, moves the next delivery to tomorrow through the
 * date dialog, and then to an address just added through the request API. Each change is confirmed
 * as the detail text reloads. The second test activates the second card: the activate button stays
 * disabled until a model is chosen in step 2 and a first date in step 3's calendar. A detail
 * screen for that card then shows the chosen day and a two-weekly plan. waitFor polls conditions
 * while idling the main looper.
 */
package com.pridador.android.homedelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.AddressRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.pridador.android.homedelivery.model.PeriodicShareViewModel;
import com.pridador.android.homedelivery.order.DeliveryAddressActivity;
import com.pridador.android.homedelivery.order.DeliveryEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The delivery centre (/homeDelivery/center): the user's periodic cards; a card opens its plan, whose next
 * delivery is moved to another day and then to another address, each kept by the server; a card still to
 * activate is activated once its model and first date are chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryCenterTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // Each test signs in anew against its own server; teardown only stops the server.
        signIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void centreListsCardsAndDetailChangesDateAndAddress() throws Exception {
        DeliveryCenterActivity centre = open("/homeDelivery/center", DeliveryCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        // The server holds two cards for this user.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates its view holders only once measured and laid out, so without this
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("配送中", ((TextView) row.findViewById(R.id.tv_card_status)).getText().toString());
        // The second card still needs activation, so its activate button is visible.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_card_active).getVisibility());

        row.performClick();
        // The row starts the detail through the application context, so the started intent is read
        // from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeliveryDetailActivity.class.getName(), next.getComponent().getClassName());
        DeliveryDetailActivity detail = Robolectric.buildActivity(DeliveryDetailActivity.class, next).setup().get();
        TextView date = detail.findViewById(R.id.tv_detail_date);
        // show leaves months and days unpadded, so the detail text must start with that same form
        // of today's date.
        waitFor(() -> date.getText().toString().startsWith(show(LocalDate.now())));

        // another day: the first one offered, tomorrow
        detail.findViewById(R.id.btn_change_date).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming without changing the selection accepts the first day offered, which is
        // tomorrow.
        ShadowDialog.getLatestDialog().findViewById(R.id.bl_order_choose_date_ensure).performClick();
        waitFor(() -> date.getText().toString().startsWith(show(LocalDate.now().plusDays(1))));

        // another address: the one just added to the address book
        addAddress();
        detail.findViewById(R.id.btn_change_address).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        DeliveryAddressActivity addresses = Robolectric.buildActivity(DeliveryAddressActivity.class, pick).setup().get();
        RecyclerView rows = addresses.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // Row 1 is the newly added address.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(addresses::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());

        // The result is passed back with no data; the detail then shows the new address.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, null);
        TextView address = detail.findViewById(R.id.tv_detail_address);
        waitFor(() -> address.getText().toString().contains("新地址 2 号"));
        // Changing the address keeps the date moved earlier.
        assertTrue(date.getText().toString().startsWith(show(LocalDate.now().plusDays(1))));
    }

    @Test
    public void activatingACardNeedsItsModelAndFirstDate() throws Exception {
        DeliveryCenterActivity centre = open("/homeDelivery/center", DeliveryCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(list, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_card_active).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        DeliveryEditActivity edit = Robolectric.buildActivity(DeliveryEditActivity.class, next).setup().get();
        // Returns the instance scoped to the edit activity, so that the test can see the configs
        // it has loaded.
        PeriodicShareViewModel share = new ViewModelProvider(edit).get(PeriodicShareViewModel.class);
        TextView address = edit.findViewById(R.id.tv_edit_address);
        // Waits until both the address and the model configs have arrived from the server.
        waitFor(() -> address.length() > 0 && share.getConfigs() != null);
        View active = edit.findViewById(R.id.btn_edit_active);
        assertFalse(active.isEnabled());
        // With no model chosen, tapping the date opens nothing.
        edit.findViewById(R.id.tv_edit_date).performClick();   // no model yet: no dates
        assertNull(edit.getSupportFragmentManager().findFragmentById(R.id.edit_container));

        edit.findViewById(R.id.tv_edit_model).performClick();
        // Choosing a model shows step 2's fragment in the shared container.
        View step2 = edit.getSupportFragmentManager().findFragmentById(R.id.edit_container).requireView();
        RecyclerView models = step2.findViewById(R.id.recycler_view);
        layout(models, 480, 800);
        // The second model is checked and submitted; the button stays disabled because no date is
        // set yet.
        models.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_model).performClick();
        step2.findViewById(R.id.tv_model_submit).performClick();
        assertFalse(active.isEnabled());

        // After the submit, the container holds step 3, the calendar.
        View step3 = edit.getSupportFragmentManager().findFragmentById(R.id.edit_container).requireView();
        CalendarView calendar = step3.findViewById(R.id.calendar);
        // At a 700 px width each of the 7 day columns is 100 px wide, which the tap coordinates
        // below rely on.
        layout(calendar, 700, 600);
        // The first delivery is set two days after today.
        LocalDate start = LocalDate.now().plusDays(2);
        List<Calendar> days = calendar.getCurrentMonthCalendars();
        int index = 0;
        // A linear scan finds the chosen day's position in the month grid shown.
        while (!(days.get(index).getYear() == start.getYear() && days.get(index).getMonth() == start.getMonthValue()
                && days.get(index).getDay() == start.getDayOfMonth())) {
            index++;
        }
        long now = SystemClock.uptimeMillis();
        // The grid position becomes the centre of its cell: index 9 gives column 2 and row 1, so x
        // is 250 and y is 150.
        float x = (index % 7) * 100 + 50;
        float y = (index / 7) * 100 + 50;
        // A down and an up at the same point, 50 ms apart, make a tap on that day.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        step3.findViewById(R.id.tv_date_confirm).performClick();
        assertTrue(active.isEnabled());
        active.performClick();
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // the card now delivers every two weeks from the chosen day
        DeliveryDetailActivity detail = Robolectric.buildActivity(DeliveryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeliveryDetailActivity.class).putExtra("sysNo", "PC1002")).setup().get();
        TextView date = detail.findViewById(R.id.tv_detail_date);
        waitFor(() -> date.getText().toString().startsWith(show(start)));
        assertTrue(((TextView) detail.findViewById(R.id.tv_detail_model)).getText().toString().startsWith("每两周配送"));
    }

    /**
     * Measures at exact sizes and lays out at the origin, so that child views get positions and
     * exist.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * Checks that the route resolves to the expected activity, then builds that activity from a
     * plain intent with no route extras.
     */
    private <T extends Activity> T open(String path, Class<T> screen) {
        Postcard route = ARouter.getInstance().build(path);
        LogisticsCenter.completion(route);
        assertEquals(screen, route.getDestination());
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private void addAddress() throws InterruptedException {
        // Address fields for the save request; the address text is what the detail screen is later
        // expected to show.
        Map<String, Object> body = new HashMap<>();
        body.put("contact", "李四");
        body.put("phone", "13900000002");
        body.put("areaSysNo", 110101);
        body.put("address", "新地址 2 号");
        String[] outcome = new String[1];
        new AddressRequest().saveAddress(body, callback(outcome));
        waitFor(() -> outcome[0] != null);
        // An empty string marks success.
        assertEquals("", outcome[0]);
    }

    private void signIn() throws InterruptedException {
        String[] outcome = new String[1];
        LoginSession.getInstance().login("13800000001", "test1234", callback(outcome));
        waitFor(() -> outcome[0] != null);
        assertEquals("", outcome[0]);
    }

    /**
     * Success stores "" and failure stores the error message, so waitFor can wait for a non-null
     * slot; a null message leaves the slot empty until the timeout.
     */
    private static RequestCallback callback(String[] outcome) {
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = errorMsg;
            }
        };
    }

    /**
     * Formats a date as year-month-day with no zero padding.
     */
    private static String show(LocalDate d) {
        return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
    }

    /**
     * Polls for up to 10 s of real time; each round idles the main looper 50 ms and sleeps 10 ms
     * so background work can move on. The final check evaluates the condition once more and fails
     * with "timed out".
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertNotNull(condition);
        assertTrue("timed out", condition.getAsBoolean());
    }
}
