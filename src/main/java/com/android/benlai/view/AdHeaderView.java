/*
 * Rebuilds a vertical column of full-width, center-cropped images, 90 dp tall, from the advert
 * list each time setAds is called. Each image loads its picture through GlideImageLoader and
 * passes its advert's url to AdNavigator on tap.
 */
package com.android.benlai.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.benlai.bean.CategoryFragmentBean;
import com.android.benlai.glide.GlideImageLoader;
import com.android.benlailife.activity.library.navigation.AdNavigator;
import com.pridador.android.ui.util.DensityUtil;

import java.util.List;

/** The adverts above the older category list, one picture each; a tap opens the advert's page. */
public class AdHeaderView extends LinearLayout {

    public AdHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAds(List<CategoryFragmentBean.AdBean> ads) {
        // Clears the previous adverts first, so a second setAds call replaces the column rather
        // than appending to it; an empty list leaves the header empty.
        removeAllViews();
        for (final CategoryFragmentBean.AdBean ad : ads) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 90)));
            GlideImageLoader.loadImage(getContext(), ad.getImgUrl(), image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdNavigator.openUrl(false, ad.getUrl(), "");
                }
            });
        }
    }
}
