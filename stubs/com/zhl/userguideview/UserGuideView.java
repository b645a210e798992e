// Stand-in for UserGuideView (com.zhl.userguideview; not served by any registry here): only the members this app calls.
package com.zhl.userguideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A full-screen guide: dims the screen except around the highlighted view, shows a tip picture below it,
 * and goes away (telling its dismiss listener) when tapped.
 */
public class UserGuideView extends View {
    /** Highlight as a rectangle. */
    public static final int VIEWSTYLE_RECT = 0;
    /** Highlight as a rectangle with round corners (see setRadius). */
    public static final int VIEWSTYLE_ROUND_RECT = 1;

    public interface OnDismissListener {
        void onDismiss(UserGuideView userGuideView);
    }

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF hole = new RectF();
    private View highLightView;
    private int highLightStyle = VIEWSTYLE_RECT;
    private int radius;
    private int statusBarHeight;
    private Drawable tip;
    private int tipMargin;
    private int tipOffsetX;
    private int tipOffsetY;
    private OnDismissListener dismissListener;

    public UserGuideView(Context context) {
        super(context);
        maskPaint.setColor(0xB2000000);
        setClickable(true);
    }

    /** Height of the status bar when the view does not cover it (subtracted from the target's position). */
    public void setStatusBarHeight(int height) {
        statusBarHeight = height;
    }

    /** The tip picture shown below the highlight: margin (dp) below it, then moved by offsetX/offsetY pixels. */
    public void setTipView(int tipResId, int margin, int offsetX, int offsetY) {
        tip = ContextCompat.getDrawable(getContext(), tipResId);
        tipMargin = (int) (margin * getResources().getDisplayMetrics().density);
        tipOffsetX = offsetX;
        tipOffsetY = offsetY;
        invalidate();
    }

    public void setHighLightStyle(int style) {
        highLightStyle = style;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setHighLightView(View view) {
        highLightView = view;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (highLightView != null) {
            int[] target = new int[2];
            int[] self = new int[2];
            highLightView.getLocationInWindow(target);
            getLocationInWindow(self);
            float left = target[0] - self[0];
            float top = target[1] - self[1] - statusBarHeight;
            hole.set(left, top, left + highLightView.getWidth(), top + highLightView.getHeight());
            if (highLightStyle == VIEWSTYLE_ROUND_RECT) {
                path.addRoundRect(hole, radius, radius, Path.Direction.CW);
            } else {
                path.addRect(hole, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, maskPaint);
        if (tip != null && highLightView != null) {
            int w = tip.getIntrinsicWidth();
            int h = tip.getIntrinsicHeight();
            int left = (int) (hole.centerX() - w / 2f) + tipOffsetX;
            left = Math.max(0, Math.min(left, getWidth() - w));
            int top = (int) hole.bottom + tipMargin + tipOffsetY;
            tip.setBounds(new Rect(left, top, left + w, top + h));
            tip.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            setVisibility(GONE);
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
        }
        return true;
    }
}
