/*
 * Fills each order row through data binding, which receives both the OrderListItemBean and a click
 * listener. That listener funnels every tap into onItemClick, which picks an action by the tapped
 * view's id. Deleting goes through a confirmation dialog and then an asynchronous OrderRequest. On
 * success it posts a notification; on failure it shows the server's message as a toast. The binder
 * keeps no state between rows; everything an action needs comes from the bean captured at bind
 * time.
 */
package com.android.benlailife.order.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.OrderRequest;
import com.android.benlai.request.callback.ResponseCallback;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.view.dialog.ConfirmDialog;
import com.android.benlailife.order.R;
import com.android.benlailife.order.databinding.OrderListItemBinding;
import com.android.benlailife.order.model.bean.OrderListItemBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One order row of the order lists (tabs and search): a tap opens the order detail; the row's
 * buttons pay, show the logistics, buy again (from the detail page) or delete the order (after a
 * confirmation), then ask every order list to refresh ("notiMyOrderRefresh").
 */
public class OrderListItemBinder extends ItemViewBinder<OrderListItemBean, OrderListItemBinder.ViewHolder> {

    /**
     * Passed as the source argument to both the pay and the order-detail openers, so those screens
     * see taps from this list under one fixed name.
     */
    private static final String SOURCE = "orderList";

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(OrderListItemBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final OrderListItemBean item) {
        holder.binding.setItem(item);
        // A new lambda per bind captures the bean being bound, so a recycled row never acts on the
        // order it showed before.
        holder.binding.setClickListener(v -> onItemClick(v, item));
        // Applies the bean now, not at the next frame, so a recycled row does not briefly show the
        // previous order's values.
        holder.binding.executePendingBindings();
    }

    /**
     * The layout decides which views call this, and their ids pick the action. Any other id, such
     * as the row itself, falls through to the detail branch.
     */
    private void onItemClick(View v, OrderListItemBean item) {
        Context context = v.getContext();
        int id = v.getId();
        if (id == R.id.tv_pay) {
            CommonUtils.openPay(item.getSoType(), item.getSysNo(), SOURCE, "");
        } else if (id == R.id.tv_logistics) {
            ARouter.getInstance().build("/order/logistics")
                    .withString("sysNo", item.getSysNo())
                    .withString("SoId", item.getSoId())
                    .navigation(context);
        } else if (id == R.id.tv_delete) {
            confirmDelete(context, item);
        } else if (item.isHaveDetails()) {
            CommonUtils.openOrderDetail(item.getSoId(), item.getSoType(), SOURCE);
        }
    }

    /**
     * Nothing is deleted until the user confirms. Cancel only closes the dialog.
     */
    private void confirmDelete(Context context, final OrderListItemBean item) {
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setMessage(R.string.bl_order_list_delete_confirm);
        dialog.setNegativeButton(R.string.bl_cancel, ContextCompat.getColor(context, R.color.bl_color_gray1), v -> dialog.dismiss());
        dialog.setPositiveButton(R.string.bl_ensure, ContextCompat.getColor(context, R.color.bl_color_green), v -> {
            // The dialog is closed before the request starts, so it cannot be confirmed a second
            // time while the deletion is in flight.
            dialog.dismiss();
            new OrderRequest().deleteOrder(true, item.getSoId(), item.getSoType(), new ResponseCallback() {
                @Override
                public void onSuccess(Basebean obj, String data) {
                    // Posts a null payload. The rows are not removed here; observers of this name
                    // are expected to reload their lists.
                    NotificationCenter.getInstance().post("notiMyOrderRefresh", null);
                }

                @Override
                public void onFailure(String requestTag, String msg, Basebean errorReturn) {
                    // Failures with a null or empty message end silently. Otherwise the toast uses
                    // the context of the tapped view, captured before the request.
                    if (msg != null && !msg.isEmpty()) {
                        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });
        dialog.show();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final OrderListItemBinding binding;

        ViewHolder(OrderListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
