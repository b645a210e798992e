/*
 * Shows one package of an order as a row of the item_detail_prd_pkg layout. onCreateViewHolder
 * inflates the layout's binding once for each holder the list creates. onBindViewHolder then fills
 * its three text views from the package bean each time the row comes into view.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemDetailPrdPkgBinding;
import com.android.benlailife.order.model.bean.DetailBean;
import com.android.benlailife.order.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One package of the order: its title, state and number of products.
 */
public class PackageItemViewBinder extends ItemViewBinder<DetailBean.ItemsBean.PackageItemsBean, BindingHolder<ItemDetailPrdPkgBinding>> {

    @NonNull
    @Override
    protected BindingHolder<ItemDetailPrdPkgBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new BindingHolder<>(ItemDetailPrdPkgBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailPrdPkgBinding> holder, @NonNull DetailBean.ItemsBean.PackageItemsBean item) {
        ItemDetailPrdPkgBinding b = holder.binding;
        b.tvPackageTitle.setText(item.getTitle());
        b.tvPackageStatus.setText(item.getStatusName());
        // The product count is formatted into the bl_order_detail_package_count string resource,
        // using the context of the row's root view.
        b.tvPackageCount.setText(b.getRoot().getContext().getString(R.string.bl_order_detail_package_count, item.getProductTotalNum()));
    }
}
