/*
 * ViewPager adapter over a fixed list of prebuilt views. instantiateItem adds the view at that
 * position to the container and returns the same view as the page key, so isViewFromObject is an
 * identity check, and destroyItem removes the view again by position.
 */
package com.pridador.android.live.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class AudienceViewAdapter extends PagerAdapter {

    private List<View> viewList;

    public AudienceViewAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
