// Stand-in for a support-library type that SmartRefreshLayout 2.x (io.github.scwang90, built against the support library and run by apps through Jetifier) uses: only what it uses, passed on to AndroidX as Jetifier would. (The served support AARs cannot be used: their resources clash with AndroidX in aapt.)
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
