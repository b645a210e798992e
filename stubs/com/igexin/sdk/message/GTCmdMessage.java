// Stand-in for the Getui push SDK (com.igexin; not served by any registry here): only the members this app calls.
package com.igexin.sdk.message;

/** The result of a command (set tag, bind alias ...) sent to the SDK. */
public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
