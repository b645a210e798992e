/*
 * Draws one cell of a home module's item list. onCreateViewHolder builds a padded column of
 * picture, name and price views once per holder, and onBindViewHolder refills those same views
 * from each bean as the holder is reused. The two sizes given at construction are used for every
 * cell this binder makes, so each module arrangement creates its own binder with its own sizes.
 */
package com.android.benlailife.newhome.itembinders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.BaseItemModuleBean;
import com.android.benlailife.newhome.bean.BasePriceBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One item inside a home module: its picture (the foreground picture when the item has one), its
 * name and, for products, the current price. Tapping it opens the item's jump target.
 */
public class ModuleCellBinder extends ItemViewBinder<BaseItemModuleBean, ModuleCellBinder.ViewHolder> {

    /**
     * Passed as is to HomeViews.image for every cell; NoticeItemBinder gives 0 here.
     */
    private final int imageHeightDp;
    /**
     * Any value above 0 gives every cell the same fixed width; TabItemBinder uses 72.
     */
    private final int widthDp;

    /**
     * @param imageHeightDp picture height
     * @param widthDp       fixed cell width, or 0 to fill the span it is given
     */
    ModuleCellBinder(int imageHeightDp, int widthDp) {
        this.imageHeightDp = imageHeightDp;
        this.widthDp = widthDp;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout root = HomeViews.column(parent.getContext());
        // A widthDp of 0 or less falls to MATCH_PARENT, so the cell spans its row in a vertical
        // list.
        int width = widthDp > 0 ? HomeViews.dp(parent.getContext(), widthDp) : ViewGroup.LayoutParams.MATCH_PARENT;
        root.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = HomeViews.dp(parent.getContext(), 4);
        root.setPadding(pad, pad, pad, pad);
        ImageView image = HomeViews.image(parent.getContext(), imageHeightDp);
        TextView name = HomeViews.text(parent.getContext(), 12, 0xFF333333, false);
        TextView price = HomeViews.text(parent.getContext(), 13, 0xFFE84B3C, true);
        root.addView(image);
        root.addView(name);
        root.addView(price);
        return new ViewHolder(root, image, name, price);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BaseItemModuleBean item) {
        // The foreground picture wins when it is non-empty; with fgImg null or "" the plain img is
        // loaded instead.
        HomeViews.load(holder.image, TextUtils.isEmpty(item.getFgImg()) ? item.getImg() : item.getFgImg());
        HomeViews.setText(holder.name, item.getName());
        BasePriceBean price = item.getPrice();
        // A missing price bean passes null rather than being dereferenced.
        HomeViews.setText(holder.price, price == null ? null : price.getCurrent());
        // The click is bound again on each bind because a reused holder may now show another item.
        HomeViews.bindClick(holder.itemView, item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        ViewHolder(View itemView, ImageView image, TextView name, TextView price) {
            super(itemView);
            this.image = image;
            this.name = name;
            this.price = price;
        }
    }
}
