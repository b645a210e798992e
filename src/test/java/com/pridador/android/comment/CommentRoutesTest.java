/*
 * Opens the review screens through their routes against a StubServer, after setup has signed in
 * and confirmed receipt of order 19990001 so its item waits for review. The tests cover the
 * review-success screen listing that item and opening its editor, the gift box revealing its
 * coupon, a follow-up review on a reviewed item, and a follow-up first refused for lacking text
 * and then sent again. Started screens are taken with nextStarted and built with Robolectric.
 * waitFor pumps the main looper in 20 ms steps until the screen or the server has answered. The
 * last test checks the server's recorded uploads, so their count depends on each submit made in
 * that test.
 */
package com.pridador.android.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.order.detail.DetailRequest;
import com.android.pridador.activity.waitcomment.WaitCommentBoxActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.request.basic.BaseRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pridador.android.comment.activity.CommentAdditionalActivity;
import com.pridador.android.comment.activity.CommentSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import static com.android.benlailife.activity.AppStart.texts;
import static com.android.benlailife.activity.AppStart.nextStarted;
import static com.android.benlailife.activity.AppStart.layout;

/**
 * The review screens opened by their routes: review success with the packages still to review, the gift box
 * (/comment/result) and the follow-up review (/comment/additional).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentRoutesTest {

    /**
     * Stub backend, started in setup and stopped after each test.
     */
    private StubServer server;

    @Before
    public void signInAndSignForTheOrder() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        String[] outcome = new String[1];
        LoginSession.getInstance().login("13800000002", "test1234", callback(outcome));
        waitFor(() -> outcome[0] != null);
        String[] signed = new String[1];
        new DetailRequest().confirmSign("19990001", callback(signed));
        waitFor(() -> signed[0] != null);
        // The callback stores "" on success, so anything else here is "failed" plus the server's
        // message.
        assertEquals("", signed[0]);
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void reviewSuccessListsThePackagesStillToReviewAndOpensTheEditorForOne() throws Exception {
        // Coupon text first, then the thank-you text shown in the head row.
        CommonUtils.openCommentSuccess("送您一张 5 元优惠券", "评价成功");
        Intent started = nextStarted();
        assertEquals(CommentSuccessActivity.class.getName(), started.getComponent().getClassName());
        CommentSuccessActivity success = Robolectric.buildActivity(CommentSuccessActivity.class, started).setup().get();
        RecyclerView packages = success.findViewById(R.id.rvPackages);
        waitFor(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2); // placeholder, the package
        // Scrolling and laying out make the adapter bind position 1, so
        // findViewHolderForAdapterPosition can return its holder.
        packages.scrollToPosition(1);
        layout(packages);
        View row = packages.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(texts(row), texts(row).contains("有机菠菜 300g"));
        // the list stands inside the refresh container, under the thank-you head row; the review's coupon waits in its box
        assertTrue(success.findViewById(R.id.refreshLayout) instanceof android.view.ViewGroup
                && texts(success.findViewById(R.id.refreshLayout)).contains("评价成功"));
        assertEquals(View.VISIBLE, success.findViewById(R.id.layoutBox).getVisibility());
        // The coupon layout appears only after the box is tapped, and it shows the coupon text
        // passed to openCommentSuccess.
        success.findViewById(R.id.ivBox).performClick();
        waitFor(() -> success.findViewById(R.id.layoutCoupon).getVisibility() == View.VISIBLE);
        assertEquals("送您一张 5 元优惠券", ((TextView) success.findViewById(R.id.tvCouponTip)).getText().toString());

        // The package row's review button opens the editor for that waiting item.
        row.findViewById(R.id.tvComment).performClick();
        Intent editor = nextStarted();
        assertEquals(CommentEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("19990001-1", editor.getStringExtra("sysNo"));
    }

    @Test
    public void theGiftBoxOpensToTheCouponItWasGiven() throws Exception {
        // The route carries the coupon text and thank-you text as string extras, as
        // openCommentSuccess did.
        ARouter.getInstance().build("/comment/result").withString("couponTip", "5 元优惠券").withString("commentTip", "感谢评价").navigation();
        Intent started = nextStarted();
        WaitCommentBoxActivity box = Robolectric.buildActivity(WaitCommentBoxActivity.class, started).setup().get();
        View coupon = box.findViewById(com.android.benlailife.activity.R.id.layout_coupon);
        assertEquals(View.VISIBLE, box.findViewById(com.android.benlailife.activity.R.id.layout_box).getVisibility());
        // The coupon stays hidden until the box is opened.
        assertFalse(coupon.isShown());

        box.findViewById(com.android.benlailife.activity.R.id.btn_open_box).performClick();
        waitFor(() -> coupon.getVisibility() == View.VISIBLE);
        assertEquals("5 元优惠券", ((TextView) box.findViewById(com.android.benlailife.activity.R.id.tv_coupon)).getText().toString());
    }

    @Test
    public void aReviewTakesOneFollowUpOnTheAdditionalReviewScreen() throws Exception {
        String[] reviewed = new String[1];
        // An anonymous BaseRequest whose initializer sets the path and JSON body; it submits a
        // score-5 review of the waiting item so that a follow-up can be given.
        BaseRequest review = new BaseRequest() {
            {
                setPathName("Comment/Submit");
                putBody(JsonParser.parseString(
                        "{\"productCommentList\":[{\"waitReviewSysNo\":\"19990001-1\",\"content\":\"菠菜很新鲜\",\"productScore\":5}]}"));
            }
        };
        review.startBLJsonRequest(callback(reviewed));
        waitFor(() -> reviewed[0] != null);
        assertEquals("", reviewed[0]);

        ARouter.getInstance().build("/comment/additional").withString("sysNo", "90001").navigation();
        CommentAdditionalActivity screen = Robolectric.buildActivity(CommentAdditionalActivity.class, nextStarted()).setup().get();
        // An attached media adapter shows the screen has finished loading before text is entered.
        waitFor(() -> screen.findViewById(R.id.rvMedia) != null && ((RecyclerView) screen.findViewById(R.id.rvMedia)).getAdapter() != null);
        ((EditText) screen.findViewById(R.id.etContent)).setText("吃完了还想买");
        screen.findViewById(R.id.tvSubmit).performClick();

        Intent thanks = nextStarted();
        assertEquals(CommentSuccessActivity.class.getName(), thanks.getComponent().getClassName());
        // Submitting opens the thank-you screen and closes the follow-up screen.
        assertTrue(screen.isFinishing());
        // no coupon was earned: no gift box
        CommentSuccessActivity success = Robolectric.buildActivity(CommentSuccessActivity.class, thanks).setup().get();
        // The follow-up earned no coupon, so the box layout is GONE.
        assertEquals(View.GONE, success.findViewById(R.id.layoutBox).getVisibility());
    }

    @Test
    public void aFollowUpRefusedOnceGoesAgainWithItsPictureStillAPicture() throws Exception {
        // the follow-up of a review the server does not know: it says so and closes; a tap on submit meanwhile sends nothing
        ARouter.getInstance().build("/comment/additional").withString("sysNo", "90001").navigation();
        CommentAdditionalActivity unknown = Robolectric.buildActivity(CommentAdditionalActivity.class, nextStarted()).setup().get();
        waitFor(unknown::isFinishing);
        // The screen is already finishing; this tap must not send anything, which the upload count
        // at the end checks.
        unknown.findViewById(R.id.tvSubmit).performClick();

        String[] reviewed = new String[1];
        new BaseRequest() {
            {
                setPathName("Comment/Submit");
                putBody(JsonParser.parseString(
                        "{\"productCommentList\":[{\"waitReviewSysNo\":\"19990001-1\",\"content\":\"菠菜很新鲜\",\"productScore\":5}]}"));
            }
        }.startBLJsonRequest(callback(reviewed));
        waitFor(() -> reviewed[0] != null);
        ARouter.getInstance().build("/comment/additional").withString("sysNo", "90001").navigation();
        CommentAdditionalActivity screen = Robolectric.buildActivity(CommentAdditionalActivity.class, nextStarted()).setup().get();
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rvMedia)).getAdapter() != null);
        // A real 8×8 JPEG, so the file decodes as an image when picked and uploaded.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "spinach.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(Uri.fromFile(picture), picture.getAbsolutePath(), "image/jpeg"));
        // Delivers the album's result under request code 1001 with the picked photo list, as the
        // album would return it.
        shadowOf(screen).callOnActivityResult(1001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));

        // no text yet: the picture goes up, the follow-up is refused; with a text it is sent again
        screen.findViewById(R.id.tvSubmit).performClick();
        // Submitting without text uploads the picture first, then the follow-up is refused with
        // this toast.
        waitFor(() -> "请填写追评内容".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.etContent)).setText("吃完了还想买");
        screen.findViewById(R.id.tvSubmit).performClick();
        waitFor(screen::isFinishing);
        // Two uploads: one per submit that carried the picture; the tap on the finished screen
        // added none.
        assertEquals(2, server.getUploads().size());
        for (JsonObject upload : server.getUploads()) {
            assertTrue(upload.toString(), upload.get("key").getAsString().startsWith("upload/4/")); // a review picture's token type
        }
    }

    /**
     * Success stores "" and failure stores "failed " plus the message, so a non-null value ends
     * waitFor either way.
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
     * Polls for up to 10 seconds and asserts one last time, so a condition that turns true at the
     * deadline still passes.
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
