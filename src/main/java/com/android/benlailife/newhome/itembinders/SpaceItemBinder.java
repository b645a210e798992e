/*
 * Gives a blank view that spans the list width; its height is fixed at creation from HomeViews.dp
 * with 10, so every gap is the same.
 */
package com.android.benlailife.newhome.itembinders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.EmptyBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A blank gap between home modules (EmptyBean of type 1).
 */
public class SpaceItemBinder extends ItemViewBinder<EmptyBean, SpaceItemBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View space = new View(parent.getContext());
        space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                HomeViews.dp(parent.getContext(), 10)));
        return new ViewHolder(space);
    }

    /**
     * Nothing to bind: the gap shows no data, so the EmptyBean is not read.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EmptyBean item) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
