/*
 * Renders a logistics message as a title, a vertical timeline of tracking entries and a more
 * button. bindData checks the response code, turns the first result map into a BLLogisticsBean by
 * a Gson round trip, and parses that bean's logistics JSON string into a list of entries. addItem
 * then clears the container and asks createItem for one row per entry. It picks a position type
 * for each row so the first row is highlighted and the connecting lines join up, and each row's
 * text passes through regxInfo to style number runs and the waybill number.
 */
package com.sobot.chat.viewHolder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.R;
import com.sobot.chat.SobotToBlRouter;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.bean.BLLogisticsBean;
import com.sobot.chat.viewHolder.base.MessageHolderBase;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BLLogisticsHolder extends MessageHolderBase {
    TextView title;
    LinearLayout ll;
    View more;
    TextView moreText;

    /**
     * Views are looked up once here and reused across binds.
     */
    public BLLogisticsHolder(Context context, View convertview) {
        super(context, convertview);
        title = (TextView) convertview.findViewById(R.id.tv_title);
        ll = convertview.findViewById(R.id.ll_item);
        more = convertview.findViewById(R.id.view_more);
        moreText = (TextView) convertview.findViewById(R.id.tv_more);
    }

    /**
     * 对字符串进行正则匹配已设置特殊样式
     *
     * @param oldMsg    原始字符串
     * @param waybillNo 运单号
     */
    private SpannableString regxInfo(String oldMsg, String waybillNo) {
        SpannableString spannableString = new SpannableString(oldMsg);
        // Matches eleven digits that start with 1 followed by one of 3, 4, 5, 7, 8 or 9; find runs
        // once, so only the first such run is styled.
        Matcher matcher = Pattern.compile("1[345789]\\d{9}").matcher(spannableString);
        if (matcher.find()) {
            setSpanClick(spannableString, matcher);
        }
        if (!TextUtils.isEmpty(waybillNo)) {
            // The waybill number is compiled as a pattern, and only its first occurrence is
            // styled.
            matcher = Pattern.compile(waybillNo).matcher(spannableString);
            if (matcher.find()) {
                setSpanClick(spannableString, matcher);
            }
        }
        return spannableString;
    }

    private void setSpanClick(SpannableString spannableString, Matcher matcher) {
        int start = matcher.start();
        // Equal to matcher.end(), since group() is the matched text.
        int end = start + matcher.group().length();
        ClickableSpan mClickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NotNull View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                // Colors the matched text with sobot_common_green and removes the underline
                // ClickableSpan draws by default.
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.sobot_common_green));
                ds.setUnderlineText(false);
            }

        };
        // INCLUSIVE_EXCLUSIVE makes text inserted at the start join the span, while text added at
        // the end stays outside.
        spannableString.setSpan(mClickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        final TypefaceSpan span = new TypefaceSpan("monospace");
        spannableString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void addItem(ArrayList<BLLogisticsBean.LogisticsBean> list, String waybillNo) {
        // Clearing first keeps rows from piling up when a recycled holder is bound again.
        ll.removeAllViews();
        if (list.size() == 1) {
            ll.addView(createItem(ItemType.Single.getValue(), list.get(0), waybillNo));
        } else {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    ll.addView(createItem(ItemType.Top.getValue(), list.get(i), waybillNo));
                } else if (i == count - 1) {
                    ll.addView(createItem(ItemType.Bottom.getValue(), list.get(i), waybillNo));
                } else {
                    ll.addView(createItem(ItemType.Normal.getValue(), list.get(i), waybillNo));
                }
            }
        }
    }

    /**
     * createItem compares against these int values, so they only need to be distinct; their order
     * carries no meaning.
     */
    private enum ItemType {
        Single(0),
        Top(1),
        Bottom(3),
        Normal(2);
        private final int value;

        public int getValue() {
            return value;
        }

        ItemType(int value) {
            this.value = value;
        }
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {
        if (message.getAnswer() != null && message.getAnswer().getMultiDiaRespInfo() != null) {
            SobotMultiDiaRespInfo info = message.getAnswer().getMultiDiaRespInfo();
            List<Map<String, String>> interfaceRetList = info.getInterfaceRetList();
            // Anything other than the code "000000" with a non-empty list hides the timeline and
            // the more controls, while the title keeps its previous text.
            if (!"000000".equals(info.getRetCode()) || interfaceRetList == null || interfaceRetList.size() <= 0) {
                ll.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                moreText.setVisibility(View.GONE);
            } else {
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                // Only the first result map is read, and its keys must match BLLogisticsBean's
                // field names for the round trip to fill the bean.
                BLLogisticsBean bean = gson.fromJson(gson.toJson(interfaceRetList.get(0)), BLLogisticsBean.class);

                title.setText(bean.getTitle());
                // The lambda captures this bind's bean, so the more button opens the route for the
                // current message's sysno and soid.
                more.setOnClickListener(v -> {
                    SobotToBlRouter.toLogistics(String.valueOf(bean.getSysno()), bean.getSoid());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // The three areas are shown before the logistics checks, so when those checks
                // return early the title and more button stay visible and only the timeline is
                // hidden.
                ll.setVisibility(View.VISIBLE);
                more.setVisibility(View.VISIBLE);
                moreText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getLogistics())) {
                    ll.setVisibility(View.GONE);
                    return;
                }
                Type listType = new TypeToken<List<BLLogisticsBean.LogisticsBean>>() {
                }.getType();
                // logistics is itself a JSON array string; the TypeToken keeps the element type,
                // so Gson builds LogisticsBean entries instead of maps.
                ArrayList<BLLogisticsBean.LogisticsBean> list = gson.fromJson(bean.getLogistics(), listType);
                if (list == null || list.size() == 0) {
                    ll.setVisibility(View.GONE);
                    return;
                }
                addItem(list, bean.getWaybillNo());
            }
        }
    }


    public View createItem(int type, BLLogisticsBean.LogisticsBean item, String waybillNo) {
        // Passing ll as the parent with attach set to false gives the row LinearLayout params;
        // addItem adds the row afterwards.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bl_sobot_chat_msg_item_logistics_list_item_l, ll, false);
        View viewTopVLine = view.findViewById(R.id.view_top_vline);
        ImageView ivLogisticsDot = view.findViewById(R.id.iv_logistics_dot);
        View viewZhisun = view.findViewById(R.id.view_bottom_vline);
        TextView tvLogisticsTitle = view.findViewById(R.id.tv_logistics_title);
        TextView tvLogisticsTime = view.findViewById(R.id.tv_logistics_time);
        tvLogisticsTime.setText(item.getTime());
        // Top and Single rows get bold dark text; rows below them use gray monospace.
        if (type == ItemType.Top.getValue() || type == ItemType.Single.getValue()) {
            tvLogisticsTitle.setTextColor(mContext.getResources().getColor(R.color.sobot_common_wenzi_black));
            tvLogisticsTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tvLogisticsTitle.setTextColor(mContext.getResources().getColor(R.color.sobot_common_gray10));
            tvLogisticsTitle.setTypeface(Typeface.MONOSPACE);
        }
        tvLogisticsTitle.setText(regxInfo(item.getMessage(), waybillNo));
        // Line visibility builds one continuous timeline: Single hides both lines, Top hides the
        // upper one, Normal shows both, and Bottom hides the lower one.
        if (type == ItemType.Single.getValue()) {
            viewTopVLine.setVisibility(View.GONE);
            ivLogisticsDot.setImageResource(R.drawable.icon_dot_green);
            viewZhisun.setVisibility(View.GONE);
        } else if (type == ItemType.Top.getValue()) {
            viewTopVLine.setVisibility(View.GONE);
            ivLogisticsDot.setImageResource(R.drawable.icon_dot_green);
            viewZhisun.setVisibility(View.VISIBLE);
        } else if (type == ItemType.Normal.getValue()) {
            viewTopVLine.setVisibility(View.VISIBLE);
            ivLogisticsDot.setImageResource(R.drawable.icon_dot_gray);
            viewZhisun.setVisibility(View.VISIBLE);
        } else if (type == ItemType.Bottom.getValue()) {
            viewTopVLine.setVisibility(View.VISIBLE);
            ivLogisticsDot.setImageResource(R.drawable.icon_dot_gray);
            viewZhisun.setVisibility(View.GONE);
        }
        return view;
    }

}
