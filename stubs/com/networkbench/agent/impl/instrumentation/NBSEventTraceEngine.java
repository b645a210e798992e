// Stand-in for the Tingyun APM agent (com.networkbench; not served by any registry here): only the members this app calls.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Brackets user events (clicks, list item clicks, page changes) the way the agent does. Without the agent's
 * collector there is nowhere to send them: the engine keeps the events that are open and the last one closed.
 */
public final class NBSEventTraceEngine {
    private static final Deque<String> OPEN = new ArrayDeque<>();
    private static String lastEvent;

    private NBSEventTraceEngine() {
    }

    public static void onClickEventEnter(View view, Object owner) {
        enter("click", view, owner);
    }

    public static void onClickEventExit() {
        exit();
    }

    public static void onItemClickEnter(View view, int position, Object owner) {
        enter("itemClick#" + position, view, owner);
    }

    public static void onItemClickExit() {
        exit();
    }

    public static void onPageSelectedEnter(int position, Object owner) {
        enter("pageSelected#" + position, null, owner);
    }

    public static void onPageSelectedExit() {
        exit();
    }

    /** The event most recently closed, e.g. "click:SortFragment", or null. */
    public static synchronized String getLastEvent() {
        return lastEvent;
    }

    private static synchronized void enter(String kind, View view, Object owner) {
        String name = kind + ":" + (owner == null ? "?" : owner.getClass().getSimpleName());
        if (view != null && view.getId() != View.NO_ID) {
            name += "@" + view.getId();
        }
        OPEN.push(name);
    }

    private static synchronized void exit() {
        if (!OPEN.isEmpty()) {
            lastEvent = OPEN.pop();
        }
    }
}
