/*
 * Pages a prepared list of product fragments, one per rush time line, and builds each tab's title
 * and custom view from the time line at the same index. The fragment list sets the page count, so
 * both lists are read by the same position and must stay aligned.
 */
package com.elmeria.rushing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elmeria.rushing.R;
import com.elmeria.rushing.RushProductFragment;
import com.elmeria.rushing.bean.BTimeLine;

import java.util.List;

/**
 * One product page per rush time line; each tab shows the time line's time above its title.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<RushProductFragment> fragments;
    private final List<BTimeLine> timeLines;
    private final Context context;

    public TabPagerAdapter(FragmentManager fm, List<RushProductFragment> fragments, List<BTimeLine> timeLines, Context context) {
        // With this behaviour every page fragment stays resumed and learns about visibility
        // through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.timeLines = timeLines;
        this.context = context;
    }

    @NonNull
    @Override
    public RushProductFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // timeLines must hold at least this many entries, or getPageTitle and getTabView throw for
        // the last positions.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return timeLines.get(position).getRushBuyingTime();
    }

    /** The custom view of tab position: time and title, checked while the tab is selected. */
    public View getTabView(int position) {
        // Inflated with no parent, so the caller decides where the view is attached.
        View view = LayoutInflater.from(context).inflate(R.layout.bl_rushing_item_tab, null);
        BTimeLine timeLine = timeLines.get(position);
        ((TextView) view.findViewById(R.id.tv_item_tab_time)).setText(timeLine.getRushBuyingTime());
        ((TextView) view.findViewById(R.id.tv_item_tab_statue)).setText(timeLine.getRushBuyingTitle());
        return view;
    }
}
