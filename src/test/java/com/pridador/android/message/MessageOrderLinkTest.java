/*
 * Follows an order message from the message centre to the order it names, then checks where the
 * message list's "my orders" link leads. The test opens the centre by its route, taps the first
 * kind and builds the message list from the started intent. It taps that list's single message and
 * builds DetailActivity from the next intent, checking its sysNo extra and that its content shows
 * the product. Finally it resolves /order/list and compares it with the class the link started.
 * text walks a view tree for its texts, laying out any RecyclerView on the way so its rows are
 * present.
 */
package com.pridador.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.benlailife.order.detail.DetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static com.android.benlailife.activity.AppStart.waitFor;

/** An order message opens the order it names; the message list's 我的订单 opens the order list. */
@RunWith(RobolectricTestRunner.class)
public class MessageOrderLinkTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // Every test begins with the second test user signed in.
        AppStart.signIn("13800000002", "test1234");
    }

    @After
    public void stopServer() {
        // Signing out before stopping leaves the shared LoginSession clean for later tests.
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void anOrderMessageOpensItsOrderAndMyOrdersOpensTheOrderList() throws Exception {
        Postcard route = ARouter.getInstance().build("/messagenew/center").withString("source", "");
        LogisticsCenter.completion(route);
        NewMessageCenterActivity centre = Robolectric.buildActivity(NewMessageCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras())).setup().get();
        RecyclerView kinds = centre.findViewById(R.id.rvMessage);
        waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() > 0);
        layout(kinds);
        // The first row opens the message list of its kind.
        kinds.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewMessageDetailActivity detail = Robolectric.buildActivity(NewMessageDetailActivity.class, next).setup().get();
        RecyclerView messages = detail.findViewById(R.id.recyclerView);
        // This user has exactly one message of that kind.
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        // The messages must be laid out before the first one can be tapped.
        layout(messages);

        messages.getChildAt(0).performClick();
        // Intents started by either activity land in the application's shadow, and each
        // getNextStartedActivity call takes the next one.
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), order.getComponent().getClassName());
        DetailActivity shown = Robolectric.buildActivity(DetailActivity.class, order).setup().get();
        RecyclerView content = shown.findViewById(R.id.rv_detail);
        // More than five rows shows that the order's details have loaded.
        waitFor(() -> content.getAdapter() != null && content.getAdapter().getItemCount() > 5);
        assertEquals("19990001", order.getStringExtra("sysNo"));
        assertTrue(text(content).contains("有机菠菜 300g"));

        detail.findViewById(R.id.tvMyOrder).performClick();
        // Idling the main looper runs whatever work the link posted, so the intent it starts is
        // there before it is read.
        ShadowLooper.idleMainLooper();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Resolving the route means the test follows whatever class /order/list is registered to,
        // instead of naming that class itself.
        Postcard orders = ARouter.getInstance().build("/order/list");
        LogisticsCenter.completion(orders);
        assertEquals(orders.getDestination().getName(), list.getComponent().getClassName());
    }

    /**
     * Depth-first, each TextView's text followed by "|", so two TextViews reading A and B give
     * "A|B|"; other leaf views add nothing.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            if (view instanceof RecyclerView) {
                layout((RecyclerView) view);
            }
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(text(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
