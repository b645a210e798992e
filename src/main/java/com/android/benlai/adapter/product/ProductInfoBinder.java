/*
 * Binds the banner row that heads a product list. onCreateViewHolder inflates the banner layout,
 * and BannerHolder keeps its picture view. onBindViewHolder then sizes the picture from the item's
 * header width and height strings (read through parseInt), paints the row background and loads the
 * picture. The picture's click goes through dispatchClick to whichever fragment contains the view,
 * so the binder holds no reference to the screen.
 */
package com.android.benlai.adapter.product;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.ProductInfoByList;
import com.android.pridador.glide.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The banner heading a product list (new products): the header picture at its own width/height ratio over the
 * list's background colour. A tap on the picture (R.id.seckill_top_img) goes to the fragment showing the list
 * when that fragment listens to clicks.
 */
public class ProductInfoBinder extends ItemViewBinder<ProductInfoByList, ProductInfoBinder.BannerHolder> {

    @NonNull
    @Override
    protected BannerHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BannerHolder(inflater.inflate(R.layout.bl_item_new_product_banner, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BannerHolder holder, @NonNull ProductInfoByList item) {
        // parseInt turns a missing or malformed size into 0, and a 0 in either dimension makes the
        // height below fall back to wrap content.
        int width = parseInt(item.getHeaderImgWidth());
        int height = parseInt(item.getHeaderImgHeight());
        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        int shown = holder.itemView.getResources().getDisplayMetrics().widthPixels;
        // The picture spans the screen width and keeps the server's width/height ratio. For
        // example, a 750x300 header on a 1080-pixel-wide screen gets 1080*300/750 = 432 pixels.
        // Multiplying before dividing keeps integer arithmetic from truncating the ratio to 0.
        params.height = width > 0 && height > 0 ? shown * height / width : ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.image.setLayoutParams(params);
        if (!TextUtils.isEmpty(item.getBackGroundColor())) {
            try {
                holder.itemView.setBackgroundColor(Color.parseColor(item.getBackGroundColor()));
            } catch (IllegalArgumentException ignored) {
                // a colour the server wrote wrongly leaves the default background
            }
        }
        ImageLoader.displayImage(holder.itemView.getContext(), item.getHeaderImg(), holder.image, 0);
        holder.image.setOnClickListener(this::dispatchClick);
    }

    private void dispatchClick(View view) {
        Fragment host;
        try {
            // findFragment throws IllegalStateException when the view sits in no fragment, such as
            // a list placed straight in an activity; the tap is then dropped.
            host = FragmentManager.findFragment(view);
        } catch (IllegalStateException notInFragment) {
            return;
        }
        if (host instanceof View.OnClickListener) {
            ((View.OnClickListener) host).onClick(view);
        }
    }

    /**
     * Returns 0 for null, empty or non-numeric text. Surrounding spaces are trimmed first, so "
     * 750 " gives 750.
     */
    private static int parseInt(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        BannerHolder(View view) {
            super(view);
            image = view.findViewById(R.id.seckill_top_img);
        }
    }
}
