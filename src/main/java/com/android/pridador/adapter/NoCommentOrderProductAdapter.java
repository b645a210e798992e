/*
 * Shows the products of a pending-review order as a flat list, one row per product. getView reuses
 * row views whose holders sit in the view tag, loads each product's image and writes its name,
 * formatted price and quantity. The product list, context and inflater are fields read by getCount
 * and getView.
 */
package com.android.pridador.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.pridador.bean.NoCommentOrder;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.StringUtils;
import com.android.benlailife.activity.R;

import java.util.List;

public class NoCommentOrderProductAdapter extends BaseAdapter {
    private List<NoCommentOrder.PackageListBean.ProductListBean> products;
    private Context context;
    private LayoutInflater inflater;

    @Override
    public int getCount() {
        // A null product list gives zero rows instead of failing.
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NoCommentOrder.PackageListBean.ProductListBean bean = products.get(position);
        ViewHolder holder = null;
        // A recycled row already holds its holder in the tag, so the views are not looked up
        // again.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_no_comment_child, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ImageLoader.load(context, bean.getProductSmPSrc(), holder.noCommentProductImage);
        holder.noCommentProductName.setText(bean.getProductName());
        // The price is formatted the same way as the nested product rows in NoCommentOrderAdapter,
        // so both lists show prices alike.
        holder.noCommentProductPrice.setText(StringUtils.formatPrice(context, String.valueOf(bean.getProductPrice()),"¥",true));
        // The quantity gets a leading "x", so 2 is shown as "x2".
        holder.noCommentProductNum.setText("x" + bean.getQuantity());
        return convertView;
    }

    /**
     * Holder for one product row; it binds the same ids as the nested child holder because both
     * inflate the same child layout.
     */
    static class ViewHolder {
        @BindView(R.id.no_comment_product_image)
        ImageView noCommentProductImage;
        @BindView(R.id.no_comment_product_name)
        TextView noCommentProductName;
        @BindView(R.id.no_comment_product_price)
        TextView noCommentProductPrice;
        @BindView(R.id.no_comment_product_num)
        TextView noCommentProductNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
