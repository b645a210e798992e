package com.android.pridador.timer;

import android.os.CountDownTimer;

/**
 * A countdown of a fixed length that reports every interval and at the end, on the main thread.
 * It can be started again after it finished or was cancelled; starting it while it runs restarts
 * it.
 */
public class CountdownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private SimpleTimerListener listener;
    private CountDownTimer timer;

    /**
     * With 60000 and 1000, onTick comes about every second with the milliseconds left, and
     * onFinish after a minute.
     */
    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setListener(SimpleTimerListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        // A running countdown is cancelled first, so starting again restarts rather than running
        // two at once.
        cancel();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The listener is read at each tick, so one set after start still gets the
                // remaining ticks.
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // The reference is cleared under the same lock as start and cancel, so a later
                // cancel does not touch a finished timer.
                synchronized (CountdownTimer.this) {
                    timer = null;
                }
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
