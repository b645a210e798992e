package com.android.benlai.receiver;

import android.app.PendingIntent;
import android.content.Context;

import com.android.benlai.bean.PushBean;
import com.pridador.android.push.PushUtil;

/**
 * What com.android.benlai.service.BLIntentService does with a received push, handed on to
 * {@link PushUtil}: the receipt statistics, the store of message identities already shown (kept for
 * seven days) and the notification's tap intent.
 */
public final class PushReceiverHelper {

    private PushReceiverHelper() {
    }

    /** Counts a received push ("receivePushNews") for the statistics. */
    public static void reportReceived(Context context, String messageId, String payload, String marketingSysNo,
                                      String source, String msgType) {
        PushUtil.onReceivePush(context, messageId, payload, marketingSysNo, source, msgType);
    }

    /** Forgets the shown identities older than seven days. */
    public static void checkPushState() {
        // Expiry happens only here; until this runs, identities older than seven days still count
        // as shown.
        PushUtil.clearExpireMsgId();
    }

    /** Whether a notification was already shown for this message identity. */
    public static boolean isShown(String pushMsgIdentity) {
        // Check this before showing a notification and call markShown after, so a repeated push
        // shows once.
        return PushUtil.isPushMsgIdExist(pushMsgIdentity);
    }

    public static void markShown(String pushMsgIdentity) {
        PushUtil.savePushMsgIdEntity(pushMsgIdentity);
    }

    /** The notification's tap: a broadcast to NotificationClickReceiver carrying the push. */
    public static PendingIntent createContentIntent(Context context, PushBean bean, String pushMessageType, int requestCode) {
        // Android matches PendingIntents by request code and intent, not extras, so notifications
        // sharing a requestCode may share one.
        return PushUtil.getPushPendingIntent(context, bean, pushMessageType, requestCode);
    }
}
