package com.android.benlai.share.sinawb;

import android.content.Intent;

import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;

/**
 * The Weibo share in progress: its Weibo link is kept here while Weibo is open, so that
 * SinaShareEntryActivity can hand Weibo's answer to it; null when no share waits.
 */
public final class SinaWeiboHandler {
    /**
     * Set while a share waits, null otherwise. Static, so it holds across activities.
     */
    public static IWeiboShareAPI handler;

    private SinaWeiboHandler() {
    }

    public static void handleWeiboResponse(Intent intent, IWeiboHandler.Response response) {
        // Only for use while a share waits. With handler null this throws NullPointerException.
        handler.handleWeiboResponse(intent, response);
    }
}
