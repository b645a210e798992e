/*
 * Stores the size and bold settings and applies them on top of the base class's selection
 * handling. setNormalSize also applies its size at once, while setSelectedSize and setIsBold take
 * effect at the next selection change.
 */
package com.android.benlai.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title of a MagicIndicator strip that also changes its text size (sp) and, if asked, turns
 * bold when selected.
 */
public class BLCustomerPagerTitleView extends SimplePagerTitleView {
    private int selectedSize;
    private int normalSize;
    private boolean isBold;

    public BLCustomerPagerTitleView(Context context) {
        super(context);
    }

    public void setSelectedSize(int selectedSize) {
        this.selectedSize = selectedSize;
    }

    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
    }

    public void setIsBold(boolean isBold) {
        this.isBold = isBold;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // A size of 0, the value until a setter runs, keeps whatever size the text already has,
        // for example the normal size; sizes are in sp.
        if (selectedSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize);
        }
        setTypeface(Typeface.DEFAULT, isBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (normalSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
        }
        // Deselected titles are always plain, whatever isBold says.
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
    }
}
