/*
 * Binds a SimpleBean to a RowHolder built with the numbers 0 and 8 and paints it white, without
 * reading anything from the bean.
 */
package com.pridador.android.settlement.binder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.model.bean.SimpleBean;

import me.drakeet.multitype.ItemViewBinder;

/** The bottom edge of a section. */
public class SimpleSpacerViewBinder extends ItemViewBinder<SimpleBean, RowHolder> {


    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 8);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull SimpleBean item) {
        // White is set on every bind, so the look never depends on what the reused holder showed
        // before.
        holder.itemView.setBackgroundColor(Color.WHITE);
    }
}
