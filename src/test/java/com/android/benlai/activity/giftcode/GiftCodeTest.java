/*
 * Signs in against a local StubServer and drives the gift-code pages: the code list opened by its
 * route, binding codes from its input box, the records page for one code and the separate page for
 * used-up codes. Pages started by a click are taken from Robolectric's record of started intents
 * and built from them. RecyclerView contents are checked by laying the list out at a fixed size
 * and gathering the text of its TextViews.
 */
package com.android.benlai.activity.giftcode;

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
import com.android.benlai.activity.giftcode.record.GiftCodeRecordActivity;
import com.android.pridador.activity.giftcode.use.GiftCodeUseActivity;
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

/** Gift codes (/gift/code): binding a code, its records, the used-up codes. */
@RunWith(RobolectricTestRunner.class)
public class GiftCodeTest {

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
    public void anUnknownCodeIsRefusedAndABoundCodeJoinsTheListWithItsRecords() throws Exception {
        GiftCodeActivity codes = open(ARouter.getInstance().build("/gift/code"), GiftCodeActivity.class);
        RecyclerView list = codes.findViewById(R.id.recycler_view);
        // the safety notice header and the one usable code
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        TextView code = codes.findViewById(R.id.et_gift_code);
        code.setText("LH99999");
        codes.findViewById(R.id.tv_bind).performClick();
        // A refused bind leaves the list unchanged, so the wait is for a toast to appear.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("领货码不存在", ShadowToast.getTextOfLatestToast());

        code.setText("LH10002");
        codes.findViewById(R.id.tv_bind).performClick();
        // A successful bind adds one item, so the count goes from two to three.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shownText(list).contains("蔬菜礼盒领货码"));

        // RecyclerView creates child views only during layout, so getChildAt needs this first;
        // child 1 is the row after the header.
        layout(list);
        list.getChildAt(1).findViewById(R.id.tv_gift_code_records).performClick();
        GiftCodeRecordActivity records = openStarted(GiftCodeRecordActivity.class);
        RecyclerView recordList = records.findViewById(R.id.recycler_view);
        waitFor(() -> recordList.getAdapter().getItemCount() == 2);
        assertTrue(shownText(recordList).contains("兑换 鲜果礼盒"));
    }

    @Test
    public void theUsedUpCodesAreListedApart() throws Exception {
        GiftCodeActivity codes = open(ARouter.getInstance().build("/gift/code"), GiftCodeActivity.class);
        RecyclerView list = codes.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        codes.findViewById(R.id.tv_gift_code_query_used).performClick();
        GiftCodeUseActivity used = openStarted(GiftCodeUseActivity.class);
        RecyclerView usedList = used.findViewById(R.id.recycler_view);
        waitFor(() -> usedList.getAdapter().getItemCount() == 1);
        String shown = shownText(usedList);
        assertTrue(shown, shown.contains("节日礼盒领货码") && !shown.contains("鲜果礼盒领货码"));
    }

    /**
     * Resolves the route through ARouter, checks that it points at the expected class and builds
     * that activity with the route's extras, as a routed navigation would, without the router
     * starting anything.
     */
    private static <T extends Activity> T open(Postcard route, Class<T> screen) {
        LogisticsCenter.completion(route);
        assertEquals(screen, route.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Takes the next intent from the application's record of started activities, checks that it
     * targets the expected class and builds the page from it.
     */
    private static <T extends Activity> T openStarted(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Lays the list out and joins the text of every TextView under it, so one contains check
     * covers all created rows; rows showing "A" and "B" give "A|B|".
     */
    private static String shownText(RecyclerView list) {
        layout(list);
        StringBuilder text = new StringBuilder();
        collect(list, text);
        return text.toString();
    }

    /**
     * Depth-first walk: views that are neither TextViews nor ViewGroups add nothing, and each
     * TextView's text is followed by '|'.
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

    private static void layout(RecyclerView list) {
        // An exact 1080 by 1920 size makes the layout pass create the rows that fit in that area;
        // rows below that height are not created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
