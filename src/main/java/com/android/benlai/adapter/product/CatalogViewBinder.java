/*
 * Binds FAQ catalogue entries as tabs in a MultiType list; the item's checked flag drives the
 * selected state, bold type and text colour together. Taps report the holder's position to the
 * listener. The binder never changes isChecked itself, so a tab looks chosen only after the flags
 * are changed and the list is bound again.
 */
package com.android.benlai.adapter.product;

import android.graphics.Typeface;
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

/** A catalogue tab of the FAQ centre, bold and orange when chosen; a tap goes to the listener with its position. */
public class CatalogViewBinder extends ItemViewBinder<FQABean.CatalogListBean, CatalogViewBinder.Holder> {

    private final ItemClickListener listener;

    public CatalogViewBinder(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_fqa_catalog, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull FQABean.CatalogListBean item) {
        // The layout's root view must be the TextView itself, or this cast fails.
        TextView name = (TextView) holder.itemView;
        name.setText(item.getCatalogName());
        name.setSelected(item.isChecked());
        name.setTypeface(null, item.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
        name.setTextColor(item.isChecked() ? 0xFFFF6F00 : 0xFF333333);
        // getPosition is evaluated at tap time from the holder, so the reported position follows
        // later moves. The listener is called without a null check and must be set.
        name.setOnClickListener(v -> listener.onItemViewClicked(getPosition(holder), v));
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
