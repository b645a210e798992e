/*
 * Binds a chat message that shows a title and an optional button, both taken from the first result
 * map; tapping the button posts true on the LiveEventBus channel "main".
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
import com.sobot.chat.viewHolder.base.MessageHolderBase;

import java.util.List;
import java.util.Map;

public class BLMainHolder extends MessageHolderBase {
    TextView title;
    TextView status;

    public BLMainHolder(Context context, View convertview) {
        super(context, convertview);
        title = (TextView) convertview.findViewById(R.id.tv_title);
        status = (TextView) convertview.findViewById(R.id.tv_status);
        // Set once in the constructor, so the listener stays the same across binds and carries no
        // message data.
        status.setOnClickListener(v -> {
            LiveEventBus.get("main").post(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {
        if (message.getAnswer() != null && message.getAnswer().getMultiDiaRespInfo() != null) {
            SobotMultiDiaRespInfo info = message.getAnswer().getMultiDiaRespInfo();
            List<Map<String, String>> interfaceRetList = info.getInterfaceRetList();
            // When the code is not "000000" or the list is empty, nothing is changed, so a reused
            // holder keeps the title and button state from its previous bind.
            if ("000000".equals(info.getRetCode()) && interfaceRetList != null && interfaceRetList.size() > 0) {
                Map<String, String> map = interfaceRetList.get(0);
                title.setText(map.get("title"));
                // The button shows only for the exact text true; a missing key hides it.
                status.setVisibility(TextUtils.equals("true", map.get("showButton")) ? View.VISIBLE : View.GONE);
            }
        }
    }
}
