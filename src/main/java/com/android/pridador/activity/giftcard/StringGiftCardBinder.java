/*
 * Binds a String list item to a fixed title row inflated from item_gift_card_freeze_title, so a
 * MultiType list can place the title between card rows; nothing is written into the row at bind
 * time.
 */
package com.android.pridador.activity.giftcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;

import me.drakeet.multitype.ItemViewBinder;

/** The row between the usable cards and the frozen ones ("已冻结的礼品卡"). */
public class StringGiftCardBinder extends ItemViewBinder<String, StringGiftCardBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_gift_card_freeze_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
