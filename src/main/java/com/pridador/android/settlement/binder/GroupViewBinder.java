/*
 * Binds a GroupBean into a row with its title and tips. When the group has a box option, the value
 * shows its selected text and reports taps; otherwise the value is hidden and tapping does
 * nothing.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.GroupBean;

import me.drakeet.multitype.ItemViewBinder;

/** A group of the settlement (one warehouse or temperature); its packing box opens the box dialog. */
public class GroupViewBinder extends ItemViewBinder<GroupBean, RowHolder> {
    private final View.OnClickListener listener;

    public GroupViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull GroupBean item) {
        holder.title.setText(item.getTitle());
        RowHolder.show(holder.tips, item.getTips());
        if (item.getBoxOption() != null) {
            RowHolder.show(holder.value, item.getBoxOption().getSelectedText());
            // Only the value view is clickable, and its tag is the box option rather than the
            // group, so the handler receives the option directly.
            RowHolder.click(holder.value, R.id.bl_settlement_product_group_box, item.getBoxOption(), listener);
        } else {
            RowHolder.show(holder.value, "");
            // Clears a listener that a recycled holder may still carry from a group that had a
            // box.
            holder.value.setOnClickListener(null);
        }
    }
}
