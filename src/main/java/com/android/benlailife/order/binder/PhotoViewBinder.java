/*
 * Shows one chosen picture or video in a media row. One click listener, handed in by the screen,
 * serves both the play and the delete button. The listener learns which media was tapped from the
 * PhotoBean stored as the tapped button's tag.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemMediaBinding;
import com.android.pridador.glide.ImageLoader;
import com.android.benlailife.order.model.bean.PhotoBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A chosen picture (type 1) or video (type 2): its preview, the delete button and, for a video,
 * the play button; both buttons carry the bean as their tag.
 */
public class PhotoViewBinder extends ItemViewBinder<PhotoBean, BindingHolder<ItemMediaBinding>> {

    /**
     * This one listener is shared by every row; the constructor sets it once.
     */
    private final View.OnClickListener listener;

    public PhotoViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemMediaBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemMediaBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemMediaBinding> holder, @NonNull PhotoBean item) {
        ItemMediaBinding b = holder.binding;
        // The preview is loaded from the bean's path into ivMedia, using that view's own context.
        ImageLoader.load(b.ivMedia.getContext(), item.getPath(), b.ivMedia);
        // Only type 1 hides the play button; every other type value shows it.
        b.ivPlay.setVisibility(item.getType() == 1 ? View.GONE : View.VISIBLE);
        // Tags and listeners are set again on each bind, so a recycled row's buttons point at the
        // bean it now shows, not at the one it showed before.
        b.ivPlay.setTag(item);
        b.ivPlay.setOnClickListener(listener);
        b.ivDelete.setTag(item);
        b.ivDelete.setOnClickListener(listener);
    }
}
