/*
 * Receives push SDK callbacks: it records that the push service is ready, stores the client id and
 * registers it with the app-lifecycle request, and turns each transparent message payload into a
 * local notification. Each message is parsed from JSON into a PushBean and reported as received.
 * It is shown at most once per non-empty message identity and then announced to the rest of the
 * app through NotificationCenter. The clientId and pushBean fields are shared between these
 * callbacks on one instance, and reportPushMessage reads the pushBean that was just set.
 */
package com.android.benlai.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;

import com.android.benlai.config.Constants;
import com.android.benlai.activity.main.AppLifecycleRequest;
import com.android.benlai.bean.PushBean;
import com.android.pridador.bean.PushMessageInfo;
import com.android.pridador.data.PreferenceStore;
import com.android.benlai.receiver.PushReceiverHelper;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.LogUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlailife.activity.R;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Random;

@NBSInstrumented
public class BLIntentService extends GTIntentService {

    private String payload;
    private String messageId;
    private String clientId;
    private PushBean pushBean;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        PreferenceStore.putBoolean(Constants.PUSH_SERVICE_READY, true);
        LogUtils.log("caifang", "onReceiveServicePid------>");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        PreferenceStore.putBoolean(Constants.PUSH_SERVICE_READY, true);
        // The id is also persisted, because reportPushMessage falls back to the stored id when
        // this field is still null on the current instance.
        clientId = clientid;
        PreferenceStore.putString(Constants.PUSH_CLIENT_ID, clientid);
        AppLifecycleRequest appLifeCricleRequst = new AppLifecycleRequest();
        appLifeCricleRequst.register(getClass().getName(),false);
        LogUtils.log("caifang", "clientid------>" + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        LogUtils.log("caifang", "onReceiveMessageData------>" + gtTransmitMessage.getPayload());

        messageId = gtTransmitMessage.getMessageId();
        // The payload bytes are decoded with the platform default charset.
        payload = new String(gtTransmitMessage.getPayload());
        pushBean = JsonUtils.parse(payload, PushBean.class);
        // When parsing gives null, nothing is reported, shown or posted.
        if (pushBean != null) {

            PushReceiverHelper.reportReceived(context, messageId, payload, pushBean.getMarketingSysNo(), getClass().getName(), pushBean.getMsgType());
            PushReceiverHelper.checkPushState();
            if (!TextUtils.isEmpty(pushBean.getPushmsgidentity())) {
                // show a local notification only once per message identity
                if (!PushReceiverHelper.isShown(pushBean.getPushmsgidentity())) {
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "pridador.life")
                            .setSmallIcon(R.drawable.p1)
                            .setLargeIcon(NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.icon))
                            .setContentTitle(pushBean.getTitle())
                            .setContentText(pushBean.getBody());

                    // The same random value serves as the PendingIntent request code and as the
                    // notification id. Each message therefore gets its own notification and its
                    // own content intent instead of replacing an earlier one.
                    int requestCode = new Random().nextInt();
                    PendingIntent contentIntent = PushReceiverHelper.createContentIntent(context, pushBean, "", requestCode);
                    builder.setContentIntent(contentIntent);
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context
                            .NOTIFICATION_SERVICE);
                    Notification notification = builder.build();
                    // Assigning the flags replaces any flags the builder set. Auto-cancel removes
                    // the notification when it is tapped.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notification.defaults = Notification.DEFAULT_VIBRATE;
                    notificationManager.notify(requestCode, notification);

                    // The identity is marked after notify, so a repeat of the same identity is
                    // skipped by the isShown check above.
                    PushReceiverHelper.markShown(pushBean.getPushmsgidentity());

                }
            }
            // This runs for every parsed message, whether or not a notification was shown.
            reportPushMessage();
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.log("caifang", "onReceiveOnlineState------>");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        LogUtils.log("caifang", "onReceiveCommandResult------>");
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage notification) {
        LogUtils.log("caifang", "onNotificationMessageArrived------>");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage notification) {
        LogUtils.log("caifang", "onNotificationMessageClicked------>");
    }

    private void reportPushMessage() {
        PushMessageInfo pushMessageInfo = new PushMessageInfo();
        // The id is the marketing number followed directly by the client id; for example, 12 and
        // "abc" give "12abc". The stored client id is used when this instance has none.
        pushMessageInfo.setPushMessageId(pushBean.getMarketingSysNo() + (clientId != null ? clientId : PreferenceStore.getString(Constants.PUSH_CLIENT_ID)));
        pushMessageInfo.pushMessageType = "getui";
        NotificationCenter.getInstance().post("update_pushmessage", pushMessageInfo);
    }
}
