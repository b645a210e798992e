// Stand-in for RecyclerView-FlexibleDivider (com.yqritc; not served by any registry here): only the members this app calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Dividers below items (between rows of a vertical list). */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item never gets a gap, because hasDivider excludes it; the library's
        // showLastDivider option is not offered here.
        outRect.set(0, 0, 0, hasDivider(position, parent) ? dividerSize(true) : 0);
    }

    @Override
    protected void dividerBounds(RecyclerView parent, View child, Rect out) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
        out.set(child.getLeft() - lp.leftMargin, top, child.getRight() + lp.rightMargin, top + dividerSize(true));
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
