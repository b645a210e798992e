/*
 * Sets a TextView's text with an image after it, one line high; a null text becomes empty, and a
 * missing drawable leaves the text without an image.
 */
package com.android.benlai.view.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Text followed by an inline image (an ImageSpan sized to the text's line height).
 */
public final class TextImageHelper {

    private TextImageHelper() {
    }

    public static void setTextWithImage(Context context, TextView textView, @DrawableRes int drawableRes, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            int size = textView.getLineHeight();
            // Keeps the drawable's aspect ratio at line height: a line of 40 and a 30×20 image
            // give a width of 60. With no intrinsic size the image is square.
            int width = drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                    ? size * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : size;
            drawable.setBounds(0, 0, width, size);
            int start = builder.length();
            // The span covers only the zero-width character, so the plain space stays as a gap
            // between the text and the image.
            builder.append(" \u200b");
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start + 1, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }
}
