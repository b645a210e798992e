/*
 * Receives the payment result intent from the ICBC pay SDK and turns it into a PayResultModel.
 * ICBCAPI.handleIntent is passed this activity as the IPayEventHandler, so the SDK answers through
 * onResp for a response or onErr for a request error. Both post the model under
 * AppConstants.PAY_RESULT and then finish.
 */
package com.android.pridador.activity.icbcPay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.pridador.bean.PayResultModel;
import com.android.benlai.tool.NotificationCenter;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.IPayEventHandler;
import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import base.common.app.config.AppConstants;

/**
 * 接收工行支付 SDK 返回的支付结果，并通过通知中心转发
 */
public class PayResultHandler extends Activity implements IPayEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ICBCAPI.getInstance().handleIntent(getIntent(),this);
    }

    @Override
    public void onResp(PayResp payResp) {
        PayResultModel model = new PayResultModel();
        // The SDK's transaction code and message are copied as they are.
        model.setPayResultCode(payResp.getTranCode());
        model.setPayResultMsg(payResp.getTranMsg());
        NotificationCenter.getInstance().post(AppConstants.PAY_RESULT, model);
        finish();
    }

    @Override
    public void onErr(ReqErr reqErr) {
        PayResultModel model = new PayResultModel();
        // The error type goes into the result-code field, together with a fixed error message.
        model.setPayResultCode(reqErr.getErrorType());
        model.setPayResultMsg("支付发生错误");
        NotificationCenter.getInstance().post(AppConstants.PAY_RESULT, model);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent comes first so that later getIntent calls see this new intent instead of the
        // one that started the activity.
        setIntent(intent);
        ICBCAPI.getInstance().handleIntent(intent,this);
    }
}
