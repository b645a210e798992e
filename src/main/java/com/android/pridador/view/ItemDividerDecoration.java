/*
 * getItemOffsets reserves room around each child and onDraw paints a rectangle into the trailing
 * part of that room; both use isLast to treat the final item differently. The gap after an item
 * doubles as the painted divider's thickness, so the two always match.
 */
package com.android.pridador.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain divider between the items of a RecyclerView: below each item but the last for a
 * vertical list (orientation 1), right of it for a horizontal one (0). The size is in pixels and
 * starts at 1; the colour starts transparent. An edge spacing leaves that much room before the
 * first item and after the last.
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dividerHeight = 1;
    private int edgeSpacing;

    public ItemDividerDecoration(int orientation) {
        this.orientation = orientation;
        paint.setColor(0);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDividerColor(int color) {
        paint.setColor(color);
    }

    public void setColor(int color) {
        setDividerColor(color);
    }

    public void setDividerHeight(int height) {
        dividerHeight = height;
    }

    /**
     * setDividerSize, setSize, setItemSpacing and setSpacing all write the same field as
     * setDividerHeight, so the last call wins.
     */
    public void setDividerSize(int size) {
        setDividerHeight(size);
    }

    public void setSize(int size) {
        setDividerHeight(size);
    }

    public void setItemSpacing(int spacing) {
        setDividerHeight(spacing);
    }

    public void setSpacing(int spacing) {
        setDividerHeight(spacing);
    }

    public void setEdgeSpacing(int spacing) {
        edgeSpacing = spacing;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter or no adapter position counts as last, so it gets the edge
        // spacing after it and no divider.
        return adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Example for a vertical list with divider 2, edge 8 and three items: the top/bottom
        // offsets are 8/2, 0/2 and 0/8, and a lone item gets 8/8.
        int before = parent.getChildAdapterPosition(view) == 0 ? edgeSpacing : 0;
        int after = isLast(view, parent) ? edgeSpacing : dividerHeight;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With the default transparent colour, or a size of zero or less, nothing is painted,
        // though the offsets from getItemOffsets still apply.
        if (dividerHeight <= 0 || paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                // The rectangle starts at the child's bottom edge and fills the dividerHeight gap
                // reserved below it.
                int top = child.getBottom();
                canvas.drawRect(child.getLeft(), top, child.getRight(), top + dividerHeight, paint);
            } else {
                int left = child.getRight();
                canvas.drawRect(left, child.getTop(), left + dividerHeight, child.getBottom(), paint);
            }
        }
    }
}
