/*
 * Shows a swipeable guide of three solid-colour pages with a dot indicator that follows the pager.
 * Tapping the last page routes to the main screen and closes the guide. onCreate sets the layout
 * and starts a background thread, so the setup work does not hold up the screen. initComp fills
 * the pager and attaches the indicator, and it needs the bound viewPager and guideIndy fields to
 * be set.
 */
package com.android.pridador.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.activity.WelcomeActivity$1;
import com.android.benlai.basic.BasicActivity;
import com.android.benlailife.activity.R;
import com.android.pridador.view.CirclePageIndicator;

/**
 * The welcome guide: its pages (plain placeholders: no guide pictures ship) with their dots; a tap
 * on the last page opens the main screen. Opening it sets up the kept data and records the start
 * off the main thread (WelcomeActivity$1).
 */
public class WelcomeActivity extends BasicActivity {

    /**
     * One page per entry: the array length is the page count, and the last index is the page that
     * leaves the guide.
     */
    private static final int[] PAGES = {Color.rgb(0xE8, 0xF5, 0xE9), Color.rgb(0xFF, 0xF3, 0xE0), Color.rgb(0xE3, 0xF2, 0xFD)};

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.guide_indy)
    CirclePageIndicator guideIndy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // The Runnable gets this activity and runs on its own thread, so onCreate returns without
        // waiting for it.
        new Thread(new WelcomeActivity$1(this)).start();
    }

    @Override
    protected void initComp() {
        // The adapter builds a fresh bare View for each position it is asked for and keeps no
        // cache of its own.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page itself as its key, so an identity comparison is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                page.setBackgroundColor(PAGES[position]);
                // With three colours only position 2 gets a click listener; taps on the other
                // pages do nothing.
                if (position == PAGES.length - 1) {
                    page.setOnClickListener(v -> {
                        // Routing uses this activity as the context, and the finish() that follows
                        // takes the guide off the back stack so Back does not return to it.
                        ARouter.getInstance().build("/home/main").navigation(WelcomeActivity.this);
                        finish();
                    });
                }
                // ViewPager expects instantiateItem to add the page itself; destroyItem removes
                // that same object.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The indicator is attached after the adapter is set, so the pager it reads already has
        // its pages.
        guideIndy.setViewPager(viewPager);
    }
}
