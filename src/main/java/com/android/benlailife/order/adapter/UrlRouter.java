/*
 * Binds each RmaOtherBean to a one-view row whose inflated root is itself the TextView. Its text
 * is one of two string resources, chosen by the bean's type on every bind.
 */
package com.android.benlailife.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.order.R;
import com.pridador.android.order.model.bean.RmaOtherBean;

import me.drakeet.multitype.ItemViewBinder;

/** The head (type 0: what can be asked for) and the end (type 1) of the after-sales product list. */
public class UrlRouter extends ItemViewBinder<RmaOtherBean, UrlRouter.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.bl_order_item_rma_other, parent, false));
    }

    /**
     * Only type 0 picks the head text; any other type, not just 1, gets the end text. The cast
     * relies on the layout's root being a TextView.
     */
    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull RmaOtherBean item) {
        ((TextView) holder.itemView).setText(item.getType() == 0 ? R.string.bl_order_rma_list_head : R.string.bl_order_rma_list_end);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
