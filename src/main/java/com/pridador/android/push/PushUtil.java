/*
 * Turns a push payload into navigation and keeps push bookkeeping. onJump validates a PushBean
 * with checkPushBean, sometimes refreshes the login session off the main thread, then hands it to
 * switchTypeToOpen. switchTypeToOpen records an analytics event, picks a destination from the
 * four-digit type string and otherwise falls back to launchHomeOpen; it finishes the
 * ThirdPushActivity it was given. getPushPendingIntent wraps a bean in a broadcast to
 * NotificationClickReceiver for notification taps. The message-id helpers share one JSON list
 * stored in PreferenceStore under PUSH_MSG_ID_KEY, and the last three methods send receive and
 * click events to StatServiceManage.
 */
package com.pridador.android.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.PushBean;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.data.BooleanPreference;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.android.pridador.product.AdvertTracker;
import com.android.pridador.product.ProductActionManager;
import com.android.pridador.product.SourceType;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.services.AccountServiceManager;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.common.ThreadHelper;
import com.android.statistics.StatServiceManage;
import com.pridador.sensors.SensorsTracker;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import base.common.app.config.AppConstants;

import java.util.ArrayList;

public class PushUtil {

    public static void launchStartOpen() {

    }

    /**
     * Routing waits for LoginSession.refresh only when both UserSession and LoginSession report a
     * login; if either reports logged out, the bean is routed at once on the caller's thread. A
     * bean failing checkPushBean opens home instead, so no tracking event is sent for it.
     */
    public static void onJump(final Context context, final PushBean bean) {
        if (checkPushBean(bean)) {
            if (!UserSession.getInstance().isLogin() || !LoginSession.getInstance().isLogin()) {
                switchTypeToOpen(context, bean);
            } else {
                ThreadHelper.runAsync(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh runs inside the ThreadHelper task, and routing is then
                        // posted back to the main looper so navigation and Activity.finish run on
                        // the UI thread.
                        LoginSession.getInstance().refresh();
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                switchTypeToOpen(context, bean);
                            }
                        });
                    }
                });
            }
        } else {
            launchHomeOpen(context);
        }
    }

    /**
     * Can be called directly without checkPushBean. The tracking call runs first for every type,
     * including types that end at the home fallback. Branches are tried in order, and a type whose
     * extra conditions fail falls through to launchHomeOpen; for example, type 1001 with an empty
     * para1 opens home.
     */
    public static void switchTypeToOpen(Context context, PushBean bean) {
        String type = bean.getType();
        String para1 = bean.getPara1();
        String para2 = bean.getPara2();
        String para3 = bean.getPara3();
        String para4 = bean.getPara4();
        String para5 = bean.getPara5();
        String para6 = bean.getPara6();
        String marketingSysNo = bean.getMarketingSysNo();

        // PUSH_SOURCE_KEY is read from BooleanPreference and sent together with all six paras, so
        // the event carries the raw payload.
        SensorsTracker.Companion.get().track(marketingSysNo, type,
                BooleanPreference.get(AppConstants.PUSH_SOURCE_KEY),
                para1, para2, para3, para4, para5, para6);

        if (TextUtils.equals("1001", type) && !TextUtils.isEmpty(para1)) {
            ARouter.getInstance()
                    .build("/product/list")
                    .withString("urlPara", para1)
                    .withString("name", para2)
                    .withString("intentFlag", "JPushProductList")
                    .withBoolean("isPush", true)
                    .navigation();
        } else if (TextUtils.equals("1002", type)) {
            ARouter.getInstance()
                    .build("/home/main")
                    .withString("intentFlag", "JPushNewProduct")
                    .navigation();
        } else if (TextUtils.equals("1003", type) && !TextUtils.isEmpty(para1)) {
            ARouter.getInstance()
                    .build("/product/special")
                    .withString("sysNo", para1)
                    .withBoolean("isPush", true)
                    .navigation();
        } else if (TextUtils.equals("1004", type)) {
            ARouter.getInstance()
                    .build("/product/hot_sale")
                    .withBoolean("isPush", true)
                    .navigation();
        } else if (TextUtils.equals("1006", type)) {
            // Type 1006 chooses the product id by para2. With para1="A" and para2="", product A
            // opens through openProduct. With para2="B", product B goes through the AdvertTracker
            // path instead of openProduct, and that path also records para5, para6 and
            // marketingSysNo.
            boolean emptyPara2 = TextUtils.isEmpty(para2);
            String productSysNo = emptyPara2 ? para1 : para2;
            boolean isAux = !emptyPara2;
            if (isAux) {
                AdvertTracker tracker = ProductActionManager.getInstance().forSource(SourceType.PUSH.getValue());
                tracker.setProductId(productSysNo);
                tracker.setPara5(para5);
                tracker.setPara6(para6);
                tracker.setMarketingSysNo(marketingSysNo);
                tracker.track();
            } else {
                ProductActionManager.getInstance().openProduct(SourceType.PUSH.getValue(), productSysNo);
            }
        } else if (TextUtils.equals("1007", type) && !TextUtils.isEmpty(para1)) {                           // 商品组界面打开
            CommonUtils.openProductGroup(true, para1, para2);
        } else if (TextUtils.equals("1008", type) && !TextUtils.isEmpty(para1)) {                           // 满赠界面打开
            ARouter.getInstance()
                    .build("/cart/gift")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withString("sysNo", para1)
                    .withString("intentFlag", "DetailPromotionRule")
                    .navigation();
        } else if (TextUtils.equals("1011", type) && !TextUtils.isEmpty(para1) &&
                TextUtils.equals(para4, UserSession.getInstance().getUserId())) {
            // Only reached when para4 equals the current user id. para2 gives the page index and
            // defaults to 1 when empty; Integer.valueOf throws NumberFormatException for
            // non-numeric text. The page opens inside the checkLoginWithCallback callback.
            final String pageId = para1;
            AccountServiceManager.getInstance().checkLoginWithCallback(() ->
                    CommonUtils.openPage(pageId, TextUtils.isEmpty(para2) ? 1 : Integer.valueOf(para2), true));
        } else if (TextUtils.equals("1012", type) && !TextUtils.isEmpty(para1)
                && !TextUtils.isEmpty(para2) && TextUtils.equals(para5, UserSession.getInstance().getUserId())) {
            // para5 must match the current user id. para2 is only checked for being non-empty and
            // is not passed on, while para4, para1 and para3 are passed in that order.
            CommonUtils.openSubPage("isPush", para4, para1, para3);
        } else if (TextUtils.equals("1013", type) && !TextUtils.isEmpty(para1) && !TextUtils.isEmpty(para2)) {
            // para2 is parsed with Integer.parseInt outside any try block, so non-numeric text
            // throws NumberFormatException to the caller.
            CommonUtils.openOrderDetail(para1, Integer.parseInt(para2), "MyOrder");
        } else if (TextUtils.equals("1015", type)) {
            CommonUtils.openMyCoupons();
        } else if (TextUtils.equals("1016", type)) {
            CommonUtils.openCart();
        } else if (TextUtils.equals("1017", type)) {
            CommonUtils.openMessageCenter("isPush");
        } else if (TextUtils.equals("1018", type) && !TextUtils.isEmpty(AppConfig.getInstance().getPushUrl())) {
            // Type 1018 ignores all paras and opens the URL from AppConfig; when no URL is
            // configured, the branch condition fails and the user lands on home.
            CommonUtils.openWebUrl(AppConfig.getInstance().getPushUrl());
        } else if (TextUtils.equals("1019", type)) {
            CommonUtils.openTabPage("isPush", 0);
        } else if (TextUtils.equals("1035", type)) {
            // No emptiness check exists here; an empty or non-numeric para1 falls back to home
            // without tracking.
            try {
                CommonUtils.openLiveRoom(Integer.parseInt(para1));
                // Only reached when openLiveRoom returned normally. The current context's class
                // name is sent as the event title.
                onClickLiveSubscriptionPush(context, para1, context.getClass().getName());
            } catch (NumberFormatException e) {
                launchHomeOpen(context);
            }
        } else {
            // Also reached by types that pass checkPushBean but have no branch, such as 1005 or
            // 1009.
            launchHomeOpen(context);
        }

        // Runs after every branch, the home fallback included, so the routing activity closes once
        // a destination has been started.
        if (context instanceof ThirdPushActivity) {
            ((ThirdPushActivity) context).finish();
        }
    }

    public static boolean checkPushBean(PushBean bean) {
        // Requires a non-empty pushmsgidentity and a type matching ^10[0-9][1-9]$. "1001" and
        // "1035" pass, while "1010" (last digit 0), "1100" and "10011" fail.
        return bean != null && !TextUtils.isEmpty(bean.getPushmsgidentity()) && StringUtils2.matches(bean.getType(), "^10[0-9][1-9]$");
    }

    public static void launchHomeOpen(Context context) {
        // When called from the routing activity it delegates to CommonUtils.backToHome and never
        // starts the launch intent.
        if (context instanceof ThirdPushActivity) {
            CommonUtils.backToHome();
            return;
        }
        // getLaunchIntentForPackage returns null when the package declares no launcher activity,
        // and in that case nothing is started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());//获取launcherActivity
        if (intent != null) {
            context.startActivity(intent);//launch the launcherActivity
        }
    }

    public static PendingIntent getPushPendingIntent(Context context, PushBean bean,
                                                     String pushMessageType, int requestCode) {
        // FLAG_UPDATE_CURRENT makes a PendingIntent matching an existing one (same receiver and
        // requestCode) keep the old token but replace its extras. Notifications that must keep
        // separate beans therefore need distinct requestCode values.
        Intent intent = new Intent();
        intent.putExtra("pushBean", bean);
        intent.putExtra("pushMessageType", pushMessageType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, NotificationClickReceiver.class);
        // The two Sensors hooks surround PendingIntent.getBroadcast with the same arguments, one
        // before the call and one after it, for push click tracking.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pi;
    }

    public static boolean isPushMsgIdExist(String pushMsgIdEntity) {
        // Parses the stored JSON list again on every call and scans it linearly. When parseList
        // returns null, the id counts as absent.
        ArrayList<PushEntity> pushMsgIdEntities = JsonUtils.parseList(PreferenceStore.getString(AppConstants.PUSH_MSG_ID_KEY), PushEntity.class);
        if (pushMsgIdEntities == null) {
            return false;
        }
        for (int i = 0; i < pushMsgIdEntities.size(); i++) {
            if (pushMsgIdEntities.get(i).pushMsgIdEntity.equals(pushMsgIdEntity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends without checking for an existing id, so calling it twice for one id stores two
     * entries. The timestamp is the value clearExpireMsgId later compares against.
     */
    public static void savePushMsgIdEntity(String pushMsgIdEntity) {
        String json = PreferenceStore.getString(AppConstants.PUSH_MSG_ID_KEY);
        PushEntity entity = new PushEntity();
        entity.pushMsgIdEntity = pushMsgIdEntity;
        entity.pushTime = System.currentTimeMillis();

        ArrayList<PushEntity> pushMsgIdEntities = JsonUtils.parseList(json, PushEntity.class);
        if (pushMsgIdEntities == null) {
            pushMsgIdEntities = new ArrayList<>();
        }
        pushMsgIdEntities.add(entity);
        // The whole list is serialised again and written back under the same key, replacing the
        // previous string.
        PreferenceStore.putString(AppConstants.PUSH_MSG_ID_KEY, JsonUtils.toJson(pushMsgIdEntities));
    }

    public static void clearExpireMsgId() {
        ArrayList<PushEntity> pushMsgIdEntities = JsonUtils.parseList(PreferenceStore.getString(AppConstants.PUSH_MSG_ID_KEY), PushEntity.class);
        if (pushMsgIdEntities == null) {
            return;
        }
        for (int i = 0; i < pushMsgIdEntities.size(); i++) {
            PushEntity entity = pushMsgIdEntities.get(i);
            // The limit 1000*60*60*24*7 equals 604,800,000 ms, which is seven days and fits in an
            // int. An entry saved eight days ago is removed; one saved six days ago stays.
            if (System.currentTimeMillis() - entity.pushTime > 1000 * 60 * 60 * 24 * 7) {
                pushMsgIdEntities.remove(entity);
                // Stepping i back after a removal keeps the next element from being skipped. With
                // [old, new], removing old at i=0 sets i to -1; the loop then increments i to 0
                // and checks new.
                i--;
            }
        }
        // The list is written back even when nothing was removed.
        PreferenceStore.putString(AppConstants.PUSH_MSG_ID_KEY, JsonUtils.toJson(pushMsgIdEntities));
    }

    /**
     * Reports a received push: its message id as "newsId" and its payload as "content".
     */
    public static void onReceivePush(Context context, String messageId, String payload, String sourceNo, String title, String type) {
        // Unlike onClickPush, this also sends the type as "typeId" and logs under the
        // "receivePushNews" action, passing the title alongside the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("newsId", messageId);
        bundle.putString("content", payload);
        bundle.putString("marketingSysNo", sourceNo);
        bundle.putString("typeId", type);
        StatServiceManage.setEventMessageInfo(context,
                "event",
                "push",
                "receivePushNews", title, bundle);
    }

    public static void onClickPush(Context context, String messageId, String payload, String sourceNo, String title) {
        // Same bundle as onReceivePush but without typeId, logged under the "receiveRemotePush"
        // action.
        Bundle bundle = new Bundle();
        bundle.putString("newsId", messageId);
        bundle.putString("content", payload);
        bundle.putString("marketingSysNo", sourceNo);
        StatServiceManage.setEventMessageInfo(context,
                "event",
                "push",
                "receiveRemotePush", title, bundle);
    }

    public static void onClickLiveSubscriptionPush(Context context, String roomSysno, String title) {
        // Logged under the "deeplink" category with action "continueActivity"; the room number and
        // a fixed source of "live" go in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("roomsysno", roomSysno);
        bundle.putString("source", "live");
        StatServiceManage.setEventMessageInfo(context, "event",
                "deeplink", "continueActivity",
                title, bundle);
    }

}
