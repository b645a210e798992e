/*
 * Opens screens of the library route group by resolving ARouter postcards into intents and
 * building the named activities, then works through the dialogs they show. One test checks that
 * type 40003 brings an upgrade prompt whose cancel closes the screen, and that type 40001 finishes
 * at once. The other passes a list of DialogTaskBean tasks and checks three things: a task with
 * show false is skipped, each visible task's dialog appears after the previous one is closed, and
 * the screen finishes after the last. Each test gets a fresh start from createManifestProviders in
 * its @Before method.
 */
package com.android.benlailife.activity.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.pridador.bean.DialogTaskBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * The two screens of the "library" route group that show only a dialog: /library/exception (the
 * server says the app is too old) and /library/dialog (the start-up pop-ups, one after the other).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    /**
     * Set in start() once the initializers have run; open() builds its intents with it.
     */
    private Application app;

    @Before
    public void start() {
        // The router is initialised by the startup initializers, so they must run before any route
        // is resolved.
        AppStart.createManifestProviders();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Resolves the route the callers build (with their extras) through the router's tables and starts
     * the screen it names. (navigation() itself needs the router's interceptor service, which the
     * start does not register yet.)
     */
    private Activity open(Postcard route) {
        // completion looks the path up in the router's tables and sets the destination class on
        // the postcard, which the intent below needs.
        LogisticsCenter.completion(route);
        assertNotNull("the route names a screen", route.getDestination());
        Intent intent = new Intent(app, route.getDestination()).putExtras(route.getExtras());
        Activity activity = Robolectric.buildActivity(route.getDestination().asSubclass(Activity.class), intent).setup().get();
        // Idling lets dialogs posted during setup appear before ShadowDialog is asked for the
        // latest one.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Casts the found view, so the id must name a TextView inside the dialog.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void tooOldVersionAsksToUpgradeAndOtherCodesCloseAtOnce() {
        Activity activity = open(ARouter.getInstance().build("/library/exception").withInt("type", 40003));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("当前版本不支持该功能，请升级至最新版本", text(dialog, R.id.dialog_normal_content));
        assertEquals("立即升级", text(dialog, R.id.dialog_normal_right_txt));
        // The left button is the prompt's cancel: it dismisses the dialog and finishes the
        // activity.
        dialog.findViewById(R.id.dialog_normal_left_txt).performClick();
        assertFalse(dialog.isShowing());
        assertTrue("cancel closes the screen", activity.isFinishing());

        // With this code the screen finishes during setup without showing the prompt.
        Activity other = open(ARouter.getInstance().build("/library/exception").withInt("type", 40001));
        assertTrue("a code it does not handle shows nothing", other.isFinishing());
    }

    @Test
    public void startUpPopupsShowOneAfterTheOtherSkippingHiddenOnes() {
        Bundle update = new Bundle();
        update.putString("message", "新版本修复了已知问题");
        update.putBoolean("type", false);
        update.putString("url", "http://image.shop.example/android/new.apk");
        Bundle site = new Bundle();
        // CityName has spaces around it, yet the expected left label below has none, so the name
        // is trimmed before it is shown.
        site.putInt("CityNo", 2);
        site.putString("CityName", " 北京 ");
        site.putString("curRecommendation", "上海");
        ArrayList<DialogTaskBean> tasks = new ArrayList<>();
        // This task has show false and no bundle, so it is skipped and the dialog with the update
        // bundle is the first shown.
        tasks.add(task(253, null, false));
        tasks.add(task(251, update, true));
        tasks.add(task(252, site, true));

        Activity activity = open(ARouter.getInstance().build("/library/dialog").withParcelableArrayList("data", tasks));
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("新版本修复了已知问题", text(first, R.id.tv_content));
        // With type false in the update bundle the cancel button is visible, so this update can be
        // put off.
        assertEquals("an optional update can be put off", View.VISIBLE, first.findViewById(R.id.btn_cancel).getVisibility());
        first.findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();

        Dialog second = ShadowDialog.getLatestDialog();
        // Closing the first dialog must open a different dialog, which is showing, for the site
        // task.
        assertTrue(second != first && second.isShowing());
        // The right label is built from curRecommendation and the left label from the trimmed
        // CityName.
        assertEquals("进入上海", text(second, R.id.dialog_normal_right_txt));
        assertEquals("留在北京", text(second, R.id.dialog_normal_left_txt));
        // The screen stays open while a task's dialog is still showing.
        assertFalse(activity.isFinishing());
        second.findViewById(R.id.dialog_normal_left_txt).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("the screen closes after the last pop-up", activity.isFinishing());
        // No dialog follows the last task, so the latest dialog is still the second.
        assertSame(second, ShadowDialog.getLatestDialog());
    }

    private static DialogTaskBean task(int name, Bundle bundle, boolean show) {
        DialogTaskBean task = new DialogTaskBean(name);
        task.setBundle(bundle);
        task.setShow(show);
        return task;
    }
}
