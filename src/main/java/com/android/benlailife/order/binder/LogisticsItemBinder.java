/*
 * Fills one package row from a LogisticsBean and wires two actions to the fragment's listener. The
 * row and its track button call onTrackLogistics; the sign button calls onCallCourier. New lambdas
 * are made on every bind and capture the bean being bound, so a recycled row always acts on its
 * current package.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.R;
import com.android.benlailife.order.databinding.LogisticsListItemBinding;
import com.android.benlailife.order.logistics.list.LogisticsListFragment;
import com.android.benlailife.order.model.bean.LogisticsBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One package of an order's logistics list: the row and its track button open the package's
 * logistics; the sign button (when the package may be signed for) starts signing for it.
 */
public class LogisticsItemBinder extends ItemViewBinder<LogisticsBean, BindingHolder<LogisticsListItemBinding>> {

    /**
     * May be null: each handler checks it before calling, and a tap then does nothing.
     */
    private final LogisticsListFragment.OnLogisticsItemListener listener;

    public LogisticsItemBinder(LogisticsListFragment.OnLogisticsItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<LogisticsListItemBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(LogisticsListItemBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<LogisticsListItemBinding> holder, @NonNull LogisticsBean item) {
        LogisticsListItemBinding b = holder.binding;
        b.tvLogisticsStatus.setText(item.getStatusName());
        b.tvShipType.setText(item.getShipTypeName());
        b.tvWaybillNo.setText(item.getWaybillNo());
        // The package's product count is the format argument of bl_order_detail_package_count; the
        // context comes from the row's own root.
        b.tvLogisticsCount.setText(b.getRoot().getContext().getString(R.string.bl_order_detail_package_count, item.getProductTotalNum()));
        // getShowSign is a Boolean. Boolean.TRUE.equals treats null like false, hiding the button,
        // and avoids the NullPointerException that unboxing null would throw.
        b.tvSign.setVisibility(Boolean.TRUE.equals(item.getShowSign()) ? View.VISIBLE : View.GONE);
        // One handler is shared by the whole row and the track button, so both taps lead to the
        // same call.
        View.OnClickListener track = v -> {
            if (listener != null) {
                listener.onTrackLogistics(item);
            }
        };
        b.getRoot().setOnClickListener(track);
        b.tvTrack.setOnClickListener(track);
        b.tvSign.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallCourier(item);
            }
        });
    }
}
