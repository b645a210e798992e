package com.android.statistics.bean;

import android.content.Context;
import android.os.Bundle;

/**
 * 交易消息 --- a message with a duration (a page view): created at the start, stamped by
 * completedAt when it ends
 */
public class TransactionMessage extends MessageBase {

    public TransactionMessage() {
    }

    public TransactionMessage(String kind, String type, String name, String pageUrl, Bundle bundle) {
        // Not stamped here: the owner calls completedAt when the page or transaction ends.
        super(kind, type, name, pageUrl, bundle);
    }

    public TransactionMessage(String kind, String type, String name, Context pageContext, Bundle bundle) {
        super(kind, type, name, pageContext, bundle);
    }
}
