// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served wechat-sdk-android cannot run on a JVM (its classes fail verification); only the members this app calls. There is no WeChat app on this host.
package com.tencent.mm.opensdk.modelbase;

/** A request to or from WeChat. */
public abstract class BaseReq {
    public abstract int getType();
}
