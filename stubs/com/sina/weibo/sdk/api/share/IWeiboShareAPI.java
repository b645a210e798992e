// Stand-in for the old Weibo SDK share API (com.sina.weibo.sdk.api.share; the served 11.x SDK no longer has it): only the members this app calls.
package com.sina.weibo.sdk.api.share;

import android.content.Intent;

/** The app's link to Weibo for a share: hands Weibo's answer (in the intent Weibo returns) to the response handler. */
public interface IWeiboShareAPI {
    boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response);
}
