package com.android.benlai.tool;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Guards against repeated taps, and small view helpers used by click handlers.
 */
public final class ClickUtils {

    /** Default time, in milliseconds, within which a second tap on the same view is dropped. */
    public static final long DEFAULT_INTERVAL = 500L;

    /**
     * WeakHashMap holds its keys weakly, so views of closed screens are not kept in memory by this
     * map.
     */
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();
    private static long lastAnyClick;

    private ClickUtils() {
    }

    /** True when the view was tapped less than the default interval ago (the tap is to be dropped). */
    public static boolean isFastClick(View view) {
        return isFastClick(view, DEFAULT_INTERVAL);
    }

    /** True when the view was tapped less than interval ms ago; otherwise the tap is noted. */
    public static synchronized boolean isFastClick(View view, long interval) {
        // elapsedRealtime does not jump when the wall clock is changed, so the intervals stay
        // correct.
        long now = SystemClock.elapsedRealtime();
        if (view == null) {
            // A null view shares one time across all such callers. 0 means no tap yet, so the
            // first tap is never dropped.
            boolean fast = lastAnyClick != 0 && now - lastAnyClick < interval;
            if (!fast) {
                lastAnyClick = now;
            }
            return fast;
        }
        Long last = LAST_CLICK.get(view);
        // Dropped taps do not move the time, so the window counts from the last accepted tap. With
        // 500 ms, taps at 0, 300 and 600 give: accepted, dropped, accepted.
        if (last != null && now - last < interval) {
            return true;
        }
        LAST_CLICK.put(view, now);
        return false;
    }

    /** True when any tap counted here came less than interval ms ago (one guard for the whole app). */
    public static boolean isFastClick(long interval) {
        return isFastClick(null, interval);
    }

    public static boolean isFastDoubleClick(View view) {
        return isFastClick(view, DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(View view, long interval) {
        return isFastClick(view, interval);
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // Without a focused view, the decor view's window token still names this window for
            // the keyboard.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static int measureWidth(View view) {
        return getViewWidth(view);
    }

    /** Width the view wants when measured without limits (before it is laid out). */
    public static int getViewWidth(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // This overwrites the view's measured size until its next layout pass.
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }
}
