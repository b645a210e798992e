// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.List;

/** The answer part of a chat message. */
public class ZhiChiReplyAnswer implements Serializable {
    private String msg;
    private String msgType;
    private SobotMultiDiaRespInfo multiDiaRespInfo;
    private List<ChatMessageRichListModel> richList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public SobotMultiDiaRespInfo getMultiDiaRespInfo() {
        return multiDiaRespInfo;
    }

    public void setMultiDiaRespInfo(SobotMultiDiaRespInfo multiDiaRespInfo) {
        this.multiDiaRespInfo = multiDiaRespInfo;
    }

    public List<ChatMessageRichListModel> getRichList() {
        return richList;
    }

    public void setRichList(List<ChatMessageRichListModel> richList) {
        this.richList = richList;
    }
}
