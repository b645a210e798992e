/*
 * Renders a paged, horizontally swiping grid of products for a chat message, plus a title and an
 * optional "more" link. bindData parses the first response entry into BLNewProductBean, whose
 * packageItem field holds a further JSON array, then picks a column count and calls initPageView.
 * initPageView builds a PageBuilder and a PageGridAdapter once per message object. Item taps post
 * a BL2ZCInfoEvent on the "changeRobot" channel, while the "more" link hands an event to the
 * plus-menu listener. The soId and isHistory fields are shared between bindData and those click
 * callbacks.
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
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sobot.chat.R;
import com.sobot.chat.SobotUIConfig;
import com.sobot.chat.annotationx.ChatType;
import com.sobot.chat.annotationx.SobotType;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.bean.BLNewProductBean;
import com.sobot.chat.bean.BLNewProductBean.PackageItemBean;
import com.sobot.chat.event.BL2ZCInfoEvent;
import com.sobot.chat.utils.HtmlTools;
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

public class BLNewProductListHolder extends MessageHolderBase {
    HorizontalGridPage pageView;
    TextView title, moreText;
    View more, line2;
    /**
     * Order id from the latest bind; the item click callback reads it when the tap happens, not
     * when the callback was created.
     */
    private String soId;
    /**
     * True for a history message; while it is set, item taps are ignored and the "more" link is
     * hidden.
     */
    private boolean isHistory;

    PageBuilder pageBuilder;
    PageGridAdapter adapter;
    /**
     * Message object the current pageBuilder and adapter were built for; compared by reference to
     * decide whether to rebuild.
     */
    private ZhiChiMessageBase pageMessage;


    public BLNewProductListHolder(Context context, View convertView) {
        super(context, convertView);

        pageView = convertView.findViewById(R.id.pageView);
        title = convertView.findViewById(R.id.tv_title);
        moreText = convertView.findViewById(R.id.tv_more);

        more = convertView.findViewById(R.id.view_click);
        line2 = convertView.findViewById(R.id.view_line2);
    }

    /**
     * Builds the grid and adapter once per message, so a reused holder takes the column count and
     * page of each new message.
     */
    private void initPageView(int column, int row) {

        // Reference comparison: rebinding the same message instance keeps the existing grid and
        // adapter, and the new column count is ignored. Any other instance is rebuilt, even with
        // equal content. This reads the inherited message field, not a parameter.
        if (pageBuilder != null && pageMessage == message) return;
        pageMessage = message;


        pageBuilder = new PageBuilder.Builder()
                // 设置页面样式，列数与行数
                .setGrid(column, row)
                // 页面间距
                .setPageMargin(0)
                // 指示器间距 左上右下
                .setIndicatorMargins(5, 10, 5, 10)
                // 指示器大小
                .setIndicatorSize(10)
                // 指示器资源
                .setIndicatorRes(android.R.drawable.presence_invisible, android.R.drawable.presence_online)
                // 指示器位置
                .setIndicatorGravity(Gravity.CENTER)
                // 滑动阀值
                .setSwipePercent(40)
                // 显示指示器
                .setShowIndicator(true)
                // 同级item view 间距
                .setSpace(0)
                // item view 高度设置
                .setItemHeight(ScreenUtils.dip2px(mContext, 71))
                .build(); //构建


        // The callback reads adapter and this holder's fields when it runs, so it sees the
        // adapter's current data and the latest soId and isHistory.
        adapter = new PageGridAdapter(new PageCallBack() {


            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                ItemViewHolder holder_ = (ItemViewHolder) holder;
                // position indexes the PackageItemBean list handed to setData in bindData.
                PackageItemBean item = (PackageItemBean) adapter.getData().get(position);
                holder_.name.setText(item.getProductName());
                holder_.price.setText(item.getPrice());
                SobotBitmapUtil.display(mContext, item.getImageUrl(), holder_.siv,
                        ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"),
                        ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"));

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // attachToRoot is false so RecyclerView adds the view itself, while the parent
                // still supplies the layout params.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bl_sobot_chat_msg_item_new_product_list_item_l, parent, false);
                return new ItemViewHolder(itemView);
            }


            @Override
            public void onItemClickListener(View view, int position) {

                if (isHistory) return;


                PackageItemBean item = (PackageItemBean) adapter.getData().get(position);
                BL2ZCInfoEvent event = new BL2ZCInfoEvent();
                event.setType(ChatType.NewProductList);
                // Each tapped item sends its own product sysNo together with the order id of the
                // whole message.
                event.setSysNo(item.getProductBasicSysNo());
                event.setId(soId);
                event.setSobotType(SobotType.Products);
                LiveEventBus.get("changeRobot").post(event);
            }

            @Override
            public void onItemLongClickListener(View view, int position) {

            }
        });
        // Opens the grid at the page number stored on the message, then gives the grid both the
        // adapter and the message.
        pageView.init(pageBuilder, message.getCurrentPageNum());
        adapter.init(pageBuilder);
        pageView.setAdapter(adapter, message);
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {


        if (message.getAnswer() != null && message.getAnswer().getMultiDiaRespInfo() != null) {
            SobotMultiDiaRespInfo multiDiaRespInfo = message.getAnswer().getMultiDiaRespInfo();
            // Set before the retCode check; a successful bind overwrites it with the bean's
            // rich-text title, and a failed one hides the view.
            title.setText(multiDiaRespInfo.getRemindQuestion());
            List<Map<String, String>> interfaceRetList = multiDiaRespInfo.getInterfaceRetList();
            if ("000000".equals(multiDiaRespInfo.getRetCode())
                    && interfaceRetList != null && interfaceRetList.size() > 0) {
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                String data = gson.toJson(interfaceRetList.get(0));


                // The JSON round trip turns the string map into BLNewProductBean by field name;
                // packageItem stays a JSON string and is parsed separately below.
                BLNewProductBean bean = gson.fromJson(data, BLNewProductBean.class);
                title.setVisibility(View.VISIBLE);
                isHistory = bean.isHistory();

                soId = bean.getSoid();

                if (!TextUtils.isEmpty(bean.getPackageItem())) {
                    // The TypeToken keeps the generic element type, so Gson builds PackageItemBean
                    // objects rather than maps.
                    ArrayList<PackageItemBean> list = gson.fromJson(bean.getPackageItem(), new TypeToken<ArrayList<PackageItemBean>>() {
                    }.getType());

                    if (list != null && list.size() > 0) {
                        int size = list.size();
                        pageView.setVisibility(View.VISIBLE);
                        // Lists of 1 to 5 items get that many columns on one row; a longer list
                        // uses five columns per page.
                        if (size >= 5) {
                            initPageView(5, 1);
                        } else if (size == 4) {
                            initPageView(4, 1);
                        } else if (size == 3) {
                            initPageView(3, 1);
                        } else if (size == 2) {
                            initPageView(2, 1);
                        } else if (size == 1) {
                            initPageView(1, 1);
                        }
                        // Data is set on every bind, even when initPageView returned early, so the
                        // cells show this bind's list.
                        adapter.setData(list);
                        adapter.setZhiChiMessageBaseData(message);
                        pageView.selectCurrentItem();
                    } else {
                        pageView.setVisibility(View.GONE);
                    }
                } else {
                    pageView.setVisibility(View.GONE);
                }


                // Rich text with links coloured by getLinkTextColor replaces the remind question
                // set earlier.
                HtmlTools.getInstance(mContext).setRichText(title, bean.getTitle(), getLinkTextColor());
                if (bean.isShowMore() && !isHistory) {
                    line2.setVisibility(View.VISIBLE);
                    moreText.setVisibility(View.VISIBLE);
                    more.setVisibility(View.VISIBLE);
                    // The lambda captures this bind's bean, so the event carries its soid. The
                    // event travels as the view's tag to the plus-menu listener, together with the
                    // "action_product" key.
                    more.setOnClickListener(view -> {
                        BL2ZCInfoEvent event = new BL2ZCInfoEvent();
                        event.setType(ChatType.NewProductList);
                        event.setId(bean.getSoid());
                        event.setSobotType(SobotType.Products);
                        view.setTag(event);
                        SobotUIConfig.pulsMenu.sSobotPlusMenuListener.onClick(view, "action_product");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                } else {
                    line2.setVisibility(View.GONE);
                    moreText.setVisibility(View.GONE);
                    more.setVisibility(View.GONE);
                    // Clearing the listener keeps a reused view from firing the previous message's
                    // event.
                    more.setOnClickListener(null);
                }
            } else {
                // On a failed or empty response the title hides too; a successful bind shows it
                // again.
                pageView.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                moreText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Views of one grid cell; created in the callback's onCreateViewHolder and filled in its
     * onBindViewHolder.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        SobotRCImageView siv;
        TextView name, price;

        public ItemViewHolder(@NotNull View itemView) {
            super(itemView);
            siv = itemView.findViewById(R.id.siv_thumbnail);
            name = itemView.findViewById(R.id.tv_name);
            price = itemView.findViewById(R.id.tv_price);
        }
    }

}
