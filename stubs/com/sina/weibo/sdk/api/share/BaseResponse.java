// Stand-in for the old Weibo SDK share API (com.sina.weibo.sdk.api.share; the served 11.x SDK no longer has it): only the members this app calls.
package com.sina.weibo.sdk.api.share;

/** The end of a share request: errCode 0 = shared, 1 = cancelled, 2 = failed. */
public class BaseResponse {
    public int errCode;
    public String errMsg;
}
