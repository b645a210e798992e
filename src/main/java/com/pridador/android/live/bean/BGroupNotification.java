package com.pridador.android.live.bean;

import java.io.Serializable;

/**
 * A custom group notice of the live room, sent by the server as the user data of a group system
 * message: its type (1 lottery winner, 2 and 9 a pushed product, 3 the room started) and its
 * content, JSON of the bean that the type names.
 */
public class BGroupNotification implements Serializable {
    /**
     * Read type first: content holds JSON for a different bean per type, so it can only be parsed
     * once the type is known.
     */
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
