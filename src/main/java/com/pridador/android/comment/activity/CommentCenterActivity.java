/*
 * Builds the review centre as two tabbed pages over a ViewPager. Each page is a
 * CommentListFragment created with the page's position as its type. TITLES gives both the page
 * count and the tab labels.
 */
package com.pridador.android.comment.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.pridador.android.comment.R;
import com.pridador.android.comment.databinding.ActivityCenterBinding;
import com.pridador.android.comment.fragment.CommentListFragment;

/** The review centre: its pages are the review lists, the products waiting for a review and the reviews waiting for a follow-up. */
@Route(path = "/comment/center")
public class CommentCenterActivity extends BaseActivity {

    /**
     * The two titles are "to review" and "to follow up". Their order must match the list types 0
     * and 1 that getItem passes.
     */
    private static final String[] TITLES = {"待评价", "待追评"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindContentView is called first, so the navigation bar is set up after the content is in
        // place.
        ActivityCenterBinding binding = bindContentView(R.layout.bl_comment_activity_center);
        navigationBar.initStyle();
        navigationBar.setTitle("评价中心");
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed, and
        // pages off screen stay started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // CommentListFragment's type: 0 the waiting reviews, 1 the waiting follow-ups.
                return CommentListFragment.Companion.create(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The position always falls between 0 and getCount() - 1, which keeps the array
                // lookup in range.
                return TITLES[position];
            }
        });
        // Builds one tab per page from getPageTitle and keeps the selected tab and the page in
        // sync.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
