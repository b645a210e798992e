/*
 * Binds each question of a FAQ catalogue as a title row in a MultiType list and passes taps on the
 * row to the listener with the row's position. The holder keeps no view fields, so the title view
 * is looked up on each bind.
 */
package com.android.benlai.adapter.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.view.ItemClickListener;
import com.android.pridador.bean.FQABean;

import me.drakeet.multitype.ItemViewBinder;

/** A question of the chosen FAQ catalogue; a tap goes to the listener with its position. */
public class ContentViewBinder extends ItemViewBinder<FQABean.CatalogListBean.ContentsBean, ContentViewBinder.Holder> {

    private final ItemClickListener listener;

    public ContentViewBinder(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_fqa_content, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull FQABean.CatalogListBean.ContentsBean item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_content_title)).setText(item.getTitle());
        // getPosition is read when the tap happens, not at bind. The listener has no null check,
        // so the binder must be built with one.
        holder.itemView.setOnClickListener(v -> listener.onItemViewClicked(getPosition(holder), v));
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
