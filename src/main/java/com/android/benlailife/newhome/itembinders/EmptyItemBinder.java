/*
 * Shows a group's title as one bold text row that spans the list's full width and is hidden when
 * the title is empty.
 */
package com.android.benlailife.newhome.itembinders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.EmptyBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The header row above a group of products or entries: the group's title.
 */
public class EmptyItemBinder extends ItemViewBinder<EmptyBean, EmptyItemBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The title is 16sp, dark grey, bold, and ellipsized after two lines.
        TextView title = HomeViews.text(parent.getContext(), 16, 0xFF333333, true);
        int pad = HomeViews.dp(parent.getContext(), 12);
        // Padding is 12dp on three sides and half of that at the bottom; in pixels, integer
        // division rounds down, so 37px becomes 18px.
        title.setPadding(pad, pad, pad, pad / 2);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(title);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EmptyBean item) {
        // The TextView is the whole row, so an empty or null title sets it GONE and the row takes
        // no space.
        HomeViews.setText(holder.title, item.getTitle());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
