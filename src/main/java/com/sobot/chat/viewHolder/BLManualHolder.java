/*
 * Shows or hides a chat message's action button, and turns a tap on it into a "manual" event on
 * LiveEventBus. The constructor wires the click listener once. bindData only toggles visibility
 * from the first entry of the message's multi-dialog response, so the same listener serves every
 * message the holder is reused for.
 */
package com.sobot.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sobot.chat.R;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.utils.Tools;
import com.sobot.chat.viewHolder.base.MessageHolderBase;

import java.util.List;
import java.util.Map;

public class BLManualHolder extends MessageHolderBase {

    TextView action;

    public BLManualHolder(Context context, View convertView) {
        super(context, convertView);
        action = convertView.findViewById(R.id.tv_action);


        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rapid repeat taps are dropped, so a burst posts one "manual" event; the
                // analytics call below still runs on every tap.
                if (!Tools.isFastDoubleClick(v)) {
                    LiveEventBus.get("manual").post("");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {

        if (message.getAnswer() != null && message.getAnswer().getMultiDiaRespInfo() != null) {
            SobotMultiDiaRespInfo multiDiaRespInfo = message.getAnswer().getMultiDiaRespInfo();
            List<Map<String, String>> interfaceRetList = multiDiaRespInfo.getInterfaceRetList();
            // When the retCode is not "000000" or the list is empty, the button keeps the
            // visibility left by the previous bind.
            if ("000000".equals(multiDiaRespInfo.getRetCode())) {
                if (interfaceRetList != null && interfaceRetList.size() > 0) {
                    boolean isHistory = TextUtils.equals(interfaceRetList.get(0).get("isHistory"), "true");
                    action.setVisibility(isHistory ? View.GONE : View.VISIBLE);

                }
            }
        }
    }
}
