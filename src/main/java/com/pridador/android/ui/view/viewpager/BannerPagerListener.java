package com.pridador.android.ui.view.viewpager;

import android.widget.ImageView;

/** The host of a FixHeightViewPager's image pages: loads each image, hears of the page shown, a tap and a double tap. */
public interface BannerPagerListener {
    void onPageChanged(int position);

    void loadImage(ImageView imageView, String imageUrl, int currentItem);

    void onDoubleClick();

    void onPreview(int currentItem);
}
