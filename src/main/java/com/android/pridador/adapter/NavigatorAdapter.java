/*
 * Feeds a MagicIndicator CommonNavigator: getCount gives the tab count from the title list,
 * getTitleView builds a plain title view for each index, and getIndicator builds the line under
 * the selected tab. A tap on a title is passed on as its index to the listener, if one is set.
 */
package com.android.pridador.adapter;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Tabs of the area picker, one title per level of the list it is given (kept by reference; call
 * refresh after changing it).
 */
public class NavigatorAdapter extends CommonNavigatorAdapter {

    public interface OnNavigatorItemClickListener {
        void onItemClick(int position);
    }

    private final List<String> titles;
    private OnNavigatorItemClickListener onItemClickListener;

    public NavigatorAdapter(List<String> titles) {
        this.titles = titles;
    }

    public void setOnItemClickListener(OnNavigatorItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs instead of failing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#333333"));
        // The selected title uses the same colour value as the indicator line in getIndicator.
        titleView.setSelectedColor(Color.parseColor("#69AF29"));
        titleView.setText(titles.get(index));
        // The index is fixed when the view is built, but the listener field is read at tap time,
        // so a listener set later still applies; with none set, a tap does nothing.
        titleView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
        indicator.setColors(Color.parseColor("#69AF29"));
        return indicator;
    }
}
