/*
 * getItemOffsets reserves spacePx above each child and onDraw fills exactly that band with the
 * background paint. When a header is set, both skip adapter position 0. Nothing is reserved until
 * setSpace is called.
 */
package com.android.pridador.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space (in dp) above each item of a vertical product list, painted in the background colour when
 * one is set. With a header the first row (the header) gets none.
 */
public class ListSpaceDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private int spacePx;
    private boolean hasHeader;
    private Paint background;

    public ListSpaceDecoration(Context context) {
        // Density is read once here, so setSpace converts using this context's screen density.
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setSpace(int spaceDp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        spacePx = (int) (spaceDp * density + 0.5f);
    }

    public void setBackgroundColor(int color) {
        background = new Paint();
        background.setColor(color);
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, hasHeader && position == 0 ? 0 : spacePx, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (background == null || spacePx == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skips the same row that getItemOffsets leaves without space, because the band above
            // it is not a reserved gap.
            if (hasHeader && parent.getChildAdapterPosition(child) == 0) {
                continue;
            }
            c.drawRect(child.getLeft(), child.getTop() - spacePx, child.getRight(), child.getTop(), background);
        }
    }
}
