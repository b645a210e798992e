package com.android.benlai.fragment.category;

import com.android.benlai.bean.category.CategoryMenuBean;
import com.android.benlailife.activity.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** The menu column of the category page: one first-level category a row, the chosen one marked. */
public class CategoryMenuAdapter extends BaseQuickAdapter<CategoryMenuBean, BaseViewHolder> {

    public CategoryMenuAdapter(List<CategoryMenuBean> data) {
        super(R.layout.item_category_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryMenuBean item) {
        helper.setText(R.id.tv_category_menu_name, item.getName());
        // Set on every bind because rows are reused. Otherwise a recycled row could keep another
        // menu's selected state.
        helper.getView(R.id.tv_category_menu_name).setSelected(item.isSelected());
    }
}
