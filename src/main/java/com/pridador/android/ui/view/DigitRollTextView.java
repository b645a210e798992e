/*
 * Animates a text view's number from a start value to a target value with BigDecimal precision,
 * adding thousands separators and an optional prefix and postfix. updateNumbers is the entry
 * point: it ignores a repeated target and cancels any running animation. It then calls
 * isIncreasing, which both decides whether to animate or set the text directly and picks the
 * number pattern. A ValueAnimator drives BigDecimalEvaluator, and each frame formats the
 * interpolated value into the text.
 */
package com.pridador.android.ui.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

/** 实现类似千位分割效果
 * @help 数字跳动(正负号，千分位，小数点)
 */
public class DigitRollTextView extends AppCompatTextView {

    private long duration = 500;
    private String prefixString = "";
    private String postfixString = "";
    /**
     * Set as a side effect of isIncreasing and read by formatValue, so it is refreshed before
     * every animation starts.
     */
    private boolean isInteger = false;
    private String fromNumString;
    private String toNumString;
    private ValueAnimator valueAnimator;

    public DigitRollTextView(Context context) {
        super(context);
    }

    public DigitRollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString;
    }

    private boolean isIncreasing() {
        // Both strings must parse as whole numbers for isInteger to become true. Input such as
        // "12.5" or null fails here and leaves decimal formatting on.
        try {
            BigInteger fromNum = new BigInteger(fromNumString);
            BigInteger toNum = new BigInteger(toNumString);
            isInteger = true;
        } catch (Exception e) {
            isInteger = false;
            e.printStackTrace();
        }

        try {
            BigDecimal decimal1 = new BigDecimal(fromNumString);
            BigDecimal decimal2 = new BigDecimal(toNumString);
            // Equal values count as increasing, so "5" to "5" still runs an animation. Unparsable
            // input falls through to false.
            return decimal2.compareTo(decimal1) >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private String formatValue(BigDecimal value) {
        // Whole numbers get grouping and no fraction, so 1234567 becomes "1,234,567". Otherwise
        // one decimal place is kept, so 1234.56 becomes "1,234.6".
        String pattern = isInteger ? "#,###" : "#,##0.0";
        return new DecimalFormat(pattern).format(value);
    }

    private void startAnimation() {
        BigDecimal startBig = new BigDecimal(fromNumString);
        BigDecimal endBig = new BigDecimal(toNumString);
        valueAnimator = ValueAnimator.ofObject(new BigDecimalEvaluator(), startBig, endBig);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BigDecimal value = (BigDecimal) animation.getAnimatedValue();
                setText(prefixString + formatValue(value) + postfixString);
            }
        });
        valueAnimator.start();
    }

    @SuppressLint("SetTextI18n")
    public void updateNumbers(String fromNum, String toNum) {
        // Only the target is compared. A call with the same toNum but a different fromNum is
        // ignored, and any running animation keeps going.
        if (TextUtils.equals(toNumString, toNum)) {
            return;
        }
        fromNumString = fromNum;
        toNumString = toNum;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (isIncreasing()) {
            startAnimation();
        } else {
            // Decreasing or unparsable targets are shown at once as the raw string, without
            // thousands formatting.
            setText(prefixString + toNumString + postfixString);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setNumString(String toNum) {
        // Uses "0" as the start, so a non-negative target rolls up from zero and a negative one is
        // set immediately.
        updateNumbers("0", toNum);
    }

    private static class BigDecimalEvaluator implements TypeEvaluator<BigDecimal> {
        @Override
        public BigDecimal evaluate(float fraction, BigDecimal startValue, BigDecimal endValue) {
            BigDecimal difference = endValue.subtract(startValue);
            // Linear interpolation: start 100, end 300 and fraction 0.25 give 100 + 200 × 0.25 =
            // 150. The float goes through String.valueOf, so BigDecimal receives its printed
            // decimal form.
            BigDecimal multiply = difference.multiply(new BigDecimal(String.valueOf(fraction)));
            return multiply.add(startValue);
        }
    }
}
