/*
 * Binds a SimpleBean's text as a red title with no value or tips. The row reports no taps.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.model.bean.SimpleBean;

import me.drakeet.multitype.ItemViewBinder;

/** The order tip shown under the last group when it can't be delivered. */
public class NoteViewBinder extends ItemViewBinder<SimpleBean, RowHolder> {


    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull SimpleBean item) {
        // The title isn't shown through RowHolder.show, so it stays visible even when the text is
        // empty.
        holder.title.setText(item.getValue());
        holder.title.setTextColor(0xFFD32F2F);
        RowHolder.show(holder.value, "");
        RowHolder.show(holder.tips, "");
    }
}
