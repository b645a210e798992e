/*
 * Renders a single product card (thumbnail, name and price) from the first entry of a message's
 * multi-dialog response. bindData fills the views only when the retCode equals "000000" and the
 * list is non-empty. Otherwise the views keep whatever an earlier bind put in them.
 */
package com.sobot.chat.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sobot.chat.R;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.bean.BLNewProductSingleBean;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.chat.utils.SobotBitmapUtil;
import com.sobot.chat.viewHolder.base.MessageHolderBase;
import com.sobot.chat.widget.image.SobotRCImageView;

import java.util.List;
import java.util.Map;

public class BLNewProductHolder extends MessageHolderBase {

    SobotRCImageView siv;
    TextView name, price;

    public BLNewProductHolder(Context context, View convertView) {
        super(context, convertView);

        siv = convertView.findViewById(R.id.siv_thumbnail);
        name = convertView.findViewById(R.id.tv_name);
        price = convertView.findViewById(R.id.tv_price);
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {


        if (message.getAnswer() != null && message.getAnswer().getMultiDiaRespInfo() != null) {
            SobotMultiDiaRespInfo multiDiaRespInfo = message.getAnswer().getMultiDiaRespInfo();
            List<Map<String, String>> interfaceRetList = multiDiaRespInfo.getInterfaceRetList();
            if ("000000".equals(multiDiaRespInfo.getRetCode())) {
                if (interfaceRetList != null && interfaceRetList.size() > 0) {
                    // The first entry is a string map; serializing it to JSON and parsing that
                    // into BLNewProductSingleBean lets Gson match keys to the bean's fields by
                    // name instead of reading each key by hand.
                    Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                    String data = gson.toJson(interfaceRetList.get(0));


                    BLNewProductSingleBean bean = gson.fromJson(data, BLNewProductSingleBean.class);

                    // Both drawable arguments get the same default picture, looked up by resource
                    // name at runtime.
                    SobotBitmapUtil.display(mContext, bean.getImageUrl(), siv,
                            ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"),
                            ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"));

                    name.setText(bean.getProductName());
                    price.setText(bean.getPrice());

                }
            }
        }
    }
}
