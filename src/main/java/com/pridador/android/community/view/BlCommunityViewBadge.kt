/*
 * Badge view preset with a white 0.5 stroke, red background, no shadow, 4 padding, a 5 vertical
 * gravity offset and 9 text size.
 */
package com.pridador.android.community.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.pridador.android.community.R
import q.rorbin.badgeview.QBadgeView

class BlCommunityViewBadge(context: Context?) : QBadgeView(context) {
    init {
        // The context must be non-null, because the !! throws before any styling happens; the same
        // context is then reused for the background color.
        stroke(ContextCompat.getColor(context!!, R.color.bl_color_white), 0.5f, true)
        setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.bl_color_red))
        setShowShadow(false)
        setBadgePadding(4f, true)
        setGravityOffset(0f, 5f, false)
        setBadgeTextSize(9f, true)
    }
}
