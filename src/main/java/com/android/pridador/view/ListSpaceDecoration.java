package com.android.pridador.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space (in dp) above each item of a vertical product list. With a header the first row (the
 * header) gets none.
 */
public class ListSpaceDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private int spacePx;
    private boolean hasHeader;

    public ListSpaceDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setSpace(int spaceDp) {
        spacePx = (int) (spaceDp * density + 0.5f);
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, hasHeader && position == 0 ? 0 : spacePx, 0, 0);
    }
}
