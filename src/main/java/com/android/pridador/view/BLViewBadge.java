/*
 * A badge preconfigured with a thin white stroke, an orange background, no shadow, and fixed
 * padding and offset, starting with badge number -1.
 */
package com.android.pridador.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.android.benlailife.activity.library.R;

import q.rorbin.badgeview.QBadgeView;

public class BLViewBadge extends QBadgeView{
    public BLViewBadge(Context context) {
        super(context);
        // The boolean arguments mark the stroke width, padding and offset as dp values rather than
        // pixels.
        stroke(context.getResources().getColor(R.color.bl_color_white), 0.5f, true);
        setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.bl_color_orange));
        setShowShadow(false);
        setBadgePadding(4,true);
        setGravityOffset(0, true);

        setBadgeNumber(-1);

    }
}
