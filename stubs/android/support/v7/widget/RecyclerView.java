// Stand-in for a support-library type that SmartRefreshLayout 2.x (io.github.scwang90, built against the support library and run by apps through Jetifier) tests views against (instanceof) before calling the members below. AndroidX views are not of this type, so the test answers no and the library skips that special case (Jetified, it would have matched the AndroidX class). Only what it uses.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    protected RecyclerView(Context context) {
        super(context);
    }

    public abstract boolean fling(int velocityX, int velocityY);
}
