/*
 * Follows the customer-service path from order 19990001's detail. The online-service row opens the
 * FAQ centre, whose catalogue list switches the questions shown and whose online button starts the
 * chat. The chat's order option then opens an order picker, and the order picked there is sent
 * back to the chat. Each screen is built with Robolectric from the intent the step before it
 * started, and every wait polls while the main looper keeps running. Before the test the server is
 * started and the manifest providers are created; afterwards the token is cleared and the server
 * is stopped.
 */
package com.android.benlailife.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.activity.callcenter.FQACenterActivity;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.order.detail.DetailActivity;
import com.android.benlailife.order.sobot.SobotOrderActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sobot.chat.SobotUIConfig;
import com.sobot.chat.ZCSobotConstant;
import com.sobot.chat.conversation.SobotChatActivity;
import com.sobot.chat.event.BL2ZCInfoEvent;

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
import java.util.function.BooleanSupplier;
import static com.android.benlailife.activity.AppStart.call;
import static com.android.benlailife.activity.AppStart.signIn;
import static com.android.benlailife.activity.AppStart.routeIntent;
import static com.android.benlailife.activity.AppStart.texts;
import static com.android.benlailife.activity.AppStart.nextStarted;
import static com.android.benlailife.activity.AppStart.layout;

/**
 * The customer-service centre opened from an order's detail: FAQ catalogues and questions from the server, the online
 * chat, and the chat's order card (/sobot/order): an order picked is sent to the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCentreTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void theOrdersServiceRowOpensTheFaqCentreWhoseCataloguesSwitchTheQuestionsAndWhoseChatOpens() throws Exception {
        signIn("13800000002", "test1234");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, routeIntent(
                ARouter.getInstance().build("/order/detail").withString("sysNo", "19990001").withInt("type", 0))).setup().get();
        RecyclerView content = detail.findViewById(R.id.rv_detail);
        // The detail loads asynchronously, and its content is laid out only after enough items
        // have arrived.
        waitFor(() -> content.getAdapter() != null && content.getAdapter().getItemCount() > 5);
        layout(content);
        // The service row may appear only after layout, so the test waits for it before the click.
        waitFor(() -> content.findViewById(R.id.rl_online_service) != null);
        content.findViewById(R.id.rl_online_service).performClick();

        Intent started = nextStarted();
        assertEquals(FQACenterActivity.class.getName(), started.getComponent().getClassName());
        FQACenterActivity centre = Robolectric.buildActivity(FQACenterActivity.class, started).setup().get();
        RecyclerView catalogs = centre.findViewById(com.android.benlailife.activity.R.id.rv_catalog);
        RecyclerView questions = centre.findViewById(com.android.benlailife.activity.R.id.rv_content);
        // Both lists load from the server: two catalogues, and two questions for the first
        // catalogue.
        waitFor(() -> catalogs.getAdapter().getItemCount() == 2 && questions.getAdapter().getItemCount() == 2);
        layout(centre.getWindow().getDecorView());
        // Laying out the whole window creates the question rows, whose text is compared with
        // whitespace trimmed.
        assertEquals("如何修改收货地址？", texts(questions.getChildAt(0)).trim());

        catalogs.getChildAt(1).performClick(); // 售后问题
        // The second catalogue holds one question, so a count of one shows that the switch has
        // loaded.
        waitFor(() -> questions.getAdapter().getItemCount() == 1);
        layout(centre.getWindow().getDecorView());
        assertEquals("如何申请退款？", texts(questions.getChildAt(0)).trim());

        View online = centre.findViewById(com.android.benlailife.activity.R.id.btn_online_service);
        waitFor(online::hasOnClickListeners);
        online.performClick();
        // The chat itself is not built; only the target of the started intent is checked.
        assertEquals(SobotChatActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a card of the chat asks for an order through the chat's plus menu: the order picker lists the user's orders
        View card = new View(centre);
        // The tag carries an event with id 0 and a question. The event sent after the pick must
        // keep this question and carry the chosen order's number as its id.
        card.setTag(new BL2ZCInfoEvent(0, "订单什么时候到"));
        // Calls the plus menu's listener directly with the card and the order action, as a tap on
        // the menu would.
        SobotUIConfig.pulsMenu.sSobotPlusMenuListener.onClick(card, "action_order");
        Intent picker = nextStarted();
        assertEquals(SobotOrderActivity.class.getName(), picker.getComponent().getClassName());
        SobotOrderActivity orders = Robolectric.buildActivity(SobotOrderActivity.class, picker).setup().get();
        // The picker shows its orders in a dialog fragment, found here by its tag.
        DialogFragment dialog = (DialogFragment) orders.getSupportFragmentManager().findFragmentByTag("SobotOrderDialog");
        waitFor(() -> {
            // The dialog's view is null until the dialog has been created, so the condition checks
            // for it instead of failing.
            RecyclerView rows = dialog.getView() == null ? null : dialog.getView().findViewById(R.id.recycler_view);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1;
        });
        RecyclerView rows = dialog.requireView().findViewById(R.id.recycler_view);
        layout(rows);
        List<BL2ZCInfoEvent> sent = new ArrayList<>();
        // The observer is registered before the click, so the event the pick posts on this key is
        // collected.
        LiveEventBus.get(ZCSobotConstant.SOBOT_CHANGE_ROBOT_KEY, BL2ZCInfoEvent.class).observeForever(sent::add);
        rows.getChildAt(0).performClick();
        waitFor(() -> !sent.isEmpty());
        assertEquals("19990001", sent.get(0).getId());
        assertEquals("订单什么时候到", sent.get(0).getQuestion());
        // After sending the order, the picker closes itself.
        assertTrue(orders.isFinishing());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // lets the screens draw their frames (bindings)
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
