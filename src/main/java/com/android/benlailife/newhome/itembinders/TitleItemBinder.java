/*
 * Draws each item as a single padded text row that spans the list width. On bind it writes the
 * name, adding the subtitle when there is one, and binds the click again for the item the reused
 * holder now shows.
 */
package com.android.benlailife.newhome.itembinders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.BaseItemModuleBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * An item of a type 60 module: a text entry (its name, with its subtitle when it has one) that
 * opens the item's jump target.
 */
public class TitleItemBinder extends ItemViewBinder<BaseItemModuleBean, TitleItemBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView title = HomeViews.text(parent.getContext(), 15, 0xFF333333, false);
        int pad = HomeViews.dp(parent.getContext(), 12);
        title.setPadding(pad, pad / 2, pad, pad / 2);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(title);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BaseItemModuleBean item) {
        String subtitle = item.getSubtitle();
        // A null or empty subtitle gives the name alone; otherwise the name, two spaces, then the
        // subtitle, e.g. "Fruit" and "Fresh" give "Fruit  Fresh".
        holder.title.setText(subtitle == null || subtitle.isEmpty() ? item.getName() : item.getName() + "  " + subtitle);
        HomeViews.bindClick(holder.itemView, item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
