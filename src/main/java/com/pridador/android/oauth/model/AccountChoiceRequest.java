/*
 * Builds account-merge and account-switch calls on BaseRequest. Each method sets a path name,
 * optionally adds parameters to mParams, and then starts a GET or POST whose outcome goes to the
 * given callback.
 */
package com.pridador.android.oauth.model;

import android.content.Context;

import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.RequestCallback;

public class AccountChoiceRequest extends BaseRequest {
    public AccountChoiceRequest(Context context) {
        super(context);
    }

    /**
     * getMergeInfo and sendMerge use the same path. The GET reads merge data, and the POST below
     * submits a merge.
     */
    public void getMergeInfo(RequestCallback callback) {
        setPathName("IAccount/Merge");
        startBLGetRequest(callback);
    }

    /**
     * The master and slave customer numbers and the token are sent as three POST parameters.
     */
    public void sendMerge(int masterSysNo, int slaveSysNo, String token, RequestCallback callback) {
        setPathName("IAccount/Merge");
        mParams.put("masterSysNo", masterSysNo);
        mParams.put("slaveSysNo", slaveSysNo);
        mParams.put("token", token);
        startBLPostRequest(callback);
    }

    public void getUserInfo(RequestCallback callback) {
        setPathName("IUserHome/QueryAggregationInfo");
        startBLGetRequest(callback);
    }

    /**
     * The POST is sent with no parameters added by this method.
     */
    public void switchUser(RequestCallback callback) {
        setPathName("IAccount/Switch");
        startBLPostRequest(callback);
    }

    public void getIntroduce(RequestCallback callback) {
        setPathName("IAccount/MergeIntroduce");
        startBLGetRequest(callback);
    }
}
