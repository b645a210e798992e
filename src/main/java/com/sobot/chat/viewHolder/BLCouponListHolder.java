/*
 * Renders a chat message whose answer holds a list of coupon maps as a paged horizontal grid, with
 * a title and an optional link to the full coupon list. bindData checks the response code and the
 * list, resets pageBuilder, and calls initPageView with one row per coupon when there are one to
 * three coupons. initPageView builds the grid and an adapter whose item binder turns each map into
 * a BLCouponBean through a Gson round trip. The adapter then receives the list and the message,
 * and the pager moves to its stored page.
 */
package com.sobot.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sobot.chat.R;
import com.sobot.chat.SobotToBlRouter;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.bean.BLCouponBean;
import com.sobot.chat.utils.ScreenUtils;
import com.sobot.chat.viewHolder.base.MessageHolderBase;
import com.sobot.chat.widget.horizontalgridpage.HorizontalGridPage;
import com.sobot.chat.widget.horizontalgridpage.PageBuilder;
import com.sobot.chat.widget.horizontalgridpage.PageCallBack;
import com.sobot.chat.widget.horizontalgridpage.PageGridAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BLCouponListHolder extends MessageHolderBase {

    /**
     * pageBuilder and adapter live across binds; pageBuilder also acts as the flag that tells
     * initPageView whether to build anew.
     */
    PageBuilder pageBuilder;
    TextView title;
    HorizontalGridPage pageView;
    PageGridAdapter adapter;
    View more;
    TextView moreText;

    public BLCouponListHolder(Context context, View convertView) {
        super(context, convertView);
        title = (TextView) convertView.findViewById(R.id.tv_title);
        pageView = (HorizontalGridPage) convertView.findViewById(R.id.pageView);
        more = convertView.findViewById(R.id.view_more);
        moreText = (TextView) convertView.findViewById(R.id.tv_more);
    }


    /**
     * Builds the grid for the given size. bindData clears pageBuilder first, so a reused holder
     * takes the grid size and page number of each new message.
     */
    private void initPageView(int row, int column) {
        if (pageBuilder != null) return;
        pageBuilder =
                new PageBuilder.Builder().setGrid(row, column)
                        .setPageMargin(0)
                        .setIndicatorMargins(5, 10, 5, 10)
                        .setIndicatorSize(10)
                        .setIndicatorRes(android.R.drawable.presence_invisible, android.R.drawable.presence_online)
                        .setIndicatorGravity(Gravity.CENTER)
                        .setSwipePercent(40)
                        .setShowIndicator(true)
                        .setSpace(0)
                        .setItemHeight(ScreenUtils.dip2px(mContext, 71))
                        .build();

        // A new adapter replaces the old one on each build, so it is always wired to this holder's
        // current pageBuilder.
        adapter = new PageGridAdapter(new PageCallBack() {
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                // Serializes the raw map to JSON and parses it back as BLCouponBean, so the map
                // keys must match the bean's field names; a fresh Gson is built for every bound
                // item.
                BLCouponBean couponBean = gson.fromJson(gson.toJson(adapter.getData().get(position)), BLCouponBean.class);
                // Type 2 shows a fixed label with the type name as detail. Any other type shows
                // couponAmt through the sobot_rmb_concat format plus a minimum-spend line; for
                // example, saleAmt 100 gives 满100元使用.
                if (couponBean.getCouponType() == 2) {
                    viewHolder.amount.setText("包邮");
                    viewHolder.info.setText(couponBean.getTypeName());

                } else {
                    viewHolder.amount.setText(String.format(mContext.getResources().getString(R.string.sobot_rmb_concat), couponBean.getCouponAmt()));
                    viewHolder.info.setText("满" + couponBean.getSaleAmt() + "元使用");
                }
                viewHolder.name.setText(couponBean.getTitle());
                viewHolder.label.setText(couponBean.getTypeName());
                // Start and end dates are joined as given, without reformatting.
                viewHolder.time.setText(couponBean.getStartDate()+ "至" +couponBean.getEndDate());
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated against parent without attaching, so RecyclerView adds the view itself
                // while the layout params still come from parent.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bl_sobot_chat_msg_item_coupon_list_item_l, parent, false);
                return new ItemViewHolder(itemView);
            }

            @Override
            public void onItemClickListener(View view, int position) {

            }

            @Override
            public void onItemLongClickListener(View view, int position) {

            }
        });
        // Passes the page number stored on the message, so the pager opens at that page rather
        // than always at the first.
        pageView.init(pageBuilder,message.getCurrentPageNum());
        adapter.init(pageBuilder);
        pageView.setAdapter(adapter, message);
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {
        // Messages without an answer or response info are left untouched and keep whatever an
        // earlier bind displayed.
        if (message.getAnswer() != null && message.getAnswer().getMultiDiaRespInfo() != null) {
            SobotMultiDiaRespInfo info = message.getAnswer().getMultiDiaRespInfo();
            title.setText(info.getAnswerStrip());
            List<Map<String, String>> interfaceRetList = info.getInterfaceRetList();
            // The list is shown only when the response code equals "000000" and at least one entry
            // exists; otherwise the pager and the more controls are hidden while the title stays.
            if (!"000000".equals(info.getRetCode()) || interfaceRetList == null || interfaceRetList.size() <= 0) {
                pageView.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                moreText.setVisibility(View.GONE);
            } else {
                int size = interfaceRetList.size();
                pageView.setVisibility(View.VISIBLE);
                pageBuilder = null;
                // A grid is built only for 1 to 3 items, as rows of a single column. With four or
                // more items the pager is hidden, and the adapter below is only filled if this
                // holder was set up before.
                if (size==3){
                    initPageView(3,1);
                }else if (size==2){
                    initPageView(2,1);
                }else  if (size==1){
                    initPageView(1,1);
                }else {
                    pageView.setVisibility(View.GONE);
                }

                if (adapter != null) {
                    // The cast requires the list to be an ArrayList instance; any other List type
                    // throws ClassCastException here.
                    adapter.setData((ArrayList<Map<String, String>>) interfaceRetList);
                    //必须放在setData之后
                    adapter.setZhiChiMessageBaseData(message);
                    // Called after the data and the message are set, so the pager can move to the
                    // stored page.
                    pageView.selectCurrentItem();
                }
                // Only the first map's showMore value decides whether the more controls are
                // visible, and it must be exactly the text true.
                if (TextUtils.equals(interfaceRetList.get(0).get("showMore"),"true")) {
                    more.setVisibility(View.VISIBLE);
                    moreText.setVisibility(View.VISIBLE);
                    more.setOnClickListener(v -> {
                        SobotToBlRouter.toCouponList();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    more.setVisibility(View.GONE);
                    moreText.setVisibility(View.GONE);
                    more.setOnClickListener(v -> {
                        SobotToBlRouter.toCouponList();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        }
    }


    /**
     * Caches the five text views of one coupon item, so onBindViewHolder does no repeated lookups.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView amount, name, info, label, time;

        public ItemViewHolder(@NotNull View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.tv_amount);
            name = itemView.findViewById(R.id.tv_name);
            info = itemView.findViewById(R.id.tv_info);
            label = itemView.findViewById(R.id.tv_label);
            time = itemView.findViewById(R.id.tv_time);
        }
    }

}
