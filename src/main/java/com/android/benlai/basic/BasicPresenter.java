/*
 * Presenter base shared by activities. The constructor subscribes three observers to
 * NotificationCenter for progress and push-message updates, and onDestroy removes them and drops
 * the view and activity. Lifecycle hooks forward resume, pause, start and stop to the statistics
 * and push libraries, track the page and start push message handling. Alias and tag registration
 * runs through the handler: loadAliasAndTags posts a tag set, the handler applies it to MiPush and
 * JPush, and the JPush callbacks repost the same message after a minute on a timeout. The nested
 * receiver turns push broadcasts into a PushActionHandler call.
 */
package com.android.benlai.basic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.benlai.bean.JpushButtonInfo;
import com.android.benlai.bean.JpushMessage;
import com.android.pridador.bean.PushMessageInfo;
import com.android.benlai.manager.PageTracker;
import com.android.benlai.manager.PushMessageHandler;
import com.android.pridador.data.PreferenceStore;
import com.android.benlai.tool.AppStartupManager;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.ForegroundUtils;
import com.android.benlai.tool.LogUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.PushActionHandler;
import com.android.benlai.tool.StringUtils;
import com.android.statistics.StatServiceManage;
import com.android.benlai.mobstat.StatService;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class BasicPresenter implements PresenterLifecycle {

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter. Message
     * 1001 carries a single alias String and message 1002 carries a Set of tags. The JPush
     * callbacks below also repost both kinds of message after a timeout.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            switch (msg.what) {
                // Sets the alias on JPush with aliasCallback. It then makes MiPush hold only this
                // alias by removing every alias MiPush currently reports before adding the new
                // one.
                case 1001:
                    // 调用 Handler 来异步设置别名
                    JPushInterface.setAliasAndTags(BasicApplication.getThis(),
                            (String) msg.obj, null, aliasCallback);

                    mipushAliases = (ArrayList<String>) com.xiaomi.mipush.sdk.MiPushClient
                            .getAllAlias(BasicApplication.getThis());

                    for (String alias : mipushAliases) {
                        com.xiaomi.mipush.sdk.MiPushClient.unsetAlias(BasicApplication.getThis(),
                                alias, null);
                    }

                    com.xiaomi.mipush.sdk.MiPushClient.setAlias(BasicApplication.getThis(),
                            (String) msg.obj, null);

                    break;

                // Clears all MiPush aliases and registers each tag as a MiPush alias. Last, it
                // sends the same set to JPush as tags with tagCallback, passing a null alias.
                case 1002:

                    Set<String> tagSet = (Set<String>) msg.obj;

                    mipushAliases = (ArrayList<String>) com.xiaomi.mipush.sdk.MiPushClient
                            .getAllAlias(BasicApplication.getThis());

                    for (String alias : mipushAliases) {
                        com.xiaomi.mipush.sdk.MiPushClient.unsetAlias(BasicApplication.getThis(),
                                alias, null);
                    }

                    for (String tag : tagSet) {
                        com.xiaomi.mipush.sdk.MiPushClient.setAlias(BasicApplication.getThis(),
                                tag, null);
                    }

                    // 调用 Handler 来异步设置标签
                    JPushInterface.setAliasAndTags(BasicApplication.getThis(),
                            null, (Set<String>) msg.obj, tagCallback);
                    break;

                default:

                    break;
            }
        }
    };
    /**
     * Non-null only between registerJpushReceiver and onStop, so repeated registration calls are
     * skipped.
     */
    private BroadcastReceiver jpushReceiver;
    private PageTracker pageTracker;
    /**
     * Holds the alias list last read from MiPush; each handler message overwrites it.
     */
    private ArrayList<String> mipushAliases;

    private Observer showProgressObserver = new Observer() {

        @Override
        public void update(Observable observable, Object data) {
            showProgress();
        }
    };

    private Observer hideProgressObserver = new Observer() {

        @Override
        public void update(Observable observable, Object data) {
            hideProgress();
        }
    };

    /**
     * Ignores any payload that is not a PushMessageInfo. It reuses pushHandler, creating it with
     * the current activity if startPushHandler has not run yet.
     */
    private Observer pushMessageObserver = new Observer() {

        @Override
        public void update(Observable observable, Object data) {
            if (data != null && data instanceof PushMessageInfo) {
                if (pushHandler == null)
                    pushHandler = new PushMessageHandler(activity);

                pushHandler.updatePushMessage(((PushMessageInfo) data).getPushMessageId(),
                        ((PushMessageInfo) data).pushMessageType);
            }
        }
    };

    private BasicView view;

    /**
     * True while the view shows progress, so repeated show or hide notifications reach the view
     * only on a change. For example, two show_progress events followed by one hide_progress call
     * view.showProgress once and view.hideProgress once.
     */
    private boolean progressShowing;

    private BasicActivity activity;

    private PushMessageHandler pushHandler;

    public BasicPresenter(BasicView view) {
        this.view = view;
        // The view must also be a BasicActivity, or this cast throws ClassCastException.
        this.activity = (BasicActivity) view;
        // These observers stay registered until onDestroy removes them with the same keys and
        // instances.
        NotificationCenter.getInstance().addObserver("show_progress", showProgressObserver);
        NotificationCenter.getInstance().addObserver("hide_progress", hideProgressObserver);
        NotificationCenter.getInstance().addObserver("update_pushmessage", pushMessageObserver);
    }

    public void showProgress() {
        // After onDestroy the view is null, so this method and hideProgress do nothing.
        if (!progressShowing && view != null) {
            view.showProgress();
            progressShowing = true;
        }
    }

    public void hideProgress() {
        if (progressShowing && view != null) {
            view.hideProgress();
            progressShowing = false;
        }
    }

    /**
     * 监听推送消息
     */
    @Override
    public void registerJpushReceiver() {
        try {
            // Registers at most once until onStop clears the field. Any exception from
            // registration is only printed.
            if (jpushReceiver == null && activity != null) {
                jpushReceiver = new JpushMessageReceiver(activity);
                IntentFilter jpFilter = new IntentFilter(
                        "com.android.benlai.basic.jpushMessageReceiver");
                activity.registerReceiver(jpushReceiver, jpFilter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResumeTracking() {
        StatService.onResume(activity);
        JPushInterface.onResume(activity);
        // The page name is the activity's fully qualified class name, the same key that
        // onPauseTracking ends.
        TCAgent.onPageStart(activity, activity.getClass().getName().toString());
    }

    @Override
    public void onPauseTracking() {
        StatService.onPause(activity);
        JPushInterface.onPause(activity);
        TCAgent.onPageEnd(activity, activity.getClass().getName().toString());
    }

    @Override
    public void onStop() {
        try {
            if (jpushReceiver != null && activity != null) {
                // Clearing the field lets the next registerJpushReceiver register a fresh
                // receiver.
                activity.unregisterReceiver(jpushReceiver);
                jpushReceiver = null;
            }

            // Reports the app as backgrounded only when ForegroundUtils says it is no longer in
            // front.
            if (!ForegroundUtils.isForeground()) {
                StatServiceManage.onBackground(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        // 记录主页 activity 是否被启动过
        PreferenceStore.putBoolean("isMainATyAwake", true);

        // 页面跟踪
        trackPage();

        AppStartupManager startupManager = AppStartupManager.getInstance();

        // 开启推送消息处理
        startPushHandler();

        // start is skipped once the startup manager's isStarted flag is set. It runs after page
        // tracking and the push handler have started.
        if (!startupManager.isStarted) {
            startupManager.start();
        }
    }

    @Override
    public void onDestroy() {
        // Nulling these makes later showProgress and hideProgress calls no-ops.
        view = null;
        activity = null;
        NotificationCenter.getInstance().removeObserver("show_progress", showProgressObserver);
        NotificationCenter.getInstance().removeObserver("hide_progress", hideProgressObserver);
        NotificationCenter.getInstance().removeObserver("update_pushmessage",
                pushMessageObserver);
    }

    public void trackPage() {
        // The tracker is created on first use and reused on later starts.
        if (pageTracker == null) {
            pageTracker = new PageTracker();
        }

        pageTracker.track(activity.getClass().getName());
    }

    /**
     * 开启推送消息处理
     */
    private void startPushHandler() {
        // pushMessageObserver shares this field, so whichever runs first creates the handler with
        // the activity held at that moment.
        if (pushHandler == null)
            pushHandler = new PushMessageHandler(activity);

        pushHandler.start();
    }

    @Override
    public void loadAliasAndTags(Context context) {
        // Splits the stored comma-separated string into a LinkedHashSet, which keeps first-seen
        // order and drops repeats: "a,b,a" becomes {a, b}. An empty or null string posts nothing.
        String aliasesStr = PushActionHandler.getTags(context);
        if (!TextUtils.isEmpty(aliasesStr)) {
            String[] tags = aliasesStr.split(",");

            Set<String> tagSet = new LinkedHashSet<String>();
            for (String tag : tags) {
                tagSet.add(tag);
            }
            handler.sendMessage(handler.obtainMessage(1002, tagSet));
        }
    }

    /**
     * Handles the JPush result for an alias request. Code 0 is silent. Code 6002, logged as a
     * timeout, reposts message 1001 with the returned alias after 1000 * 60 = 60000 ms if the
     * network is available. Any other code is only logged.
     */
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtils.log("BasicActivity", logs);

                    if (NetworkUtils.isNetworkAvailable(BasicApplication.getThis())) {
                        handler.sendMessageDelayed(
                                handler.obtainMessage(1001, alias), 1000 * 60);
                    } else {
                        logs = "No network";

                        LogUtils.log("BasicActivity", logs);
                    }

                    break;

                default:
                    logs = ("Failed with errorCode = " + code);
                    LogUtils.log("BasicActivity", logs);

                    break;
            }
        }

    };

    /**
     * Handles tag requests the same way as aliasCallback, except that success is logged and the
     * retry reposts message 1002 with the returned tag set.
     */
    private final TagAliasCallback tagCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {

            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    LogUtils.log("BasicActivity", logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtils.log("BasicActivity", logs);
                    if (NetworkUtils.isNetworkAvailable(BasicApplication.getThis())) {
                        handler.sendMessageDelayed(handler.obtainMessage(1002, tags), 1000 * 60);
                    } else {
                        logs = "No network";
                        LogUtils.log("BasicActivity", logs);
                    }
                    break;
                default:
                    logs = ("Failed with errorCode = " + code);
                    LogUtils.log("BasicActivity", logs);
                    break;
            }
        }
    };

    /**
     * 用于接收推送消息，做相应处理
     */
    public static class JpushMessageReceiver extends BroadcastReceiver {

        /**
         * The activity is held weakly, so the registered receiver does not keep it reachable;
         * get() yields null once it is collected.
         */
        private WeakReference<BasicActivity> activityRef;

        public JpushMessageReceiver(BasicActivity activity) {
            this.activityRef = new WeakReference<BasicActivity>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // Title and message come from intent extras. The button fields default to empty
            // strings, and pushMessageType stays -1 when no buttons are present.
            String strTitle = intent.getStringExtra("title");
            String strMessage = intent.getStringExtra("message");
            int pushMessageType = -1;
            String firstWord = "";
            String firstUrl = "";
            String secondWord = "";
            String secondUrl = "";
            String firstWordTitle = "";
            String secondWordTitle = "";

            JpushMessage jpushMessage = (JpushMessage) intent
                    .getSerializableExtra("JpushMessage");

            LogUtils.log("BasicActivity", "---jpushMessage:" + jpushMessage);

            if (StringUtils.isNotEmpty(jpushMessage)) {

                String link = jpushMessage.getAlertPage();
                List<JpushButtonInfo> jbi = jpushMessage.getButton();

                // Two or more buttons give type 1 and fill both slots from the first two entries.
                // A single button gives type 0 and fills the first slot if its color is "white",
                // otherwise the second. So one button of any other color leaves firstWord empty
                // and sets secondWord.
                if (StringUtils.isNotEmpty(jbi)) {
                    if (jbi.size() > 1) {
                        pushMessageType = 1;
                        JpushButtonInfo whi = jbi.get(0);
                        JpushButtonInfo grn = jbi.get(1);

                        firstWord = whi.getText();
                        firstUrl = whi.getUrl();
                        secondWord = grn.getText();
                        secondUrl = grn.getUrl();
                        firstWordTitle = whi.getTitle();
                        secondWordTitle = grn.getTitle();
                    } else {
                        pushMessageType = 0;

                        JpushButtonInfo info = jbi.get(0);

                        if ("white".equals(info.getColor())) {
                            firstWord = info.getText();
                            firstUrl = info.getUrl();
                            firstWordTitle = info.getTitle();
                        } else {
                            secondWord = info.getText();
                            secondUrl = info.getUrl();
                            secondWordTitle = info.getTitle();
                        }

                    }
                }

                // Each broadcast builds a new PushActionHandler and passes it the alert page link
                // and all collected fields.
                PushActionHandler actionHandler = new PushActionHandler(
                        activityRef.get());

                actionHandler.handlePush(link, strTitle, pushMessageType, strMessage,
                        firstWord, secondWord, firstUrl, secondUrl,
                        firstWordTitle, secondWordTitle);
            }
        }
    }

}
