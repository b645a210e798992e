/*
 * Renders an order-action card from the first row of a multi-dialog answer. bindData checks the
 * answer and its return code and copies that row's fields into the holder fields. It then calls
 * initView, which shows the rich-text content and, when showButton is set, a status button. The
 * button's label and its click route both depend on sobotType, and the listener reads the holder
 * fields at click time.
 */
package com.sobot.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sobot.chat.SobotToBlRouter;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.conversation.SobotChatActivity;
import com.sobot.chat.utils.HtmlTools;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.chat.viewHolder.base.MessageHolderBase;

import java.util.List;
import java.util.Map;

public class BLOrderInfoHolder extends MessageHolderBase {
    String content;
    boolean showButton;
    /**
     * Chooses both the button label and the click route. The recognised keys are "2", "3", "4",
     * "5", "15" and "21", and "4" and "5" share the logistics entry.
     */
    String sobotType;
    String soId;
    String sysNo;
    /**
     * Kept so the click handler can cast it to SobotChatActivity for the modify and cancel routes.
     * Those routes therefore need the holder to be built with that activity as its context.
     */
    Context mContext;
    TextView tvContent;
    TextView tvStatus;
    String soType;

    public BLOrderInfoHolder(Context context, View view) {
        super(context, view);
        this.mContext = context;
        tvContent = view.findViewById(ResourceUtils.getIdByName(context, "id", "tv_content"));
        tvStatus = view.findViewById(ResourceUtils.getIdByName(context, "id", "tv_order_status"));
    }

    private void initView() {
        HtmlTools.getInstance(mContext).setRichText(tvContent, content, getLinkTextColor());
        if (showButton) {
            tvStatus.setVisibility(View.VISIBLE);
            switch (sobotType) {
                case "2":
                    tvStatus.setText("修改订单");
                    break;
                case "3":
                    tvStatus.setText("取消订单");
                    break;
                case "4":
                case "5":
                    tvStatus.setText("物流详请");
                    break;
                case "15":
                    tvStatus.setText("发票中心");
                    break;
                case "21":
                    tvStatus.setText("申请退换货");
                    break;
            }
            // The lambda reads sobotType, sysNo, soId and soType from the holder when clicked, so
            // it always acts on the most recently bound order.
            tvStatus.setOnClickListener(v -> {
                switch (sobotType) {
                    case "2":
                        //去修改订单
                        SobotToBlRouter.toOrderModify((SobotChatActivity) mContext, sysNo, soId);
                        break;
                    case "3":
                        //取消订单
                        SobotToBlRouter.toOrderCancel((SobotChatActivity) mContext, "取消订单后,本单享有的优惠可能会一并取消", soId, soType);
                        break;
                    case "4":
                    case "5":
                        //物流
                        SobotToBlRouter.toLogistics(sysNo, soId);
                        break;
                    case "15":
                        //发票
                        SobotToBlRouter.toInvoiceCenter();
                        break;
                    case "21":
                        //跳转到退换货列表
                        SobotToBlRouter.toRmaList(0);
                        break;
                }

            });
        } else {
            // Clearing the listener as well as hiding the view stops a reused holder from acting
            // on an earlier message's order.
            tvStatus.setVisibility(View.GONE);
            tvStatus.setOnClickListener(null);
        }
    }

    /**
     * Resets the content text and hides and detaches the button, so a failed bind shows nothing
     * from the previous message.
     */
    private void clearView() {
        tvContent.setText("");
        tvStatus.setVisibility(View.GONE);
        tvStatus.setOnClickListener(null);
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase message) {
        // Returning early clears the content and hides the button set by an earlier bind.
        if (message.getAnswer() == null || message.getAnswer().getMultiDiaRespInfo() == null) {
            clearView();
            return;
        }
        SobotMultiDiaRespInfo info = message.getAnswer().getMultiDiaRespInfo();
        List<Map<String, String>> interfaceRetList = info.getInterfaceRetList();
        if (!"000000".equals(info.getRetCode()) || interfaceRetList == null || interfaceRetList.size() <= 0) {
            clearView();
            return;
        }
        // Only the first row is read and any further rows are ignored. Keys are case-sensitive:
        // "soid" and "sysno" are lower-case while "soType" and "sobotType" are camel-case.
        content = interfaceRetList.get(0).get("title");
        // True only for the exact string "true", so a missing key or "TRUE" gives false and hides
        // the button.
        showButton = TextUtils.equals(interfaceRetList.get(0).get("showButton"), "true");
        sobotType = interfaceRetList.get(0).get("sobotType");
        soId = interfaceRetList.get(0).get("soid");
        sysNo = interfaceRetList.get(0).get("sysno");
        soType = interfaceRetList.get(0).get("soType");
        initView();
    }

}
