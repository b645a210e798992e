/*
 * Shows an earlier logistics step's time and message. The message is built by
 * LatestLogicItemBinder.spans, so its phone and waybill spans, and the same listener contract,
 * match the latest step's row.
 */
package com.android.benlailife.order.binder;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemLogisticsNormalBinding;
import com.android.benlailife.order.model.bean.LogisticsBean;

import me.drakeet.multitype.ItemViewBinder;

/** An earlier step of a package's logistics trail; its numbers can be tapped as in the latest one. */
public class LogicItemBinder extends ItemViewBinder<LogisticsBean.LogicListBean, BindingHolder<ItemLogisticsNormalBinding>> {

    /**
     * Passed unchanged into every span created on bind. It may be null, because each span checks
     * it when tapped.
     */
    private final LatestLogicItemBinder.SpanClickListener listener;

    public LogicItemBinder(LatestLogicItemBinder.SpanClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemLogisticsNormalBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemLogisticsNormalBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemLogisticsNormalBinding> holder, @NonNull LogisticsBean.LogicListBean item) {
        ItemLogisticsNormalBinding b = holder.binding;
        b.tvLogicTime.setText(item.getTime());
        b.tvLogicMessage.setText(LatestLogicItemBinder.spans(item.getMessage(), item.getOrderSysNo(), listener));
        // Needed for the ClickableSpans in the message to receive taps at all.
        b.tvLogicMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
