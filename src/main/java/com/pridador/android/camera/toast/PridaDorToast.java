/*
 * Shows a short message as a rounded, semi-transparent dark label added to the activity's content
 * view, then removes it after a delay. makeText only stores the text and a duration in
 * milliseconds. show builds and attaches the label and posts a hide on the main-thread handler;
 * hideToast cancels that post and detaches the label. Because show calls hideToast first, one
 * instance shows at most one label at a time.
 */
package com.pridador.android.camera.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A toast drawn inside the activity's own window, for when the app's notifications are off (the
 * system Toast is then not shown on some devices). It sits near the bottom of the screen and is
 * removed after the duration (LENGTH_SHORT 2 s, LENGTH_LONG 3.5 s) or by hideToast.
 */
public class PridaDorToast {
    private static final long SHORT_MS = 2000;
    private static final long LONG_MS = 3500;

    private final Context context;
    private final CharSequence text;
    private final long durationMs;
    /**
     * Tied to the main looper, so the delayed hide runs on the UI thread, which is where views may
     * be removed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView view;
    /**
     * A single Runnable instance, so removeCallbacks can find the one that was posted.
     */
    private final Runnable hide = this::hideToast;

    private PridaDorToast(Context context, CharSequence text, int duration) {
        this.context = context;
        this.text = text;
        // Any duration other than LENGTH_LONG gets the short delay.
        this.durationMs = duration == BLToast.LENGTH_LONG ? LONG_MS : SHORT_MS;
    }

    public static PridaDorToast makeText(Context context, String text, int duration) {
        return new PridaDorToast(context, text, duration);
    }

    public static PridaDorToast makeText(Context context, int text, int duration) {
        // The resource text is kept as a CharSequence, so any styling in the string resource is
        // kept.
        return new PridaDorToast(context, context.getResources().getText(text), duration);
    }

    public void show() {
        // Needs an activity window; with any other context, or a finishing activity, show does
        // nothing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // Removes a label from an earlier show of this instance and cancels its pending hide, so
        // the new label gets its full duration.
        hideToast();
        float density = context.getResources().getDisplayMetrics().density;
        view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        // dp to pixels: at density 3.0 the padding is 48 px horizontally and 30 px vertically.
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        view.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        // ARGB with alpha 0xCC (204 of 255), so the background is black at about 80% opacity.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        view.setBackground(background);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (64 * density);
        content.addView(view, lp);
        handler.postDelayed(hide, durationMs);
    }

    public void hideToast() {
        // The hide is cancelled first, so an earlier post cannot fire later against a newer label.
        handler.removeCallbacks(hide);
        if (view != null) {
            View shown = view;
            // The field is cleared before the removal, so a second call does nothing.
            view = null;
            // If the label has already been detached, there is no parent to remove it from.
            if (shown.getParent() instanceof ViewGroup) {
                ((ViewGroup) shown.getParent()).removeView(shown);
            }
        }
    }
}
