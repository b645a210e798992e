/*
 * Robolectric tests of the suggestion page against a local stub server, with a user signed in
 * before each test and the token cleared and the server stopped after. The first test resolves the
 * /user/suggestion route and waits for the server's three feedback types. It then checks that a
 * blank text is refused with a toast, and that a real text with the third type is sent once with
 * the matching parameters. The second test feeds a picture in through an activity result, stops
 * the server, and checks that the failed upload shows a network toast and closes the loading
 * dialog. param reads request parameters by name without regard to case.
 */
package com.android.benlai.activity.usersuggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.android.benlailife.activity.AppStart.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Suggestions (/user/suggestion, from the settings page): the types come from the server, an empty text is refused, a suggestion is sent, a failed picture upload is shown. */
@RunWith(RobolectricTestRunner.class)
public class UserSuggestionsTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // Signs in with the phone number that the page is later expected to prefill in its phone
        // field.
        AppStart.signIn("13800000002", "test1234");
    }

    @After
    public void stopServer() {
        // LoginSession is a shared singleton, so the token is cleared to keep this user from
        // reaching the next test.
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void anEmptyTextIsRefusedAndASuggestionIsSent() throws Exception {
        Postcard route = ARouter.getInstance().build("/user/suggestion");
        LogisticsCenter.completion(route);
        assertEquals(UserSuggestionsActivity.class, route.getDestination());
        UserSuggestionsActivity screen = Robolectric.buildActivity(UserSuggestionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSuggestionsActivity.class)).setup().get();
        ViewGroup types = screen.findViewById(R.id.fl_feedback_type);
        // The types come from the server, so the test waits until all three type views exist
        // before using them.
        waitFor(() -> types.getChildCount() == 3);
        assertFalse(screen.isFinishing());
        TextView phone = screen.findViewById(R.id.et_feedback_phone);
        assertEquals("13800000002", phone.getText().toString());

        ((TextView) screen.findViewById(R.id.et_feedback_content)).setText("   ");
        screen.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());

        // a second tap on the button is taken only after the double-tap interval (1.5 s, wall clock)
        Thread.sleep(1600);
        // The third type view is chosen, which the sent request must carry as feedbackType "3".
        types.getChildAt(2).performClick();
        ((TextView) screen.findViewById(R.id.et_feedback_content)).setText("配送员没有送到门口");
        screen.findViewById(R.id.tv_feedback_submit).performClick();
        // A showing dialog is the sign that the second submit went through.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        StubServer.Received sent = null;
        for (StubServer.Received r : server.getReceived()) {
            if (r.path.endsWith("Feedback/Submit")) {
                // Fails if more than one submit request arrived, which proves the blank text never
                // reached the server.
                assertTrue("only the suggestion with a text is sent", sent == null);
                sent = r;
            }
        }
        assertNotNull(sent);
        assertEquals("配送员没有送到门口", param(sent, "contentText"));
        assertEquals("3", param(sent, "feedbackType"));
    }

    @Test
    public void aFailedPictureUploadIsShownAndClosesTheLoadingBox() throws Exception {
        UserSuggestionsActivity screen = Robolectric.buildActivity(UserSuggestionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSuggestionsActivity.class)).setup().get();
        ViewGroup types = screen.findViewById(R.id.fl_feedback_type);
        waitFor(() -> types.getChildCount() == 3);
        // An 8 x 8 JPEG is written to the cache directory so the page receives a real image file
        // path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "late-parcel.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the album picked one picture
        shadowOf(screen).callOnActivityResult(3021, Activity.RESULT_OK, new Intent().putExtra("result_data_path", file.getAbsolutePath()));
        // One child in the image row means the picked picture was accepted before the submit.
        ViewGroup images = screen.findViewById(R.id.ll_feedback_images);
        waitFor(() -> images.getChildCount() == 1);
        ((TextView) screen.findViewById(R.id.et_feedback_content)).setText("包装破损");

        server.stop(); // the network is gone: the picture cannot be uploaded
        screen.findViewById(R.id.tv_feedback_submit).performClick();
        waitFor(() -> "网络请求错误".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the loading box shown during the upload, and it must be closed
        // after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Looks parameters up case-insensitively and returns null when the name is absent, which makes
     * the caller's assertEquals fail.
     */
    private static String param(StubServer.Received received, String name) {
        for (java.util.Map.Entry<String, String> e : received.params.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }
}
