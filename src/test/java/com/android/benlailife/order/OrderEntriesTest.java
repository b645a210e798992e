/*
 * Follows links out of the detail of shipped seed order 19990001 for the second seed user, who is
 * logged in during setup. One test goes through logistics to its map preview and clicks it. It
 * then checks the courier marker's position and the panel on MapActivity. The other test confirms
 * receipt through DetailRequest and follows the review row to the comment editor. The file keeps
 * its own call, callback and waitFor helpers: call fails on any error, and waitFor idles the main
 * looper in 20 ms steps for up to ten seconds.
 */
package com.android.benlailife.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.order.detail.DetailActivity;
import com.android.benlailife.order.detail.DetailRequest;
import com.android.benlailife.order.logistics.LogisticsActivity;
import com.android.benlailife.order.map.MapActivity;
import com.pridador.android.comment.CommentEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import static com.android.benlailife.activity.AppStart.routeIntent;
import static com.android.benlailife.activity.AppStart.nextStarted;
import static com.android.benlailife.activity.AppStart.layout;

/** Screens the order detail of the seed user's shipped order 19990001 leads to: the delivery map and the review editor. */
@RunWith(RobolectricTestRunner.class)
public class OrderEntriesTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // Logged in through call, so a login error fails setup instead of a later step.
        call(cb -> LoginSession.getInstance().login("13800000002", "test1234", cb));
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void tappingTheLogisticsMapOpensTheDeliveryMapWithTheCourierWhereTheServerHasHim() throws Exception {
        DetailActivity detail = openDetail();
        RecyclerView content = detail.findViewById(R.id.rv_detail);
        // openDetail has already laid the list out, so the logistics row can be found and clicked
        // at once.
        content.findViewById(R.id.cl_logistics).performClick();
        Activity logistics = Robolectric.buildActivity(LogisticsActivity.class, nextStarted()).setup().get();
        // The MapView is found by type across the whole decor view, and polled until it is there.
        waitFor(() -> find(logistics.getWindow().getDecorView(), MapView.class) != null);
        MapView preview = find(logistics.getWindow().getDecorView(), MapView.class);
        // These coordinates only trigger the click; the courier position checked later differs
        // from them, so it has to come from the server.
        preview.getMap().click(new LatLng(39.9, 116.4));

        Intent started = nextStarted();
        assertEquals(MapActivity.class.getName(), started.getComponent().getClassName());
        MapActivity map = Robolectric.buildActivity(MapActivity.class, started).setup().get();
        MapView mapView = map.findViewById(R.id.map_view);
        waitFor(() -> courier(mapView) != null);
        // Compared with a 1e-6 tolerance so double rounding does not fail the check.
        assertEquals(39.9042, courier(mapView).getPosition().latitude, 1e-6);
        assertEquals(116.4074, courier(mapView).getPosition().longitude, 1e-6);
        assertEquals(View.VISIBLE, map.findViewById(R.id.logistics_panel).getVisibility());
        assertEquals("王师傅", ((android.widget.TextView) map.findViewById(R.id.tv_courier_name)).getText().toString());
    }

    @Test
    public void theReviewRowOfASignedForOrderOpensTheEditorByItsRoute() throws Exception {
        String[] signed = new String[1];
        // Signs for the order first; the review row is expected only on a signed-for order.
        new DetailRequest().confirmSign("19990001", callback(signed));
        waitFor(() -> signed[0] != null);
        DetailActivity detail = openDetail();
        RecyclerView content = detail.findViewById(R.id.rv_detail);
        // The review row is polled, since it only has to appear after the signed order's detail
        // has loaded.
        waitFor(() -> content.findViewById(R.id.rl_review) != null);
        View review = content.findViewById(R.id.rl_review);
        review.performClick();

        Intent started = nextStarted();
        assertEquals(CommentEditActivity.class.getName(), started.getComponent().getClassName());
        // The row's tag must be the id the editor receives as sysNo.
        assertEquals(review.getTag(), started.getStringExtra("sysNo"));
    }

    private DetailActivity openDetail() throws Exception {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, routeIntent(
                ARouter.getInstance().build("/order/detail").withString("sysNo", "19990001").withInt("type", 0))).setup().get();
        RecyclerView content = detail.findViewById(R.id.rv_detail);
        waitFor(() -> content.getAdapter() != null && content.getAdapter().getItemCount() > 5);
        layout(content);
        return detail;
    }

    /**
     * Returns the on-screen marker titled "courier", or null until the map has one, which is what
     * the waitFor above polls on.
     */
    private static Marker courier(MapView mapView) {
        for (Marker marker : mapView.getMap().getMapScreenMarkers()) {
            if ("courier".equals(marker.getTitle())) {
                return marker;
            }
        }
        return null;
    }

    /**
     * Depth-first search returning the first view of the given type, checking a view before its
     * children; a non-matching leaf gives null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private interface Send {
        void to(RequestCallback cb);
    }

    /**
     * Fills slot 0: empty on success, "failed " plus the message on failure; it stays null until
     * either callback runs.
     */
    private static RequestCallback callback(String[] outcome) {
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = "failed " + errorMsg;
            }
        };
    }

    /**
     * Blocks until the callback fills the slot, then fails the test with the message unless it was
     * a success.
     */
    private static void call(Send send) throws InterruptedException {
        String[] outcome = new String[1];
        send.to(callback(outcome));
        waitFor(() -> outcome[0] != null);
        assertEquals("", outcome[0]);
    }

    /**
     * Polls for up to ten seconds, sleeping 10 ms per round for request threads; the final assert
     * fails with "timed out" if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // lets the screens draw their frames (bindings)
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
