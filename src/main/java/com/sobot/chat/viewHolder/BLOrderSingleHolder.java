/*
 * Fills a single order card from the first row of a multi-dialog answer. That row is turned into a
 * BLOrderBean with a Gson round trip, and then the title, thumbnail, amount, date and tag views
 * are set. Each empty field clears its view. Any exception during this is caught and printed, and
 * the views updated before it keep their new values.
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
import com.sobot.chat.bean.BLOrderBean;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.chat.utils.SobotBitmapUtil;
import com.sobot.chat.viewHolder.base.MessageHolderBase;
import com.sobot.chat.widget.image.SobotRCImageView;

import java.util.List;
import java.util.Map;

public class BLOrderSingleHolder extends MessageHolderBase {

    Context mContext;
    TextView title, sysno, summary, label, flag;
    SobotRCImageView siv;

    public BLOrderSingleHolder(Context context, View view) {
        super(context, view);
        this.mContext = context;
        sysno = view.findViewById(R.id.tv_sysno);
        siv = view.findViewById(R.id.siv_thumbnail);
        title = view.findViewById(R.id.tv_title);
        summary = view.findViewById(R.id.tv_summary);
        label = view.findViewById(R.id.tv_label);
        flag = view.findViewById(R.id.tv_flag);
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase messageBase) {
        // Both early returns leave the views untouched, so a reused holder keeps the previously
        // bound order.
        if (messageBase.getAnswer() == null || messageBase.getAnswer().getMultiDiaRespInfo() == null) {
            return;
        }
        SobotMultiDiaRespInfo info = messageBase.getAnswer().getMultiDiaRespInfo();
        List<Map<String, String>> interfaceRetList = info.getInterfaceRetList();
        if (!"000000".equals(info.getRetCode()) || interfaceRetList == null || interfaceRetList.size() <= 0) {
            return;
        }
        try {
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            // Only the first row is used. The map is serialised to JSON and parsed into
            // BLOrderBean, so its keys must match the bean's field names.
            BLOrderBean bean = gson.fromJson(gson.toJson(interfaceRetList.get(0)), BLOrderBean.class);
            // The split here uses two spaces, unlike the list holder, and the title is split only
            // when there are exactly two parts; otherwise it is shown whole and sysno is cleared.
            String[] strings = bean.getTitle().split("  ");
            // For example, "A  B" gives sysno "A" and title "B". "A  B  C" splits into three
            // parts, so the whole title is shown instead.
            if (strings != null && strings.length == 2) {
                sysno.setText(strings[0]);
                title.setText(strings[1]);
            } else {
                sysno.setText("");
                title.setText(bean.getTitle());
            }
            if (!TextUtils.isEmpty(bean.getThumbnail())) {
                // The default picture drawable is passed for both drawable arguments of the image
                // load.
                SobotBitmapUtil.display(context, bean.getThumbnail(), siv, ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"), ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"));
            } else {
                siv.setImageResource(ResourceUtils.getDrawableId(mContext, "sobot_bg_default_pic_img"));
            }
            if (!TextUtils.isEmpty(bean.getTotalAmt())) {
                // The amount is placed into the sobot_rmb_concat string resource.
                summary.setText(String.format(context.getResources().getString(R.string.sobot_rmb_concat), bean.getTotalAmt()));
            } else {
                summary.setText("");
            }
            if (!TextUtils.isEmpty(bean.getOrderdate())) {
                label.setText(bean.getOrderdate());
            } else {
                label.setText("");
            }
            if (!TextUtils.isEmpty(bean.getTag())) {
                flag.setText(bean.getTag());
            } else {
                flag.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
