/*
 * Exercises the refund request screen reached from the after-sales button of a product in order
 * 19990001's detail, against a local StubServer. openFromDetail signs in, opens the detail,
 * follows the button and returns the request screen's ActivityController, which the rotation test
 * uses to recreate the screen. The tests choose a refund type, quantity, picture and reason
 * through the real views. They judge the result by what the server keeps: the after-sales requests
 * read back with requests(), and the uploads it counts. Every wait goes through the local waitFor,
 * which keeps the main looper moving while it polls.
 */
package com.android.benlailife.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.library.view.NumberBox;
import com.android.benlailife.order.detail.DetailActivity;
import com.android.benlailife.order.rma.request.RefundRequestActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import static com.android.benlailife.activity.AppStart.call;
import static com.android.benlailife.activity.AppStart.signIn;
import static com.android.benlailife.activity.AppStart.routeIntent;
import static com.android.benlailife.activity.AppStart.layout;

/** Asking for a refund from the after-sales button of a product in a shipped order's detail. */
@RunWith(RobolectricTestRunner.class)
public class RefundRequestTest {

    /**
     * Started before every test and stopped after it; its records are what the assertions compare
     * against.
     */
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
    public void aRequestFromTheOrderDetailNeedsAReasonAndIsRecordedWithItsQuantityAndPicture() throws Exception {
        RefundRequestActivity screen = openFromDetail().get();
        LinearLayout types = screen.findViewById(R.id.ll_rma_types);
        // Waits for the listener as well as for the two type views, since a click before the
        // listener is attached would do nothing.
        waitFor(() -> types.getChildCount() == 2 && types.getChildAt(1).hasOnClickListeners());
        // 退货退款: a description and a picture are asked for
        types.getChildAt(1).performClick();
        NumberBox quantity = screen.findViewById(R.id.numbox);
        assertEquals(View.VISIBLE, quantity.getVisibility());
        // Quantity 1 is set here and must come back as the recorded product's quantity.
        quantity.applyValue("1", false);
        ((android.widget.EditText) screen.findViewById(R.id.et_remark)).setText("菜叶发黄");
        shadowOf(screen).callOnActivityResult(272, Activity.RESULT_OK, pickedPicture()); // the album picked one picture
        RecyclerView media = screen.findViewById(R.id.rv_media);
        waitFor(() -> media.getAdapter().getItemCount() == 3); // the picture, add picture, add video

        screen.findViewById(R.id.tv_submit).performClick();
        // No reason has been chosen yet, so submitting only shows this toast.
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        // A refused submit must not send anything to the server.
        assertEquals(0, requests().size());

        View reason = screen.findViewById(R.id.tv_reason);
        // The click waits until the reason view has a listener.
        waitFor(reason::hasOnClickListeners);
        reason.performClick();
        // Runs the pending fragment transaction so that the dialog can be found by its tag.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("RefundReasonDialog");
        ViewGroup reasons = dialog.requireView().findViewById(R.id.ll_reasons);
        reasons.getChildAt(2).performClick(); // 收到商品破损
        // The pick is written back to the screen's reason view.
        assertEquals("收到商品破损", ((android.widget.TextView) reason).getText().toString());
        ShadowLooper.idleMainLooper();
        // Submit was tapped moments ago, so a second tap now would be ignored as a double click;
        // the wait lets this tap count.
        waitPastDoubleClickGuard();
        screen.findViewById(R.id.tv_submit).performClick();

        // The screen finishing is taken as the sign that the submit has completed.
        waitFor(screen::isFinishing);
        JsonArray recorded = requests();
        assertEquals(1, recorded.size());
        // The recorded request's first product must be product 1003 with the quantity chosen
        // above. The server counts the picture's upload separately.
        JsonObject product = recorded.get(0).getAsJsonObject().getAsJsonArray("productList").get(0).getAsJsonObject();
        assertEquals(1003, product.get("sysNo").getAsInt());
        assertEquals(1, product.get("quantity").getAsInt());
        assertEquals(1, server.getUploads().size());
    }

    @Test
    public void submittingBeforeATypeIsChosenAsksForTheType() throws Exception {
        RefundRequestActivity screen = openFromDetail().get();
        View submit = screen.findViewById(R.id.tv_submit);
        // Waiting for the listener makes sure the tap is handled rather than dropped.
        waitFor(submit::hasOnClickListeners);
        submit.performClick();
        // With no type chosen, the screen asks for the type first and sends nothing.
        assertEquals("请选择退换类型", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests().size());
    }

    @Test
    public void theReasonListSurvivesARotationWhileItIsShown() throws Exception {
        ActivityController<RefundRequestActivity> controller = openFromDetail();
        RefundRequestActivity screen = controller.get();
        LinearLayout types = screen.findViewById(R.id.ll_rma_types);
        waitFor(() -> types.getChildCount() == 2 && types.getChildAt(1).hasOnClickListeners());
        types.getChildAt(1).performClick();
        View reason = screen.findViewById(R.id.tv_reason);
        waitFor(reason::hasOnClickListeners);
        reason.performClick();
        ShadowLooper.idleMainLooper();
        // Recreates the activity while the reason dialog is showing, as a rotation would. The
        // check below looks in the new instance's fragment manager, which must have restored the
        // dialog under its tag.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("RefundReasonDialog") instanceof DialogFragment);
    }

    /** The signed-in user's shipped order 19990001: its product's after-sales button opens the request screen. */
    private ActivityController<RefundRequestActivity> openFromDetail() throws Exception {
        signIn("13800000002", "test1234");
        // routeIntent turns the route and its extras, order 19990001 and type 0, into an intent,
        // and the detail is built from it.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, routeIntent(
                ARouter.getInstance().build("/order/detail").withString("sysNo", "19990001").withInt("type", 0))).setup().get();
        RecyclerView content = detail.findViewById(R.id.rv_detail);
        // Waits until the detail's content has loaded past five items before laying it out and
        // looking for the button.
        waitFor(() -> content.getAdapter() != null && content.getAdapter().getItemCount() > 5);
        layout(content);
        content.findViewById(R.id.btn_to_returns).performClick();
        // The request screen may be started from either the application or the detail activity, so
        // both shadows are watched.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || shadowOf(detail).peekNextStartedActivity() != null);
        // Takes the intent from whichever shadow holds it, consuming it there.
        Intent started = shadowOf(detail).peekNextStartedActivity() != null ? shadowOf(detail).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RefundRequestActivity.class.getName(), started.getComponent().getClassName());
        // Returns the controller after setup rather than the activity, so callers can still
        // recreate it.
        return Robolectric.buildActivity(RefundRequestActivity.class, started).setup();
    }

    /** A second tap on the same button right after the first counts as a double click and is ignored. */
    private static void waitPastDoubleClickGuard() throws InterruptedException {
        // A real sleep of 1600 ms separates the two taps on submit.
        Thread.sleep(1600);
    }

    private static Intent pickedPicture() throws Exception {
        // Writes a real 8 by 8 JPEG into the cache directory, so the picture's path points at an
        // existing file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken-leaves.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(Uri.fromFile(file), file.getAbsolutePath(), "image/jpeg"));
        // Wraps the file as an album Photo under the result key that the screen reads, as the
        // photo picker would return it.
        return new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos);
    }

    /** The user's after-sales requests as the server keeps them (IRma/List). */
    private static JsonArray requests() throws InterruptedException {
        // A one-element array lets the anonymous callback hand the response text back to this
        // method.
        String[] data = new String[1];
        BaseRequest request = new BaseRequest();
        request.setPathName("IRma/List");
        request.mParamsPut("pageIndex", "1");
        // Reads the first page of ten requests; the tests expect at most one.
        request.mParamsPut("pageSize", "10");
        request.startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String value) {
                data[0] = value;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // A failure yields an empty array, so the wait ends and the caller sees no
                // requests instead of timing out.
                data[0] = "[]";
            }
        });
        // waitFor keeps the main looper running, which lets the callback arrive.
        waitFor(() -> data[0] != null);
        return JsonParser.parseString(data[0]).getAsJsonArray();
    }

    /**
     * Polls the condition for up to 10 seconds, advancing the main looper by 20 ms and sleeping 10
     * ms on each pass. After the deadline it asserts once more and fails with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // lets the screen draw its frames (bindings)
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
