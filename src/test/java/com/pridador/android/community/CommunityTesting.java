package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

/** Waiting for the community's answers, and signing in as a seed user. */
final class CommunityTesting {

    private CommunityTesting() {
    }

    /**
     * Waits for a condition that another thread or a posted task makes true. It gives up after 10
     * s of wall-clock time and then fails with "answered in time". The condition is read on the
     * test thread, so it must only read state.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            // This runs the main-thread tasks due within the next 50 ms of looper time. Results
            // posted back to the main thread, and frames held by a paused choreographer, only run
            // when this is called.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // The real sleep lets background threads, such as requests to the stub server, move on
            // between rounds.
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so one that turns true right at the
        // deadline still passes.
        assertTrue("answered in time", done.getAsBoolean());
    }

    /** Signs in as seed user u1001. */
    static void signIn() throws InterruptedException {
        signIn("13800000001");
    }

    /** Signs in as the seed user of this phone number (13800000001: u1001, 13800000002: u1002). */
    static void signIn(String phone) throws InterruptedException {
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals. Null means no answer yet, "" means success, and anything else is the failure's
        // code and message.
        String[] outcome = new String[1];
        LoginSession.getInstance().login(phone, "test1234", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // An empty string marks success, so that on failure the assertEquals below shows
                // the server's code and message.
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = errorCode + " " + errorMsg;
            }
        });
        await(() -> outcome[0] != null);
        assertEquals("", outcome[0]);
    }

    /** Opens a route as the app does, and answers the Intent it started. */
    static Intent open(Postcard route) {
        // ARouter may start the screen through a main-thread post, so the looper is idled before
        // the started Intent is read.
        route.navigation();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity takes the Intent off the queue, so a second call returns the next
        // one or null.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route started a screen", started);
        return started;
    }

    static Intent open(String path) {
        return open(ARouter.getInstance().build(path));
    }

    /** The screen the app started last (a click that opened a route or an intent). */
    static Intent started() {
        ShadowLooper.idleMainLooper();
        // This is null when nothing was started since the last read.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Views of a type under root, in layout order. */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(find(group.getChildAt(i), type));
            }
        }
        return found;
    }

    /** The texts shown under root, one a line. */
    static String text(View root) {
        StringBuilder all = new StringBuilder();
        for (TextView view : find(root, TextView.class)) {
            all.append(view.getText()).append('\n');
        }
        return all.toString();
    }

    /** The row at position of a list, laid out (lists under Robolectric get a size first). */
    static View row(RecyclerView list, int position) {
        // Without a size, the RecyclerView binds no rows and findViewHolderForAdapterPosition
        // answers null. 1080x4000 px holds only the rows that fit, so a position further down
        // fails the assert.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", holder);
        return holder.itemView;
    }

    static void signOut() {
        // The session is a singleton that outlives the test, so clearing the token keeps the next
        // test from starting signed in.
        LoginSession.getInstance().setToken(null);
    }
}
