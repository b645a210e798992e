// Stand-in for the old Weibo SDK share API (com.sina.weibo.sdk.api.share; the served 11.x SDK no longer has it): only the members this app calls.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    /** Told how a share request ended. */
    interface Response {
        void onResponse(BaseResponse baseResponse);
    }
}
