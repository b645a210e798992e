// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served wechat-sdk-android cannot run on a JVM (its classes fail verification); only the members this app calls. There is no WeChat app on this host.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Receives what WeChat hands the app: its requests and its answers. */
public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
