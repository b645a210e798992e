/*
 * Spaces a three-column grid so that the outer edges and the gaps between columns all equal space,
 * and adds space above every row after the first.
 */
package com.pridador.android.community.recycler_view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {


    private int space;

    public GridSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int cellSpace = space * 4 / 3;
        // Each cell gives up space*4/3 in total. With space 30 the columns get left/right 30/10,
        // 20/20 and 10/30, so every gap is 30. Integer division rounds when space is not a
        // multiple of 3.
        int leftAndRightSpace = space * (position % 3 + 1) - (space * 4 / 3) * (position % 3);
        outRect.left = leftAndRightSpace;
        outRect.right = cellSpace - leftAndRightSpace;
        if (position >= 3) {
            outRect.top = space;

        }
    }
}
