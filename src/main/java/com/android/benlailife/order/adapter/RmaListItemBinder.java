/*
 * Turns each RmaListBean into one row of the after-sales product list. onCreateViewHolder inflates
 * the row layout once per holder, and onBindViewHolder fills that row on every bind. The holder
 * keeps no view references, so each bind looks its views up by id again.
 */
package com.android.benlailife.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.order.R;
import com.android.pridador.glide.ImageLoader;
import com.pridador.android.order.model.bean.RmaListBean;

import me.drakeet.multitype.ItemViewBinder;

/** A product that can still be asked for: picture, name, order and pieces left; its request button carries the product. */
public class RmaListItemBinder extends ItemViewBinder<RmaListBean, RmaListItemBinder.Holder> {

    /**
     * Shared by every row. The only way it can tell rows apart is the tag of the clicked request
     * view, which holds that row's RmaListBean.
     */
    private final View.OnClickListener listener;

    public RmaListItemBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.bl_order_item_rma_product, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull RmaListBean item) {
        View row = holder.itemView;
        ImageLoader.load(row.getContext(), item.getImageUrl(), (ImageView) row.findViewById(R.id.iv_rma_product));
        ((TextView) row.findViewById(R.id.tv_rma_product_name)).setText(item.getProductName());
        ((TextView) row.findViewById(R.id.tv_rma_order)).setText("订单号：" + item.getOrderId());
        ((TextView) row.findViewById(R.id.tv_rma_quantity)).setText("可申请 " + item.getCanReturnQuantity() + " 件");
        View request = row.findViewById(R.id.tv_request);
        // The tag is set again on each bind, so a recycled row's button hands over the product it
        // now shows and not the previous one.
        request.setTag(item);
        request.setOnClickListener(listener);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
