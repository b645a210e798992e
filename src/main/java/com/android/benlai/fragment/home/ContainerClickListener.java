package com.android.benlai.fragment.home;

import android.view.View;

/**
 * A tap on the marquee itself: it is taken by the marquee (so it does not reach the page below) and
 * opens nothing; the notices carry no link.
 */
public class ContainerClickListener implements View.OnClickListener {
    private final MarqueeView marqueeView;

    public ContainerClickListener(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    /**
     * Empty: a view with a click listener is clickable, so the tap is consumed here and goes no
     * further.
     */
    @Override
    public void onClick(View v) {
    }
}
