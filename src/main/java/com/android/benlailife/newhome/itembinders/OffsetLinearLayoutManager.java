/*
 * Extends LinearLayoutManager to report a scroll offset in pixels. After each layout pass it
 * records the height of every attached child by adapter position. getScrollOffset then adds up the
 * recorded heights above the first visible item.
 */
package com.android.benlailife.newhome.itembinders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class OffsetLinearLayoutManager extends LinearLayoutManager {

    /**
     * Keyed by adapter position, so each laid-out item's height stays under its own position for
     * the sum in getScrollOffset.
     */
    private Map<Integer, Integer> itemHeights = new HashMap<>();

    public int contentHeight = 0;

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Example: the first visible position is 2, sitting at y = -30, and positions 0 and 1 have
     * recorded heights of 100 and 120, so the result is 30 + 220 = 250. Positions never laid out
     * count as 0. Any exception, such as a null view, yields 0.
     */
    public int getScrollOffset() {
        if (getChildCount() == 0) {
            return 0;
        }
        try {
            int firstVisibleItemPosition = findFirstVisibleItemPosition();
            View firstVisibleItem = findViewByPosition(firstVisibleItemPosition);
            int top = -(int) firstVisibleItem.getY();
            for (int i = 0; i < firstVisibleItemPosition; ++i) {
                top += itemHeights.get(i) == null ? 0 : itemHeights.get(i);
            }
            return top;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int count = getChildCount();
        // The total is reset on each pass, so contentHeight is only the summed height of the
        // children attached now, not of the whole list.
        contentHeight = 0;
        for (int i = 0; i < count; ++i) {
            View view = getChildAt(i);
            itemHeights.put(getPosition(view), view.getHeight());
            contentHeight += view.getHeight();
        }
    }
}
