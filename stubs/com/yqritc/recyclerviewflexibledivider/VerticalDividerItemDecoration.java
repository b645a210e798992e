// Stand-in for RecyclerView-FlexibleDivider (com.yqritc; not served by any registry here): only the members this app calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Dividers to the right of items (between columns / items of a horizontal list). */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, hasDivider(position, parent) ? dividerSize(false) : 0, 0);
    }

    @Override
    protected void dividerBounds(RecyclerView parent, View child, Rect out) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
        out.set(left, child.getTop() - lp.topMargin, left + dividerSize(false), child.getBottom() + lp.bottomMargin);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
