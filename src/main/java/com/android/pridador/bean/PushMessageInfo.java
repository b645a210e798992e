package com.android.pridador.bean;

import java.io.Serializable;

/**
 * A push message as reported back to the server (id and the push channel it came by), also the
 * notice the start-up popup data carries.
 */
public class PushMessageInfo implements Serializable {

    /**
     * Sent back to the server together with pushMessageType, which is a public field without
     * accessors.
     */
    private String pushMessageId;

    /** Push channel the message came by, e.g. "getui". */
    public String pushMessageType;

    public String getPushMessageId() {
        return pushMessageId;
    }

    public void setPushMessageId(String pushMessageId) {
        this.pushMessageId = pushMessageId;
    }
}
