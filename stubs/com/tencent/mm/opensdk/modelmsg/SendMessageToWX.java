// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served wechat-sdk-android cannot run on a JVM (its classes fail verification); only the members this app calls. There is no WeChat app on this host.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** A share to WeChat: the answer. */
public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Resp extends BaseResp {
        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;
        }
    }
}
