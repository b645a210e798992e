/*
 * Builds the statistics requests on top of BaseRequest. The config and device-id requests are GETs
 * on relative paths, while postStatData sends collected data to a fixed log-collection URL.
 * postStatData fills the inherited mParams with checkFlag and model plus the common parameters,
 * enqueues the call, and turns the result into a BLStatRequestCallback outcome: transport errors
 * become code "-1002", empty or unparseable bodies "-1000", and a parsed body succeeds only when
 * its Code is "0".
 */
package com.android.statistics.request;

import android.text.TextUtils;

import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.JsonUtils;

import okhttp3.Call;
import okhttp3.Response;

public class StatRequest extends BaseRequest {
    private static final String STAT_URL = "https://logapi.shop.example/log/collect?type=mobile";

    public StatRequest() {
    }

    public StatRequest(android.content.Context context) {
        super(context);
    }

    /** The statistics settings (StatConfig: whether to record, the session interval, the page size). */
    public void requestStatConfig(com.android.benlai.request.RequestCallback callback) {
        setPathName("Stat/Config");
        startBLGetRequest(callback);
    }

    /** The system's id of this device for the statistics (AppUseInfo.sysDevId). */
    public void requestSysDevId(com.android.benlai.request.RequestCallback callback) {
        setPathName("Stat/DeviceId");
        startBLGetRequest(callback);
    }

    /**
     * 上传统计数据
     */
    public void postStatData(String checkFlag, String model, final BLStatRequestCallback callback) {
        // The full URL is given as the path name here, unlike the relative paths of the GET
        // requests.
        setPathName(STAT_URL);
        mParams.put("checkFlag", checkFlag);
        mParams.put("model", model);
        addCommonParams(70);
        enqueue(70, new com.pridador.android.http.callback.HttpCallback() {
            @Override
            public void onFailure(Call call, Exception error) {
                // A null callback means the result is simply dropped.
                if (callback != null) {
                    callback.onFailure("-1002", "网络请求错误", null);
                }
            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                if (callback != null) {
                    try {
                        // null, "" and "{}" count as parse failures without calling the JSON
                        // parser.
                        if (data == null || TextUtils.equals("{}", data) || TextUtils.equals("", data)) {
                            callback.onFailure("-1000", "解析错误", null);
                            return;
                        }
                        StatBasebean bean = JsonUtils.fromJson(data, StatBasebean.class);
                        if (bean == null) {
                            callback.onFailure("-1000", "解析错误", null);
                            return;
                        }
                        String code = bean.getCode();
                        String msg = bean.getMsg();
                        // Compared as a string, so a missing Code counts as a failure and goes to
                        // onFailure with null code.
                        if ("0".equals(code)) {
                            callback.onSuccess(bean, "");
                        } else {
                            // The server's own Code and Msg are passed through unchanged.
                            callback.onFailure(code, msg, null);
                        }

                    } catch (Exception e) {
                        // An exception while parsing or inside the callback is only printed, so
                        // the callback gets neither outcome.
                        e.printStackTrace();
                    }
                }
            }
        });


    }

}
