package com.android.benlailife.newhome;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the home page's view pager: the content pages, kept alive and only the current one
 * resumed.
 */
public class NewHomeFragmentAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public NewHomeFragmentAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        // Only the page on screen is moved to RESUMED; the pages beside it stay STARTED until they
        // are shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept as given, so getItem and getCount follow later changes to it;
        // notifyDataSetChanged must follow such a change.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
