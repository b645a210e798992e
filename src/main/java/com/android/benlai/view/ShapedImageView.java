/*
 * Clips the image to a rounded rectangle or to a circle or pill by drawing a mask shape over it
 * with DST_IN blending, which keeps image pixels only where the mask is drawn. init reads the
 * shape type and radius, onLayout builds and sizes the mask, and onDraw paints the image and then
 * the mask. Type 0 draws no mask, type 1 uses the radius from the attributes, and type 2 uses half
 * of the shorter side.
 */
package com.android.benlai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.android.benlailife.activity.R;

import java.util.Arrays;

public class ShapedImageView extends ImageView {
    private int shapeType = 0;
    private Shape shape;
    private Paint paint;
    private float cornerRadius = 0;

    public ShapedImageView(Context context) {
        super(context);
        init(null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // A separate layer lets DST_IN blend with this view's own pixels and not with what is
            // drawn beneath it.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapedImageView);
            // Indices 0 and 1 are the first two attributes of the styleable; without attributes
            // the type is 0 and no mask is drawn.
            shapeType = a.getInt(0, 0);
            cornerRadius = a.getDimension(1, 0);
            a.recycle();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // An opaque mask keeps the image's own alpha inside the shape.
        paint.setColor(0xFF000000);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            switch (shapeType) {
                case 2:
                    // Example: a 200x120 view gives a radius of 60, so its short ends are
                    // semicircles.
                    cornerRadius = Math.min(getWidth(), getHeight()) / 2f;
                    break;
            }
            // The shape is built only once, with the radius at the first changed layout; later
            // size changes resize it but keep that radius.
            if (shape == null) {
                float[] radius = new float[8];
                Arrays.fill(radius, cornerRadius);
                shape = new RoundRectShape(radius,
                        null, null);
            }
            shape.resize(getWidth(), getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Restoring to the saved count puts the canvas back to its state before this draw.
        int sc = canvas.getSaveCount();
        canvas.save();
        super.onDraw(canvas);
        switch (shapeType) {
            case 1:
            case 2:
                if (shape != null) {
                    shape.draw(canvas, paint);
                }
                break;
        }
        canvas.restoreToCount(sc);
    }
}
