/*
 * Opens the main screen by its /home/main route against a local StubServer, taps the new-products
 * tab and reads product names from the laid-out list. One test checks the names and order of the
 * first page. The other stops the server so a load-more fails, waits for the refresh layout to
 * return to its idle state, then restarts the server and checks the offset sent by the repeated
 * load-more.
 */
package com.android.benlai.fragment.newproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The main screen's new-products tab lists the server's new products (Product/List, type 2). */
@RunWith(RobolectricTestRunner.class)
public class NewProductTabTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theTabListsTheNewProductsNewestFirst() throws Exception {
        FragmentActivity main = openTheTab();
        RecyclerView list = main.findViewById(R.id.rv_special);
        // Uses its own loop instead of AppStart.waitFor and asserts the names once afterwards, so
        // a timeout shows up as the actual list in the failure message.
        long until = System.currentTimeMillis() + 10_000;
        while (names(list).size() < 3 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("[西兰花 500g, 有机菠菜 300g, 智利车厘子 500g]", names(list).toString());
        assertTrue(list.isShown());
    }

    @Test
    public void aFailedPageEndsTheLoadingAndIsAskedForAgain() throws Exception {
        FragmentActivity main = openTheTab();
        RecyclerView list = main.findViewById(R.id.rv_special);
        AppStart.waitFor(() -> names(list).size() == 3);
        SmartRefreshLayout refresh = main.findViewById(R.id.smart_refresh_layout);

        // With the server down, the next page request fails.
        server.stop();
        refresh.autoLoadMore();
        AppStart.waitFor(() -> {
            // Advances the main looper's clock by a second on each round so delayed main-thread
            // work can run before the state is read.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return refresh.getState() == RefreshState.None;
        });

        // A new server starts on the same port; it is also assigned to server so that stopServer
        // shuts it down.
        StubServer again = server = StubServer.start(StubServer.DEFAULT_PORT);
        refresh.autoLoadMore();
        AppStart.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return again.getReceived().stream().anyMatch(r -> r.path.equalsIgnoreCase("Product/List"));
        });
        // Only requests received by the new server are searched, so this is the repeated load-more
        // and not the first page.
        assertEquals("20", again.getReceived().stream().filter(r -> r.path.equalsIgnoreCase("Product/List"))
                .findFirst().get().params.get("offset"));
    }

    private static List<String> names(RecyclerView list) {
        // A 6000-pixel-high layout creates all rows at once; rows without a tv_product_name view
        // are skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_product_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The main screen, opened by its route, with the new-products tab tapped. */
    private static FragmentActivity openTheTab() {
        Postcard route = ARouter.getInstance().build("/home/main");
        LogisticsCenter.completion(route);
        // asSubclass throws ClassCastException if the route's destination is not a
        // FragmentActivity.
        FragmentActivity main = Robolectric.buildActivity(route.getDestination().asSubclass(FragmentActivity.class),
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination())).setup().get();
        // Runs work posted during setup before the tab button is tapped, and again afterwards so
        // the tab's content is in place when the activity is returned.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.img_tab_product).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }
}
