// Stand-in for a support-library type that SmartRefreshLayout 2.x (io.github.scwang90, built against the support library and run by apps through Jetifier) uses: only what it uses, passed on to AndroidX as Jetifier would. (The served support AARs cannot be used: their resources clash with AndroidX in aapt.)
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
