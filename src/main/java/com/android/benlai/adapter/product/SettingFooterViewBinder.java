package com.android.benlai.adapter.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.SettingItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The end of a group of setting rows (type -100): a gap that closes the group. It shows nothing
 * of the item and takes no clicks.
 */
public class SettingFooterViewBinder extends ItemViewBinder<SettingItem, SettingFooterViewBinder.ViewHolder> {

    /**
     * The layout alone makes the gap, so no view is looked up in it.
     */
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.bl_item_setting_footer, parent, false));
    }

    /**
     * Left empty on purpose: the footer shows nothing of the item, so there is nothing to bind or
     * reset.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SettingItem item) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
