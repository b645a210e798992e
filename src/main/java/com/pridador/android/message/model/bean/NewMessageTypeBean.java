package com.pridador.android.message.model.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One kind of message on the message centre (orders, wallet, products, lottery...): its title and
 * icon, how many of its messages the user has not read, and its latest message.
 */
@Keep
public class NewMessageTypeBean implements Serializable {
    private int type;
    private String title;
    private String iconUrl;
    private int unreadCount;
    private String content;
    private String sendTime;

    public int getType() {
        return type;
    }

    /**
     * Only the title gets a "" default. iconUrl, content and sendTime may come back null.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The raw count; UnreadFormatter turns it into the text shown.
     */
    public int getUnreadCount() {
        return unreadCount;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }
}
