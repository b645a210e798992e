/*
 * Supplies the rush page's banner with page holders that each bind one advertisement: the binding
 * receives the item, and the picture is then loaded into its image view.
 */
package com.elmeria.rushing.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.pridador.glide.ImageLoader;
import com.elmeria.rushing.R;
import com.elmeria.rushing.bean.BAdvertisements;
import com.elmeria.rushing.databinding.RushBannerItemBinding;
import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * Pages of the rush page's banner: each shows one advertisement's picture.
 */
public class BannerHolderCreator implements HolderCreator<BannerHolderCreator.BannerHolder> {

    @Override
    public BannerHolder createViewHolder(int viewType) {
        // Makes a fresh holder per call; viewType is ignored, so every page uses the same layout.
        return new BannerHolder();
    }

    public static class BannerHolder implements ViewHolder<BAdvertisements> {
        @Override
        public int getLayoutId() {
            return R.layout.item_rushing_banner;
        }

        @Override
        public void onBind(View itemView, BAdvertisements data, int position, int size) {
            RushBannerItemBinding binding = DataBindingUtil.bind(itemView);
            binding.setItem(data);
            // Flushes the binding now, so the item's values are on the view before the image load
            // starts rather than on the next frame.
            binding.executePendingBindings();
            ImageLoader.loadImage(itemView.getContext(), data.getImgUrl(), binding.ivBanner);
        }
    }
}
