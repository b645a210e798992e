/* Stand-in for the Tencent IM SDK (5.x V2TIM API over the legacy TIM stand-in); the served SDK needs Android-only native libraries. Called members only. */
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMMessage;

/** A received message, seen through the V2 API. */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    private final TIMMessage message;
    private final String msgID;

    V2TIMMessage(TIMMessage message, String msgID) {
        this.message = message;
        this.msgID = msgID;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return message.getSender();
    }

    /**
     * Always empty in this stub; the SDK gives the sender's avatar URL.
     */
    public String getFaceUrl() {
        return "";
    }

    public String getGroupID() {
        return message.getConversation() != null && message.getConversation().getType() == TIMConversationType.Group
                ? message.getConversation().getPeer() : null;
    }

    public int getElemType() {
        TIMElemType type = message.getElementCount() == 0 ? TIMElemType.Invalid : message.getElement(0).getType();
        if (type == TIMElemType.Custom) {
            return V2TIM_ELEM_TYPE_CUSTOM;
        }
        return type == TIMElemType.GroupTips ? V2TIM_ELEM_TYPE_GROUP_TIPS : V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return getElemType() == V2TIM_ELEM_TYPE_GROUP_TIPS ? new V2TIMGroupTipsElem((TIMGroupTipsElem) message.getElement(0)) : null;
    }
}
