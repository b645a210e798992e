// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat;

import com.sobot.chat.listener.SobotPlusMenuListener;

/** Chat UI settings the app may set. */
public class SobotUIConfig {
    /** The chat's plus menu. */
    public static class pulsMenu {
        public static SobotPlusMenuListener sSobotPlusMenuListener;
    }
}
