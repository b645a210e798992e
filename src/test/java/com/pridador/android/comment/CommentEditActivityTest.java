/*
 * Checks the review editor against a stub server: before each test a seed account signs in and
 * order 19990001 is confirmed as signed for, and after each test the token is cleared and the
 * server stopped. Each test builds the editor from an Intent carrying the package number, waits
 * until its private product field is filled (read by reflection), then drives the text box and the
 * publish button. Results of direct requests travel through one-element String arrays filled by
 * callback(), and waitFor() runs the main looper until a condition holds or 10 s pass.
 */
package com.pridador.android.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.ProductDetailRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.order.detail.DetailRequest;
import com.pridador.android.comment.bean.WaitCommentProduct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * The review editor as CommonUtils.openPackageComment opens it ("/comment/edit" with the package "sysNo"; the
 * comment route group can't join yet, so by its Intent): a signed-for order's package, the empty text refused,
 * and the review then listed among the product's comments.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentEditActivityTest {

    private StubServer server;

    @Before
    public void signInAndSignForTheOrder() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        String[] login = new String[1];
        // Only waited for here; a sign-in failure surfaces later, when the confirm step or the
        // editor's own requests fail.
        LoginSession.getInstance().login("13800000002", "test1234", callback(login));
        waitFor(() -> login[0] != null);
        String[] signed = new String[1];
        new DetailRequest().confirmSign("19990001", callback(signed));
        waitFor(() -> signed[0] != null);
        // callback() prefixes every failure with "failed", so this separates an error from any
        // success data and prints the server's message.
        assertFalse(signed[0], signed[0].startsWith("failed"));
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void reviewsThePackagesProductAndRefusesAnEmptyText() throws Exception {
        // The package number is the order number with a package suffix, passed under the extra key
        // "sysNo".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentEditActivity.class).putExtra("sysNo", "19990001-1");
        CommentEditActivity editor = Robolectric.buildActivity(CommentEditActivity.class, intent).setup().get();
        // The field stays null until the editor's package request is answered, so this waits for
        // the load to finish.
        waitFor(() -> product(editor) != null);
        assertEquals("有机菠菜 300g", product(editor).getProductName());
        // what is reviewed, the publish button and what to write are shown
        assertEquals("有机菠菜 300g", ((TextView) editor.findViewById(R.id.tvProductName)).getText().toString());
        assertEquals("发布", ((TextView) editor.findViewById(R.id.tvSubmit)).getText().toString());
        assertTrue(((EditText) editor.findViewById(R.id.etComment)).getHint().length() > 0);

        TextView submit = editor.findViewById(R.id.tvSubmit);
        EditText text = editor.findViewById(R.id.etComment);
        // Whitespace alone must leave the button disabled, so the check trims rather than testing
        // for an empty string.
        text.setText("   ");
        // Runs work posted to the main looper by the text change before the button state is read.
        ShadowLooper.idleMainLooper();
        assertFalse(submit.isEnabled());

        text.setText("菠菜很新鲜，叶子完整");
        ShadowLooper.idleMainLooper();
        assertTrue(submit.isEnabled());
        submit.performClick();
        // The editor finishes only after the server has answered the submit, so the review is
        // stored before the comments are read below.
        waitFor(editor::isFinishing);

        String[] comments = new String[1];
        // 1003 is the product in this package; finding the text in its comment list shows where
        // the review was filed.
        new ProductDetailRequest().getComments("1003", callback(comments));
        waitFor(() -> comments[0] != null);
        // Passing the response as the message prints it whenever the text is missing.
        assertTrue(comments[0], comments[0].contains("菠菜很新鲜，叶子完整"));
    }

    @Test
    public void aReviewedPackageClosesTheEditorWithTheServersAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentEditActivity.class).putExtra("sysNo", "19990001-1");
        CommentEditActivity first = Robolectric.buildActivity(CommentEditActivity.class, intent).setup().get();
        waitFor(() -> product(first) != null);
        ((EditText) first.findViewById(R.id.etComment)).setText("菠菜很新鲜");
        ShadowLooper.idleMainLooper();
        first.findViewById(R.id.tvSubmit).performClick();
        waitFor(first::isFinishing);

        // the package is opened again: nothing is left to review there, so the editor shows why and closes
        CommentEditActivity again = Robolectric.buildActivity(CommentEditActivity.class, intent).setup().get();
        waitFor(again::isFinishing);
        // The toast carries the server's answer, which is the only reason shown for closing.
        assertEquals("该包裹的商品都已评价", ShadowToast.getTextOfLatestToast());
    }

    private static WaitCommentProduct product(CommentEditActivity editor) {
        try {
            // A renamed field throws here and becomes an AssertionError, so the test fails with
            // the cause attached.
            Field field = CommentEditActivity.class.getDeclaredField("product");
            field.setAccessible(true);
            return (WaitCommentProduct) field.get(editor);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts "" (or the data) on success and the error message on failure into outcome[0]. */
    private static RequestCallback callback(String[] outcome) {
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // A null payload becomes "" so that a non-null value always means the call has
                // ended.
                outcome[0] = data == null ? "" : data;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = "failed: " + errorMsg;
            }
        };
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The latest toast is added to the message, since the editor reports server refusals that
        // way.
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}
