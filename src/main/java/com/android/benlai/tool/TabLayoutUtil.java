package com.android.benlai.tool;

import android.graphics.Paint;
import android.util.TypedValue;

import com.google.android.material.tabs.TabLayout;

/**
 * Sizes the tabs of a TabLayout from the width of their titles: when every tab's title (measured
 * at the given text size, with the tab's side padding) fits in the width the tabs share, the tabs
 * are fixed and share that width evenly; otherwise the bar scrolls.
 */
public class TabLayoutUtil {

    /** Side padding of a tab around its title, in dp (TabLayout's default is 12dp a side). */
    private static final int TAB_PADDING_DP = 12;

    /** The tabs share the screen width. */
    public static void adjustTabWidth(TabLayout tabLayout, String title, int tabCount, int textSizeSp) {
        // The width is AppConfig's screen width, so tabs inside a narrower container are measured
        // against too much room.
        setupTabs(tabLayout, AppConfig.getInstance().getScreenWidth(), title, tabCount, textSizeSp);
    }

    /**
     * @param totalWidth width in pixels the tabs share
     * @param title      a title as long as the longest one, measured for every tab
     * @param tabCount   number of tabs
     * @param textSizeSp text size of the titles in sp
     */
    public static void setupTabs(TabLayout tabLayout, int totalWidth, String title, int tabCount, int textSizeSp) {
        if (tabLayout == null || tabCount <= 0) {
            return;
        }
        Paint paint = new Paint();
        // The size is converted from sp to pixels so the measure matches what the tab draws.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                tabLayout.getResources().getDisplayMetrics()));
        // The side padding counts twice, once per side: 24dp in all.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TAB_PADDING_DP * 2,
                tabLayout.getResources().getDisplayMetrics());
        // One title's width stands for every tab. A 60px title plus 72px of padding (24dp at
        // density 3) gives 132px, and 4 tabs need 528px.
        float tabWidth = paint.measureText(title == null ? "" : title) + padding;
        // An unknown width (0 or less) keeps the tabs fixed.
        if (totalWidth <= 0 || tabWidth * tabCount <= totalWidth) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            // FILL with MODE_FIXED makes all tabs equally wide.
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }
}
