// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served wechat-sdk-android cannot run on a JVM (its classes fail verification); only the members this app calls. There is no WeChat app on this host.
package com.tencent.mm.opensdk.constants;

/** The kinds of requests and responses exchanged with WeChat. */
public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_GETMESSAGE_FROM_WX = 3;
    public static final int COMMAND_SHOWMESSAGE_FROM_WX = 4;
    public static final int COMMAND_PAY_BY_WX = 5;
    public static final int COMMAND_LAUNCH_WX_MINIPROGRAM = 6;

    private ConstantsAPI() {
    }
}
