/*
 * Holds the per-process statistics tokens and starts the remote configuration exchange. initConfig
 * asks the server for a StatConfig unless the stored STATFLAG is "-1", and installs the answer
 * through StatService.setStatConfig. When collection is on ("1") it resets devid and useSerial and
 * fetches a system device id if none is stored. A failed request installs a config with flag "0",
 * which StatService treats as disabled, clearing its collected data.
 */
package com.android.benlai.mobstat;

import com.android.benlai.bean.Basebean;
import com.android.benlai.basic.BasicApplication;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.mobstat.bean.AppUseInfo;
import com.android.pridador.mobstat.bean.StatConfig;
import com.android.statistics.request.StatRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.utils.CheckUtils;
import com.android.benlai.utils.DeviceUtils;
import com.android.benlai.tool.JsonUtils;

public class StatData {
    /**
     * Built once when the class loads from device id, underscore and load-time milliseconds;
     * unlike devid it is not renewed by initDevToken.
     */
    public static String usk = DeviceUtils.getDeviceId().concat("_").concat(System.currentTimeMillis() + "");
    public static String devid = "";
    public static int useSerial = 1;

    public static void initConfig() {
        Object flag = PreferenceStore.get("STATFLAG");
        // Type "1" persists the server's flag, so a server answer of "-1" stops later calls from
        // asking again.
        if (!"-1".equals(flag)) {
            new StatRequest(BasicApplication.getThis()).requestStatConfig(new RequestCallback() {
                @Override
                public void onSuccess(Basebean t, String mark) {
                    StatConfig config = JsonUtils.fromJson(t.getData(), StatConfig.class);
                    StatService.setStatConfig(config, "1");
                    if ("1".equals(config.getStatFlag())) {
                        StatData.initDevToken();
                        if (CheckUtils.isEmpty(PreferenceStore.get("STATUUID")))
                            StatData.initUUID();
                    }
                }

                @Override
                public void onFailure(String errorNo, String strMsg, Basebean t) {
                    StatService.setStatConfig(new StatConfig("0"), "1");
                }
            });
        }
    }

    static void initUUID() {
        new StatRequest(BasicApplication.getThis()).requestSysDevId(new RequestCallback() {
            @Override
            public void onSuccess(Basebean baseBean, String mark) {
                AppUseInfo bean = JsonUtils.fromJson(baseBean.getData(), AppUseInfo.class);
                // Failures are ignored, so a later initConfig with collection on asks again while
                // STATUUID stays empty.
                PreferenceStore.put("STATUUID", bean.getSysDevId());
            }

            @Override
            public void onFailure(String errorNo, String strMsg, Basebean t) {
            }
        });
    }

    public static void initDevToken() {
        // Same device-plus-milliseconds shape as usk, renewed for each new statistics session
        // together with the serial restarting at 1.
        devid = DeviceUtils.getDeviceId().concat("_").concat(System.currentTimeMillis() + "");
        useSerial = 1;
    }

    public static void accumulateUseSerial() {
        useSerial++;
    }
}
