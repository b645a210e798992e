// Stand-in for the Getui push SDK (com.igexin; not served by any registry here): only the members this app calls.
package com.igexin.sdk.message;

/** A pass-through (data) message: the payload the app's server sent. */
public class GTTransmitMessage extends GTPushMessage {
    private final String payloadId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, String clientId, String payloadId, byte[] payload) {
        super(taskId, messageId, clientId);
        this.payloadId = payloadId;
        this.payload = payload;
    }

    public String getPayloadId() {
        return payloadId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
