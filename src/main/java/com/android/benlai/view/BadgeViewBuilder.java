package com.android.benlai.view;

import android.content.Context;
import android.view.View;

import com.android.pridador.view.BLViewBadge;

import q.rorbin.badgeview.Badge;

/** Puts a badge in the app's style (BLViewBadge) over a button. */
public class BadgeViewBuilder {
    private final Context context;

    public BadgeViewBuilder(Context context) {
        this.context = context;
    }

    public Badge bindTarget(View target) {
        // A new BLViewBadge on each call; callers set numbers on the returned Badge.
        return new BLViewBadge(context).bindTarget(target);
    }
}
