/*
 * Binds each CollectionInfo of a list to a row of item_collection and routes the row's two buttons
 * and its tap back to CollectionActivity, which does the removing, the notice dialog and the
 * tracking.
 */
package com.android.benlai.activity.collection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.benlai.bean.CollectionInfo;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;

import java.util.List;

/**
 * The rows of the collection list: the product's name and price; 删除 removes it, 到货通知 asks for
 * the arrival notice, a tap opens the product.
 */
public class CollectionAdapter extends BaseAdapter {

    private final CollectionActivity activity;
    /**
     * Held as passed, not copied, so changes the owner makes to this list show once
     * notifyDataSetChanged runs.
     */
    private final List<CollectionInfo> items;

    public CollectionAdapter(CollectionActivity activity, List<CollectionInfo> items) {
        this.activity = activity;
        this.items = items;
    }

    /** Rows have no swiped-open state to close after a reload. */
    public void resetSwipeState() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CollectionInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, so every listener below is set again on each bind; otherwise a
        // reused row would still act on the product it showed before.
        View row = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.item_collection, parent, false);
        CollectionInfo info = items.get(position);
        ((TextView) row.findViewById(R.id.tv_collection_name)).setText(info.getProductName());
        ((TextView) row.findViewById(R.id.tv_collection_price)).setText(info.getPrice());
        row.findViewById(R.id.tv_collection_delete).setOnClickListener(v -> activity.removeFavorite(info));
        row.findViewById(R.id.tv_collection_subscribe).setOnClickListener(v -> activity.showSubscribeDialog(v, info));
        row.setOnClickListener(v -> {
            activity.trackProductClick(info);
            CommonUtils.openProductDetailPage(info.getProductySyno());
        });
        return row;
    }
}
