/*
 * Refreshes the token through TokenManager on a repeating Handler timer; startTimer schedules the
 * first run, and each run reposts itself.
 */
package com.pridador.android.live;

import android.os.Handler;

import com.android.benlai.request.token.TokenManager;

public class TokenLiveMgr {

    private Handler mHandler;

    private TokenLiveMgr(){
        mHandler = new Handler();
    }

    /**
     * Each call returns a new manager with its own Handler and timer.
     */
    public static TokenLiveMgr getInstance(){
        return new TokenLiveMgr();
    }

    public void startTimer(){
        mHandler.postDelayed(runnable,900000);
    }

    // refreshes the token every 15 minutes
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
           TokenManager.getInstance().refreshToken();
           mHandler.postDelayed(this,900000);
        }
    };
}
