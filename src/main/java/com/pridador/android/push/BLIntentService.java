/*
 * Receives Getui push callbacks and turns pass-through messages into app notifications.
 * onReceiveMessageData parses the payload into a PushBean and reports it through PushUtil. When
 * the message carries an identity, it stores that identity and either builds a notification or,
 * with an empty title or body, only records the message; it then posts a state-update event
 * through NotificationCenter. Arrival and clicks of notifications shown by the SDK are sent back
 * through PushManager as feedback actions 60001 and 60002.
 */
package com.pridador.android.push;

import android.app.Notification;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.android.benlai.basic.BasicApplication;
import com.android.benlai.bean.PushBean;
import com.android.pridador.bean.PushMessageInfo;
import com.android.benlai.data.BooleanPreference;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.JsonUtils;
import com.pridador.sensors.SensorsTracker;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import base.common.app.config.AppConstants;

import java.util.Random;

import org.json.JSONException;

/**
 * <p>
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class BLIntentService extends GTIntentService {

    /**
     * Written together with the BooleanPreference entry under GETUI_CLIENT_ID; the tracking call
     * in onReceiveMessageData reads only the preference.
     */
    private String mClientId;
    /**
     * pushBean, mMsg and msgId hold the latest message and are overwritten on every
     * onReceiveMessageData call; pushNotify and pushMessageStateUpdate read these fields instead
     * of taking parameters, so they must run after the fields are set in that same call.
     */
    private PushBean pushBean;
    //推送信息
    private String mMsg;
    //推送消息的唯一标识
    private String msgId;

    public BLIntentService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) throws JSONException {
        PushAutoTrackHelper.onGeTuiReceiveMessageData(msg);
        msgId = msg.getMessageId();
        // new String(byte[]) decodes the payload with the platform default charset, which is UTF-8
        // on Android.
        mMsg = new String(msg.getPayload());
        pushBean = JsonUtils.parseObject(mMsg, PushBean.class);

        // When parsing yields null, processing ends here: no PushUtil report, no notification and
        // no state-update event.
        if (pushBean == null) {
            return;
        }

        Log.e("GeTuiPush", "onReceiveMessageData: " + mMsg);

        // Runs for every parsed message before the identity check, so messages without
        // pushmsgidentity are still reported.
        PushUtil.onReceivePush(context, msgId, mMsg, pushBean.getMarketingSysNo(), getClass().getName(), pushBean.getMsgType());
        PushUtil.clearExpireMsgId();
        // Only messages with a non-empty pushmsgidentity are saved and can produce a notification.
        if (!TextUtils.isEmpty(pushBean.getPushmsgidentity())) {
            PushUtil.savePushMsgIdEntity(pushBean.getPushmsgidentity());
            if (TextUtils.isEmpty(pushBean.getTitle()) || TextUtils.isEmpty(pushBean.getBody())) {
                /*
                 * 只需要收集点击量的情况
                 * 1.后台配置了推送
                 * 2.title,body均为空
                 * 3.这种情况不需要构建notify，仅用来集计点击量
                 */
            } else {
                // Takes the client id from preferences rather than mClientId.
                SensorsTracker.Companion.getInstance().trackPushMessageReceived(
                        msg.getTaskId(),
                        BooleanPreference.getString(AppConstants.GETUI_CLIENT_ID),
                        pushBean.getType(),
                        pushBean.getPara1(),
                        pushBean.getPara2(),
                        pushBean.getPara3(),
                        pushBean.getPara4(),
                        pushBean.getPara5(),
                        pushBean.getPara6()
                );
                pushNotify(context);
            }
        }
        // mClientId stays null if onReceiveClientId has not run on this instance, so the stored
        // client id is used instead.
        pushMessageStateUpdate();
    }

    private void pushMessageStateUpdate() {
        PushMessageInfo pushMessageInfo = new PushMessageInfo();
        // The id is marketingSysNo followed directly by the client id with no separator; for
        // example, marketingSysNo 12 and client id "ab" give "12ab".
        pushMessageInfo.setPushMessageId(pushBean.getMarketingSysNo() + (mClientId != null ? mClientId : BooleanPreference.getString(AppConstants.GETUI_CLIENT_ID)));
        pushMessageInfo.pushMessageType = "getui";
        // Observers registered under "update_pushmessage" receive this info with its type set to
        // "getui".
        NotificationCenter.getInstance().postNotification("update_pushmessage", pushMessageInfo);
    }

    private void pushNotify(Context context) {
        // A fresh random id per message keeps each notification from replacing the previous one;
        // the same id is also passed to getPushPendingIntent.
        int randomNotifyId = Math.abs(new Random().nextInt());
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(BasicApplication.getApplication());

        // Channel id "pridador.life"; on Android 8 and later nothing is shown unless that channel
        // exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "pridador.life");
        builder.setSmallIcon(R.drawable.push_small);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push));
        builder.setContentTitle(pushBean.getTitle());
        builder.setContentText(pushBean.getBody());
        builder.setAutoCancel(true);
        builder.setContentIntent(PushUtil.getPushPendingIntent(context, pushBean, "GT", randomNotifyId));
        Notification notification = builder.build();
        // Assigned on the built Notification, so vibration is the only default enabled; default
        // sound and lights are not.
        notification.defaults = Notification.DEFAULT_VIBRATE;

        notificationManager.notify(randomNotifyId, notification);
        Log.e("GeTuiPush", "pushNotify: " + mMsg);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        this.mClientId = clientid;
        // Persisting the id lets other instances and the tracking call read it after this object
        // is gone.
        BooleanPreference.putString(AppConstants.GETUI_CLIENT_ID, mClientId);
        Log.e("GeTuiPush", "onReceiveClientId: " + this.mClientId);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e("GeTuiPush", "onReceiveOnlineState: " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.e("GeTuiPush", "onNotificationMessageArrived: " + new Gson().toJson(cmdMessage));
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) throws JSONException {
        SensorsTracker.Companion.getInstance().trackNotificationArrived(msg.getTaskId(), msg.getClientId());
        Log.e("GeTuiPush", "onNotificationMessageArrived: " + new Gson().toJson(msg));
        pushGtShow(context, msg.getTaskId(), msg.getMessageId());
    }

    /**
     * Called from onNotificationMessageArrived; sends feedback action 60001 for the task and
     * message ids and returns the SDK's boolean result, which that caller ignores.
     */
    public boolean pushGtShow(Context context, String taskId, String messageId) {
        return PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 60001);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        PushAutoTrackHelper.onGeTuiNotificationClicked(msg);
        Log.e("GeTuiPush", "onNotificationMessageClicked: " + new Gson().toJson(msg));
        pushGtClick(context, msg.getTaskId(), msg.getMessageId());
    }

    /**
     * Counterpart called from onNotificationMessageClicked, sending feedback action 60002.
     */
    public boolean pushGtClick(Context context, String taskId, String messageId) {
        return PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 60002);
    }
}
