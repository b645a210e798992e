// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.widget.horizontalgridpage;

/** The look of a paged grid: columns x rows per page, cell height and spacing, page indicator. */
public class PageBuilder {
    final int column;
    final int row;
    final int pageMargin;
    final int[] indicatorMargins;
    final int indicatorSize;
    final int[] indicatorRes;
    final int indicatorGravity;
    final int swipePercent;
    final boolean showIndicator;
    final int space;
    final int itemHeight;

    private PageBuilder(Builder b) {
        column = Math.max(1, b.column);
        row = Math.max(1, b.row);
        pageMargin = b.pageMargin;
        indicatorMargins = b.indicatorMargins;
        indicatorSize = b.indicatorSize;
        indicatorRes = b.indicatorRes;
        indicatorGravity = b.indicatorGravity;
        swipePercent = b.swipePercent;
        showIndicator = b.showIndicator;
        space = b.space;
        itemHeight = b.itemHeight;
    }

    public int getPageSize() {
        return column * row;
    }

    public static class Builder {
        private int column = 1;
        private int row = 1;
        private int pageMargin;
        private int[] indicatorMargins = {5, 5, 5, 5};
        private int indicatorSize = 10;
        private int[] indicatorRes = {android.R.drawable.presence_invisible, android.R.drawable.presence_online};
        private int indicatorGravity = android.view.Gravity.CENTER;
        private int swipePercent = 50;
        private boolean showIndicator = true;
        private int space;
        private int itemHeight;

        public Builder setGrid(int column, int row) {
            this.column = column;
            this.row = row;
            return this;
        }

        public Builder setPageMargin(int pageMargin) {
            this.pageMargin = pageMargin;
            return this;
        }

        public Builder setIndicatorMargins(int left, int top, int right, int bottom) {
            indicatorMargins = new int[]{left, top, right, bottom};
            return this;
        }

        public Builder setIndicatorSize(int indicatorSize) {
            this.indicatorSize = indicatorSize;
            return this;
        }

        /** Drawables of an indicator dot: not selected, selected. */
        public Builder setIndicatorRes(int normal, int selected) {
            indicatorRes = new int[]{normal, selected};
            return this;
        }

        public Builder setIndicatorGravity(int gravity) {
            indicatorGravity = gravity;
            return this;
        }

        /** How far (percent of a page) a swipe must go to turn the page. */
        public Builder setSwipePercent(int swipePercent) {
            this.swipePercent = swipePercent;
            return this;
        }

        public Builder setShowIndicator(boolean showIndicator) {
            this.showIndicator = showIndicator;
            return this;
        }

        public Builder setSpace(int space) {
            this.space = space;
            return this;
        }

        public Builder setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
            return this;
        }

        public PageBuilder build() {
            return new PageBuilder(this);
        }
    }
}
