package com.android.benlailife.newhome.view;

/**
 * Owner of a HomeFloatView: taps on its close corner and on its image, and the page scrolling
 * that tucks it half into the screen edge (in) and brings it back (out).
 */
public interface HomeFloatListener {
    void clickClose();

    void clickMain();

    /**
     * Tucks the view half into the screen edge; setFloatViewRetractOut brings it back.
     */
    void setFloatViewRetractIn();

    void setFloatViewRetractOut();
}
