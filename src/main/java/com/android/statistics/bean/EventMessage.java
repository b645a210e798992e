/*
 * Models a one-shot event message that is marked complete as soon as it is built.
 */
package com.android.statistics.bean;

import android.content.Context;
import android.os.Bundle;

/**
 * 事件消息 --- a single event (click, show, search ...), complete when created
 */
public class EventMessage extends MessageBase {

    /**
     * Unlike the other two constructors, this one never calls completedAt.
     */
    public EventMessage() {
    }

    public EventMessage(String kind, String type, String name, String pageUrl, Bundle bundle) {
        super(kind, type, name, pageUrl, bundle);
        // Comes after super, as Java requires, so the stamp follows the filled base fields.
        completedAt();
    }

    public EventMessage(String kind, String type, String name, Context pageContext, Bundle bundle) {
        super(kind, type, name, pageContext, bundle);
        completedAt();
    }
}
