/*
 * Item binder for one picture or video in a review's media grid. It loads a centre-cropped
 * thumbnail with Glide and shows a video mark when the type is 2. It routes the delete button to
 * onPhotoRemoved and a tap elsewhere on the tile to previewPhoto of the screen's
 * CommentActionListener.
 */
package com.pridador.android.comment.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pridador.android.comment.bean.CommentPhoto;
import com.pridador.android.comment.databinding.ItemCommentProductImageBinding;
import com.pridador.android.comment.listener.CommentActionListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A picture or video of a review's media grid: its thumbnail (the local file, else the uploaded
 * url), a video mark for type 2, a delete button; a tap previews it.
 */
public class CommentPhotoBinder extends ItemViewBinder<CommentPhoto, CommentPhotoBinder.ViewHolder> {

    private final CommentActionListener listener;

    public CommentPhotoBinder(CommentActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCommentProductImageBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentPhoto item) {
        ItemCommentProductImageBinding b = holder.binding;
        // A local uri wins over the uploaded url: an item with both shows the local file, and only
        // one with a null uri falls back to the url.
        Object source = item.getUri() != null ? item.getUri() : item.getUrl();
        Glide.with(b.ivPhoto).load(source).centerCrop().into(b.ivPhoto);
        // Any type other than 2 hides the mark, so a recycled tile that showed a video loses it.
        b.ivVideo.setVisibility(item.getType() == 2 ? View.VISIBLE : View.GONE);
        b.ivDelete.setOnClickListener(v -> listener.onPhotoRemoved(item));
        b.getRoot().setOnClickListener(v -> listener.previewPhoto(item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCommentProductImageBinding binding;

        ViewHolder(ItemCommentProductImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
