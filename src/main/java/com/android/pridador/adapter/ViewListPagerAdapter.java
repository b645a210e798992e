/*
 * Hands prebuilt views to a ViewPager: instantiateItem attaches the view at a position and returns
 * that view as the page key, isViewFromObject matches by identity, and destroyItem detaches it
 * again.
 */
package com.android.pridador.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of views; titles are optional (an empty list gives no page titles).
 */
public class ViewListPagerAdapter extends PagerAdapter {

    private final List<View> views;
    private final List<String> titles;

    public ViewListPagerAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view still attached elsewhere is detached first, because addView throws for a child
        // that already has a parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of the titles, or a null list, give no title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
