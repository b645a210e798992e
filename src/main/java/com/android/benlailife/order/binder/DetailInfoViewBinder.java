/*
 * Fills the top detail row from a DetailBean's address and logistics parts, either of which may be
 * null, and sends taps on the logistics block to the given listener.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemDetailTopBinding;
import com.android.benlailife.order.model.bean.DetailBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The top row of the order detail: who receives the order and where, and the latest logistics line (a tap opens the logistics page).
 */
public class DetailInfoViewBinder extends ItemViewBinder<DetailBean, BindingHolder<ItemDetailTopBinding>> {

    private final View.OnClickListener listener;

    public DetailInfoViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemDetailTopBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemDetailTopBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailTopBinding> holder, @NonNull DetailBean item) {
        ItemDetailTopBinding b = holder.binding;
        DetailBean.AddressBean address = item.getAddress();
        // A null address blanks both lines, so a recycled row keeps no old text. Otherwise contact
        // and phone are joined with two spaces, for example "Li  138..." style.
        b.tvContact.setText(address == null ? "" : address.getContact() + "  " + address.getPhone());
        b.tvAddress.setText(address == null ? "" : address.getFullAddress());
        DetailBean.LogisticsBean logistics = item.getLogistics();
        // The logistics block is hidden when the bean has none. Its two texts are still cleared,
        // so nothing stale shows if a later bind makes it visible.
        b.clLogistics.setVisibility(logistics == null ? View.GONE : View.VISIBLE);
        b.tvLogisticsMessage.setText(logistics == null ? "" : logistics.getMessage());
        b.tvLogisticsTime.setText(logistics == null ? "" : logistics.getTime());
        // The listener is attached even when the block is GONE; a view that is gone receives no
        // taps.
        b.clLogistics.setOnClickListener(listener);
    }
}
