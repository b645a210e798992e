/*
 * Tests that the cart's bulletin bar opens the notice list with the cart's bulletins. Each test
 * starts the stub server and stops it afterwards. The test resolves the cart route, builds
 * whatever activity class it names with the route's extras, waits for the bulletin bar, drains
 * activities started so far and clicks the bulletin. It then builds the started notice list from
 * its intent and checks the two notices in order.
 */
package com.android.benlai.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static com.android.benlailife.activity.AppStart.waitFor;

/** The cart's bulletin bar opens the notice list (/notice/list) of the cart's bulletins. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {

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
    public void theCartsBulletinOpensTheNoticesOfItsType() throws Exception {
        Postcard route = ARouter.getInstance().build("/cart/newcart");
        LogisticsCenter.completion(route);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        // The route's destination is an unchecked class; asSubclass makes it an Activity class for
        // buildActivity and throws ClassCastException if it is not one.
        View cart = Robolectric.buildActivity(route.getDestination().asSubclass(android.app.Activity.class), intent)
                .setup().get().getWindow().getDecorView();
        TextView bulletin = cart.findViewById(R.id.tv_bulletin);
        // The bar only becomes visible once the stub's bulletins arrive.
        waitFor(() -> cart.findViewById(R.id.bulletin_layout).getVisibility() == View.VISIBLE);
        // Each call removes one started intent; the loop empties the queue so the next pull is the
        // bulletin click's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what opening the cart started
        }
        bulletin.performClick();
        // Runs the work the click posted before reading the started activity.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), next.getComponent().getClassName());

        LinearLayout notices = Robolectric.buildActivity(NoticeListActivity.class, next).setup().get()
                .findViewById(R.id.ll_notice_list);
        // Each notice is a TextView child of the layout, in the order the stub serves them.
        waitFor(() -> notices.getChildCount() == 2);
        assertEquals("满 99 元包邮，部分地区除外", ((TextView) notices.getChildAt(0)).getText().toString());
        assertEquals("春节期间配送时间顺延", ((TextView) notices.getChildAt(1)).getText().toString());
    }
}
