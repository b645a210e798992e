package com.android.benlai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text that shows its sentences in turn, each sliding in from below, a new one every few
 * seconds (the home marquee's notices). A single sentence stays still.
 */
public class VerticalScrollTextView extends AppCompatTextView {
    private static final long INTERVAL_MS = 3000;

    private final List<String> sentences = new ArrayList<>();
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Once the list has fewer than two sentences, no new post is made and the cycle ends.
            if (sentences.size() < 2) {
                return;
            }
            // Wraps from the last sentence back to the first.
            index = (index + 1) % sentences.size();
            show(true);
            // Reposts itself, so only removeCallbacks in stopScroll ends the cycle.
            postDelayed(this, INTERVAL_MS);
        }
    };

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    /** Replaces the sentences and starts again from the first. */
    public void setRawSentences(List<String> list) {
        // Stopping first leaves a single pending post. Without it, each call would add another
        // cycle running alongside.
        stopScroll();
        sentences.clear();
        if (list != null) {
            sentences.addAll(list);
        }
        index = 0;
        show(false);
        if (sentences.size() > 1) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    public void stopScroll() {
        removeCallbacks(next);
        clearAnimation();
    }

    public String getCurrentSentence() {
        return sentences.isEmpty() ? null : sentences.get(index);
    }

    private void show(boolean animate) {
        setText(getCurrentSentence());
        if (animate) {
            // The new sentence starts one view height below and slides up into place. Before
            // layout the height is 0, so the text appears without moving.
            TranslateAnimation in = new TranslateAnimation(0, 0, getHeight(), 0);
            in.setDuration(300);
            startAnimation(in);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaving the window stops the cycle; only setRawSentences starts it again.
        stopScroll();
        super.onDetachedFromWindow();
    }
}
