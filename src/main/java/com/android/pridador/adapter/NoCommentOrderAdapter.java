/*
 * Fills a list of packages awaiting a review, one row per package, and each row lists its products
 * as nested child views. getView reuses a row view whose holder sits in the view's tag, writes the
 * order number and the optional package name, then rebuilds the product container by calling
 * addProductView once per product. The review button and the product container share the caller's
 * click listener and carry the row position as their tag, so the listener tells rows apart by
 * reading that tag.
 */
package com.android.pridador.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.pridador.bean.NoCommentOrder;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.StringUtils;
import com.android.benlailife.activity.R;

import java.util.List;

/**
 * Description:待评价订单适配器
 */

public class NoCommentOrderAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference and read directly; a null list gives zero rows.
     */
    private List<NoCommentOrder.PackageListBean> packages;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared by the button and the product container in every row; it receives the clicked view,
     * whose tag holds the row position.
     */
    private View.OnClickListener clickListener;

    public NoCommentOrderAdapter(Context context, List<NoCommentOrder.PackageListBean> packages, View.OnClickListener clickListener) {
        this.context = context;
        this.packages = packages;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return packages == null ? 0 : packages.size();
    }

    @Override
    public Object getItem(int position) {
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only matches the same package while the list
        // stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NoCommentOrder.PackageListBean bean = packages.get(position);
        PViewHolder pViewHolder = null;
        // A recycled row already carries its holder in the tag, which was set when the row was
        // first inflated below.
        if (convertView != null) {
            pViewHolder = (PViewHolder) convertView.getTag();
        } else {
            // Inflated with no parent, so the layout parameters of the item's root are not
            // resolved against the list.
            convertView = inflater.inflate(R.layout.item_no_comment_layout, null);
            pViewHolder = new PViewHolder(convertView);
            convertView.setTag(pViewHolder);

        }
        pViewHolder.noCommentOrderId.setText(bean.getSOID());
        // The tag is the boxed row position; tapping the button in the third row, for example,
        // hands the listener a view tagged 2.
        pViewHolder.commentBtn.setTag(position);
        pViewHolder.commentBtn.setOnClickListener(clickListener);

        // The name view is hidden when this package has none, so a recycled row does not keep a
        // name from another package.
        if (StringUtils.isNotEmpty(bean.getPackageName())) {
            pViewHolder.noCommentPackageName.setVisibility(View.VISIBLE);
            pViewHolder.noCommentPackageName.setText(bean.getPackageName());
        } else {
            pViewHolder.noCommentPackageName.setVisibility(View.GONE);
        }

        // Same listener and the same position tag as the button, so a tap anywhere on the product
        // area reports the same row.
        pViewHolder.noCommentProductList.setOnClickListener(clickListener);
        pViewHolder.noCommentProductList.setTag(position);
        if (!bean.getProductList().isEmpty()) {
            // Clearing first stops a recycled row from keeping the previous package's products
            // once the new ones are appended.
            pViewHolder.noCommentProductList.removeAllViews();
            for (NoCommentOrder.PackageListBean.ProductListBean itemBean : bean.getProductList()) {
                addProductView(itemBean, pViewHolder.noCommentProductList);
            }
        }
        return convertView;
    }

    /**
     * Inflates a fresh child view on every call, fills it from one product and appends it to the
     * container, so a package with three products adds three children.
     */
    private void addProductView(NoCommentOrder.PackageListBean.ProductListBean itemBean, ViewGroup root) {
        CViewHolder cViewHolder = null;
        View convertView = null;
        if (convertView != null) {
            cViewHolder = (CViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_no_comment_child, null);
            cViewHolder = new CViewHolder(convertView);
            convertView.setTag(cViewHolder);
        }
        ImageLoader.load(context, itemBean.getProductSmPSrc(), cViewHolder.noCommentProductImage);
        cViewHolder.noCommentProductName.setText(itemBean.getProductName());
        // The price is turned into text with String.valueOf (12.5 becomes "12.5") and then passed
        // with the yuan sign and a true flag to the shared formatter.
        cViewHolder.noCommentProductPrice.setText(StringUtils.formatPrice(context, String.valueOf(itemBean.getProductPrice()), "¥", true));
        // The quantity gets a leading "x", so 3 is shown as "x3".
        cViewHolder.noCommentProductNum.setText("x" + itemBean.getQuantity());
        root.addView(convertView);
    }

    /**
     * Holder for one package row; ButterKnife fills its four annotated fields from the row view in
     * the constructor.
     */
    static class PViewHolder {
        @BindView(R.id.no_comment_order_id)
        TextView noCommentOrderId;
        @BindView(R.id.comment_btn)
        TextView commentBtn;
        @BindView(R.id.no_comment_packageName)
        TextView noCommentPackageName;
        @BindView(R.id.no_comment_product_list)
        LinearLayout noCommentProductList;

        PViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one product child view; a new one is built for every product added to a row.
     */
    static class CViewHolder {
        @BindView(R.id.no_comment_product_image)
        ImageView noCommentProductImage;
        @BindView(R.id.no_comment_product_name)
        TextView noCommentProductName;
        @BindView(R.id.no_comment_product_price)
        TextView noCommentProductPrice;
        @BindView(R.id.no_comment_product_num)
        TextView noCommentProductNum;

        CViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
