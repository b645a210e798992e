/*
 * Each cell is a plain ImageView made in code, reused only when the grid hands back an ImageView.
 * Its size and scale are applied again on every call. The link then decides between a fixed
 * drawable and a GlideImageLoader load.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.benlai.glide.GlideImageLoader;
import com.android.benlailife.activity.R;
import com.pridador.android.ui.util.DensityUtils;

import java.util.List;

/**
 * The product pictures of an order or package in the older order list's grid: a link is loaded, an empty
 * link (a gift) shows the gift picture, "more" shows the more-products mark.
 */
public class ImageGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> links;

    public ImageGridAdapter(Context context, List<String> links) {
        this.context = context;
        this.links = links;
    }

    @Override
    public int getCount() {
        return links == null ? 0 : links.size();
    }

    @Override
    public Object getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of any other type is ignored and a new ImageView is made.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // The 56 dp square is converted for the screen density and set on new and reused cells
        // alike, so every cell has the same size.
        int size = DensityUtils.dipToPx(context, 56.0F);
        view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String link = links.get(position);
        // "more" is tested first. Calling equals on the literal also handles a null link, which
        // then falls to the gift branch.
        if ("more".equals(link)) {
            view.setImageResource(R.drawable.arrow_right_black);
        } else if (link == null || link.isEmpty()) {
            view.setImageResource(R.drawable.gift_default);
        } else {
            GlideImageLoader.loadImage(context, link, view);
        }
        return view;
    }
}
