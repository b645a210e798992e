// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.listener;

import android.view.View;

/** Told when an entry of the chat's plus menu (or a card asking for one) is tapped. */
public interface SobotPlusMenuListener {
    void onClick(View view, String action);
}
