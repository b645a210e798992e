/*
 * Shows a list of return orders from a multi-dialog interface result as a paged grid, with an
 * optional title and a "more" row. bindData picks the grid shape from the number of entries,
 * rebuilds the pager through initPageView when the message changes, and hands the raw entry maps
 * to the PageGridAdapter. The adapter's callback turns each map into a BLReturnOrderBean to fill
 * one cell. On a tap, it posts a BL2ZCInfoEvent on the "changeRobot" bus carrying the order's rma
 * number. The question field, parsed from the answer's msg JSON, is shared by the item taps and
 * the "more" tap and is read only when a tap happens.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sobot.chat.R;
import com.sobot.chat.SobotUIConfig;
import com.sobot.chat.annotationx.ChatType;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.bean.BLReturnOrderBean;
import com.sobot.chat.event.BL2ZCInfoEvent;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.chat.utils.ScreenUtils;
import com.sobot.chat.utils.SobotBitmapUtil;
import com.sobot.chat.utils.Tools;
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

/**
 * 订单列表
 */
public class BLReturnOrderListHolder extends MessageHolderBase {

    TextView title;
    TextView moreText;
    HorizontalGridPage pageView;
    View more;
    PageBuilder pageBuilder;
    PageGridAdapter adapter;
    String question;
    /**
     * The message that the current pageBuilder and adapter were built for; it is compared by
     * reference, so a distinct message object always triggers a rebuild.
     */
    private ZhiChiMessageBase pageMessage;

    public BLReturnOrderListHolder(Context context, View convertView) {
        super(context, convertView);
        pageView = convertView.findViewById(R.id.pageView);
        title = convertView.findViewById(R.id.tv_title);
        moreText = convertView.findViewById(R.id.tv_more);
        more = convertView.findViewById(R.id.view_click);
    }


    /**
     * Builds the pager once per message, so a reused holder takes the grid size of each new
     * message.
     */
    private void initPageView(int w, int h) {
        if (pageBuilder != null && pageMessage == message) {
            return;
        }
        pageMessage = message;
        // Each page is a w-column by h-row grid with 116 dp rows, no spacing or page margin, and a
        // centred page indicator.
        pageBuilder = new PageBuilder.Builder().setGrid(w, h)//样式
                .setPageMargin(0)//左右
                .setIndicatorMargins(5, 10, 5, 10)
                .setIndicatorSize(10)
                .setIndicatorRes(android.R.drawable.presence_invisible, android.R.drawable.presence_online)//样式
                .setIndicatorGravity(Gravity.CENTER)
                .setSwipePercent(40)
                .setShowIndicator(true)
                .setSpace(0)
                //每行子view的高度
                .setItemHeight(ScreenUtils.dip2px(mContext, 116))
                .build();
        adapter = new PageGridAdapter(new PageCallBack() {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                // Each entry is a string map; serialising it with Gson and reading it back as
                // BLReturnOrderBean maps its keys onto the bean's fields, and a new Gson is
                // created for every bound cell.
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                String json = gson.toJson(adapter.getData().get(position));
                BLReturnOrderBean bean = gson.fromJson(json, BLReturnOrderBean.class);
                // Splits on the first run of exactly two spaces, e.g. "123  Shoes" gives "123" and
                // "Shoes"; a title with no double space is shown whole and clears sysno.
                String[] split = bean.getTitle().split(" {2}", 2);
                if (split != null && split.length >= 2) {
                    viewHolder.sysno.setText(split[0]);
                    viewHolder.title.setText(split[1]);
                } else {
                    viewHolder.sysno.setText("");
                    viewHolder.title.setText(bean.getTitle());
                }
                // Empty fields clear the view, so a recycled item does not show a previous item's
                // image, label or tag.
                if (!TextUtils.isEmpty(bean.getThumbnail())) {
                    // Loads with the cell's own context and passes the default picture for both
                    // fallback image arguments.
                    SobotBitmapUtil.display(holder.itemView.getContext(), bean.getThumbnail(), viewHolder.siv, ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"), ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"));
                } else {
                    viewHolder.siv.setImageResource(ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"));
                }
                if (!TextUtils.isEmpty(bean.getLabel())) {
                    viewHolder.label.setText(bean.getLabel());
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
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bl_sobot_chat_msg_item_order_list_item_l, parent, false);
                return new ItemViewHolder(view);
            }

            @Override
            public void onItemClickListener(View v, int position) {
                // Converts the tapped entry the same way onBindViewHolder does.
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                String json = gson.toJson(adapter.getData().get(position));
                BLReturnOrderBean bean = gson.fromJson(json, BLReturnOrderBean.class);
                // The order number is narrowed with intValue, and question is read at tap time, so
                // it holds the value from this holder's most recent bind.
                LiveEventBus.get("changeRobot", BL2ZCInfoEvent.class).post(new BL2ZCInfoEvent(ChatType.RmaList, bean.getRmaSysNo().intValue(), question));
            }

            @Override
            public void onItemLongClickListener(View v, int position) {

            }
        });
        // Configures the pager with the builder and the page number stored in the message, then
        // sets up the adapter with the same builder before attaching it.
        pageView.init(pageBuilder, message.getCurrentPageNum());
        adapter.init(pageBuilder);
        pageView.setAdapter(adapter, message);
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {
        if (message.getAnswer() != null && message.getAnswer().getMultiDiaRespInfo() != null) {
            SobotMultiDiaRespInfo respInfo = message.getAnswer().getMultiDiaRespInfo();
            List<Map<String, String>> interfaceRetList = respInfo.getInterfaceRetList();
            if ("000000".equals(respInfo.getRetCode()) && interfaceRetList != null && interfaceRetList.size() > 0) {
                int size = interfaceRetList.size();
                pageView.setVisibility(View.VISIBLE);
                // One to three items fit a single row; for more, e.g. 7 items, rows = ceil(7 / 3)
                // = 3 and the grid is initPageView(3, 3).
                if (size == 3) {
                    initPageView(3, 1);
                } else if (size == 2) {
                    initPageView(2, 1);
                } else if (size == 1) {
                    initPageView(1, 1);
                } else {
                    int row = (int) Math.ceil(size / (float) 3);
                    initPageView(3, row);
                }
                // setData takes an ArrayList, so the cast requires the response list to be one.
                adapter.setData((ArrayList<Map<String, String>>) interfaceRetList);
                adapter.setZhiChiMessageBaseData(message);
                // A single order hides the heading; several orders show the remind question from
                // the response.
                if (size == 1) {
                    title.setVisibility(View.GONE);
                    title.setText("");
                } else {
                    title.setVisibility(View.VISIBLE);
                    title.setText(respInfo.getRemindQuestion());
                }
                // Only the first entry's flags decide the more row: it appears when showMore is
                // "true" and isHistory is not "true", so a history card never offers it.
                boolean showMore = "true".equals(interfaceRetList.get(0).get("showMore"));
                boolean isHistory = "true".equals(interfaceRetList.get(0).get("isHistory"));
                String injectionId = interfaceRetList.get(0).get("injectionId");
                String questionSysNo = interfaceRetList.get(0).get("questionSysNo");
                if (showMore && !isHistory) {
                    moreText.setVisibility(View.VISIBLE);
                    more.setVisibility(View.VISIBLE);
                    more.setOnClickListener(v -> {
                        // Repeated fast taps are dropped, but the analytics call below still runs
                        // for every tap.
                        if (!Tools.isFastDoubleClick(v)) {
                            // When questionSysNo is "7", the event also carries the injectionId;
                            // either way the event reaches the plus-menu listener as the view's
                            // tag, under the "action_order" action.
                            if (TextUtils.equals(questionSysNo, "7")) {
                                v.setTag(new BL2ZCInfoEvent(ChatType.RmaList, injectionId, question));
                            } else {
                                v.setTag(new BL2ZCInfoEvent(ChatType.RmaList, question));
                            }
                            SobotUIConfig.pulsMenu.sSobotPlusMenuListener.onClick(v, "action_order");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    moreText.setVisibility(View.GONE);
                    more.setVisibility(View.GONE);
                    more.setOnClickListener(null);
                }
                pageView.selectCurrentItem();

                // question is parsed after the click listeners are created, but they read the
                // field when clicked, so they see this value; a msg without a "question" key
                // leaves it null, and so does an empty msg.
                question = null;
                if (!TextUtils.isEmpty(message.getAnswer().getMsg())) {
                    // The msg must parse as a JSON object; a question value that is an object, an
                    // array or JSON null throws from getAsString.
                    JsonObject jsonObject = new Gson().fromJson(message.getAnswer().getMsg(), JsonObject.class);
                    question = jsonObject.has("question") ? jsonObject.get("question").getAsString() : null;
                }
            } else {
                // On a failed code or an empty list, every part of the card is hidden.
                pageView.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                moreText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the views of one grid cell, inflated from the order list item layout in
     * onCreateViewHolder and filled in onBindViewHolder.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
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
}
