/*
 * Sends an SMS request and fetches two settings values. The settings calls cache the raw response
 * text in the default MMKV store under fixed keys. Results of those settings calls are never
 * returned to a caller; other code reads them from MMKV.
 */
package com.pridador.android.oauth.model;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.RequestCallback;
import com.tencent.mmkv.MMKV;

public class AccountRequest extends BaseRequest {

    /**
     * smsType is sent as a raw int, and no check against SmsType values happens here.
     */
    public void sendSMS(int smsType, String mobile, RequestCallback callBack) {
        setPathName("SMS");
        mParams.put("smsType", smsType);
        mParams.put("phone", mobile);
        startBLPostRequest(callBack);
    }

    public void getSobotFeatures() {
        setPathName("Sobot/Features");
        // Clearing mParams first drops parameters left over from an earlier call on this instance,
        // so the GET carries none.
        mParams.removeAll();
        startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean result, String response) {
                // The whole response string is stored as-is and replaces any earlier value under
                // this key.
                MMKV.defaultMMKV().putString("SobotFeatures", response);
            }

            // Failures are ignored, so any value cached earlier stays in MMKV.
            @Override
            public void onFailure(String tag, String msg, Basebean result) {

            }
        });
    }

    public void getSobotPartnerId() {
        setPathName("IAccount/SobotPartnerId");
        // Parameters are cleared for the same reason as in getSobotFeatures.
        mParams.removeAll();
        startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean result, String response) {
                MMKV.defaultMMKV().putString("SobotPartnerId", response);
            }

            @Override
            public void onFailure(String tag, String msg, Basebean result) {

            }
        });
    }
}
