/*
 * Generic item binder that shows any item type in a layout given at construction, leaving the
 * filling to a callback. The layout is inflated through DataBindingUtil and held as a
 * CommentTextBinding. On each bind the callback receives that binding and the item, so one class
 * serves several row layouts.
 */
package com.pridador.android.comment.itembinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.comment.databinding.CommentTextBinding;

import java.util.function.BiConsumer;

import me.drakeet.multitype.ItemViewBinder;

/** A row of a comment page: its layout's binding (a CommentTextBinding), filled from the item by the screen. */
public class TextRowBinder<T> extends ItemViewBinder<T, TextRowBinder.ViewHolder> {

    private final int layout;
    private final BiConsumer<CommentTextBinding, T> fill;

    public TextRowBinder(int layout, BiConsumer<CommentTextBinding, T> fill) {
        this.layout = layout;
        this.fill = fill;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout id must belong to a layout whose binding is a CommentTextBinding, since the
        // inflated binding is held as one.
        return new ViewHolder(DataBindingUtil.inflate(inflater, layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull T item) {
        fill.accept(holder.binding, item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CommentTextBinding binding;

        ViewHolder(CommentTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
