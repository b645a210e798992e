package com.android.benlai.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty space (in px) between the items of a list: below each item of a vertical list
 * (orientation 1), right of each item of a horizontal one (0); none after the last item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Zero until setSpace is called, so by default no space is added.
     */
    private int space;
    private int orientation = RecyclerView.VERTICAL;

    public void setSpace(int space) {
        this.space = space;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // With no adapter, every item counts as last and gets no space.
        boolean last = adapter == null || position == adapter.getItemCount() - 1;
        int gap = last ? 0 : space;
        // Any value other than VERTICAL (1) is handled as horizontal.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, gap);
        } else {
            outRect.set(0, 0, gap, 0);
        }
    }
}
