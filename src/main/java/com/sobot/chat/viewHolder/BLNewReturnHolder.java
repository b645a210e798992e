/*
 * Renders a paged grid of package items, each with image, name and quantity, plus a title and an
 * optional "more" link. bindData parses the first response entry into BLReturnProductBean, decodes
 * its packageItem JSON string into PackageItem objects and sizes the grid from their count.
 * initPageView then builds the PageBuilder and PageGridAdapter once per message object. Tapping an
 * item calls SobotToBlRouter.toRmaRequest unless the message is history, and the "more" link
 * passes a BL2ZCInfoEvent to the plus-menu listener. isHistory is shared between bindData and the
 * item click callback.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sobot.chat.R;
import com.sobot.chat.SobotToBlRouter;
import com.sobot.chat.SobotUIConfig;
import com.sobot.chat.annotationx.ChatType;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.bean.BLReturnProductBean;
import com.sobot.chat.bean.BLReturnProductBean.PackageItem;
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

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BLNewReturnHolder extends MessageHolderBase {
    HorizontalGridPage pageView;
    TextView title, moreText;
    View more, line2;

    PageBuilder pageBuilder;
    PageGridAdapter adapter;

    /**
     * Set on each successful bind; while it is true, item taps do nothing and the "more" link is
     * hidden.
     */
    private boolean isHistory;

    /**
     * Message the current pageBuilder and adapter belong to, compared by reference in
     * initPageView.
     */
    private ZhiChiMessageBase pageMessage;

    public BLNewReturnHolder(Context context, View convertView) {
        super(context, convertView);

        pageView = convertView.findViewById(R.id.pageView);
        title = convertView.findViewById(R.id.tv_title);
        moreText = convertView.findViewById(R.id.tv_more);

        more = convertView.findViewById(R.id.view_click);
        line2 = convertView.findViewById(R.id.view_line2);

    }

    /**
     * 初始化pageView
     */
    private void initPageView(int column, int row) {

        // A reused holder keeps its grid only while bound to the same message instance; the column
        // and row arguments are then ignored. This reads the inherited message field.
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


        // The callback looks up adapter and isHistory when it runs, so it uses the data and flag
        // of the latest bind.
        adapter = new PageGridAdapter(new PageCallBack() {


            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                ItemViewHolder holder_ = (ItemViewHolder) holder;
                PackageItem item = (PackageItem) adapter.getData().get(position);
                holder_.name.setText(item.getProductName());
                // The quantity fills the view held as price; for example, a quantity of 3 shows
                // "x3".
                holder_.price.setText(MessageFormat.format("x{0}", item.getQuantity()));
                SobotBitmapUtil.display(mContext, item.getImageUrl(), holder_.siv,
                        ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"),
                        ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"));

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // Inflates the return-list cell layout, whose quantity view ItemViewHolder binds
                // to its price field.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bl_sobot_chat_msg_item_return_product_list_item_l, parent, false);
                return new ItemViewHolder(itemView);
            }


            @Override
            public void onItemClickListener(View view, int position) {

                if (isHistory) return;

                PackageItem item = (PackageItem) adapter.getData().get(position);
                // Passes both the item's order sysNo and its product sysNo, so each cell opens a
                // request for its own product.
                SobotToBlRouter.toRmaRequest(item.getOrderSysNo(), item.getProductSysNo());
            }

            @Override
            public void onItemLongClickListener(View view, int position) {

            }
        });
        // Opens at the page number stored on the message and hands the message to the grid along
        // with the adapter.
        pageView.init(pageBuilder, message.getCurrentPageNum());
        adapter.init(pageBuilder);
        pageView.setAdapter(adapter, message);
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {


        if (message.getAnswer() != null && message.getAnswer().getMultiDiaRespInfo() != null) {
            SobotMultiDiaRespInfo multiDiaRespInfo = message.getAnswer().getMultiDiaRespInfo();
            List<Map<String, String>> interfaceRetList = multiDiaRespInfo.getInterfaceRetList();
            if ("000000".equals(multiDiaRespInfo.getRetCode())
                    && interfaceRetList != null && interfaceRetList.size() > 0) {
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                // Gson serializes the string map back to JSON and parses it into
                // BLReturnProductBean, matching keys to fields by name.
                String data = gson.toJson(interfaceRetList.get(0));


                BLReturnProductBean bean = gson.fromJson(data, BLReturnProductBean.class);
                // Shown here because a failed bind hides it.
                title.setVisibility(View.VISIBLE);

                isHistory = bean.isHistory();

                // An empty or missing packageItem string, or an empty list, hides the grid but still
                // sets the title and "more" state below.
                if (TextUtils.isEmpty(bean.getPackageItem()) || gson.fromJson(bean.getPackageItem(), List.class).isEmpty()) {
                    pageView.setVisibility(View.GONE);
                } else {
                    // The TypeToken keeps the element type so the entries become PackageItem
                    // objects; this parses the same string checked above a second time.
                    ArrayList<PackageItem> list = gson.fromJson(bean.getPackageItem(), new TypeToken<ArrayList<PackageItem>>() {
                    }.getType());


                    pageView.setVisibility(View.VISIBLE);
                    int size = list.size();

                    // Unlike the product list, which keeps one row, only exactly five items get a
                    // single row here; longer lists fall through to the else branch.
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
                        // More than five items get five columns and ceil(size/5) rows, e.g. 7 items
                        // give 5 columns and 2 rows.
                        initPageView(5, (int) Math.ceil(size / 5f));
                    }

                    // Set on every bind, also when initPageView returned early, so the cells show
                    // this bind's items.
                    adapter.setData(list);

                    adapter.setZhiChiMessageBaseData(message);
                    pageView.selectCurrentItem();
                }


                // The rich-text title is the only title text this holder sets; its links take
                // getLinkTextColor.
                HtmlTools.getInstance(mContext).setRichText(title, bean.getTitle(), getLinkTextColor());
                if (bean.getShowMore() && !isHistory) {


                    line2.setVisibility(View.VISIBLE);
                    moreText.setVisibility(View.VISIBLE);
                    more.setVisibility(View.VISIBLE);
                    // Captures this bind's bean for the soid; the event rides in the view's tag to
                    // the plus-menu listener, which is called with "action_product". Unlike the
                    // product list, this event sets no SobotType.
                    more.setOnClickListener(view -> {
                        BL2ZCInfoEvent event = new BL2ZCInfoEvent();
                        event.setType(ChatType.RmaProductList);
                        event.setId(bean.getSoid());
                        view.setTag(event);
                        SobotUIConfig.pulsMenu.sSobotPlusMenuListener.onClick(view, "action_product");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                } else {
                    line2.setVisibility(View.GONE);
                    moreText.setVisibility(View.GONE);
                    more.setVisibility(View.GONE);
                    // Cleared so a reused view cannot send the event of an earlier message.
                    more.setOnClickListener(null);
                }
            } else {
                // Like the product list, the title is hidden here and a successful bind shows it
                // again.
                pageView.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                moreText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Views of one grid cell; the quantity view tv_qty is kept in a field named price.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        SobotRCImageView siv;
        TextView name, price;

        public ItemViewHolder(@NotNull View itemView) {
            super(itemView);
            siv = itemView.findViewById(R.id.siv_thumbnail);
            name = itemView.findViewById(R.id.tv_name);
            price = itemView.findViewById(R.id.tv_qty);
        }
    }
}
