// Stand-in for the Getui push SDK (com.igexin; not served by any registry here): only the members this app calls.
package com.igexin.sdk.message;

/** What every pushed item carries. */
public class GTPushMessage {
    private final String taskId;
    private final String messageId;
    private final String clientId;

    public GTPushMessage(String taskId, String messageId, String clientId) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.clientId = clientId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getClientId() {
        return clientId;
    }
}
