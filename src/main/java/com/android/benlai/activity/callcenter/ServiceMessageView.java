/*
 * Rotates a list of texts through one TextView: setMessages shows the first and, when there are
 * two or more, posts a main-looper runnable that steps to the next every SHOW_MILLIS and reposts
 * itself until release removes it.
 */
package com.android.benlai.activity.callcenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/** The service notices, one at a time, each shown for a few seconds in turn; release stops the turning. */
public class ServiceMessageView extends AppCompatTextView {

    private static final long SHOW_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> messages = new ArrayList<>();
    private int shown;
    /**
     * Wraps round by modulo, so with three messages the index goes 0, 1, 2, 0; it is only ever
     * posted while more than one message is held.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            shown = (shown + 1) % messages.size();
            setText(messages.get(shown));
            handler.postDelayed(this, SHOW_MILLIS);
        }
    };

    public ServiceMessageView(Context context) {
        super(context);
    }

    public ServiceMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMessages(List<String> list) {
        // Cancelled before the list is cleared, so a pending turn never indexes an emptied or
        // shorter list.
        handler.removeCallbacks(next);
        messages.clear();
        messages.addAll(list);
        shown = 0;
        setText(messages.isEmpty() ? null : messages.get(0));
        if (messages.size() > 1) {
            handler.postDelayed(next, SHOW_MILLIS);
        }
    }

    public void release() {
        handler.removeCallbacks(next);
    }
}
