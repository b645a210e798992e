/*
 * Provides static entry points for an update check, which reports through a callback, and for
 * starting a download. Each call makes a new client object, so this class keeps no state between
 * calls.
 */
package com.baidu.aiupdatesdk;

import android.content.Context;

import com.baidu.aiupdatesdk.obf.h_2;

/**
 * AI升级SDK
 */
public class AIUpdateSDK {

    public final static int RESULT_CODE_OK = 0;
    public final static int RESULT_CODE_PARSE_ERROR = -2;
    public final static int RESULT_CODE_NET_ERROR = -1;

    /**
     * 未知错误
     */
    public static final int RESULT_CODE_ERROR_UNKNOWN = 0x8000_0000;

    /**
     * 检查更新
     *
     * @param context:      上下文
     * @param callback:     回调
     *                      0、OK
     *                      ‐1、网络错误
     *                      ‐2、解析信息错误
     */
    public static void updateCheck(final Context context, final CheckUpdateCallback callback) {
        h_2 client = new h_2();
        client.a(context, callback);
    }

    /**
     * 进行下载
     */
    public static void updateDownload(Context context) {
        h_2 client = new h_2();
        client.a(context);
    }
}
