/*
 * Shows the first banner of a banner result as the order detail's advert picture: the picture is
 * loaded into ivNews, and the banner's jump value is kept in the view's tag. A result with no
 * banners hides the picture.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.DetailBannerBinding;
import com.android.pridador.bean.BannerBean;
import com.android.pridador.bean.GetBannerResultBean;
import com.android.pridador.glide.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The advert picture of the order detail (the first banner); its tag is the page a tap opens.
 */
public class BannerViewBinder extends ItemViewBinder<GetBannerResultBean, BindingHolder<DetailBannerBinding>> {

    @NonNull
    @Override
    protected BindingHolder<DetailBannerBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new BindingHolder<>(DetailBannerBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<DetailBannerBinding> holder, @NonNull GetBannerResultBean item) {
        DetailBannerBinding b = holder.binding;
        // A null item list and an empty one both give no banner, so the row collapses instead of
        // failing on get(0).
        BannerBean banner = item.getItems() == null || item.getItems().isEmpty() ? null : item.getItems().get(0);
        b.ivNews.setVisibility(banner == null ? View.GONE : View.VISIBLE);
        if (banner != null) {
            ImageLoader.load(b.ivNews, banner.getImageUrl());
            // A banner without a jump sets the tag to null, so a reused view does not keep the
            // page of the banner it showed before.
            b.ivNews.setTag(banner.getJump() == null ? null : banner.getJump().getValue());
        }
    }
}
