/*
 * Routes objects posted under a name to the observers registered under that name, using one
 * Observable Channel per name in a map guarded by that map's lock. A channel is created on first
 * registration and dropped when its last observer leaves, so posting to a name with no observers
 * does nothing. post looks the channel up under the lock but delivers outside it, so observers run
 * on the posting thread without blocking registration.
 */
package com.android.benlai.tool;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * In-process notifications by name: observers registered under a name receive every object posted
 * under it, on the thread that posts.
 */
public final class NotificationCenter {

    private static final NotificationCenter INSTANCE = new NotificationCenter();

    private final Map<String, Channel> channels = new HashMap<>();

    private NotificationCenter() {
    }

    public static NotificationCenter getInstance() {
        return INSTANCE;
    }

    public void addObserver(String name, Observer observer) {
        if (name == null || observer == null) {
            return;
        }
        synchronized (channels) {
            Channel channel = channels.get(name);
            if (channel == null) {
                channel = new Channel();
                channels.put(name, channel);
            }
            // Observable ignores an observer already present, so registering it twice still
            // delivers each post once.
            channel.addObserver(observer);
        }
    }

    public void removeObserver(String name, Observer observer) {
        if (name == null || observer == null) {
            return;
        }
        synchronized (channels) {
            Channel channel = channels.get(name);
            if (channel != null) {
                channel.deleteObserver(observer);
                // Dropping empty channels keeps the map from growing with names nobody listens to
                // any more.
                if (channel.countObservers() == 0) {
                    channels.remove(name);
                }
            }
        }
    }

    public void register(String name, Observer observer) {
        addObserver(name, observer);
    }

    public void deleteObserver(String name, Observer observer) {
        removeObserver(name, observer);
    }

    public void unregister(String name, Observer observer) {
        removeObserver(name, observer);
    }

    /** Delivers data to every observer of name; nothing happens when none is registered. */
    public void post(String name, Object data) {
        Channel channel;
        synchronized (channels) {
            channel = channels.get(name);
        }
        if (channel != null) {
            channel.deliver(data);
        }
    }

    public void postNotification(String name, Object data) {
        post(name, data);
    }

    public void notifyObservers(String name, Object data) {
        post(name, data);
    }

    private static final class Channel extends Observable {
        void deliver(Object data) {
            // Observable skips notification while its changed flag is clear, so it is set first;
            // notifyObservers clears it again.
            setChanged();
            notifyObservers(data);
        }
    }
}
