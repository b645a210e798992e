// Stand-in for CommonPullToRefresh (com.chanven.lib.cptr; not served by any registry here): only the members this app calls.
package com.chanven.lib.cptr;

import android.view.View;

/** Decides whether a pull may start a refresh, and runs the refresh. */
public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
