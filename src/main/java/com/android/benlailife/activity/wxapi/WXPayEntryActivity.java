/*
 * Receives the WeChat Pay result and republishes it inside the app as a PayResultModel posted
 * under NOTIFY_WX_PAY_RESULT. The activity runs with window alpha 0 and a hidden navigation bar,
 * passes its launching or new intent to the IWXAPI, and finishes once a pay response has been
 * posted. The result code depends on whether the WebWeChatPay preference is set.
 */
package com.android.benlailife.activity.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.android.benlai.basic.BasicActivity;
import com.android.pridador.bean.PayResultModel;
import com.android.pridador.data.PreferenceStore;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlailife.activity.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import base.common.app.config.AppConstants;

public class WXPayEntryActivity extends BasicActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * 设置透明度
     *
     * @param alpha 窗口透明度
     */
    public void setWindowAlpha(float alpha) {
        // Writes alpha directly into the window's current attributes; 0 makes the window fully
        // transparent.
        getWindow().getAttributes().alpha = alpha;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wxpay_result);
        setWindowAlpha(0f);
        navigationBar.hide();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored here; only pay responses matter.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResultModel payResultModel = new PayResultModel();
            // When the WebWeChatPay flag is set, every non-success result is reported as code "1";
            // otherwise the WeChat error code is passed through as text.
            boolean isWebWeChatPay = PreferenceStore.getBoolean("WebWeChatPay", false);
            if (baseResp.errCode == 0) {
                //成功
                payResultModel.setPayResultCode("0");
                payResultModel.setPayResultMsg("支付成功");
                NotificationCenter.getInstance().post(AppConstants.NOTIFY_WX_PAY_RESULT, payResultModel);
            } else if (-2 == baseResp.errCode) {
                if (isWebWeChatPay) {
                    payResultModel.setPayResultCode("1");
                } else {
                    // ERR_USER_CANCEL equals the -2 tested above, so a native cancel reports "-2".
                    payResultModel.setPayResultCode(String.valueOf(BaseResp.ErrCode.ERR_USER_CANCEL));
                }
                payResultModel.setPayResultMsg("支付取消");
                NotificationCenter.getInstance().post(AppConstants.NOTIFY_WX_PAY_RESULT, payResultModel);
            } else {
                // The message carries the raw code, so errCode -1 gives 支付错误-1.
                String payErrorMsg = "支付错误" + baseResp.errCode;
                if (isWebWeChatPay) {
                    payResultModel.setPayResultCode("1");
                } else {
                    payResultModel.setPayResultCode(String.valueOf(baseResp.errCode));
                }
                payResultModel.setPayResultMsg(payErrorMsg);
                NotificationCenter.getInstance().post(AppConstants.NOTIFY_WX_PAY_RESULT, payResultModel);
            }
            // Only pay responses finish the activity; any other response type leaves it open.
            finish();
        }
    }
}
