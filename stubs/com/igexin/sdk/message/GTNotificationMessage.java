// Stand-in for the Getui push SDK (com.igexin; not served by any registry here): only the members this app calls.
package com.igexin.sdk.message;

/** A notification the SDK showed (arrived) or the user tapped (clicked). */
public class GTNotificationMessage extends GTPushMessage {
    public GTNotificationMessage(String taskId, String messageId, String clientId) {
        super(taskId, messageId, clientId);
    }
}
