/*
 * Signs in against a local StubServer and checks that the entries on the account tab and related
 * pages start the screens they name. The tab is reached by tapping its button on MainActivity and
 * is found among the support fragments. Icons, assets, order shortcuts and settings rows are
 * matched by their shown text and clicked, and Robolectric's record of started intents shows which
 * screen opened. clearStarted empties that record first, so each check reads only the intent
 * started by its own click.
 */
package com.android.benlai.fragment.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.activity.CouponListActivity;
import com.android.benlai.activity.UserInfoActivity;
import com.android.benlai.activity.UserSettingsActivity;
import com.android.benlai.activity.collection.CollectionActivity;
import com.android.benlai.activity.giftcode.GiftCodeActivity;
import com.android.benlai.activity.invoice.InvoiceCenterActvity;
import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.data.SettingItemRepository;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.benlailife.order.list.OrderListActivity;
import com.android.pridador.activity.address.AddressListActivity;
import com.android.pridador.activity.giftcard.GiftCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.android.benlailife.activity.AppStart.call;
import static com.android.benlailife.activity.AppStart.nextStarted;
import static com.android.benlailife.activity.AppStart.waitFor;
import static com.android.benlailife.activity.AppStart.post;

/** The account tab's entries (server-listed icons, assets, order shortcuts, settings rows, invoice manage) open the screens they name. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabEntriesTest {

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
    public void theTabsIconsAndAssetsOpenTheirScreens() throws Exception {
        // a returning user: the privacy popup was agreed to on an earlier start
        com.android.benlai.tool.AppConfig.getInstance().setPrivacyRefused(false);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_tab_center).performClick();
        // Runs the work posted by the tab click, so the account fragment and its view exist before
        // requireView.
        ShadowLooper.idleMainLooper();
        View tab = centerTab(main).requireView();
        GridView icons = tab.findViewById(R.id.icon_grid);
        RecyclerView assets = tab.findViewById(R.id.asset_recycler_view);
        // Both lists are filled from requests made when the tab opens, so their adapters can be
        // null until the answers arrive.
        waitFor(() -> icons.getAdapter() != null && icons.getAdapter().getCount() == 8
                && assets.getAdapter() != null && assets.getAdapter().getItemCount() == 3);
        // Opening the main screen and the tab may have started other screens; those intents are
        // dropped so each click below reads only its own.
        clearStarted();

        assertEquals(CouponListActivity.class.getName(), clickIcon(icons, "我的优惠券"));
        assertEquals(AddressListActivity.class.getName(), clickIcon(icons, "收货地址"));
        assertEquals(CollectionActivity.class.getName(), clickIcon(icons, "我的收藏"));
        // a page with the profile's bundle (target 21): the page the entry names
        assertEquals(GiftCodeActivity.class.getName(), clickIcon(icons, "礼品码"));

        // Asset rows are found through getChildAt, which needs a layout pass to create them.
        layout(assets);
        assertEquals(CouponListActivity.class.getName(), clickAsset(assets, "优惠券"));
        assertEquals(GiftCardActivity.class.getName(), clickAsset(assets, "礼品卡"));
    }

    @Test
    public void anOrderShortcutShowsItsCountAndOpensTheOrderListOnItsTab() throws Exception {
        // the start's configuration is saved, then an unpaid order is placed
        waitFor(() -> AppConfig.getInstance().getConfigMd5() != null);
        // Adding one product to the cart and then submitting gives the user the single order whose
        // count the unpaid shortcut must show.
        call(cb -> post("ICart/Add", cb, "productSysNo", "1003", "quantity", "1"));
        call(cb -> post("Order/Submit", cb));
        // the configuration fetched on coming to the foreground renews the shortcuts (counts none): the tab opens after it
        int[] configs = {0};
        // Registered before MainActivity is built, so a notification sent during its setup is
        // still counted.
        NotificationCenter.getInstance().addObserver("config_changed", (o, data) -> configs[0]++);
        AppConfig.getInstance().setPrivacyRefused(false);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> configs[0] > 0);
        main.findViewById(R.id.img_tab_center).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView shortcuts = centerTab(main).requireView().findViewById(R.id.order_list);
        // Lays out again on each poll because the shortcut rows and their counts can change as
        // answers arrive; the wait ends when four shortcuts exist and the first shows a count of
        // 1.
        waitFor(() -> {
            layout(shortcuts);
            return shortcuts.getChildCount() == 4 && "1".contentEquals(((TextView) shortcuts.getChildAt(0).findViewById(R.id.center_order_count)).getText());
        });
        View unpaid = shortcuts.getChildAt(0);
        assertEquals("待付款", ((TextView) unpaid.findViewById(R.id.center_order_title)).getText().toString());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.center_order_count).getVisibility());

        clearStarted();
        unpaid.performClick();
        Intent next = nextStarted();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        // The unpaid shortcut must open the order list on tab 1; a value of -1 would mean the
        // extra is missing.
        assertEquals(1, next.getIntExtra("default_selected", -1));
    }

    @Test
    public void theServerListedSettingsRowsDoWhatTheyAreNamed() throws Exception {
        // The repository is filled and awaited before the settings page is built, so both
        // server-listed rows are there when the page is laid out.
        SettingItemRepository.getInstance().refresh();
        waitFor(() -> SettingItemRepository.getInstance().getSettingItems().size() == 2);
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSettingsActivity.class)).setup().get();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        layout(rows);

        row(rows, "清除缓存").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertTrue(confirm.isShowing());
        // Dismissed without confirming, so nothing is cleared; this test only checks that the row
        // opens the dialog.
        confirm.dismiss();

        row(rows, "消息推送").performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // The push row opens the system's app-details settings screen, not a page inside the app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
    }

    @Test
    public void invoiceManageOpensTheInvoiceCentreByItsRoute() {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)).setup().get();
        clearStarted();
        info.findViewById(R.id.rl_invoice_manage).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InvoiceCenterActvity.class.getName(), next.getComponent().getClassName());
        // The invoice centre must receive type 2; -1 would mean the extra is missing.
        assertEquals(2, next.getIntExtra("type", -1));
        // Building the centre from the started intent checks that it can be created and set up
        // with those extras without throwing.
        Robolectric.buildActivity(InvoiceCenterActvity.class, next).setup();
    }


    /**
     * Searches the activity's current fragments for a CenterFragment and fails the test if the tab
     * has not been added.
     */
    private static Fragment centerTab(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CenterFragment) {
                return f;
            }
        }
        throw new AssertionError("no account tab");
    }

    /**
     * Finds the adapter item whose getName equals name and clicks it through performItemClick with
     * a freshly inflated view, using the index as both position and id. It returns the class name
     * of the intent that click started and fails if no item has that name.
     */
    private static String clickIcon(GridView icons, String name) {
        for (int i = 0; i < icons.getAdapter().getCount(); i++) {
            com.android.pridador.bean.CenterIconData icon = (com.android.pridador.bean.CenterIconData) icons.getAdapter().getItem(i);
            if (name.equals(icon.getName())) {
                icons.performItemClick(icons.getAdapter().getView(i, null, icons), i, i);
                return startedClass();
            }
        }
        throw new AssertionError("no icon " + name);
    }

    /**
     * Searches only the asset rows that are currently laid out, by their title text; idling after
     * the click runs any posted work before the started intent is read.
     */
    private static String clickAsset(RecyclerView assets, String title) {
        for (int i = 0; i < assets.getChildCount(); i++) {
            View item = assets.getChildAt(i);
            if (title.equals(((TextView) item.findViewById(R.id.center_asset_title)).getText().toString())) {
                item.performClick();
                ShadowLooper.idleMainLooper();
                return startedClass();
            }
        }
        throw new AssertionError("no asset " + title);
    }

    /**
     * Returns the row's text view, not the row, so the click lands on that view; rows without
     * tv_item are skipped.
     */
    private static View row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.tv_item);
            if (text != null && title.contentEquals(text.getText())) {
                return text;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Fails with "nothing opened" when no intent has been recorded since the last one was taken.
     */
    private static String startedClass() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        return next.getComponent().getClassName();
    }

    /**
     * getNextStartedActivity removes each intent it returns, so the loop ends once the record is
     * empty.
     */
    private static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what opening the screen started
        }
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
