/*
 * Builds the product rows of a ListView from ProductInfoByList items: image, name, price and
 * exchange message, with a tap on the row opening that product's detail page. Rows are reused
 * through convertView, and every view and the click listener are set again on each call, so a
 * recycled row shows and opens its current product. A null list counts as empty.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.bean.ProductInfoByList;
import com.android.pridador.glide.ImageLoader;
import com.android.pridador.tool.ImageUrlUtils;

import java.util.List;

/**
 * The gift exchange page's product rows (GiftExchangeActivity): picture, name, price and what the
 * exchange says of the product; a tap opens the product's detail.
 */
public class ProductInfoAdapter extends BaseAdapter {

    private final Context context;
    private final List<ProductInfoByList> products;

    public ProductInfoAdapter(Context context, List<ProductInfoByList> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public ProductInfoByList getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_gift_exchange_product, parent, false);
        final ProductInfoByList product = getItem(position);
        // The stored image URL goes through ImageUrlUtils.getFullUrl before ImageLoader loads it
        // into the row's picture.
        ImageLoader.load(context, ImageUrlUtils.getFullUrl(product.getImageUrl()), (ImageView) row.findViewById(R.id.iv_gift_product));
        ((TextView) row.findViewById(R.id.tv_gift_product_name)).setText(
                product.getProductName() != null ? product.getProductName() : product.getName());
        ((TextView) row.findViewById(R.id.tv_gift_product_price)).setText(product.getPrice() == null ? "" : "¥" + product.getPrice());
        ((TextView) row.findViewById(R.id.tv_gift_product_message)).setText(product.getExchangeMessage());
        // product is the final local captured for this call, so the listener opens the product now
        // bound, not one this row showed before. The name above falls back to getName when
        // getProductName is null, and a null price shows an empty string rather than "¥null".
        row.setOnClickListener(v -> CommonUtils.openProductDetailPage(product.getProductSysNo()));
        return row;
    }
}
