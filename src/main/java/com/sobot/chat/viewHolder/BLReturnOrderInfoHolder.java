/*
 * Renders a chat card whose text and optional button come from the first entry of a multi-dialog
 * interface result. bindData first resets both views. For a success code and a non-empty list, it
 * copies the entry's fields into holder fields and calls initView, which shows the rich text and
 * wires the button. The click listener reads sobotType, rmaSysNo and url from those fields when
 * the tap happens. Each bind must therefore run initView again to keep the button in step with the
 * current message.
 */
package com.sobot.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sobot.chat.SobotToBlRouter;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.utils.HtmlTools;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.chat.viewHolder.base.MessageHolderBase;

import java.util.List;
import java.util.Map;

/**
 * Des    引导用户点击哪个按钮
 */
public class BLReturnOrderInfoHolder extends MessageHolderBase {

    TextView tvStatus;
    TextView tvContent;
    Context mContext;

    String sobotType;
    String orderId;
    String rmaSysNo;
    String btnName;
    String content;
    String url;
    boolean showButton;


    public BLReturnOrderInfoHolder(Context context, View convertView) {
        super(context, convertView);
        mContext = context;
        tvContent = convertView.findViewById(ResourceUtils.getIdByName(context, "id", "tv_content"));
        tvStatus = convertView.findViewById(ResourceUtils.getIdByName(context, "id", "tv_order_status"));
    }

    /**
     * Requires bindData to have filled the fields first; content is rendered through HtmlTools
     * with the base holder's link colour.
     */
    private void initView() {
        HtmlTools.getInstance(mContext).setRichText(tvContent, content, getLinkTextColor());
        if (showButton) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(btnName);
            // sobotType "9" opens the return list at index 0, "10" opens the detail for rmaSysNo
            // and "11" opens url as a web page; any other value only records the tap.
            tvStatus.setOnClickListener(v -> {
                switch (sobotType) {
                    case "9":
                        SobotToBlRouter.toRmaList(0);
                        break;
                    case "10":
                        SobotToBlRouter.toRmaDetail(rmaSysNo);
                        break;
                    case "11":
                        SobotToBlRouter.toH5(url);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // Removing the listener keeps a reused view from firing the previous message's route.
            tvStatus.setVisibility(View.GONE);
            tvStatus.setOnClickListener(null);
        }
    }

    private void clearView() {
        tvContent.setText("");
        tvStatus.setVisibility(View.GONE);
        tvStatus.setOnClickListener(null);
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {
        // Clearing first means a message with a failed code or an empty list shows a blank card
        // instead of the last bound message.
        clearView();
        if (message.getAnswer() != null && message.getAnswer().getMultiDiaRespInfo() != null) {
            //当返回的是卡片信息，给出的答案
            SobotMultiDiaRespInfo respInfo = message.getAnswer().getMultiDiaRespInfo();
            List<Map<String, String>> interfaceRetList = respInfo.getInterfaceRetList();
            // Only retCode "000000" with a non-empty list is rendered; otherwise the views stay
            // cleared.
            if ("000000".equals(respInfo.getRetCode()) && interfaceRetList != null && interfaceRetList.size() > 0) {
                content = interfaceRetList.get(0).get("title");
                // Only the exact string "true" shows the button; a missing key, "TRUE" or "1"
                // hides it.
                showButton = TextUtils.equals(interfaceRetList.get(0).get("showButton"), "true");
                sobotType = interfaceRetList.get(0).get("sobotType");
                orderId = interfaceRetList.get(0).get("orderId");
                rmaSysNo = interfaceRetList.get(0).get("rmaSysNo");
                btnName = interfaceRetList.get(0).get("buttonName");
                url = interfaceRetList.get(0).get("url");
                initView();
            }
        }
    }
}
