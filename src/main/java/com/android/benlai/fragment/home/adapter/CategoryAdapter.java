/*
 * Backs a list widget of category titles. Each row is a recycled or newly inflated TextView
 * showing the item's title, selected when the item's select flag is set. The list is held, not
 * copied, so flags changed on its items show at the next redraw.
 */
package com.android.benlai.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.benlai.fragment.home.model.CategoryItem;
import com.android.benlailife.activity.R;

import java.util.List;

/**
 * The category titles of a content page's module row; the chosen one is shown selected.
 */
public class CategoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<CategoryItem> categories;

    public CategoryAdapter(Context context, List<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public CategoryItem getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast back to TextView, so the root of item_home_category must be a
        // TextView.
        TextView view = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(R.layout.item_home_category, parent, false);
        CategoryItem item = getItem(position);
        view.setText(item.getTitle());
        view.setSelected(item.isSelect());
        return view;
    }
}
