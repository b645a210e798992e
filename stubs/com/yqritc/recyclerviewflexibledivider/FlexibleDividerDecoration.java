// Stand-in for RecyclerView-FlexibleDivider (com.yqritc; not served by any registry here): only the members this app calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given size after each item (not after the last one, nor where the visibility provider
 * hides it) and paints it: in the given colour, or else with the theme's list divider drawable.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    /** Says for an adapter position whether its divider is left out. */
    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    protected final int size;
    private final Paint paint;
    private final Drawable drawable;
    private final VisibilityProvider visibilityProvider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        size = builder.size;
        visibilityProvider = builder.visibilityProvider;
        if (builder.hasColor) {
            paint = new Paint();
            paint.setColor(builder.color);
            drawable = null;
        } else {
            paint = null;
            TypedArray a = builder.context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            drawable = a.getDrawable(0);
            a.recycle();
        }
    }

    /** The gap of one divider: the divider's size, else the drawable's own thickness. */
    protected int dividerSize(boolean horizontal) {
        if (size >= 0) {
            return size;
        }
        if (drawable != null) {
            return horizontal ? drawable.getIntrinsicHeight() : drawable.getIntrinsicWidth();
        }
        // A colour given without a size leaves no gap and draws nothing here, whereas the library
        // falls back to a small default thickness.
        return 0;
    }

    protected boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1) {
            return false;
        }
        return visibilityProvider == null || !visibilityProvider.shouldHideDivider(position, parent);
    }

    /** Where the divider after child is drawn. */
    protected abstract void dividerBounds(RecyclerView parent, View child, Rect out);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child), parent)) {
                continue;
            }
            dividerBounds(parent, child, bounds);
            if (bounds.isEmpty()) {
                continue;
            }
            if (paint != null) {
                c.drawRect(bounds, paint);
            } else if (drawable != null) {
                drawable.setBounds(bounds);
                drawable.draw(c);
            }
        }
    }

    public abstract static class Builder<T extends Builder<T>> {
        final Context context;
        int size = -1;
        int color;
        boolean hasColor;
        VisibilityProvider visibilityProvider;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        /** Divider thickness in pixels. */
        public T size(int size) {
            this.size = size;
            return self();
        }

        public T sizeResId(int sizeId) {
            return size(context.getResources().getDimensionPixelSize(sizeId));
        }

        public T colorResId(int colorId) {
            color = ContextCompat.getColor(context, colorId);
            hasColor = true;
            return self();
        }

        public T visibilityProvider(VisibilityProvider provider) {
            visibilityProvider = provider;
            return self();
        }
    }
}
