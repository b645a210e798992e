/*
 * An image view that clips its drawing to a rectangle whose four corners can each have their own
 * radius, read from XML attributes. The constructor reads the radii once, and onLayout records the
 * view's width and height. onDraw builds a clipping path from those values and only then lets the
 * image draw. The clip therefore depends on a layout having happened first.
 */
package com.pridador.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.pridador.android.ui.R;

public class CustomizeRoundImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Shared corner radius in pixels. It is used for any corner whose own attribute is missing or
     * set to 0.
     */
    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    /**
     * Width and height in pixels, captured in onLayout. While the height is 0, the height test in
     * onDraw fails for non-negative radii, so nothing is clipped.
     */
    float viewWidth;
    float viewHeight;
    private int defaultRadius = 0;

    public CustomizeRoundImageView(Context context) {
        this(context, null);
    }

    public CustomizeRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomizeRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 获取自定义属性
     * @param context
     * @param attrs
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Customize_Round_Image_View);
        radius = typedArray.getDimensionPixelOffset(R.styleable.Customize_Round_Image_View_radius, defaultRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.Customize_Round_Image_View_left_top_radius, defaultRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.Customize_Round_Image_View_right_top_radius, defaultRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.Customize_Round_Image_View_right_bottom_radius, defaultRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.Customize_Round_Image_View_left_bottom_radius, defaultRadius);

        // A per-corner value equal to defaultRadius counts as unset, so an explicit 0 still
        // inherits radius. For example, radius 8dp with only left_top_radius 0 rounds all four
        // corners by 8dp.
        if (defaultRadius == leftTopRadius){
            leftTopRadius = radius;
        }

        if (defaultRadius == rightTopRadius){
            rightTopRadius = radius;
        }

        if (defaultRadius == rightBottomRadius){
            rightBottomRadius = radius;
        }

        if (defaultRadius == leftBottomRadius){
            leftBottomRadius = radius;
        }

        // recycle hands the TypedArray back after every value has been read; nothing may read from
        // it afterwards.
        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // topRadius is the widest horizontal span the corners need (left side plus right side),
        // and bottomRadius is the tallest vertical span. For example, left-top 10, right-top 20,
        // right-bottom 30 and left-bottom 40 px give 40 + 30 = 70 and 20 + 40 = 60.
        int topRadius = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int bottomRadius = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        // Clipping is applied only when the view is at least that wide and strictly taller than
        // that; smaller views draw unclipped.
        if (viewWidth >= topRadius && viewHeight > bottomRadius){
            Path path = new Path();
            // The outline runs clockwise from the end of the left-top corner. Each corner is a
            // quadratic curve with the rectangle's corner point as control point, which
            // approximates a circular arc rather than tracing one.
            path.moveTo(leftTopRadius, 0);
            // 上边
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);

            // 右边
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);

            // 下边
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);

            // 左边
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // clipPath has to come before super.onDraw so that the image pixels are limited to the
            // path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
