/*
 * Shows a list of orders as a horizontally paged grid inside a chat message. bindData validates
 * the answer and picks the grid shape from the row count. It builds the pager through
 * initPageView, hands the adapter the raw map rows, and then sets the title and the "more"
 * control. Each cell turns its row into a BLOrderBean with a Gson round trip. Tapping a cell posts
 * a BL2ZCInfoEvent with the order soid and the parsed question on the "changeRobot" LiveEventBus
 * channel, and the more control passes the question to the plus-menu listener as "action_order".
 */
package com.sobot.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sobot.chat.R;
import com.sobot.chat.SobotUIConfig;
import com.sobot.chat.annotationx.ChatType;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.bean.BLOrderBean;
import com.sobot.chat.event.BL2ZCInfoEvent;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.chat.utils.ScreenUtils;
import com.sobot.chat.utils.SobotBitmapUtil;
import com.sobot.chat.viewHolder.base.MessageHolderBase;
import com.sobot.chat.widget.horizontalgridpage.HorizontalGridPage;
import com.sobot.chat.widget.horizontalgridpage.PageBuilder;
import com.sobot.chat.widget.horizontalgridpage.PageCallBack;
import com.sobot.chat.widget.horizontalgridpage.PageGridAdapter;
import com.sobot.chat.widget.image.SobotRCImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BLOrderListHolder extends MessageHolderBase {

    Context mContext;
    HorizontalGridPage pageView;
    TextView title, moreText;
    View more;
    PageBuilder pageBuilder;
    PageGridAdapter adapter;
    /**
     * User question parsed from the answer msg at the end of bindData. The item and more handlers
     * read this field only when clicked, so they see the value from the latest bind.
     */
    String question;
    /**
     * The message the current builder and adapter were built for. initPageView compares it by
     * reference to decide whether to rebuild.
     */
    private ZhiChiMessageBase pageMessage;

    public BLOrderListHolder(Context context, View view) {
        super(context, view);
        this.mContext = context;
        pageView = view.findViewById(R.id.pageView);
        title = view.findViewById(R.id.tv_title);
        moreText = view.findViewById(R.id.tv_more);
        more = view.findViewById(R.id.view_click);
    }

    // 横下滑动view
    private void initPageView(int column, int row) {
        // The builder and adapter are made once per message, so a reused holder takes the grid
        // shape of each new message.
        if (pageBuilder != null && pageMessage == message) return;
        pageMessage = message;
        // Each page holds column×row cells at 121dp height, and dot indicators switch between the
        // two platform presence drawables.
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
                .setItemHeight(ScreenUtils.dip2px(mContext, 121))
                .build();
        adapter = new PageGridAdapter<>(new PageCallBack() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bl_sobot_chat_msg_item_order_list_item_l, parent, false);
                return new ItemViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                // Each row is a Map<String,String>. Serialising it to JSON and parsing it back
                // maps its keys onto BLOrderBean fields, and a new Gson is made on every bind.
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                BLOrderBean bean = gson.fromJson(gson.toJson(adapter.getData().get(position)), BLOrderBean.class);
                // The title is split on single spaces; the first token is taken as sysno and the
                // rest are joined without separators. For "A B C" this gives "A" and "BC". With
                // one token, the whole title is shown and sysno is cleared.
                String[] strings = bean.getTitle().split(" ");
                if (strings != null && strings.length >= 2) {
                    viewHolder.sysno.setText(strings[0]);
                    StringBuffer sb = new StringBuffer();
                    for (int i = 1; i < strings.length; i++) {
                        if (!TextUtils.isEmpty(strings[i])) {
                            sb.append(strings[i]);
                        }
                    }
                    viewHolder.title.setText(sb.toString());
                } else {
                    viewHolder.sysno.setText("");
                    viewHolder.title.setText(bean.getTitle());
                }
                // Each empty field below resets its view, so a recycled item does not keep
                // data from another order.
                if (!TextUtils.isEmpty(bean.getThumbnail())) {
                    SobotBitmapUtil.display(holder.itemView.getContext(), bean.getThumbnail(), viewHolder.siv, ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"), ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"));
                } else {
                    viewHolder.siv.setImageResource(ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"));
                }
                // The amount is placed into the sobot_rmb_concat string resource through
                // String.format.
                if (!TextUtils.isEmpty(bean.getTotalAmt())) {
                    viewHolder.summary.setText(String.format(viewHolder.summary.getContext().getResources().getString(R.string.sobot_rmb_concat), bean.getTotalAmt()));
                } else {
                    viewHolder.summary.setText("");
                }
                if (!TextUtils.isEmpty(bean.getOrderdate())) {
                    viewHolder.label.setText(bean.getOrderdate());
                } else {
                    viewHolder.label.setText("");
                }
                if (!TextUtils.isEmpty(bean.getTag())) {
                    viewHolder.flag.setText(bean.getTag());
                } else {
                    viewHolder.flag.setText("");
                }

            }

            @Override
            public void onItemClickListener(View view, int position) {
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                // The row is converted again at click time from the adapter's current data rather
                // than from the bound view.
                BLOrderBean bean = gson.fromJson(gson.toJson(adapter.getData().get(position)), BLOrderBean.class);
                // Posts the selected order's soid together with the question field, which may be
                // null when the answer msg had no "question" key.
                LiveEventBus.get("changeRobot", BL2ZCInfoEvent.class).post(new BL2ZCInfoEvent(ChatType.OrderList, bean.getSoid(),question));
            }

            @Override
            public void onItemLongClickListener(View view, int position) {

            }

        });

        // The pager is initialised with the page number stored on the message before the adapter
        // is set up and attached with that same message.
        pageView.init(pageBuilder, message.getCurrentPageNum());
        adapter.init(pageBuilder);
        pageView.setAdapter(adapter, message);
    }

    /**
     * Views of one grid cell, found in the inflated bl_sobot_chat_msg_item_order_list_item_l
     * layout.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView sysno, title, summary, label, flag;
        SobotRCImageView siv;

        public ItemViewHolder(@NotNull View itemView) {
            super(itemView);
            sysno = itemView.findViewById(R.id.tv_sysno);
            siv = itemView.findViewById(R.id.siv_thumbnail);
            title = itemView.findViewById(R.id.tv_title);
            summary = itemView.findViewById(R.id.tv_summary);
            label = itemView.findViewById(R.id.tv_label);
            flag = itemView.findViewById(R.id.tv_flag);
        }
    }

    /**
     * The event carrying the question travels to the listener as the view's tag. This requires
     * SobotUIConfig.pulsMenu and its sSobotPlusMenuListener to be set.
     */
    private void handleMoreClick(View view) {
        view.setTag(new BL2ZCInfoEvent(ChatType.OrderList, question));
        SobotUIConfig.pulsMenu.sSobotPlusMenuListener.onClick(view, "action_order");
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase messageBase) {
        // Unlike the return-code check below, this return leaves every view as the previous bind
        // set it.
        if (messageBase.getAnswer() == null || messageBase.getAnswer().getMultiDiaRespInfo() == null) {
            return;
        }
        SobotMultiDiaRespInfo info = messageBase.getAnswer().getMultiDiaRespInfo();
        List<Map<String, String>> interfaceRetList = info.getInterfaceRetList();
        if (!"000000".equals(info.getRetCode()) || interfaceRetList == null || interfaceRetList.size() <= 0) {
            // All four views are hidden so that a recycled holder shows no grid, title or more
            // control for a failed result.
            pageView.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
            moreText.setVisibility(View.GONE);
            return;
        }
        int size = interfaceRetList.size();
        pageView.setVisibility(View.VISIBLE);

        // One to three rows fill a single row with that many columns.
        if (size == 3) {
            initPageView(3, 1);
        } else if (size == 2) {
            initPageView(2, 1);
        } else if (size == 1) {
            initPageView(1, 1);
        } else {
            // For four or more rows the grid has three columns and ceil(size/3) rows;
            // for example, 7 rows give a 3×3 grid.
            initPageView(3, (int) Math.ceil(size / 3f));
        }
        // The cast requires the row list to be an ArrayList, and another List type throws
        // ClassCastException.
        adapter.setData((ArrayList<Map<String, String>>) interfaceRetList);

        adapter.setZhiChiMessageBaseData(messageBase);
        // A single order shows no heading; the text is also cleared so a hidden title keeps no
        // stale question.
        if(size == 1){
            title.setVisibility(View.GONE);
            title.setText("");
        }else {
            title.setVisibility(View.VISIBLE);
            title.setText(info.getRemindQuestion());
        }
        // showMore is read from the first row only, and only the exact string "true" shows the
        // control.
        if ("true".equals(interfaceRetList.get(0).get("showMore"))) {
            moreText.setVisibility(View.VISIBLE);
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(v -> handleMoreClick(v));
        } else {
            moreText.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
            more.setOnClickListener(null);
        }
        pageView.selectCurrentItem();
        // Reset before parsing so that a message without a question does not reuse the previous
        // message's question.
        question = null;
        if (!TextUtils.isEmpty(messageBase.getAnswer().getMsg())) {
            JsonObject object = new Gson().fromJson(messageBase.getAnswer().getMsg(), JsonObject.class);
            // msg must be a JSON object; question is read from its string "question" field
            // when that key is present.
            if (object.has("question")) {
                question = object.get("question").getAsString();
            }
        }
    }
}
