package com.pridador.android.oauth.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Resend countdown on the "get code" button: disabled and showing the seconds left while it runs,
 * enabled again with its old text when it ends.
 */
public class CountDownButtonTimer extends CountDownTimer {

    private final TextView button;
    private final CharSequence text;
    private boolean running;

    public CountDownButtonTimer(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        // The label is captured here, so onFinish restores this text, not any set later.
        this.text = button.getText();
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isCounting() {
        return running;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Running becomes true only at the first tick. Until then isRunning is false, even after
        // start().
        running = true;
        button.setEnabled(false);
        // Whole seconds, rounded down: 59999 ms shows "59s".
        button.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        running = false;
        button.setEnabled(true);
        button.setText(text);
    }
}
