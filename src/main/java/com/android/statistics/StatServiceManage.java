/*
 * Collects app analytics into one shared buffer and hands it to a background job for upload.
 * Callers open a page-view transaction with one of the setTMStart methods, which parks it in
 * transactionCacheList, and close it with setTMComplete, which stamps the completion time and
 * moves it into the mobstat buffer through setMessageInfo. When the buffer reaches the configured
 * size, or the app goes to the background, saveAppInfo attaches device and session data and sends
 * the whole buffer as JSON, then the buffer is emptied. All state is static and most methods are
 * synchronized on the class, so pages, fragments and the crash handler share one buffer and one
 * page counter.
 */
package com.android.statistics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.benlai.basic.BasicApplication;
import com.android.benlai.data.BooleanPreference;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.tool.CacheManager;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.LogUtils;
import com.android.statistics.bean.DeviceInfo;
import com.android.statistics.bean.EventMessage;
import com.android.statistics.bean.MessageBase;
import com.android.statistics.bean.StatAllInfo;
import com.android.statistics.bean.StatConfigInfo;
import com.android.statistics.bean.TransactionMessage;
import com.android.statistics.service.MobStatJobService;

import base.common.app.config.AppConstants;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatServiceManage {
    private static String TAG = "statistics";
    /**
     * The single buffer holding the session, the device data, the message list and the page and
     * serial counters. clear() empties its messages but keeps its page counter.
     */
    private static StatAllInfo mobstat = new StatAllInfo();
    /**统计存储字符串文件名**/
    private static String fileName = null;
    /**
     * Active collection config; stays null until setStatConfig runs or checkFlag rebuilds it from
     * stored preferences.
     */
    private static StatConfigInfo statConfigInfo = null;
    public static float[] scrollCoordinate = new float[3];
    /**
     * Transactions that have been started but not yet completed; their pageId and referrerId are
     * set when they are added.
     */
    private static List<TransactionMessage> transactionCacheList = new ArrayList<>();
    /**
     * Time in milliseconds of the last transaction completion; 0 means none since the last
     * clear(). checkFinish uses it to measure idle time.
     */
    private static long lastTime = 0;
    private static int MOBSTATTAG = 1;
    /**
     * Value copied into DeviceInfo each time setDeviceInfo runs.
     */
    private static String biTrack = "";

    /**
     * 判断会话是否超时，超时则结束统计
     **/
    private static synchronized void checkFinish(Context context) {
        // Only checked while nothing is buffered, at least one page has been counted and a
        // completion has been recorded.
        if (mobstat.getMessages().size() == 0 && mobstat.getPageSerial() >= 1 && lastTime != 0) {
            long now = StringUtils2.now().getTime();
            final int timeInterval;
            // The interval is in minutes; a missing or non-positive config falls back to 5.
            if (statConfigInfo != null && statConfigInfo.getSessionInterval() > 0) {
                timeInterval = statConfigInfo.getSessionInterval();
            } else {
                timeInterval = 5;//默认是5分钟
            }
            // Example: an interval of 5 gives 5 * 60 * 1000 = 300000 ms, so a resume 300000 ms or
            // more after the last completion ends the session and restarts page numbering.
            if (now - lastTime >= timeInterval * 60 * 1000) {
                onFinish(((Activity) context).getApplication(), 0);
                resetPageSerial();
            }
        }
    }

    /**
     * 统计标志
     **/
    private static boolean checkFlag() {
        // Once a config is set, only status flag 1 enables collection; any other flag returns
        // false without reading preferences.
        if (statConfigInfo != null && 1 == statConfigInfo.getStatusFlag()) {
            return true;
        } else if (statConfigInfo == null) {
            // With no config in memory, a stored flag of -1 means collection stays off; any other
            // stored value rebuilds an enabled config.
            int flag = PreferenceStore.getInt("stat_flag");
            if (-1 != flag) {
                int timeInterval = PreferenceStore.getInt("stat_intervel");
                int messageCount = PreferenceStore.getInt("stat_messagecount");
                // A stored value of -2 for the interval or the count is replaced by the defaults
                // of 5 minutes and 30 messages.
                if (-2 == timeInterval) {
                    timeInterval = 5;
                }
                if (-2 == messageCount) {
                    messageCount = 30;
                }
                StatConfigInfo statConfigTemp = new StatConfigInfo(1, timeInterval, messageCount);
                // Source "2" only fills an empty config and does not write back to preferences.
                // This also guarantees statConfigInfo is non-null whenever checkFlag returns true.
                setStatConfig(statConfigTemp, "2");
                return true;
            }
        }
        return false;
    }

    public static synchronized void clear() {
        //1.初始化成员变量(不包括mobstat)
        LogUtils.debug(TAG, "MOBSTATTAG=====clear  clear==");
        // Resetting the name makes getFileName build a new one after the next call.
        fileName = null;
        lastTime = 0;
        transactionCacheList.clear();
        //2.初始化mobstat
        mobstat.clearAll();
    }

    /**
     * 获取log文件名称
     */
    private static synchronized String getFileName() {
        // The name is built once and reused: "A", then 14 digits of local date and time to the
        // second, then ".log".
        if (StringUtils2.isEmpty(fileName)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
            String time = sdf.format(new Date(System.currentTimeMillis()));
            fileName = "A" + time + ".log";
        }
        return fileName;
    }

    /**
     * 获取打开页面的次数
     */
    public static synchronized int getPageSerial() {
        return mobstat.getPageSerial();
    }

    /**
     * 获取缓存里的pv集合信息
     */
    public static synchronized void getTransactionCacheList(Context context) {
        // Flushes every pending transaction as completed now. A flush can trigger an upload
        // partway through if the buffer fills.
        if (transactionCacheList != null && transactionCacheList.size() > 0) {
            TransactionMessage transactionTemp;
            int len = transactionCacheList.size();
            for (int i = 0; i < len; i++) {
                transactionTemp = transactionCacheList.get(i);
                if (transactionTemp == null) {
                    continue;
                }
                transactionTemp.completedAt();
                setMessageInfo(context, transactionTemp);
            }
            // Clearing after the loop lets each transaction pass through setMessageInfo first.
            transactionCacheList.clear();
        }
    }

    /**
     * 后台方法
     */
    public static synchronized void onBackground(Context context) {
        // Uploads what is buffered, then empties the list and resets the message serial; the page
        // counter is kept.
        if (checkFlag() && context != null) {
            saveAppInfo();
            mobstat.clearList();
        }
    }

    /**
     * 销毁方法 （不推荐使用）
     */
    @Deprecated
    public static synchronized void onDestroy(Context context) {
        if (checkFlag() && context != null) {
            // Only records an activity time for the session timeout; nothing is uploaded or
            // cleared.
            lastTime = StringUtils2.now().getTime();
        }
    }

    /**
     * 异常
     */
    public static synchronized void onException(Context context, Thread thread, Throwable exception) {
        if (checkFlag() && context != null) {
            EventMessage eventMsg;
            Bundle bundle = new Bundle();
            Writer writer;
            PrintWriter printWriter;
            try {
                // Turns the stack trace into text under the "summary" key; a null throwable is
                // recorded with a fixed placeholder message.
                writer = new StringWriter();
                printWriter = new PrintWriter(writer);
                if (exception != null) {
                    exception.printStackTrace(printWriter);
                } else {
                    printWriter.write("未捕获到异常信息");
                }
                bundle.putString("summary", writer.toString());
                printWriter.close();
                writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            eventMsg = new EventMessage("event", "crash", "creash", context.getClass().getName(), bundle);
            // Goes straight into the buffer with type 0, without the size check that
            // setMessageInfo performs.
            mobstat.addMessagesInfo(eventMsg, 0);
            // Ends the session: onFinish clears the buffer, and resetPageSerial drops the cached
            // session id and page count.
            onFinish(context, 1);
            resetPageSerial();
        }
    }

    /**
     * 结束方法
     */
    public static synchronized void onFinish(Context context, int finishTag) {
        // Both arguments are ignored; finishing is the same as clear().
        clear();
    }

    /**
     * 重置页数序号
     */
    public static synchronized void resetPageSerial() {
        LogUtils.debug(TAG, "MOBSTATTAG=====clear  resetPageSerial==");
        // Removing the cached key makes setDeviceInfo create a new session id before the next
        // upload.
        CacheManager.getInstance(BasicApplication.getApplication()).remove(AppConstants.SESSION_KEY);
        mobstat.resetPageSerial();
    }

    /**
     * 上传缓存的统计信息 (device info, session and buffered messages as one JSON model)
     */
    private static synchronized void saveAppInfo() {
        // An empty buffer is never uploaded.
        if (mobstat.getMessages().size() > 0) {
            setDeviceInfo(BasicApplication.getThis());
            // The whole buffer, including device, session id and visit time, is serialized to one
            // JSON string for the job service.
            MobStatJobService.Companion.startJobService(BasicApplication.getThis(), JsonUtils.toJson(mobstat));
        }
    }

    public static void setBittrack(String str) {
        biTrack = str;
    }

    /**
     * 设备信息
     */
    private static void setDeviceInfo(BasicApplication application) {
        CacheManager ACache = CacheManager.getInstance(application);
        // Reuses the cached session id while it exists; otherwise creates deviceId_currentMillis
        // and caches it with a lifetime value of 30 * 60 = 1800.
        if (TextUtils.isEmpty(ACache.get(AppConstants.SESSION_KEY))) {
            ACache.put(AppConstants.SESSION_KEY, (AppConfig.getInstance().getDeviceId() + "_" + System.currentTimeMillis()), 30 * 60);
        }
        mobstat.setVisitTime(System.currentTimeMillis() + "");
        mobstat.setSessionId(ACache.get(AppConstants.SESSION_KEY));
        DeviceInfo device = new DeviceInfo();
        device.setUuid(AppConfig.getInstance().getUuid());
        device.setSource("3");
        device.setAppVersion(AppConfig.getInstance().getAppVersion());
        device.setGtId(BooleanPreference.getString(AppConstants.GT_ID_KEY));
        // The install time is stored on the first call and reused after that, so it stays fixed
        // across uploads.
        Timestamp timestamp = (Timestamp) PreferenceStore.get("installTime");
        if (timestamp == null) {
            timestamp = StringUtils2.now();
            PreferenceStore.put("installTime", timestamp);
            device.setAppInstallTime(String.valueOf(timestamp.getTime()));
        } else {
            device.setAppInstallTime(String.valueOf(timestamp.getTime()));
        }
        device.setBiTrack(biTrack);
        mobstat.setDevice(device);
    }

    /**
     * 设置首页信息
     */
    public static synchronized void setEMI4MainClick(Context context, String kind, String type, String name, String pageUrl, Bundle bundle) {
        EventMessage eventMsg = new EventMessage(kind, type, name, pageUrl, bundle);
        setMessageInfo(context, eventMsg);
    }

    /**
     * 设置首页信息
     */
    public static synchronized void setEMI4MainShow(Context context, String kind, String type, String name, String pageUrl, Bundle bundle) {
        EventMessage eventMsg = new EventMessage(kind, type, name, pageUrl, bundle);
        setMessageInfo(context, eventMsg);
    }

    /**
     * 设置对象事件信息
     */
    public static synchronized void setEventMessageInfo(Context context, String kind, String type, String name, String pageUrl, Bundle bundle) {
        EventMessage eventMsg = new EventMessage(kind, type, name, pageUrl, bundle);
        setMessageInfo(context, eventMsg);
    }

    /**
     * 设置对象信息
     */
    private static synchronized void setMessageInfo(Context context, MessageBase msg) {
        setMessageInfo(context, msg, 0);
    }

    /**
     * 设置浏览页数序号
     */
    public static synchronized void setPageSerial(int pageSerial) {
        mobstat.setPageSerial(pageSerial);
    }

    /**
     * 设置统计配置
     */
    public static synchronized void setStatConfig(StatConfigInfo statConfig, String statConfigSource) {
        // Source "1" always replaces the config and saves its three values for checkFlag to use
        // later; a flag other than 1 also empties the buffer.
        if ("1".equals(statConfigSource)) {
            statConfigInfo = statConfig;
            PreferenceStore.putInt("stat_flag", statConfigInfo.getStatusFlag());
            PreferenceStore.putInt("stat_intervel", statConfigInfo.getSessionInterval());
            PreferenceStore.putInt("stat_messagecount", statConfigInfo.getMaxMessageCount());
            if (1 != statConfigInfo.getStatusFlag()) {
                clear();//初始化成员变量mobstat
            }
        } else if (statConfigInfo == null) {
            statConfigInfo = statConfig;
        }
    }

    /**
     * 设置交易信息结束
     */
    public static synchronized void setTMComplete(Context context, TransactionMessage transactionMessage) {
        setTMComplete(context, transactionMessage, 0);
    }

    /**
     * 设置交易信息开始
     */
    public static synchronized TransactionMessage setTMStart(String kind, String type, String name, String pageUrl, Bundle bundle) {
        TransactionMessage transactionMessage = new TransactionMessage(kind, type, name, pageUrl, bundle);
        // Type 0 gives the transaction the current page number.
        setTransactionCacheList(transactionMessage, 0);
        return transactionMessage;
    }

    /**
     * 设置交易信息开始
     */
    public static synchronized TransactionMessage setTMStart4onResume(Context context, String kind, String type, String name, String pageUrl, Bundle bundle) {
        TransactionMessage transactionMessage = new TransactionMessage(kind, type, name, pageUrl, bundle);
        setTransactionCacheList(transactionMessage, 0);
        // Counts this resume as a new page before checking for an idle timeout, so checkFinish
        // always sees a page serial of at least 1.
        mobstat.addPageNub();
        LogUtils.debug(TAG, "setTMStart4onResume======" + mobstat.getPageSerial());
        LogUtils.debug(TAG, "setTMStart4onResume======" + pageUrl);
        // May end the session and reset the page count to 0 after the transaction has already
        // taken its pageId.
        checkFinish(context);
        return transactionMessage;
    }

    /**
     * 设置交易信息开始
     */
    public static synchronized TransactionMessage setTMStart4onResumeFragment(Context context, String kind, String type, String name, String pageUrl, Bundle bundle) {
        TransactionMessage transactionMessage = new TransactionMessage(kind, type, name, pageUrl, bundle);
        setTransactionCacheList(transactionMessage, 0);
        // Counts a page like the activity variant but never checks the session timeout.
        mobstat.addPageNub();
        LogUtils.debug(TAG, "setTMStart4onResume   Fragment======" + mobstat.getPageSerial());
        LogUtils.debug(TAG, "setTMStart4onResume   Fragment======" + pageUrl);
        return transactionMessage;
    }

    /**
     * 设置交易信息开始 特殊
     */
    public static synchronized TransactionMessage setTMStartSpecial(String kind, String type, String name, String pageUrl, Bundle bundle) {
        TransactionMessage transactionMessage = new TransactionMessage(kind, type, name, pageUrl, bundle);
        // Type 1 numbers the transaction as the page about to open, for example serial 3 gives
        // pageId "4".
        setTransactionCacheList(transactionMessage, 1);//PageId   +1
        return transactionMessage;
    }

    /**
     * 设置缓存的pv
     */
    public static synchronized void setTransactionCacheList(TransactionMessage message, int type) {
        if (message != null) {
            //设置当前pageId
            if (type == 1) {
                // Example with page serial 3: type 1 sets pageId "4", any other type sets "3", and
                // referrerId is "2" in both cases.
                message.setPageId(mobstat.getPageSerial() + 1 + "");
            } else {
                message.setPageId(mobstat.getPageSerial() + "");
            }
            //说明当前pv所执行的操作时来自第几个页面
            message.setReferrerId(mobstat.getPageSerial() - 1 + "");
            transactionCacheList.add(message);
        }
    }

    /**
     * 设置pv交易信息
     */
    private static synchronized void setMessageInfo(Context context, MessageBase msg, int type) {
        if (checkFlag() && msg != null) {
            // addMessagesInfo assigns a new serial number and overwrites pageId and referrerId
            // using the page serial at completion time.
            mobstat.addMessagesInfo(msg, type);
            // A full buffer is uploaded and cleared so it cannot grow without bound.
            if (mobstat.getMessages().size() >= statConfigInfo.getMaxMessageCount()) {
                saveAppInfo();
                mobstat.clearList();
            }
        }
    }

    /**
     * 设置交易信息结束
     */
    public static synchronized void setTMComplete(Context context, TransactionMessage transactionMessage, Bundle bundle) {
        // The idle timer restarts even when the transaction is null.
        lastTime = StringUtils2.now().getTime();
        if (transactionMessage != null) {
            // Bundle entries are merged into the message's user info, replacing values under the
            // same keys.
            transactionMessage.completedAt(bundle);
            // Removed from the pending list so a later getTransactionCacheList does not send it a
            // second time.
            transactionCacheList.remove(transactionMessage);
            setMessageInfo(context, transactionMessage, 0);
        }
    }


    public static synchronized void setTMComplete(Context context, TransactionMessage transactionMessage, int type) {
        // Same as the Bundle variant, but no extra data is merged, and the type chooses between
        // the current and the next page number.
        lastTime = StringUtils2.now().getTime();
        if (transactionMessage != null) {
            transactionMessage.completedAt();
            transactionCacheList.remove(transactionMessage);
            setMessageInfo(context, transactionMessage, type);
        }
    }
}
