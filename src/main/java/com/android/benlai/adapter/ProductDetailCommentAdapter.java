/*
 * Fills the comment rows of a ListView from a list of PrdDetailComment, reusing a recycled row
 * whenever the ListView passes one in. Every field of the row, including the reply's visibility,
 * is written on each call, so a recycled row never keeps the previous comment's reply. A null list
 * counts as empty, so the ListView asks for no rows and getItem is never reached.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.ProductDetailCommentList;

import java.util.List;

/**
 * The comment rows of a product's comment list: who wrote it and when, the score, the text and the
 * shop's reply when there is one. The list is the screen's own, changed in place.
 */
public class ProductDetailCommentAdapter extends BaseAdapter {

    private final Context context;
    private final List<ProductDetailCommentList.PrdDetailComment> comments;

    public ProductDetailCommentAdapter(Context context, List<ProductDetailCommentList.PrdDetailComment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public ProductDetailCommentList.PrdDetailComment getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is only one layout, so any convertView is a row this adapter inflated earlier;
        // otherwise a new row is inflated without attaching it, because the ListView adds it
        // itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_product_detail_comment, parent, false);
        ProductDetailCommentList.PrdDetailComment comment = getItem(position);
        ((TextView) view.findViewById(R.id.tv_comment_name)).setText(comment.getCustomerName());
        ((TextView) view.findViewById(R.id.tv_comment_date)).setText(comment.getCommentDate());
        ((TextView) view.findViewById(R.id.tv_comment_score)).setText(context.getString(R.string.bl_product_comment_score, comment.getScore()));
        ((TextView) view.findViewById(R.id.tv_comment_content)).setText(comment.getContent());
        TextView reply = view.findViewById(R.id.tv_comment_reply);
        // An empty or null reply hides the reply line; its text is still formatted below but stays
        // unseen.
        reply.setVisibility(TextUtils.isEmpty(comment.getReplyContent()) ? View.GONE : View.VISIBLE);
        reply.setText(context.getString(R.string.bl_product_comment_reply, comment.getReplyContent()));
        return view;
    }
}
