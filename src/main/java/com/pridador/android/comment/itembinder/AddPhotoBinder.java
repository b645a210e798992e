/*
 * Item binder for the add tile of a review's media grid, bound to a String item. It inflates the
 * add layout unattached, and on each bind sets a click listener that forwards the item to the
 * screen's CommentActionListener through onAddPhotoClick, which by default falls through to
 * onAddClick.
 */
package com.pridador.android.comment.itembinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.comment.databinding.ItemCommentProductAddBinding;
import com.pridador.android.comment.listener.CommentActionListener;

import me.drakeet.multitype.ItemViewBinder;

/** The add tile of a review's media grid (the item is an empty string): a tap asks for pictures. */
public class AddPhotoBinder extends ItemViewBinder<String, AddPhotoBinder.ViewHolder> {

    private final CommentActionListener listener;

    public AddPhotoBinder(CommentActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCommentProductAddBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        // The listener is set anew on every bind, so a recycled holder reports the item now bound
        // rather than an earlier one.
        holder.binding.getRoot().setOnClickListener(v -> listener.onAddPhotoClick(item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCommentProductAddBinding binding;

        ViewHolder(ItemCommentProductAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
