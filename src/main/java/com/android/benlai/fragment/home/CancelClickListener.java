/*
 * A click listener that, whichever view is tapped, calls hideMarquee on the MarqueeView it was
 * built with.
 */
package com.android.benlai.fragment.home;

import android.view.View;

/** The marquee's close button: hides the marquee. */
public class CancelClickListener implements View.OnClickListener {
    private final MarqueeView marqueeView;

    public CancelClickListener(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onClick(View v) {
        marqueeView.hideMarquee();
    }
}
