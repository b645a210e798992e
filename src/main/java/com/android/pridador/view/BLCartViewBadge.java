package com.android.pridador.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.android.benlailife.activity.library.R;

import q.rorbin.badgeview.QBadgeView;

/**
 * The count badge on a cart button: orange with a thin white ring, no shadow, hidden until a
 * number is set (the library hides a badge whose number is 0).
 */
public class BLCartViewBadge extends QBadgeView {
    public BLCartViewBadge(Context context) {
        super(context);
        stroke(ContextCompat.getColor(context, R.color.bl_color_white), 1f, true);
        setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.bl_color_orange));
        setBadgeTextColor(ContextCompat.getColor(context, R.color.bl_color_white));
        setBadgeTextSize(10, true);
        setShowShadow(false);
        setBadgePadding(3, true);
        setBadgeNumber(0);
    }
}
