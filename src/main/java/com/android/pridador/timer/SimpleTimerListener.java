package com.android.pridador.timer;

/**
 * Listener of a {@link CountdownTimer} whose methods do nothing; override the ones needed.
 */
public class SimpleTimerListener {

    /** Called every interval with the time left, in milliseconds. */
    public void onTick(long millisUntilFinished) {
    }

    /** Called once when the whole time has run out (not after cancel). */
    public void onFinish() {
    }
}
