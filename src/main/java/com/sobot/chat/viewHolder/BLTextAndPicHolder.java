/*
 * Binds a chat message that is either an interface result or a run of rich-text pieces into a text
 * view with an optional status button. Answers whose rich list is null, empty or has at most 20
 * pieces take the interface branch. There, the first result entry's title is shown as HTML, and
 * its showButton flag controls a button that opens the coupon list. Rich lists longer than 20 take
 * the text branch, which shows the first text piece and a button that posts the message's document
 * id on the "h5Doc" bus.
 */
package com.sobot.chat.viewHolder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sobot.chat.R;
import com.sobot.chat.SobotToBlRouter;
import com.sobot.chat.annotationx.SobotType;
import com.sobot.chat.api.model.ChatMessageRichListModel;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.viewHolder.base.MessageHolderBase;

import java.util.List;
import java.util.Map;

public class BLTextAndPicHolder extends MessageHolderBase {

    TextView status;
    TextView msg;
    ImageView pic;
    TextView title;
    Context mContext;


    public BLTextAndPicHolder(Context context, View convertView) {
        super(context, convertView);
        mContext = context;

        title = convertView.findViewById(R.id.tv_title);
        msg = convertView.findViewById(R.id.tv_msg);
        pic = convertView.findViewById(R.id.siv_pic);
        status = convertView.findViewById(R.id.tv_status);
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {
        if (message.getAnswer() != null) {
            // The picture and title views are hidden on every bind, and nothing here shows them
            // again; the status button starts hidden and each branch decides whether to show it.
            pic.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            List<ChatMessageRichListModel> richList = message.getAnswer().getRichList();
            if (richList == null || richList.isEmpty() || richList.size() <= 20) { //多接口
                if (message.getAnswer().getMultiDiaRespInfo() != null) {
                    SobotMultiDiaRespInfo respInfo = message.getAnswer().getMultiDiaRespInfo();
                    List interfaceRetList = respInfo.getInterfaceRetList();
                    if ("000000".equals(respInfo.getRetCode()) && interfaceRetList != null && interfaceRetList.size() > 0) {
                        msg.setText(Html.fromHtml(((Map<String, String>) interfaceRetList.get(0)).get("title")));
                        if (TextUtils.equals("true", ((Map<String, String>) interfaceRetList.get(0)).get("showButton"))) {
                            status.setVisibility(View.VISIBLE);
                            status.setOnClickListener(v -> {
                                // The tap compares the first entry's sobotType with
                                // SobotType.Coupon; any other type only records the tap.
                                if (((Map<String, String>) interfaceRetList.get(0)).get("sobotType").equals(SobotType.Coupon)) {
                                    SobotToBlRouter.toCouponList();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        } else {
                            status.setVisibility(View.GONE);
                            status.setOnClickListener(null);
                        }
                    }
                }
            } else { //多文本
                if (TextUtils.isEmpty(message.getDocId())) {
                    status.setVisibility(View.GONE);
                    status.setOnClickListener(null);
                } else {
                    // The document id travels in the view's tag, so the listener posts the value
                    // from the most recent bind.
                    status.setTag(message.getDocId());
                    status.setVisibility(View.VISIBLE);
                    status.setOnClickListener(v -> {
                        LiveEventBus.get("h5Doc").post((String) v.getTag());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                int richType = 0;
                StringBuffer buffer = new StringBuffer();
                // Keeps only the first piece of type 0 that is not a lone newline, then stops: for
                // pieces (0,"\n"), (1,"a"), (0,"Hi"), (0,"There") the text is "Hi"; with no match
                // the text is empty.
                for (int i = 0; i < richList.size(); i++) {
                    int type = richList.get(i).getType();
                    String s = richList.get(i).getMsg();
                    if (type == richType && !s.equals("\n")) {
                        buffer.append(s);
                        break;
                    }
                }
                msg.setText(buffer.toString());
            }

        }
    }
}
