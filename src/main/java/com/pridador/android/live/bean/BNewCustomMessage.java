/*
 * Serializable envelope that pairs an int message type with a CustomMessage body; nothing here
 * checks that the body matches the type.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;

public class BNewCustomMessage implements Serializable {

    private int type;
    private CustomMessage content;

    public CustomMessage getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setContent(CustomMessage content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
