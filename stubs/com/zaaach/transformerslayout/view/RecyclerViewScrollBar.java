// Stand-in for TransformersLayout (com.zaaach.transformerslayout; not served by any registry here): only the members this app calls.
package com.zaaach.transformerslayout.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A thin horizontal bar: a track, and a thumb showing which part of a list is in view. */
public class RecyclerViewScrollBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float radius;
    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            invalidate();
        }
    };

    public RecyclerViewScrollBar(Context context) {
        super(context);
        trackPaint.setColor(0xFFE0E0E0);
        thumbPaint.setColor(0xFF808080);
    }

    public void setTrackColor(int color) {
        trackPaint.setColor(color);
    }

    public void setThumbColor(int color) {
        thumbPaint.setColor(color);
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Redraws with the colours and radius set. */
    public void applyChange() {
        invalidate();
    }

    /** Follows the horizontal scrolling of recyclerView. */
    public void attachRecyclerView(RecyclerView rv) {
        if (recyclerView == rv) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(listener);
        }
        recyclerView = rv;
        if (rv != null) {
            rv.addOnScrollListener(listener);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (recyclerView == null) {
            return;
        }
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        if (range <= 0 || extent >= range) {
            return;
        }
        float thumbWidth = getWidth() * extent / (float) range;
        float left = (getWidth() - thumbWidth) * offset / (float) (range - extent);
        rect.set(left, 0, left + thumbWidth, getHeight());
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
