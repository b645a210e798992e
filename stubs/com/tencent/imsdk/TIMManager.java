/* Stand-in for the Tencent IM SDK (5.x legacy TIM API); the served SDK needs Android-only native libraries. Called members only. */
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Login state, message listeners and conversations. A message sent to a group is kept and handed to
 * every message listener of this process while the sender is a member (the room gets its own messages
 * back as the SDK delivers group messages); callbacks come on the main thread.
 */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final List<TIMMessage> sent = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;
    private String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        if (context == null || config == null) {
            return false;
        }
        sdkConfig = config;
        return true;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    TIMUserConfig getUserConfig() {
        return userConfig;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        post(() -> {
            if (sdkConfig == null) {
                cb.onError(6013, "sdk not initialized");
            } else if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
                cb.onError(6017, "invalid identifier or sig");
            } else {
                loginUser = identifier;
                cb.onSuccess();
                if (userConfig != null && userConfig.connListener != null) {
                    userConfig.connListener.onConnected();
                }
            }
        });
    }

    public void logout(TIMCallBack cb) {
        if (loginUser != null) {
            TIMGroupManager.getInstance().leaveAll(loginUser);
        }
        loginUser = null;
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    public String getLoginUser() {
        return loginUser == null ? "" : loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** The messages sent through conversations so far, oldest first. */
    public List<TIMMessage> getSentMessages() {
        synchronized (sent) {
            return Collections.unmodifiableList(new ArrayList<>(sent));
        }
    }

    /**
     * Nothing leaves this process: a group message reaches only the listeners here, where the SDK
     * sends it to the server.
     */
    void send(TIMConversation conv, TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        post(() -> {
            if (loginUser == null) {
                cb.onError(6014, "not logged in");
                return;
            }
            if (conv.getType() == TIMConversationType.Group
                    && !TIMGroupManager.getInstance().isMember(conv.getPeer(), loginUser)) {
                cb.onError(10007, "not a group member");
                return;
            }
            msg.conversation = conv;
            msg.sender = loginUser;
            synchronized (sent) {
                sent.add(msg);
            }
            cb.onSuccess(msg);
            if (conv.getType() == TIMConversationType.Group) {
                deliver(msg);
            }
        });
    }

    void deliver(TIMMessage msg) {
        List<TIMMessage> list = Collections.singletonList(msg);
        for (TIMMessageListener l : listeners) {
            l.onNewMessages(list);
        }
    }

    /** A group's tips go to its members: the user who quit gets no Quit tip. */
    void groupEvent(TIMGroupTipsElem elem) {
        if (userConfig != null && userConfig.groupEventListener != null
                && TIMGroupManager.getInstance().isMember(elem.getGroupId(), getLoginUser())) {
            userConfig.groupEventListener.onGroupTipsEvent(elem);
        }
    }

    void post(Runnable r) {
        main.post(r);
    }
}
