/*
 * Item binder for the head row of the thank-you list, whose String item carries nothing used here.
 * It inflates ItemSuccessHeaderBinding and wires two taps to the activity's SuccessHandler: the
 * row as a whole calls onPlaceholderClick, and the order link tvOrder calls onOrderClick.
 */
package com.pridador.android.comment.itembinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.comment.activity.CommentSuccessActivity;
import com.pridador.android.comment.databinding.ItemSuccessHeaderBinding;

import me.drakeet.multitype.ItemViewBinder;

/** The head row of the thank-you list (its item is an empty string): a way to the order list. */
public class PlaceholderItemBinder extends ItemViewBinder<String, PlaceholderItemBinder.ViewHolder> {

    private final CommentSuccessActivity.SuccessHandler handler;

    public PlaceholderItemBinder(CommentSuccessActivity.SuccessHandler handler) {
        this.handler = handler;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemSuccessHeaderBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.binding.getRoot().setOnClickListener(v -> handler.onPlaceholderClick());
        // tvOrder has its own listener, so a tap on it reaches onOrderClick, while taps elsewhere
        // on the row reach onPlaceholderClick.
        holder.binding.tvOrder.setOnClickListener(v -> handler.onOrderClick());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSuccessHeaderBinding binding;

        ViewHolder(ItemSuccessHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
