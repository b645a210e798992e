/*
 * Single-method callback fired when the user taps to go to the lottery input.
 */
package com.pridador.android.live.listener;

public interface LotteryInputListener {
    void onClickGoInput();
}
