/*
 * Opens the address book through the ARouter route /address/list against a StubServer and checks
 * three things: the signed-in user's single address is listed, an address added from the list is
 * saved and listed again, and back on an empty book opened without extras finishes the screen. The
 * route is resolved with LogisticsCenter.completion to get its activity class, and that class is
 * built by Robolectric with a plain intent. text flattens a row's views into one string for
 * matching. waitFor advances the main looper's clock in 50 ms steps, which the add-address test
 * depends on.
 */
package com.android.pridador.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The address book opened through /address/list shows the signed-in user's addresses from the server. */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {

    /**
     * Stub backend, started before and stopped after each test.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void routeShowsTheUsersAddresses() throws Exception {
        String[] outcome = new String[1];
        // outcome becomes "" on success or the server's error message on failure, so the assertion
        // below shows why a sign-in failed.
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
        waitFor(() -> outcome[0] != null);
        assertEquals("", outcome[0]);

        Postcard route = ARouter.getInstance().build("/address/list");
        // Fills the postcard's destination class from the route table; getDestination supplies the
        // activity class for the intent below.
        LogisticsCenter.completion(route);
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination())).setup().get();
        ListView list = activity.findViewById(com.android.benlailife.activity.R.id.address_lvAddress);
        // The list loads from the server asynchronously; waiting for exactly one row also fails if
        // the user has more addresses than expected.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // A null convertView makes the adapter inflate a fresh row, which can be read without
        // laying out the ListView.
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(text(row).contains("张三"));
        assertTrue(text(row).contains("示例路 1 号"));
    }

    @Test
    public void anAddressAddedFromTheListIsSavedAtTheServer() throws Exception {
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
        waitFor(() -> outcome[0] != null);
        Postcard route = ARouter.getInstance().build("/address/list");
        LogisticsCenter.completion(route);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination())).setup().get();
        list.findViewById(com.android.benlailife.activity.R.id.rl_add_address).performClick();
        // The click starts the add-address screen; its recorded intent is reused so that screen
        // gets the same extras the list gave it.
        Intent next = shadowOf(list).getNextStartedActivity();

        // the screen's loading dots animate for as long as it stands, so with frames drawn at once
        // the host would never run out of work: frames wait for the clock, which waitFor moves on
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        com.android.benlai.activity.address.AddAddressActivity screen = Robolectric.buildActivity(
                com.android.benlai.activity.address.AddAddressActivity.class, next).setup().get();
        screen.findViewById(com.android.benlailife.activity.R.id.tv_add_address_start).performClick();
        ((TextView) screen.findViewById(com.android.benlailife.activity.R.id.tv_add_address_information))
                .setText("李四 13900000009 北京市东城区景山街道 示例路 2 号");
        // The analysis button fills the form from the pasted text; the phone field showing the
        // pasted number shows the fill has finished.
        screen.findViewById(com.android.benlailife.activity.R.id.tv_add_address_analysis).performClick();
        TextView phone = screen.findViewById(com.android.benlailife.activity.R.id.addressInfo_etCellPhone);
        waitFor(() -> "13900000009".contentEquals(phone.getText()));
        android.view.ViewGroup labels = screen.findViewById(com.android.benlailife.activity.R.id.fl_address_types);
        // The address-type labels arrive later, and one must be chosen before saving.
        waitFor(() -> labels.getChildCount() > 0);
        labels.getChildAt(0).performClick();
        screen.findViewById(com.android.benlailife.activity.R.id.tv_address_save).performClick();

        // The screen finishing is the sign that the save request came back.
        waitFor(screen::isFinishing);
        // the address book, opened again, lists it
        AddressListActivity again = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination())).setup().get();
        ListView rows = again.findViewById(com.android.benlailife.activity.R.id.address_lvAddress);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // Both rows' text is joined because the order of the old and new address is not checked.
        String shown = text(rows.getAdapter().getView(0, null, rows)) + text(rows.getAdapter().getView(1, null, rows));
        assertTrue(shown, shown.contains("李四") && shown.contains("示例路 2 号") && shown.contains("东城区"));
    }

    @Test
    public void backLeavesAnEmptyAddressBookOpenedFromTheAccount() throws Exception {
        // A second account whose address book the server keeps empty.
        AppStart.signIn("13800000002", "test1234");
        // as the account info screen opens it (CommonUtils.openAddressManage): no extras
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class,
                AppStart.routeIntent(ARouter.getInstance().build("/address/list"))).setup().get();
        View empty = activity.findViewById(com.android.benlailife.activity.R.id.view_empty);
        // The empty view appears once the empty answer has been handled; the back press is only
        // tried after that.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        activity.findViewById(com.pridador.image.R.id.ivNavigationBarLeft).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Recursive: a TextView gives its text, a ViewGroup joins its children's text with a newline
     * after each, and any other view gives "".
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(text(group.getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }

    /**
     * idleFor moves the main looper's clock 50 ms each pass, which lets the paused Choreographer's
     * frames run; gives up after 10 seconds and asserts one last time.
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
