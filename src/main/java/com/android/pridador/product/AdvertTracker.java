package com.android.pridador.product;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One tap on a product somewhere in the app: which product (basic number, activity, sale
 * channel), where the tap came from ({@link SourceType} value, advert, push marketing data), and
 * the opening of its detail page with all of that attached for the page's statistics.
 */
public class AdvertTracker {

    /** Route of the product detail page. */
    public static final String PRODUCT_DETAIL_PATH = "/product/detail";

    /**
     * 0 unless set through the constructor or setSource.
     */
    private int source;
    private String productBasicSysNo;
    private String activityNo;
    private String saleChannelSysNo;
    private boolean fromAdvert;
    private String marketingSysNo;
    private String para5;
    private String para6;

    public AdvertTracker() {
    }

    public AdvertTracker(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public AdvertTracker setSource(int source) {
        this.source = source;
        return this;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    /**
     * setProductBasicSysNo, setProductSysNo and setProductId all write one field, so the last call
     * wins.
     */
    public void setProductSysNo(String productSysNo) {
        this.productBasicSysNo = productSysNo;
    }

    public void setProductId(String productId) {
        this.productBasicSysNo = productId;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getSaleChannelSysNo() {
        return saleChannelSysNo;
    }

    public void setSaleChannelSysNo(String saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }

    /**
     * Same field as setSaleChannelSysNo; the last call wins.
     */
    public void setSaleChannel(String saleChannel) {
        this.saleChannelSysNo = saleChannel;
    }

    public boolean isFromAdvert() {
        return fromAdvert;
    }

    public void setFromAdvert(boolean fromAdvert) {
        this.fromAdvert = fromAdvert;
    }

    public void setMarketingSysNo(String marketingSysNo) {
        this.marketingSysNo = marketingSysNo;
    }

    public void setPara5(String para5) {
        this.para5 = para5;
    }

    public void setPara6(String para6) {
        this.para6 = para6;
    }

    /** Opens the product's detail page; nothing happens without a product number. */
    public void start() {
        if (TextUtils.isEmpty(productBasicSysNo)) {
            return;
        }
        // The extra names must match the keys the detail page reads.
        ARouter.getInstance().build(PRODUCT_DETAIL_PATH)
                .withString("productBasicSysNo", productBasicSysNo)
                .withString("activityNo", activityNo == null ? "" : activityNo)
                .withString("saleChannel", saleChannelSysNo == null ? "" : saleChannelSysNo)
                .withInt("source", source)
                .withBoolean("fromAdvert", fromAdvert)
                .withString("marketingSysNo", marketingSysNo)
                .withString("para5", para5)
                .withString("para6", para6)
                .navigation();
    }

    /**
     * track() and send() only open the page like start() and record nothing themselves.
     */
    public void track() {
        start();
    }

    public void send() {
        start();
    }
}
