/*
 * Each row holds one menu's entities. convert flattens them into first-level, second-level and
 * third-level entries and hands these to a nested EntryAdapter shown in a three-column grid.
 * Entries of type Third take one column each, and every other entry spans the whole line. The
 * nested adapter reports taps on the title, advert, item and child views to the listener given
 * here. The clicked bean, or the advert's link URL, is left in the view's tag.
 */
package com.android.benlai.fragment.category;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.bean.category.CategoryAdBean;
import com.android.benlai.bean.category.CategoryChildrenBean;
import com.android.benlai.bean.category.CategoryDetailBean;
import com.android.benlai.bean.category.CategoryItemBean;
import com.android.benlai.bean.category.CategoryMultiEntity;
import com.android.benlai.bean.category.CategoryType;
import com.android.benlai.glide.GlideImageLoader;
import com.android.benlailife.activity.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The category column: one row a menu. A row lists its first-level category (title and advert), its
 * second-level items and, three to a line, their third-level children. Clicks on these go to the
 * listener with the row's adapter, whose first entry is the row's first-level category.
 */
public class CategoryListAdapter extends BaseQuickAdapter<List<CategoryMultiEntity>, BaseViewHolder> {
    private static final int SPAN = 3;
    /**
     * Shared by every row's nested adapter. It receives child-view clicks, not row clicks.
     */
    private final OnItemChildClickListener listener;

    public CategoryListAdapter(List<List<CategoryMultiEntity>> data, OnItemChildClickListener listener) {
        super(R.layout.item_category_list, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<CategoryMultiEntity> item) {
        // Flattening order example: a detail D with items A (children a1, a2) and B (no children)
        // gives [D, A, a1, a2, B]. Other entities are copied as they are. Null category or
        // children lists are skipped.
        List<CategoryMultiEntity> entries = new ArrayList<>();
        for (CategoryMultiEntity entity : item) {
            entries.add(entity);
            if (entity instanceof CategoryDetailBean && ((CategoryDetailBean) entity).getCategory() != null) {
                for (CategoryItemBean itemBean : ((CategoryDetailBean) entity).getCategory()) {
                    entries.add(itemBean);
                    if (itemBean.getChildren() != null) {
                        entries.addAll(itemBean.getChildren());
                    }
                }
            }
        }
        // A new adapter and layout manager are built on every bind, so a recycled row never keeps
        // another menu's entries.
        final EntryAdapter adapter = new EntryAdapter(entries);
        adapter.setOnItemChildClickListener(listener);
        RecyclerView list = helper.getView(R.id.rv_category_entries);
        GridLayoutManager manager = new GridLayoutManager(list.getContext(), SPAN);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The bounds check gives any position past the data the full width instead of an
                // index error. In the example above, D, A and B each fill a line, while a1 and a2
                // share one line of three.
                return position < adapter.getData().size()
                        && adapter.getData().get(position).getItemType() == CategoryType.Third ? 1 : SPAN;
            }
        });
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
    }

    /** The entries of one row; a row shows only the view of its entry's level. */
    static class EntryAdapter extends BaseQuickAdapter<CategoryMultiEntity, BaseViewHolder> {

        EntryAdapter(List<CategoryMultiEntity> data) {
            super(R.layout.item_category_entry, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryMultiEntity item) {
            // All three views sit in one layout. Each bind sets all three visibilities because a
            // recycled holder keeps the previous entry's state.
            View title = helper.getView(R.id.ll_category_title);
            View name = helper.getView(R.id.tv_category_item_name);
            View child = helper.getView(R.id.iv_category_child);
            title.setVisibility(item instanceof CategoryDetailBean ? View.VISIBLE : View.GONE);
            name.setVisibility(item instanceof CategoryItemBean ? View.VISIBLE : View.GONE);
            child.setVisibility(item instanceof CategoryChildrenBean ? View.VISIBLE : View.GONE);
            if (item instanceof CategoryDetailBean) {
                CategoryDetailBean detail = (CategoryDetailBean) item;
                helper.setText(R.id.tv_category_title, detail.getParentName());
                // The listener reads the bean back from the clicked view's tag.
                title.setTag(detail);
                helper.addOnClickListener(R.id.ll_category_title);
                ImageView ad = helper.getView(R.id.iv_category_ad);
                List<CategoryAdBean> ads = detail.getAdList();
                // Only the first advert is shown. With none, the image is hidden and no click is
                // registered for it.
                ad.setVisibility(ads == null || ads.isEmpty() ? View.GONE : View.VISIBLE);
                if (ads != null && !ads.isEmpty()) {
                    // The tag holds the advert's link URL, while the picture comes from its image
                    // URL.
                    ad.setTag(ads.get(0).getUrl());
                    GlideImageLoader.loadImage(ad.getContext(), ads.get(0).getImgUrl(), ad);
                    helper.addOnClickListener(R.id.iv_category_ad);
                }
            } else if (item instanceof CategoryItemBean) {
                helper.setText(R.id.tv_category_item_name, ((CategoryItemBean) item).getName());
                name.setTag(item);
                helper.addOnClickListener(R.id.tv_category_item_name);
            } else {
                helper.setText(R.id.iv_category_child, ((CategoryChildrenBean) item).getName());
                child.setTag(item);
                helper.addOnClickListener(R.id.iv_category_child);
            }
        }
    }
}
