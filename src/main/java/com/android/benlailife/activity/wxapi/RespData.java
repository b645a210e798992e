/*
 * Keeps a WeChat SDK BaseResp in one static field, so any code in the process can store it and
 * later read it back.
 */
package com.android.benlailife.activity.wxapi;

import android.app.Application;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 保存微信 SDK 返回的响应
 */

public class RespData extends Application{
    /**
     * Each call to setResponse replaces the stored response, and it stays null until the first
     * call.
     */
    private static BaseResp mResponse;

    public static BaseResp getResponse() {
        return mResponse;
    }

    public static void setResponse(BaseResp response) {
        RespData.mResponse = response;
    }

}
