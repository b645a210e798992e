/*
 * Renders one package awaiting a comment as a list card for a MultiType adapter.
 * onCreateViewHolder inflates the card and keeps the inflater. onBindViewHolder fills the order id
 * and the optional package name, then sets the package object as the tag of the comment button and
 * of the product container, so the single shared click listener can read it back. It then rebuilds
 * one child row per product inside the container, using CViewHolder, a plain holder that the list
 * does not recycle.
 */
package com.android.benlai.adapter.itembinder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.pridador.bean.NoCommentOrder;
import com.android.benlai.glide.GlideImageLoader;
import com.android.benlai.tool.NumberUtil;
import com.android.benlailife.activity.R;

import me.drakeet.multitype.ItemViewBinder;

public class PackageItemViewBinder extends ItemViewBinder<NoCommentOrder.PackageListBean, PackageItemViewBinder.PViewHolder> {

    /**
     * Shared by every card; the listener finds the package through the clicked view's tag.
     */
    private final View.OnClickListener clickListener;
    private LayoutInflater inflater;


    public PackageItemViewBinder(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected PViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Saved for onBindViewHolder, which inflates child rows with it, so binding relies on at
        // least one view holder having been created first.
        this.inflater = inflater;
        View root = inflater.inflate(R.layout.item_no_comment_layout, parent, false);
        return new PViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull PViewHolder holder, @NonNull NoCommentOrder.PackageListBean item) {
        holder.noCommentOrderId.setText(item.getSOID());
        holder.commentBtn.setTag(item);
        holder.commentBtn.setOnClickListener(clickListener);
        if (NumberUtil.isNotEmpty(item.getPackageName())) {
            holder.noCommentPackageName.setVisibility(View.VISIBLE);
            holder.noCommentPackageName.setText(item.getPackageName());
        } else {
            holder.noCommentPackageName.setVisibility(View.GONE);
        }
        holder.noCommentProductList.setOnClickListener(clickListener);
        holder.noCommentProductList.setTag(item);
        // Cards are recycled, so rows left from a previously bound package must be dropped before
        // this package's rows are added.
        holder.noCommentProductList.removeAllViews();
        if (item.getProductList().isEmpty()) {
            return;
        }
        for (NoCommentOrder.PackageListBean.ProductListBean product : item.getProductList()) {
            View childView = inflater.inflate(R.layout.item_no_comment_child, null);
            CViewHolder childViewHolder = new CViewHolder(childView);
            // The holder is kept as the row's tag; rows are rebuilt on every bind rather than
            // reused.
            childView.setTag(childViewHolder);
            GlideImageLoader.loadImage(holder.itemView.getContext(), product.getProductSmPSrc(), childViewHolder.noCommentProductImage);
            childViewHolder.noCommentProductName.setText(product.getProductName());
            childViewHolder.noCommentProductPrice.setText(NumberUtil.formatPrice(product.getProductPrice(), "\u00a5", true));
            // The quantity gets an x prefix, so a quantity of 3 reads x3.
            childViewHolder.noCommentProductNum.setText("x".concat(product.getQuantity()));
            holder.noCommentProductList.addView(childView);
        }

    }

    /**
     * Holds the four views of one product row, bound through ButterKnife on construction and
     * attached to the row as its tag.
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

     static class PViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_comment_order_id)
        TextView noCommentOrderId;
        @BindView(R.id.comment_btn)
        TextView commentBtn;
        @BindView(R.id.no_comment_packageName)
        TextView noCommentPackageName;
        @BindView(R.id.no_comment_product_list)
        LinearLayout noCommentProductList;

        PViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
