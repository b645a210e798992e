// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh; not served by any registry here): the 1.x class name that
// the app's layouts and bindings use, working as the served 2.x layout (the same library, renamed to com.scwang.smart.refresh
// in 2.x), so every call the app makes is the 2.x one.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
