/*
 * Backs a grid of icons from a list held by reference; a null list shows no icons. A recycled cell
 * is reused when one is given, so the name, the image and the red dot are all set on every call to
 * overwrite what the previous icon left.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.CenterIconData;
import com.android.pridador.glide.ImageLoader;

import java.util.List;

/**
 * The feature icons of the account tab (a GridView): picture, name and a red dot when the feature has news.
 * The list is the fragment's own; it calls notifyDataSetChanged after changing it.
 */
public class CenterIconAdapter extends BaseAdapter {

    private final Context context;
    private final List<CenterIconData> icons;

    public CenterIconAdapter(Context context, List<CenterIconData> icons) {
        this.context = context;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return icons == null ? 0 : icons.size();
    }

    @Override
    public CenterIconData getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.bl_center_item_icon, parent, false);
        CenterIconData icon = getItem(position);
        ((TextView) view.findViewById(R.id.center_icon_name)).setText(icon.getName());
        ImageLoader.displayImage(context, icon.getIcon(), (ImageView) view.findViewById(R.id.center_icon_image), 0);
        // GONE rather than INVISIBLE, so a hidden dot takes no space. The dot is set both ways
        // because a recycled cell may still show the previous icon's dot.
        view.findViewById(R.id.center_icon_red).setVisibility(icon.isShowRed() ? View.VISIBLE : View.GONE);
        return view;
    }
}
