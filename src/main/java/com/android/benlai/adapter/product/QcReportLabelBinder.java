/*
 * Binds one quality-report label row. onCreateViewHolder inflates the row layout, the ViewHolder
 * caches the image and the two text views, and onBindViewHolder sets both texts on each bind and
 * loads the image only when the label has an address for one.
 */
package com.android.benlai.adapter.product;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.ProductDetailBean;
import com.android.pridador.glide.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One row of the quality-report label sheet: the source's image, the label's name and its
 * description.
 */
public class QcReportLabelBinder extends ItemViewBinder<ProductDetailBean.QCReportLabel, QcReportLabelBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_qc_report_label, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ProductDetailBean.QCReportLabel item) {
        holder.label.setText(item.getLabel());
        holder.detail.setText(item.getDetail());
        // With no image address the view is GONE so the texts close up. The else branch makes it
        // visible again because a recycled holder may have been hidden by an earlier label, and
        // then starts the load.
        if (TextUtils.isEmpty(item.getImg())) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(holder.itemView.getContext(), item.getImg(), holder.image);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView label;
        final TextView detail;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_qc_label_img);
            label = itemView.findViewById(R.id.tv_qc_label);
            detail = itemView.findViewById(R.id.tv_qc_label_detail);
        }
    }
}
