/*
 * Shows a strip with an animated logo and vertically scrolling sentences, inflated into itself and
 * hidden until it is given text. setSentences restarts the logo animation, hands the list to the
 * scroll text view and reveals the strip, while a null or empty list hides it instead.
 * onVisibilityChanged, an empty public hook, is called only when the view actually switches
 * between GONE and VISIBLE.
 */
package com.android.benlai.fragment.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.benlai.view.VerticalScrollTextView;
import com.android.benlailife.activity.R;

import java.util.List;

public class MarqueeView extends LinearLayout {
    private ImageView logo;
    private VerticalScrollTextView scrollText;

    Context context;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Attaching to this view (third argument true) must happen before initViews, whose
        // findViewById lookups need the inflated children.
        LayoutInflater.from(this.context).inflate(R.layout.view_marquee, this, true);

        initViews();
    }

    public void initViews() {
        logo = (ImageView) findViewById(R.id.logo);
        scrollText = (VerticalScrollTextView) findViewById(R.id.home_marquee_txt);

        ((ImageView) findViewById(R.id.home_maquee_cancel)).setOnClickListener(new CancelClickListener(this));
        setOnClickListener(new ContainerClickListener(this));

        // Starts hidden; only setSentences makes it visible.
        this.setVisibility(View.GONE);
    }

    public void setSentences(List<String> list) {
        if (list != null && list.size() > 0) {
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.home_marquee_anim);
            // Clearing first lets the animation restart from its beginning for each new list.
            logo.clearAnimation();
            logo.startAnimation(anim);
            scrollText.setRawSentences(list);

            // An already visible strip just gets new sentences, with no hook call.
            if (this.getVisibility() == View.GONE) {
                this.setVisibility(View.VISIBLE);
                onVisibilityChanged();
            }
        } else {
            this.hideMarquee();
        }
    }

    public void hideMarquee() {
        if (this.getVisibility() == View.VISIBLE) {
            logo.clearAnimation();
            scrollText.stopScroll();
            MarqueeView.this.setVisibility(View.GONE);
            MarqueeView.this.onVisibilityChanged();
        }
    }

    public void onVisibilityChanged() {

    }
}
