/* Stand-in for the Tencent IM SDK (5.x V2TIM API over the legacy TIM stand-in); the served SDK needs Android-only native libraries. Called members only. */
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the messages that TIMManager delivers to the V2 message listeners. */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private int received;
    private final TIMMessageListener bridge = msgs -> {
        for (TIMMessage m : msgs) {
            // IDs here are a running count ("1", "2", ...), unlike the SDK's own message IDs.
            V2TIMMessage message = new V2TIMMessage(m, String.valueOf(++received));
            for (V2TIMAdvancedMsgListener l : listeners) {
                l.onRecvNewMessage(message);
            }
        }
        return false;
    };

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listeners.isEmpty()) {
            TIMManager.getInstance().addMessageListener(bridge);
        }
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            TIMManager.getInstance().removeMessageListener(bridge);
        }
    }
}
