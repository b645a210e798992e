// Stand-in for androidx.percentlayout's PercentRelativeLayout (not served by Maven Central): a plain
// RelativeLayout; the percent sizes of its children are not applied.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    /**
     * Only the two-argument constructor; the library class also has one- and three-argument ones.
     */
    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
