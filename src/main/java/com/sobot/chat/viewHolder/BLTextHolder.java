/*
 * Shows the title of the first entry of a successful, non-empty multi-dialog interface result as
 * rich text in one text view.
 */
package com.sobot.chat.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sobot.chat.R;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.utils.HtmlTools;
import com.sobot.chat.viewHolder.base.MessageHolderBase;

import java.util.List;
import java.util.Map;

/**
 * Des   纯文字holder
 */
public class BLTextHolder extends MessageHolderBase {

    TextView msg;

    public BLTextHolder(Context context, View convertView) {
        super(context, convertView);
        msg = convertView.findViewById(R.id.tv_msg);
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {
        if (message.getAnswer() != null && message.getAnswer().getMultiDiaRespInfo() != null) {
            //当返回的是卡片信息，给出的答案
            SobotMultiDiaRespInfo respInfo = message.getAnswer().getMultiDiaRespInfo();
            List<Map<String, String>> interfaceRetList = respInfo.getInterfaceRetList();
            // On a failed code, an empty list or a missing result, the view is left unchanged from
            // the previous bind.
            if ("000000".equals(respInfo.getRetCode()) && interfaceRetList != null && interfaceRetList.size() > 0) {
                String text = interfaceRetList.get(0).get("title");
                // The title is rendered through HtmlTools with the base holder's link colour, so
                // any links in it take that colour.
                HtmlTools.getInstance(context).setRichText(msg, text, getLinkTextColor());
            }
        }
    }
}
