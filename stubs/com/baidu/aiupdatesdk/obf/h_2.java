// Stand-in (stubs/) for the Baidu update SDK's internal client, under the minified name AIUpdateSDK calls (no
// served package has the SDK). The update check asks the vendor's update server, which this build can't reach:
// a check ends with RESULT_CODE_NET_ERROR, and with no update found a download has nothing to fetch.
package com.baidu.aiupdatesdk.obf;

import android.content.Context;

import com.baidu.aiupdatesdk.AIUpdateSDK;
import com.baidu.aiupdatesdk.CheckUpdateCallback;

public class h_2 {

    public void a(Context context, CheckUpdateCallback callback) {
        if (callback != null) {
            callback.onCheckUpdateResult(AIUpdateSDK.RESULT_CODE_NET_ERROR);
        }
    }

    public void a(Context context) {
    }
}
