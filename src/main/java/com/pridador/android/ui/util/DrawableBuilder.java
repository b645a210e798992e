package com.pridador.android.ui.util;

import android.graphics.drawable.GradientDrawable;

/**
 * Builds shape drawables in code, for backgrounds whose colour comes from the server.
 */
public class DrawableBuilder {

    /**
     * A rectangle with rounded corners (radius in px) filled with fillColor and outlined with a
     * stroke of strokeWidth px; a dashWidth above 0 draws the stroke dashed with equal gaps.
     */
    public GradientDrawable createRoundRect(int fillColor, float radius, int strokeColor, int strokeWidth, int dashWidth) {
        // A new drawable on every call, so changing one does not change another.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radius);
        // With strokeWidth 0 or less there is no outline, and strokeColor and dashWidth are
        // ignored.
        if (strokeWidth > 0) {
            if (dashWidth > 0) {
                // Dash and gap are both dashWidth px: 4 gives 4 px drawn, 4 px skipped.
                drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashWidth);
            } else {
                drawable.setStroke(strokeWidth, strokeColor);
            }
        }
        return drawable;
    }
}
