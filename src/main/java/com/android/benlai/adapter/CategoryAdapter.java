/*
 * Each row shows a second-level category's name above freshly inflated entries for its children. A
 * tap on the name or on a child starts ProductListActivity, with the category numbers sent as
 * strings. The first-level name comes from setSelectedName; until that is called, c1Name is sent
 * as null.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlai.bean.CategoryFragmentBean;
import com.android.benlailife.activity.R;
import com.android.pridador.activity.ProductListActivity;

import java.util.List;

/**
 * The list of the older category page: a second-level category a row, with its third-level children
 * under it. A tap on either opens its products (the chosen menu is the first level).
 */
public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<CategoryFragmentBean.CategoryBean> categories;
    private String selectedName;

    public CategoryAdapter(Context context, List<CategoryFragmentBean.CategoryBean> categories) {
        this.context = context;
        this.categories = categories;
    }

    /** Name of the chosen menu, handed on as the first level. */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CategoryFragmentBean.CategoryBean getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_category, parent, false);
        }
        final CategoryFragmentBean.CategoryBean category = getItem(position);
        TextView title = convertView.findViewById(R.id.tv_sort_category_name);
        title.setText(category.getName());
        // The listener captures this row's category and is replaced on every bind, so a recycled
        // row never opens the category it showed before.
        title.setOnClickListener(v -> openProductList(category, null));
        LinearLayout children = convertView.findViewById(R.id.ll_sort_category_children);
        // A recycled row still holds the previous category's child entries, and without this clear
        // they would pile up under the new ones.
        children.removeAllViews();
        if (category.getChildren() != null) {
            for (final CategoryFragmentBean.CategoryBean child : category.getChildren()) {
                // The container is passed only so the layout params are built, with attach set to
                // false; addView below attaches the entry.
                TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_sort_category_child, children, false);
                view.setText(child.getName());
                view.setOnClickListener(v -> openProductList(category, child));
                children.addView(view);
            }
        }
        return convertView;
    }

    private void openProductList(CategoryFragmentBean.CategoryBean category, CategoryFragmentBean.CategoryBean child) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("intentFlag", "category");
        intent.putExtra("fromPage", "category");
        // The name is the child's when a third-level entry was tapped and the row's own otherwise.
        // For example, a tap on child "Apples" under row "Fruit" sends "Apples" as name, Fruit's
        // number as c2SysNo and Apples' number as c3SysNo.
        intent.putExtra("name", child != null ? child.getName() : category.getName());
        intent.putExtra("c1Name", selectedName);
        // c1SysNo is taken from the row's parentSysNo, not from the menu. All numbers go through
        // String.valueOf, and c3SysNo is an empty string when the row itself was tapped.
        intent.putExtra("c1SysNo", String.valueOf(category.getParentSysNo()));
        intent.putExtra("c2SysNo", String.valueOf(category.getSysNo()));
        intent.putExtra("c3SysNo", child != null ? String.valueOf(child.getSysNo()) : "");
        context.startActivity(intent);
    }
}
