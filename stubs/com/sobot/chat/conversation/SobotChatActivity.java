// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.conversation;

import androidx.fragment.app.FragmentActivity;

/** The SDK's chat screen. Without Sobot's servers there is no conversation to show. */
public class SobotChatActivity extends FragmentActivity {
}
