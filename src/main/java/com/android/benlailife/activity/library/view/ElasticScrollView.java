/*
 * Lets the ScrollView's first child be dragged past the top or bottom edge at half the finger's
 * travel, then springs it back on release. onFinishInflate picks the child and onLayout records
 * its rest rectangle. dispatchTouchEvent reads the edge flags on down, moves the child with
 * layout() while pulling, and restores it on up or cancel. Every event still goes on to the
 * ScrollView, and OnPullListener hears each pull step, the release and the end of the spring-back.
 */
package com.android.benlailife.activity.library.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * Android滑动回弹效果ScrollView
 */

public class ElasticScrollView extends ScrollView {
    private View contentView; // 滑动视图
    private Rect contentRect = new Rect();// 记录视图初始位置
    private float touchStartY; // 记录触摸时手指按下的Y
    private OnPullListener pullListener;
    private boolean atTop = false; // 记录滚动视图是否位于顶部
    private boolean atBottom = false; // 记录滚动视图是否位于底部
    private boolean isPulling = false; // 记录视图是否被拖离初始位置

    public ElasticScrollView(Context context) {
        super(context);
        initScroll();
    }

    public ElasticScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroll();
    }

    public ElasticScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroll();
    }

    private void initScroll() {
        this.setVerticalScrollBarEnabled(false);
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The rest position is recorded again on every layout pass; both pulling and release
        // offset from it.
        if (contentView != null) {
            contentRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no child, the elastic behaviour is skipped entirely.
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                atTop = isAtTop();
                atBottom = isAtBottom();
                touchStartY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulling) {
                    // The child is laid back at its rest rect at once, and the 200 ms animation
                    // only shifts its drawing from a y offset equal to the pulled top to one equal
                    // to the rest top. onPullRelease fires right away, and onPullReset fires when
                    // the animation ends.
                    TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop(), contentRect.top);
                    animation.setDuration(200);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (pullListener != null) {
                                pullListener.onPullReset();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    contentView.startAnimation(animation);
                    contentView.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
                    atTop = false;
                    atBottom = false;
                    isPulling = false;

                    if (pullListener != null) {
                        pullListener.onPullRelease();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                boolean needScroll = (atTop || atBottom);
                // Until an edge is reached, the start point keeps following the finger, so the
                // pull distance counts only from where scrolling hit the edge.
                if (!needScroll) {
                    touchStartY = ev.getY();
                    atTop = isAtTop();
                    atBottom = isAtBottom();
                    break;
                }

                // This value is positive when the finger moves down.
                int tmpY = (int) (ev.getY() - touchStartY);
                boolean shouldMoveView =
                        ((atTop && tmpY > 0) // 滚动视图位于顶部、且手指向下拖动
                                || (atBottom && tmpY < 0)) // 滚动视图位于底部、手指向上拖动
                                || (atBottom && atTop) // 滚动条位于顶部，但内容小于可视高度
                        ;

                if (!shouldMoveView) {
                    break;
                }

                // The child moves half the finger's travel, truncated, so a 125 px drag moves it
                // 62 px.
                int realDistance = (int) (tmpY * 0.5f);
                contentView.layout(contentRect.left, contentRect.top + realDistance, contentRect.right, contentRect.bottom + realDistance);
                if (!isPulling) {
                    isPulling = true;
                }
                if (pullListener != null) {
                    pullListener.onPulling(realDistance);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setPullListener(OnPullListener pullListener) {
        this.pullListener = pullListener;
    }

    private boolean isAtTop() {
        // True at scroll 0, or when the content's bottom sits above the viewport's bottom.
        return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();
    }

    /**
     * For example, with content 1000 px tall, a view 600 px tall and a scroll of 400, 1000 <=
     * 1000, so the view is at the bottom.
     */
    private boolean isAtBottom() {
        // getHeight() + getScrollY()获取到ScrollView最下边的Y坐标
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

    public interface OnPullListener {
        /**
         * 手指释放回弹
         */
        void onPullRelease();

        /**
         * 回弹过程
         *
         * @param distance 回弹距离
         */
        void onPulling(int distance);

        /**
         * 重置
         */
        void onPullReset();
    }
}
