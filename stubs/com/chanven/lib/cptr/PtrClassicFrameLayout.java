// Stand-in for CommonPullToRefresh (com.chanven.lib.cptr; not served by any registry here): only the members this app calls.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;

/** The library's frame with its classic header; here the same pull-to-refresh frame. */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
