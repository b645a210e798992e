/*
 * Feeds a RecyclerView with live-room product rows followed by one footer row. onCreateViewHolder
 * inflates a product or footer layout by view type, and onBindViewHolder fills in the prices,
 * name, rank badge and image. The action button's text and enabled state depend on the type passed
 * to the constructor and on the enable flag that setEnable updates. Clicks on a row's container or
 * its button reach the OnItemClickListener with the row position taken from the item view's tag.
 */
package com.pridador.android.live;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.glide.ImageLoader;
import com.android.pridador.tool.TextTool;
import com.android.benlailife.activity.library.listener.OnItemClickListener;
import com.pridador.android.live.bean.BLiveProduct;
import com.pridador.android.live.utils.LiveTool;
import com.pridador.android.ui.util.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class LiveProductLisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private int type;
    private List<BLiveProduct> list;
    private OnItemClickListener listener;
    private boolean enable;

    public LiveProductLisAdapter(Context context, int type, List<BLiveProduct> list, boolean enable) {
        this.context = context;
        this.type = type;
        this.list = list;
        this.enable = enable;
    }


    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still shows the footer on its own.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot after the last product is the footer (2); e.g. with 3 products, positions 0-2
        // are products and position 3 is the footer.
        return position == list.size() ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            // The tag carries the position that ProductViewHolder.onClick reads when the row is
            // tapped.
            productViewHolder.itemView.setTag(position);

            // single live price
            if (list.get(position).getReferType() == 1) {
                productViewHolder.mPrice.setText(TextTool.formatPrice(list.get(position).getLivePrice(),
                        context.getResources().getString(R.string.bl_rmb), true, 12, 20));
            }

            // price range
            if (list.get(position).getReferType() == 2) {
                String prefix = context.getResources().getString(R.string.bl_rmb);
                // Builds the currency prefix at 12dp followed by "min-max" at 16dp; e.g. min 10
                // and max 20 show as the prefix and then "10-20".
                String price = list.get(position).getMinPrice() + "-" + list.get(position).getMaxPrice();
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                SpannableString spannableString = new SpannableString(prefix);
                AbsoluteSizeSpan ss = new AbsoluteSizeSpan(DensityUtils.dp2px(context, 12f));
                spannableString.setSpan(ss, 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableString spannableString2 = new SpannableString(price);
                AbsoluteSizeSpan ss2 = new AbsoluteSizeSpan(DensityUtils.dp2px(context, 16f));
                spannableString2.setSpan(ss2, 0, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.append(spannableString);
                stringBuilder.append(spannableString2);
                productViewHolder.mPrice.setText(stringBuilder);
            }

            // Compares the two prices as strings; when the live price equals the regular price
            // there is no old price to show.
            if (TextUtils.equals(list.get(position).getLivePrice(), list.get(position).getPrice())) {
                productViewHolder.mOldPrice.setVisibility(View.GONE);
            } else {
                LiveTool.Companion.getOripice(productViewHolder.mOldPrice, list.get(position).getPrice());
            }
            productViewHolder.mName.setText(list.get(position).getName());
            // Type 1 gets the push label and background, and any other type gets the buy label.
            productViewHolder.mPush.setText(type == 1 ? R.string.bl_live_product_push : R.string.bl_live_product_buy);
            productViewHolder.mPush.setBackground(context.getResources().getDrawable(type == 1 ? R.drawable.bl_live_push_bg : R.drawable.bl_live_buy_bg));
            // Type 2 keeps both the button and the row clickable; other types disable clicks on
            // the row and tie the button to enable.
            if (type == 2) {
                productViewHolder.mPush.setEnabled(true);
                productViewHolder.clContainer.setEnabled(true);
            } else {
                productViewHolder.mPush.setEnabled(enable);
                productViewHolder.clContainer.setEnabled(false);
            }
            // A num of 0 marks the item as hot and uses the hot badge; any other value shows the
            // number on the number badge.
            productViewHolder.mSort.setText(list.get(position).getNum() == 0 ? "hot" : "" + list.get(position).getNum());
            productViewHolder.mSortBg.setImageResource(list.get(position).getNum() == 0 ? R.drawable.ic_live_hot_bg : R.drawable.ic_live_number_bg);
            ImageLoader.loadImage(context, list.get(position).getImage(), productViewHolder.mImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 gets a product row; anything else, which here is the footer, gets the end
        // layout and binds no data.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.bl_live_item_product, parent, false);
            return new ProductViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.bl_live_item_product_end, parent, false);
        return new LiveProductEndHolder(view);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        // Rebinds every row so that each action button picks up the new enabled state.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class LiveProductEndHolder extends RecyclerView.ViewHolder {
        public LiveProductEndHolder(View view) {
            super(view);
        }
    }

    class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView mSort;
        TextView mPrice;
        TextView mOldPrice;
        TextView mPush;
        TextView mName;
        ImageView mImage;
        ImageView mSortBg;
        ConstraintLayout clContainer;

        public ProductViewHolder(View view) {
            super(view);
            mSort = view.findViewById(R.id.tv_item_live_list_sort);
            mPrice = view.findViewById(R.id.tv_item_live_product_price);
            mOldPrice = view.findViewById(R.id.tv_item_live_product_old);
            mPush = view.findViewById(R.id.tv_item_live_product_push);
            mName = view.findViewById(R.id.tv_item_live_product_name);
            mImage = view.findViewById(R.id.iv_item_live_product_image);
            mSortBg = view.findViewById(R.id.iv_item_live_product_hot);
            clContainer = view.findViewById(R.id.cl_container);
            // The container and the button share one handler; the listener tells them apart by the
            // clicked view.
            clContainer.setOnClickListener(this);
            mPush.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Reads the position from the tag set in onBindViewHolder; the listener is used
            // without a null check, so setListener must be called before any row can be clicked.
            listener.onItemClick(view, (Integer) this.itemView.getTag());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
