/*
 * Fills a product row of a package with its name, price, count and picture, and shows the return
 * and buy buttons only when the bean's flags allow. The row, the return button and the buy button
 * all share the one listener passed in by the screen. That listener reads each view's tag: the row
 * and the buy button carry the whole bean, and the return button carries only the product's basic
 * number.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemDetailPrdInfoBinding;
import com.android.benlailife.order.model.bean.DetailBean;
import com.android.pridador.glide.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One product of a package. The row, its return button and its buy button carry what the screen's click handler reads from their tags: the product, its product number, the product.
 */
public class ProductListViewBinder extends ItemViewBinder<DetailBean.ItemsBean.PackageItemsBean.ProductListBean, BindingHolder<ItemDetailPrdInfoBinding>> {

    /**
     * A single listener is used for every row and every clickable view in it.
     */
    private final View.OnClickListener listener;

    public ProductListViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemDetailPrdInfoBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemDetailPrdInfoBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailPrdInfoBinding> holder, @NonNull DetailBean.ItemsBean.PackageItemsBean.ProductListBean item) {
        ItemDetailPrdInfoBinding b = holder.binding;
        b.tvProductName.setText(item.getProductName());
        b.tvProductPrice.setText(item.getPrice());
        // For example, a quantity of 3 shows "x3".
        b.tvProductQuantity.setText("x" + item.getQuantity());
        ImageLoader.load(b.ivProduct, item.getImageUrl());
        b.clProduct.setTag(item);
        b.clProduct.setOnClickListener(listener);
        // The visibility follows isShowReturn, but the tag and listener below are still set while
        // the button is GONE.
        b.btnToReturns.setVisibility(item.isShowReturn() ? View.VISIBLE : View.GONE);
        // This tag holds the product number, not the bean, so the handler must read this tag as a
        // different type than the row's and buy button's tags.
        b.btnToReturns.setTag(item.getProductBasicSysNo());
        b.btnToReturns.setOnClickListener(listener);
        // The buy button is shown only when isShowBuy is true. Its tag is the whole bean, like the
        // row's.
        b.btnToCart.setVisibility(item.isShowBuy() ? View.VISIBLE : View.GONE);
        b.btnToCart.setTag(item);
        b.btnToCart.setOnClickListener(listener);
    }
}
