/*
 * Shows a single return order card built from the first entry of a multi-dialog interface result.
 * bindData converts that string map into a BLReturnOrderBean through a Gson round trip, splits its
 * title into an order number and a name, and fills the image, label and tag views, all inside one
 * try block.
 */
package com.sobot.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sobot.chat.R;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.bean.BLReturnOrderBean;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.chat.utils.SobotBitmapUtil;
import com.sobot.chat.viewHolder.base.MessageHolderBase;
import com.sobot.chat.widget.image.SobotRCImageView;

import java.util.List;

/**
 * 单条订单详情
 */
public class BLReturnOrderSingleHolder extends MessageHolderBase {

    TextView sysno, title, summary, label, flag;
    SobotRCImageView siv;
    Context mContext;

    public BLReturnOrderSingleHolder(Context context, View convertView) {
        super(context, convertView);
        mContext = context;
        sysno = convertView.findViewById(R.id.tv_sysno);
        siv = convertView.findViewById(R.id.siv_thumbnail);
        title = convertView.findViewById(R.id.tv_title);
        summary = convertView.findViewById(R.id.tv_summary);
        label = convertView.findViewById(R.id.tv_label);
        flag = convertView.findViewById(R.id.tv_flag);
    }


    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {

        if (message.getAnswer() != null && message.getAnswer().getMultiDiaRespInfo() != null) {
            //当返回的是卡片信息，给出的答案
            SobotMultiDiaRespInfo respInfo = message.getAnswer().getMultiDiaRespInfo();
            // The list is used raw; its first element must be something Gson can serialise into
            // the bean's fields.
            List interfaceRetList = respInfo.getInterfaceRetList();
            // A failed code or an empty list returns without touching the views, so they keep
            // whatever was bound before.
            if ("000000".equals(respInfo.getRetCode()) && interfaceRetList != null && interfaceRetList.size() > 0) {
                // Any exception while converting or binding is only printed; views set before it
                // keep their new values and the rest keep their old ones.
                try {
                    Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                    String json = gson.toJson(interfaceRetList.get(0));
                    BLReturnOrderBean bean = gson.fromJson(json, BLReturnOrderBean.class);
                    // Splits on every single space: "123  Blue Shoes" gives "123", "", "Blue",
                    // "Shoes", so sysno is "123" and the title is the remaining non-empty pieces
                    // joined without spaces, "BlueShoes".
                    String[] split = bean.getTitle().split(" ");
                    if (split != null && split.length >= 2) {
                        sysno.setText(split[0]);
                        StringBuffer titleBuffer = new StringBuffer();
                        for (int i = 1; i < split.length; i++) {
                            if (!TextUtils.isEmpty(split[i])) {
                                titleBuffer.append(split[i]);
                            }
                        }
                        title.setText(titleBuffer.toString());
                    } else {
                        // A title with no space yields one piece and is shown whole, with sysno
                        // cleared.
                        sysno.setText("");
                        title.setText(bean.getTitle());
                    }
                    // Empty fields clear the view, so a recycled card does not keep the previous
                    // value.
                    if(!TextUtils.isEmpty(bean.getThumbnail())){
                        // The default picture is passed for both fallback image arguments.
                        SobotBitmapUtil.display(context, bean.getThumbnail(), siv, ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"), ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"));
                    } else {
                        siv.setImageResource(ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"));
                    }
                    if(!TextUtils.isEmpty(bean.getLabel())){
                        label.setText(bean.getLabel());
                    } else {
                        label.setText("");
                    }
                    if(!TextUtils.isEmpty(bean.getTag())){
                        flag.setText(bean.getTag());
                    } else {
                        flag.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
