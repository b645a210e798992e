package com.android.pridador.view.swipelistview;

/**
 * Two modes, Single and Multiple, for swiped items.
 */
public enum SwipeItemMangerInterface$Mode {
    Single,
    Multiple
}
