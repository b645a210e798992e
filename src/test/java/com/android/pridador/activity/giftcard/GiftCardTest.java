/*
 * Exercises the gift card screens against a StubServer, with the user signed in before each test
 * and the token cleared after. A screen is opened either by resolving an ARouter path to its
 * activity and building that activity with the route's extras, or by popping the intent the
 * previous click started. RecyclerView contents are checked through shownText, which lays the list
 * out and gathers the text of every TextView in it. Both tests first wait for the list's four rows
 * before touching it.
 */
package com.android.pridador.activity.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.activity.giftcardrecord.GiftCardRecordActivity;
import com.android.benlai.request.login.LoginSession;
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
import org.robolectric.shadows.ShadowToast;

import static com.android.benlailife.activity.AppStart.waitFor;

/** Gift cards (/gift/card, the account tab's 礼品卡 asset): the list, binding a card, the used-up cards and a card's records. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        AppStart.signIn("13800000001", "test1234");
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void aWrongPasswordIsRefusedAndABoundCardJoinsTheList() throws Exception {
        GiftCardActivity cards = open(ARouter.getInstance().build("/gift/card"), GiftCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_gift_card);
        // header, one usable card, the frozen cards' title, one frozen card
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The title ends with the card count; 2 matches the usable card and the frozen card among
        // the four rows.
        assertTrue(((TextView) cards.findViewById(com.android.benlailife.activity.library.R.id.tvNavigationBarTitle)).getText().toString().endsWith("(2张)"));

        TextView password = cards.findViewById(R.id.et_gift_card_pwd);
        password.setText("WRONG999");
        cards.findViewById(R.id.tv_gift_card_binding).performClick();
        // Waits for any toast, then checks that it is the wrong-password message.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("礼品卡密码错误", ShadowToast.getTextOfLatestToast());
        // The refused card adds no row.
        assertEquals(4, list.getAdapter().getItemCount());

        password.setText("GIFT2222");
        cards.findViewById(R.id.tv_gift_card_binding).performClick();
        // A bound card adds one row, taking the count from 4 to 5.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shownText(list).contains("生鲜礼品卡"));
    }

    @Test
    public void theUsedUpCardsAndACardsRecordsAreShown() throws Exception {
        GiftCardActivity cards = open(ARouter.getInstance().build("/gift/card"), GiftCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_gift_card);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Lays the list out so its rows exist as child views before the first one is clicked.
        layout(list);
        // Child 0 is the header row; clicking it opens the used-up cards.
        list.getChildAt(0).performClick();
        GiftCardUsedActivity used = openStarted(GiftCardUsedActivity.class);
        RecyclerView usedList = used.findViewById(R.id.rc_gift_card_used);
        waitFor(() -> usedList.getAdapter().getItemCount() == 1);
        assertTrue(shownText(usedList).contains("节日礼品卡"));

        // The history link in the used card's row opens that card's records.
        usedList.getChildAt(0).findViewById(R.id.tv_gift_card_history).performClick();
        GiftCardRecordActivity records = openStarted(GiftCardRecordActivity.class);
        RecyclerView recordList = records.findViewById(R.id.rc_gift_card_records);
        // The adapter may be set only once the records arrive, so it is null-checked before its
        // items are counted.
        waitFor(() -> recordList.getAdapter() != null && recordList.getAdapter().getItemCount() == 2);
        String shown = shownText(recordList);
        // The gathered text is the failure message, so a miss shows what was on screen.
        assertTrue(shown, shown.contains("订单消费") && shown.contains("19970001") && shown.contains("50.00"));
    }

    /**
     * LogisticsCenter.completion fills in the route's destination class from the route table. The
     * assert stops the test if the path leads elsewhere. The intent carries the route's extras
     * into the built activity.
     */
    private static <T extends Activity> T open(Postcard route, Class<T> screen) {
        LogisticsCenter.completion(route);
        assertEquals(screen, route.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Pops the next intent the application recorded, so each call consumes one start, which must
     * name the expected screen.
     */
    private static <T extends Activity> T openStarted(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Text is read only from rows that layout created, so rows that do not fit in the 1920-pixel
     * height are left out.
     */
    private static String shownText(RecyclerView list) {
        layout(list);
        StringBuilder text = new StringBuilder();
        collect(list, text);
        return text.toString();
    }

    /**
     * Walks the view tree depth first. Each TextView's text is followed by '|', so neighbouring
     * texts such as 19970001 and 50.00 cannot run together into a false match. Views that are
     * neither TextView nor ViewGroup add nothing.
     */
    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * EXACTLY specs of 1080 by 1920 give the list a fixed size, so the RecyclerView binds as many
     * rows as fit within it.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
