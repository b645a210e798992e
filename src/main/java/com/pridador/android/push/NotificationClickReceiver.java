/*
 * Reads the Serializable "pushBean" extra from the broadcast, lets the Sensors helper record the
 * broadcast, logs the bean as JSON and passes it to PushUtil.onJump.
 */
package com.pridador.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.benlai.bean.PushBean;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 监听通知点击事件，处理跳转
 */

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);
        // When the extra is missing, getSerializableExtra returns null, and that null is logged as
        // "null" and passed on to onJump.
        PushBean pushBean = (PushBean) intent.getSerializableExtra("pushBean");
        Log.e("GeTuiPush", "NotificationClickReceiver: "+new Gson().toJson(pushBean));
        PushUtil.onJump(context, pushBean);
    }
}
