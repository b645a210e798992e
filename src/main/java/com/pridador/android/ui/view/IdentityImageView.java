/*
 * A square group showing a large circular image, with a smaller circular badge placed on a circle
 * around its centre at a configurable angle. The constructor creates the two CircleImageView
 * children, then XML attributes supply the images, angle, badge scale and badge visibility.
 * onMeasure picks the square size and the radius and resizes the children's layout params.
 * onLayout then places the large image over the whole square and positions the badge from the
 * angle. The angle and scale setters request a new layout so that both passes run again.
 */
package com.pridador.android.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.TintTypedArray;

import com.pridador.android.ui.R;

public class IdentityImageView extends ViewGroup {

    private CircleImageView bigImageView;
    private CircleImageView smallImageView;
    /**
     * Badge position in degrees, turning clockwise from the positive x-axis because view y grows
     * downward; 45 puts the badge toward the lower right.
     */
    private double angle = 45;
    /**
     * Distance in pixels from the centre to the badge centre, set in onMeasure.
     */
    int radius;
    private float radiusScale;
    private int smallSize;
    private Context context;
    private boolean hintSmallView;
    private int size;
    private Drawable bigImage;
    private Drawable smallImage;

    public IdentityImageView(Context context) {
        this(context, null);
    }

    public IdentityImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentityImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // ViewGroups skip onDraw by default, and clearing this flag lets this view draw like a
        // plain view.
        setWillNotDraw(false);
        initViews();
        initAttributes(attrs);
    }

    private void initViews() {
        bigImageView = new CircleImageView(context);
        smallImageView = new CircleImageView(context);

        // radius and radiusScale are still 0 here, so both children start with zero-sized params
        // until onMeasure calls updateLayoutParams.
        addView(bigImageView, 0, new LayoutParams(radius, radius));
        smallSize = (int) (radius * radiusScale);
        addView(smallImageView, 1, new LayoutParams(smallSize, smallSize));
        // bringToFront moves the badge to the end of the child order, so it is drawn over the
        // large image.
        smallImageView.bringToFront();
    }

    private void updateLayoutParams() {
        bigImageView.setLayoutParams(new LayoutParams(radius, radius));
        smallSize = (int) (radius * radiusScale);
        smallImageView.setLayoutParams(new LayoutParams(smallSize, smallSize));
    }

    private void initAttributes(AttributeSet attrs) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.IdentityImageView);

        bigImage = a.getDrawable(R.styleable.IdentityImageView_iciv_bigimage);
        smallImage = a.getDrawable(R.styleable.IdentityImageView_iciv_smallimage);

        angle = a.getFloat(R.styleable.IdentityImageView_iciv_angle, 45);
        radiusScale = a.getFloat(R.styleable.IdentityImageView_iciv_radiusscale, 0.28f);
        hintSmallView = a.getBoolean(R.styleable.IdentityImageView_iciv_hint_smallimageview, false);

        // Visibility is applied here, after the children exist. The default false makes the badge
        // INVISIBLE rather than GONE.
        setHintSmallView(hintSmallView);

        if (null != bigImage) {
            bigImageView.setImageDrawable(bigImage);
        }

        if (null != smallImage) {
            smallImageView.setImageDrawable(smallImage);
        }
    }

    /**
     * 获取主图CircleImageView
     */
    public CircleImageView getBigCircleImageView() {
        return bigImageView != null ? bigImageView : null;
    }

    /**
     * 获取角标CircleImageView
     */
    public CircleImageView getSmallCircleImageView() {
        return smallImageView != null ? smallImageView : null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        double cos = Math.cos(angle * Math.PI / 180);
        double sin = Math.sin(angle * Math.PI / 180);

        // The badge is centred on the point radius away from the centre at the given angle, and
        // each side is 2 × smallSize. For example, size 512, radius 200, smallSize 56 and angle 45
        // give left = top = (int)(256 + 141.42 − 56) = 341, so the badge spans 341 to 453.
        int smallTop = (int) (size / 2 + (radius * sin - smallSize));
        bigImageView.layout(0, 0, size, size);
        int smallLeft = (int) (size / 2 + (radius * cos - smallSize));
        smallImageView.layout(smallLeft, smallTop, smallLeft + smallSize * 2, smallTop + smallSize * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int defaultSize = 200;
        // Without an exact width, radius falls back to 200 px and the square grows to fit the
        // badge. With scale 0.28, size becomes (200 + 56) × 2 = 512.
        if (widthMode != MeasureSpec.EXACTLY) {
            radius = defaultSize;
            size = (int) ((radius + radius * radiusScale) * 2);
        } else {
            // With an exact width, the square takes the smaller of the two spec sizes and radius
            // is half of it. This puts the badge centre on the circle inscribed in the square.
            size = sizeWidth >= sizeHeight ? sizeHeight : sizeWidth;
            radius = size / 2;
        }

        setMeasuredDimension(size, size);

        // 按新尺寸更新子视图
        updateLayoutParams();
    }

    public void setAngle(int angle) {
        // Compares the int argument with the stored double, so an unchanged angle triggers no new
        // layout.
        if (angle == this.angle) {
            return;
        }

        this.angle = angle;
        requestLayout();
        invalidate();
    }

    public void setHintSmallView(Boolean hintSmallView) {
        // null is treated as false, which hides the badge.
        this.hintSmallView = hintSmallView == null ? false : hintSmallView;
        if (smallImageView != null) {
            smallImageView.setVisibility(this.hintSmallView ? VISIBLE : INVISIBLE);
        }
    }

    public void setRadiusScale(float scale) {
        if (scale == this.radiusScale) {
            return;
        }

        this.radiusScale = scale;
        requestLayout();
        invalidate();
    }
}
