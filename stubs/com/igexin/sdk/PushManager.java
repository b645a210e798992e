// Stand-in for the Getui push SDK (com.igexin; not served by any registry here): only the members this app calls.
package com.igexin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Without Getui's servers no message arrives. The manager keeps what the app gives it: whether it was
 * initialized, a client id made once per process, and the feedback the app reports for messages.
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private String clientId;
    private final List<String> feedback = new ArrayList<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    /** The client id once {@link #initialize} ran, else null (as before registration). */
    public synchronized String getClientid(Context context) {
        return clientId;
    }

    /** Records a message's feedback (actionId 60001 = shown, 60002 = clicked ...); false before initialize. */
    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (this.context == null) {
            return false;
        }
        // Kept only in memory here; the SDK sends this feedback on to Getui's servers.
        feedback.add(taskId + "|" + messageId + "|" + actionId);
        return true;
    }

    /** Feedback recorded so far, as "taskId|messageId|actionId". */
    public synchronized List<String> getFeedback() {
        return Collections.unmodifiableList(new ArrayList<>(feedback));
    }
}
