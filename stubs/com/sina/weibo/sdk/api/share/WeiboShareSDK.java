// Stand-in for the old Weibo SDK share API (com.sina.weibo.sdk.api.share; the served 11.x SDK no longer has it): only the members this app calls.
package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.Intent;

/**
 * Makes the app's Weibo share link. There is no Weibo app here; Weibo's answer comes in the returned
 * intent's extras "weibo_errCode" / "weibo_errMsg" (0 shared, 1 cancelled, 2 failed), which only a
 * test writes.
 */
public final class WeiboShareSDK {
    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return (intent, response) -> {
            if (intent == null || !intent.hasExtra("weibo_errCode")) {
                return false;
            }
            BaseResponse answer = new BaseResponse();
            answer.errCode = intent.getIntExtra("weibo_errCode", 2);
            answer.errMsg = intent.getStringExtra("weibo_errMsg");
            response.onResponse(answer);
            return true;
        };
    }
}
