// Stand-in for the BadgeView library (q.rorbin:badgeview; not served by any registry here): only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
