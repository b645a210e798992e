/*
 * Binds a GroupTitleBean into one summary row whose value gives the group's product count. The
 * whole row reports taps under the more-products id, tagged with the bean.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.GroupTitleBean;

import me.drakeet.multitype.ItemViewBinder;

/** A group of more than three products, shown as one row that opens the product list. */
public class MoreProductViewBinder extends ItemViewBinder<GroupTitleBean, RowHolder> {
    private final View.OnClickListener listener;

    public MoreProductViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull GroupTitleBean item) {
        holder.title.setText(item.getTitle());
        // The count is formatted into a string resource with the product total as its argument, so
        // the wording comes from the resources, not from code.
        RowHolder.show(holder.value, holder.itemView.getContext().getString(R.string.bl_settlement_product_count, item.getProductTotalNum()));
        RowHolder.show(holder.tips, "");
        // The tag is the group title bean, so the handler receives the group whose product list
        // should open.
        RowHolder.click(holder.itemView, R.id.bl_settlement_more_product_layout, item, listener);
    }
}
