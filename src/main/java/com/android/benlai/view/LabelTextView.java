/*
 * Draws a small rounded, colored label with white text at the top left of the text view, and pads
 * the text with spaces so the label does not cover it. setLabelText stores the label and prepends
 * the padding, and onDraw paints the label over the normal text on every draw.
 */
package com.android.benlai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pridador.android.ui.util.DensityUtils;
import com.android.benlailife.activity.R;

/**
 * 有标签的文本控件，标签在左上角
 */
public class LabelTextView extends AppCompatTextView {
    /**
     * Used both to measure the label and to draw it; onDraw sets its color on each pass because
     * the label text is drawn in white.
     */
    private Paint paint = new Paint();
    private Context context;
    private String labelText;
    private int labelColor;
    private boolean hasLabel;

    public LabelTextView(Context context) {
        super(context);
        this.context = context;
        labelColor = ContextCompat.getColor(context, R.color.label_text_color);
        paint.setColor(labelColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DensityUtils.sp2px(this.context, 10));
        paint.setAntiAlias(true);
    }

    /**
     * Only this constructor reads attributes; both constructors keep the context, which onDraw
     * needs whenever a label is set.
     */
    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.LabelTextView);
        // Reads the first attribute of the styleable and falls back to the label color resource.
        labelColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.label_text_color));
        paint.setColor(labelColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DensityUtils.sp2px(this.context, 10));
        paint.setAntiAlias(true);
    }

    /**
     * The padding is prepended to whatever text is current, so set the text first. Each call with
     * a non-empty label adds more spaces, and an empty or null label hides the label but keeps any
     * padding already added.
     */
    public void setLabelText(String labelText) {
        this.labelText = labelText;
        if (!TextUtils.isEmpty(labelText)) {
            hasLabel = true;
            float paintWidth = paint.measureText(labelText);
            invalidate();
            // 用空白占位，给标签留出位置
            setText(spacePadding(paintWidth) + getText().toString());
        } else {
            hasLabel = false;
            invalidate();
        }
    }

    /**
     * 占位用空格
     *
     * @param width
     * @return - 空白字符串
     */
    private String spacePadding(float width) {
        // Adds one space at a time until the width measured with the label paint reaches the
        // target. Example: a 3 px space and a 20 px target stop at 7 spaces (21 px).
        String s = " ";
        while (paint.measureText(s) < width) {
            s += " ";
        }
        return s;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasLabel) {
            float labelHeight = DensityUtils.sp2px(this.context, 15);
            // The label box is the text width plus 20 px, so start works out to 10 px of padding
            // on each side.
            float labelWidth = paint.measureText(labelText) + 20;
            float labelTop=DensityUtils.sp2px(this.context, 3);
            paint.setColor(labelColor);
            canvas.drawRoundRect(new RectF(0, labelTop,
                    labelWidth, labelTop + labelHeight), 5, 5, paint);
            float start = (labelWidth - paint.measureText(labelText)) / 2;
            paint.setColor(Color.WHITE);
            // The baseline sits 1 sp plus the 10 sp text size below the label's top edge.
            canvas.drawText(labelText, start, labelTop + DensityUtils.sp2px(this.context, 1) + DensityUtils.sp2px(this.context, 10),paint);
        }

    }
}
