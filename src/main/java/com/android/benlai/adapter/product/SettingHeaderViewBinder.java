/*
 * Binds the head row of a settings group. The ViewHolder caches the title view, and
 * onBindViewHolder sets its text and visibility on every bind.
 */
package com.android.benlai.adapter.product;

import android.text.TextUtils;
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
 * The head of a group of setting rows (type -99): the group's title, or only a gap when the
 * title is empty. It takes no clicks.
 */
public class SettingHeaderViewBinder extends ItemViewBinder<SettingItem, SettingHeaderViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.bl_item_setting_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SettingItem item) {
        holder.title.setText(item.getTitle());
        // A null or empty title hides the view with GONE, leaving only the layout's gap.
        // Visibility is set in both cases because holders are reused across groups.
        holder.title.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_setting_header);
        }
    }
}
