/*
 * Shows one of two add-media captions on a tile chosen by the bean's action type. The bean is put
 * on the clicked view's tag so a shared listener knows which tile was tapped.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.R;
import com.android.benlailife.order.databinding.ItemMediaActionBinding;
import com.android.benlailife.order.model.bean.MediaActionBean;

import me.drakeet.multitype.ItemViewBinder;

/** The "add picture" / "add video" tile; it carries its bean as the tag of the clicked view. */
public class MediaActionViewBinder extends ItemViewBinder<MediaActionBean, BindingHolder<ItemMediaActionBinding>> {

    private final View.OnClickListener listener;

    public MediaActionViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemMediaActionBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemMediaActionBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemMediaActionBinding> holder, @NonNull MediaActionBean item) {
        ItemMediaActionBinding b = holder.binding;
        // Only action type 1 shows the picture caption; every other value, not just a video type,
        // shows the video caption.
        b.tvAction.setText(item.getActionType() == 1 ? R.string.bl_order_rma_add_image : R.string.bl_order_rma_add_video);
        // The tag is reset on each bind, so a recycled tile reports the bean it currently shows.
        b.clMediaAction.setTag(item);
        b.clMediaAction.setOnClickListener(listener);
    }
}
