/*
 * Binds first-level menus from a list held by reference, reusing a recycled row and setting both
 * the name and the selected state on every call. Only each MenuBean's selected flag decides which
 * menu is marked. Moving the mark means changing the flags and notifying the adapter.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.benlai.bean.CategoryFragmentBean;
import com.android.benlailife.activity.R;

import java.util.List;

/** The menu column of the older category page: one first-level category a row, the chosen one marked. */
public class MenuAdapter extends BaseAdapter {
    private final Context context;
    private final List<CategoryFragmentBean.MenuBean> menus;

    public MenuAdapter(Context context, List<CategoryFragmentBean.MenuBean> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public int getCount() {
        // The list is read without a null check, so it must not be null.
        return menus.size();
    }

    @Override
    public CategoryFragmentBean.MenuBean getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_category_menu, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_category_menu_name);
        name.setText(getItem(position).getName());
        // Set true or false on each bind, so a reused row does not keep another menu's mark.
        name.setSelected(getItem(position).isSelected());
        return convertView;
    }
}
