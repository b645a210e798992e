// Stand-in for the BadgeView library (q.rorbin:badgeview; not served by any registry here): only the members this app calls.
package q.rorbin.badgeview;

import android.view.View;

/** A count badge drawn over a target view. Setters return the badge so calls can be chained. */
public interface Badge {
    /** n > 0 shows n (over 99 as "99+"), n < 0 a plain dot, 0 hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();

    /** Shows a text instead of a number; null hides the badge, "" shows a plain dot. */
    Badge setBadgeText(String badgeText);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeBackgroundColor(int color);

    /** A ring of the given colour and width around the badge. */
    Badge stroke(int color, float width, boolean isDpValue);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    /** Where on the target the badge stands, as android.view.Gravity flags (default END|TOP). */
    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offset, boolean isDpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /** Hides the badge (the number becomes 0). */
    void hide(boolean animate);

    /** Puts the badge over target (it shares a frame with the target in the target's parent). */
    Badge bindTarget(View targetView);
}
