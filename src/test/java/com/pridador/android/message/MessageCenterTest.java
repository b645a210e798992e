/*
 * Checks the message centre against the server. Before each test, signIn logs in as the second
 * test user; after it, stopServer clears the token and stops the server if one is still running.
 * The first test opens the centre by its route, reads the unread count and opens the order kind's
 * list. It then asks the server again through centreUnread until the count drops by one. The
 * second test stops the server, turns a setting off and waits for the switch to turn back on. open
 * resolves a route with ARouter and builds the target with Robolectric, asserting that the route
 * leads to the expected class.
 */
package com.pridador.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.android.benlailife.activity.AppStart.waitFor;

/** The message centre, opened from the account tab (CommonUtils.openMessageCenter: /messagenew/center). */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // The slot stays null until callback() writes "" for success or the error code and message
        // for a failure.
        String[] outcome = new String[1];
        LoginSession.getInstance().login("13800000002", "test1234", callback(outcome));
        waitFor(() -> outcome[0] != null);
        assertEquals("", outcome[0]);
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        // The settings test stops the server itself and nulls this field, so the guard avoids
        // stopping it a second time.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theCentreListsTheUsersMessagesAndOpeningAKindMarksItReadAtTheServer() throws Exception {
        NewMessageCenterActivity centre = open(ARouter.getInstance().build("/messagenew/center").withString("source", ""),
                NewMessageCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.rvMessage);
        // The kinds load asynchronously, so the test waits until the adapter has at least one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // u1002: one order message (its shipped order), two sent to everyone
        assertEquals("(3)", ((android.widget.TextView) centre.findViewById(R.id.tvUnreadCount)).getText().toString());
        // Laying out the list makes its rows real children; before that, getChildAt(0) returns
        // null.
        layout(list);

        // the first row is the order kind: a tap opens its list
        list.getChildAt(0).performClick();
        // The detail screen is started through the application, so the intent is taken from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The order kind is passed to the detail screen as type 1 in this extra.
        assertEquals(1, next.getIntExtra("new_message_type", -1));
        NewMessageDetailActivity detail = Robolectric.buildActivity(NewMessageDetailActivity.class, next).setup().get();
        RecyclerView messages = detail.findViewById(R.id.recyclerView);
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.orderLayout).getVisibility());

        // the server now holds the order message read
        waitFor(() -> centreUnread() == 2);
    }

    @Test
    public void aSettingTheServerDoesNotSaveGoesBack() throws Exception {
        NewMessageSettingActivity settings = open(ARouter.getInstance().build("/messagenew/setting"), NewMessageSettingActivity.class);
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // The settings list is complete at seven rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        layout(list);
        SwitchCompat first = list.getChildAt(0).findViewById(R.id.swSetting);
        assertTrue(first.isChecked());

        // With the server gone, saving the change must fail; nulling the field makes stopServer
        // skip it.
        server.stop();
        server = null;
        first.performClick();
        // The switch flips at once on the click, before any answer comes back.
        assertFalse(first.isChecked());
        // the refused change comes back as the old value
        waitFor(() -> {
            // The list is laid out again on each poll so that the row's switch shows any value
            // bound after the refusal.
            layout(list);
            return ((SwitchCompat) list.getChildAt(0).findViewById(R.id.swSetting)).isChecked();
        });
    }

    private static <T extends android.app.Activity> T open(Postcard route, Class<T> screen) {
        LogisticsCenter.completion(route);
        // Asserting the destination makes a route that leads to another screen fail here, not
        // later.
        assertEquals(screen, route.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The unread count the server answers for the signed-in user. */
    private static int centreUnread() {
        // A failure writes "{}", so the wait still ends and optInt falls back to -1, which never
        // equals the count the caller waits for, so polling goes on.
        String[] data = new String[1];
        BaseRequest request = new BaseRequest();
        request.setPathName("IMessageCenter/Center");
        request.startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String value) {
                data[0] = value;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                data[0] = "{}";
            }
        });
        try {
            waitFor(() -> data[0] != null);
            return new JSONObject(data[0]).optInt("unreadCount", -1);
        } catch (Exception e) {
            // Wrapping the checked exceptions lets this method be called inside a BooleanSupplier
            // lambda.
            throw new IllegalStateException(e);
        }
    }

    private static RequestCallback callback(String[] outcome) {
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // The error code is included so that a failed sign-in shows both code and message
                // in the assert.
                outcome[0] = errorCode + " " + errorMsg;
            }
        };
    }
}
