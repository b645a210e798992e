/*
 * Shows a row of products as a horizontally paged grid in a chat message. bindData sets the title
 * from the remind question and validates the answer. For one to five rows it builds a single-row
 * grid with one column per product and passes the raw map rows to the adapter. Each cell converts
 * its row into a BLProductListBean through a Gson round trip, then shows the name, price, image
 * and any promotion tags parsed from a JSON string array. Tapping a cell opens the product detail
 * through SobotToBlRouter.
 */
package com.sobot.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sobot.chat.R;
import com.sobot.chat.SobotToBlRouter;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.bean.BLProductListBean;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.chat.utils.ScreenUtils;
import com.sobot.chat.utils.SobotBitmapUtil;
import com.sobot.chat.viewHolder.base.MessageHolderBase;
import com.sobot.chat.widget.horizontalgridpage.HorizontalGridPage;
import com.sobot.chat.widget.horizontalgridpage.PageBuilder;
import com.sobot.chat.widget.horizontalgridpage.PageCallBack;
import com.sobot.chat.widget.horizontalgridpage.PageGridAdapter;
import com.sobot.chat.widget.image.SobotRCImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BLProductListHolder extends MessageHolderBase {

    PageBuilder pageBuilder;
    PageGridAdapter adapter;
    HorizontalGridPage pageView;
    TextView title;
    /**
     * The column count the current builder was made with; initPageView compares against it to
     * decide whether to rebuild.
     */
    private int pageColumn;

    public BLProductListHolder(Context context, View view) {
        super(context, view);
        title = view.findViewById(R.id.tv_title);
        pageView = view.findViewById(R.id.pageView);
    }

    // 横下滑动view
    private void initPageView(int column, int row) {
        // The grid is rebuilt only when the column count differs from the one already built.
        if (pageBuilder != null && pageColumn == column) return;
        pageColumn = column;
        // Cells are 71dp high, otherwise using the same pager settings as the order list.
        pageBuilder = new PageBuilder.Builder()
                .setGrid(column, row)
                .setPageMargin(0)
                //底部小圆点的Margin
                .setIndicatorMargins(5, 10, 5, 10)
                .setIndicatorSize(10)
                .setIndicatorRes(android.R.drawable.presence_invisible, android.R.drawable.presence_online)
                .setIndicatorGravity(Gravity.CENTER)
                .setSwipePercent(40)
                //设置底部的小圆点是否显示
                .setShowIndicator(true)
                .setSpace(0)
                .setItemHeight(ScreenUtils.dip2px(mContext, 71))
                .build();
        adapter = new PageGridAdapter<>(new PageCallBack() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bl_sobot_chat_msg_item_product_list_item_l, parent, false);
                return new ItemViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                // The map row is serialised to JSON and parsed into BLProductListBean, with a new
                // Gson made on every bind.
                BLProductListBean bean = gson.fromJson(gson.toJson(adapter.getData().get(position)), BLProductListBean.class);
                viewHolder.name.setText(bean.getTitle());
                // The price is shown exactly as given, with no currency formatting.
                viewHolder.price.setText(bean.getPrice());
                SobotBitmapUtil.display(mContext, bean.getImage(), viewHolder.siv,
                        ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"), ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"));
                // promotionStrList holds a JSON array of strings, so ["a","b"] inflates two
                // bl_view_product_tag views.
                if (!TextUtils.isEmpty(bean.getPromotionStrList())) {
                    Type type = new TypeToken<String[]>() {
                    }.getType();
                    String[] labels = new Gson().fromJson(bean.getPromotionStrList(), type);
                    if (labels != null && labels.length > 0) {
                        viewHolder.ll.setVisibility(View.VISIBLE);
                        // Old tags are removed first so that a recycled cell does not keep tags
                        // from another product.
                        viewHolder.ll.removeAllViews();
                        for (String label : labels) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.bl_view_product_tag, viewHolder.ll, false);
                            tv.setText(label);
                            viewHolder.ll.addView(tv);
                        }
                    } else {
                        // An empty or null parsed array hides the tag row, the same as a missing
                        // string.
                        viewHolder.ll.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.ll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemClickListener(View view, int position) {
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                BLProductListBean bean = gson.fromJson(gson.toJson(adapter.getData().get(position)), BLProductListBean.class);
                // Opens the product detail with the product sysno, activity number and
                // sale-channel sysno taken from the clicked row.
                SobotToBlRouter.toProductDetail(bean.getProductBasicSysNo(), bean.getActivityNo(), bean.getSaleChannelSysNo());
            }

            @Override
            public void onItemLongClickListener(View view, int position) {

            }

        });

        // The pager is initialised with the message's stored page before the adapter is set up and
        // attached.
        pageView.init(pageBuilder, message.getCurrentPageNum());
        adapter.init(pageBuilder);
        pageView.setAdapter(adapter, message);
    }

    /**
     * Views of one product cell, found in the inflated bl_sobot_chat_msg_item_product_list_item_l
     * layout.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name, price;
        LinearLayout ll;
        SobotRCImageView siv;

        public ItemViewHolder(@NotNull View itemView) {
            super(itemView);
            siv = itemView.findViewById(R.id.siv_thumbnail);
            name = itemView.findViewById(R.id.tv_name);
            ll = itemView.findViewById(R.id.ll_label);
            price = itemView.findViewById(R.id.tv_price);
        }
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase messageBase) {
        if (messageBase.getAnswer() == null || messageBase.getAnswer().getMultiDiaRespInfo() == null) {
            return;
        }
        SobotMultiDiaRespInfo info = messageBase.getAnswer().getMultiDiaRespInfo();
        // The title is set before the result check, so it updates even when the grid is then
        // hidden.
        title.setText(info.getRemindQuestion());
        List<Map<String, String>> interfaceRetList = info.getInterfaceRetList();
        if (!"000000".equals(info.getRetCode()) || interfaceRetList == null || interfaceRetList.size() <= 0) {
            pageView.setVisibility(View.GONE);
            return;
        }
        int size = interfaceRetList.size();
        pageView.setVisibility(View.VISIBLE);
        // Row counts from one to five map directly to the column count; for example, four products
        // give a 4×1 grid.
        if (size == 5) {
            initPageView(5, 1);
        } else if (size == 4) {
            initPageView(4, 1);
        } else if (size == 3) {
            initPageView(3, 1);
        } else if (size == 2) {
            initPageView(2, 1);
        } else if (size == 1) {
            initPageView(1, 1);
        } else {
            pageView.setVisibility(View.GONE);
            // more than five items are not shown; the adapter may not exist yet
            return;
        }
        // The cast requires the row list to be an ArrayList, and another List type throws
        // ClassCastException.
        adapter.setData((ArrayList<Map<String, String>>) interfaceRetList);
        adapter.setZhiChiMessageBaseData(messageBase);
        // Called after the data and message are set on the adapter.
        pageView.selectCurrentItem();
    }
}
