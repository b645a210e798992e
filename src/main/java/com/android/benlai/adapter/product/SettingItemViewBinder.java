package com.android.benlai.adapter.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.SettingItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A row of the settings and about pages: the item's title. The row (R.id.tv_item) carries its
 * SettingItem as its tag and its clicks go to the screen's listener, which reads the tag.
 */
public class SettingItemViewBinder extends ItemViewBinder<SettingItem, SettingItemViewBinder.ViewHolder> {

    /**
     * One listener for every row; it tells the rows apart by the tag.
     */
    private final View.OnClickListener listener;

    public SettingItemViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.bl_item_setting, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SettingItem item) {
        holder.title.setText(item.getTitle());
        // The tag must hold this row's item before any click. It is set on every bind so a
        // recycled row reports the item it shows now, not the one it showed before.
        holder.title.setTag(item);
        holder.title.setOnClickListener(listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_item);
        }
    }
}
