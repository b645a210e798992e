package com.android.pridador.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.android.benlailife.activity.library.R;

import q.rorbin.badgeview.QBadgeView;

public class BLViewBadge extends QBadgeView{
    public BLViewBadge(Context context) {
        super(context);
        // These calls use the badge library's one-letter setters; their order follows the library
        // as configured here.
        B(context.getResources().getColor(R.color.bl_color_white), 0.5f, true);
        x(ContextCompat.getColor(context, R.color.bl_color_orange));
        z(false);
        y(4,true);
        c(0, true);

        e(-1);

    }
}
