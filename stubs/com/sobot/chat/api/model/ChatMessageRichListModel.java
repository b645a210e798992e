// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.api.model;

import java.io.Serializable;

/** One entry of a rich (text and picture) answer. */
public class ChatMessageRichListModel implements Serializable {
    private String msg;
    /** 0 = text, others = picture / video / file ... */
    private int type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
