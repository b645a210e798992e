/*
 * Price pair kept as strings, so no arithmetic, rounding or currency formatting happens here, plus
 * a flag telling whether the original price should be shown. Both strings stay null until set, and
 * showOriginal defaults to false.
 */
package com.android.benlailife.newhome.bean;

public class BasePriceBean {

    private String current;
    private String original;
    private boolean showOriginal;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public boolean isShowOriginal() {
        return showOriginal;
    }

    public void setShowOriginal(boolean showOriginal) {
        this.showOriginal = showOriginal;
    }
}
