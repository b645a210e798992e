package com.android.benlai.view;

import android.content.Context;

import q.rorbin.badgeview.QBadgeView;

/** The app's badge (a number over a view), the badge library's view. */
public class BadgeView extends QBadgeView {

    /**
     * The library's look; BadgeViewBuilder gives the app's style.
     */
    public BadgeView(Context context) {
        super(context);
    }
}
