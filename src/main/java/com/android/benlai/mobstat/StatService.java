/*
 * Collects app usage statistics in one shared StatInfo record and uploads it in batches.
 * Activities and fragments report onResume and onPause, which open and close PageUseInfo entries,
 * and other calls add error, service, visit, appearance and HTTP records to the same record. Each
 * of these records is added only after checkFlag confirms collection is enabled, and that check
 * also makes sure a StatConfig is installed. Activity pauses flush once the page list reaches the
 * configured count, going to the background always flushes, and onFinish closes open pages,
 * uploads when its code matches MOBSTATTAG and clears everything. Search, flip and detail events
 * bypass the record and upload a parameter map directly.
 */
package com.android.benlai.mobstat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.basic.BasicApplication;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.mobstat.bean.AppUseError;
import com.android.pridador.mobstat.bean.AppUseInfo;
import com.android.benlai.mobstat.bean.HttpReqInfo;
import com.android.pridador.mobstat.bean.PageUseInfo;
import com.android.pridador.mobstat.bean.ServiceInfo;
import com.android.pridador.mobstat.bean.StatConfig;
import com.android.pridador.mobstat.bean.StatInfo;
import com.android.benlai.mobstat.bean.VisitAppearInfo;
import com.android.benlai.mobstat.bean.VisitInfo;
import com.android.benlai.request.param.ParamMap;
import com.android.benlai.service.MobstatIntentService;
import com.android.benlai.utils.CheckUtils;
import com.android.benlai.utils.DeviceUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.LogUtils;
import com.android.benlai.utils.SessionUtils;
import com.android.benlai.tool.VisitorUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StatService {

    public static float[] scrollCoordinate = new float[3];
    /**
     * Shared accumulator for the current session; nearly all access goes through static
     * synchronized methods, which serialize on the class.
     */
    private static StatInfo mobstat = new StatInfo();
    /**
     * saveAppInfo uploads only when its tag equals this value, so onFinish with code 0 clears the
     * session without sending it.
     */
    private static int MOBSTATTAG = 1;
    private static String fileName = null;
    /**
     * Null until setStatConfig installs one, either from the server or as a default built in
     * checkFlag.
     */
    private static StatConfig statConfig = null;



    /**
     * 设置统计配置
     */
    public static synchronized void setStatConfig(StatConfig config, String statType) {
        // Type "1" is a server answer: it always replaces the current config, persists flag,
        // interval and page size for later launches, and drops collected data when the flag is not
        // "1". Any other type only fills an empty slot, so defaults never override a server
        // config.
        if ("1".equals(statType)) {
            statConfig = config;
            PreferenceStore.put("STATFLAG", statConfig.getStatFlag());
            PreferenceStore.put("STATINTERVEL", config.getInterval());
            PreferenceStore.put("STATPAGESIZE", config.getPageSize());
            if (!"1".equals(statConfig.getStatFlag())) {
                clear();
            }
        } else if (statConfig == null) {
            statConfig = config;
        }
    }

    private static AppUseInfo getAppUseInfo(BasicApplication app) {

        AppUseInfo appUseInfo = new AppUseInfo();
        if (CheckUtils.isNotEmpty(PreferenceStore.get("STATUUID"))) {
            appUseInfo.setSysDevId(PreferenceStore.get("STATUUID").toString());// 系统设备编号
        }
        appUseInfo.setAppVersion(DeviceUtils.getAppVersion());// APP版本
        appUseInfo.setAppChannel(DeviceUtils.getAppChannel());
        Object appInstallTime = PreferenceStore.get("installTime");
        Timestamp ts = null;
        // The first call stores the current time as install time; a missing or non-Timestamp
        // stored value is overwritten the same way, and later calls reuse the stored one.
        if (appInstallTime == null || !(appInstallTime instanceof Timestamp)) {
            ts = CheckUtils.currentTimestamp();
            PreferenceStore.put("installTime", ts);
        } else {
            ts = (Timestamp) appInstallTime;
        }
        appUseInfo.setAppInstallTime(ts);// APP安装时间
        // Start and last-use times come from the shared record, which onPause and onFinish keep
        // moving forward.
        appUseInfo.setAppUseStartTime(mobstat.getStartTime());// APP使用时间
        appUseInfo.setAppUseEndTime(mobstat.getLastTime());// APP使用时间

        appUseInfo.setDevId(DeviceUtils.getDeviceId());// 设备标识
        appUseInfo.setDevSelNum(DeviceUtils.getSimNumber());// 设备SIM号
        appUseInfo.setDevReso(DeviceUtils.getResolution());// 设备分辨率
        appUseInfo.setDevBrand(DeviceUtils.getBrand());// 设备品牌
        appUseInfo.setDevUnType(DeviceUtils.getDeviceType());
        appUseInfo.setAppUseOper(DeviceUtils.getUseOperator());// 运营商
        appUseInfo.setNetModel(DeviceUtils.getNetworkType());// 网络类型
        appUseInfo.setNetOper(DeviceUtils.getNetOperator());

        Object cityName = PreferenceStore.get("CityName"); // 设备地区
        if (CheckUtils.isNotEmpty(cityName)) {
            appUseInfo.setAppUseArea(cityName.toString());
        }

        Object webSiteSysNo = PreferenceStore.get("webSiteSysNo"); // 站点编号
        if (CheckUtils.isNotEmpty(webSiteSysNo)) {
            appUseInfo.setWebSiteSysNo(webSiteSysNo.toString());
        }

        Object cityNo = PreferenceStore.get("CityNo"); // 城市编号
        if (CheckUtils.isNotEmpty(cityNo)) {
            appUseInfo.setDeliverySysNo(cityNo.toString()); // 送货地址编号
        }

        appUseInfo.setAppType("3");
        String customerId = PreferenceStore.getString("CustomerID");
        if (!customerId.equals(""))
            appUseInfo.setCustomerID(customerId);
        //极光ID
        appUseInfo.setJpushID(JPushInterface.getRegistrationID(app));
        // The interval is only set when a statConfig has been installed.
        if (statConfig != null) {
            appUseInfo.setInterval(statConfig.getInterval());
        }
        appUseInfo.setToken(StatData.devid);
        appUseInfo.setNotifiStatus(DeviceUtils.getNotificationStatus(app));
        return appUseInfo;
    }

    /**
     * Named once per session as "A", a 14-digit yyyyMMddHHmmss time and ".log"; clear resets it,
     * so the next call builds a fresh name.
     */
    private static synchronized String getFileName() {
        if (CheckUtils.isEmpty(fileName)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
            fileName = "A" + format.format(new Date(System.currentTimeMillis())) + ".log";
        }
        return fileName;
    }

    /**
     * 获取用户跳转页面使用序号
     */
    public static synchronized int getPageSerial() {
        return mobstat.getPageSerial();
    }

    /**
     * 设置用户跳转页面使用序号
     */
    public static synchronized void setPageSerial(int pageSerial) {
        mobstat.setPageSerial(pageSerial);
    }


    /**
     * 记录页面开始使用信息
     */
    private static void onResume(Class<?> clazz, Bundle extras) {

        // Adds a page entry with its start time, the current StatData.useSerial and every Bundle
        // extra as a request parameter; the end time stays null until a matching pause or
        // onFinish.
        if (clazz != null) {
            PageUseInfo pageInfo = new PageUseInfo();
            pageInfo.setPageName(clazz.getName());// 获取页面名称
            pageInfo.setStartTime(CheckUtils.currentTimestamp());// 获取当前时间
            pageInfo.setUseSerial(StatData.useSerial);// 用户跳转序号

            if (extras != null) {// 获取bundle封装的参数
                Object value = null;
                for (String key : extras.keySet()) {
                    value = extras.get(key);
                    LogUtils.log(key + "=" + value);
                    pageInfo.addReqParam(key, value);// 添加请求参数
                }
            }
            mobstat.addPageUseInfo(pageInfo);
        }
    }

    /**
     * activity获取上下文对象
     */
    public static synchronized void onResume(Context context) {
        if (checkFlag()) {
            if (context != null) {
                // Runs before the new page is recorded, so an expired idle session is finished
                // first. The context must be an Activity here because its intent extras are read,
                // and checkFinish casts it to BasicActivity.
                checkFinish(context);
                onResume(context.getClass(), ((Activity) context).getIntent().getExtras());
            }
        }
    }


    /**
     * fragme获取上下文对象
     */
    public static synchronized void onResume(Fragment context) {
        if (checkFlag()) {
            if (context != null) {
                onResume(context.getClass(), context.getArguments());
            }
        }
    }


    public static synchronized void onPause(Context context) {
        if (checkFlag()) {
            if (context != null) {
                onPause(context.getClass());
                // statConfig is non-null here because checkFlag returns true only once a config is
                // present or installed. Reaching the configured page count uploads the batch and
                // empties the page list; if the upload throws, the list is kept.
                if (mobstat.getPageUseList().size() >= statConfig.getStaPageCount()) {
                    try {
                        saveAppInfo(context, MOBSTATTAG);
                        mobstat.clearList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Fragment pauses close their page entry but never trigger a batch upload.
     */
    public static synchronized void onPause(Fragment context) {
        if (checkFlag()) {
            if (context != null) {
                onPause(context.getClass());
            }
        }
    }

    private static synchronized void onPause(Class<?> clazz) {
        // Walks from the newest entry backwards and closes only the latest still-open page with
        // the same class name, so an earlier open visit of that class keeps a null end time. The
        // last-use time is updated whenever the list is non-empty, even without a match.
        if (clazz != null && mobstat.getPageUseList() != null && mobstat.getPageUseList().size() >= 1) {
            for (int i = mobstat.getPageUseList().size() - 1; i >= 0; i--) {
                PageUseInfo page = mobstat.getPageUseList().get(i);
                if (page != null && clazz.getName().equals(page.getPageName()) && page.getEndTime() == null) {
                    page.setEndTime(CheckUtils.currentTimestamp());
                    break;
                }
            }
            mobstat.setLastTime(CheckUtils.currentTimestamp());
        }
    }

    /**
     * 客户端进入后台
     */
    public static synchronized void onBackground(Context context) {
        if (checkFlag()) {
            if (context != null) {
                // Uploads unconditionally and empties the page list, but keeps fileName, which
                // clear would reset.
                saveAppInfo(context, MOBSTATTAG);
                mobstat.clearList();
            }
        }
    }

    private static synchronized void checkFinish(Context context) {
        // Only an empty page list after a flush, with pageSerial at least 1 and a recorded
        // last-use time, can end the session. Example: an interval of 0 falls back to 5 minutes,
        // so a resume 300000 ms or more after the last pause finishes with code 0, which clears
        // without uploading, then restarts the session.
        if (mobstat.getPageUseList().size() == 0 && mobstat.getPageSerial() >= 1 && mobstat.getLastTime() != null) {
            long lastTime = mobstat.getLastTime().getTime();
            long now = CheckUtils.currentTimestamp().getTime();
            long time = statConfig.getInterval() > 0 ? statConfig.getInterval() : 5;
            // 距上次使用超过间隔分钟数则结束本次统计
            if (now - lastTime >= time * 60 * 1000) {
                onFinish(((BasicActivity) context).getApplication(), 0);
                SessionUtils.restartSession();
            }
        } else if (mobstat.getPageSerial() == 0) {
            StatData.initConfig();
        }
    }

    /**
     * 未捕捉的异常日志记录
     */
    public static synchronized void onException(Context context, Thread thread, Throwable ex) {

        if (checkFlag()) {
            if (context != null) {
                AppUseError error = new AppUseError();
                error.setPageSerial(mobstat.getPageSerial());
                error.setErrOccTime(CheckUtils.currentTimestamp());
                try {
                    PrintWriter pw;
                    StringWriter sw = new StringWriter();
                    pw = new PrintWriter(sw);
                    // A null throwable still produces an error record, with fixed text as its
                    // summary.
                    if (ex != null) {
                        ex.printStackTrace(pw);
                    } else {
                        pw.write("未捕获到异常信息");
                    }
                    error.setErrSummary(sw.toString());
                    pw.close();
                    sw.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                mobstat.addAppUseError(error);
                // Code 1 equals MOBSTATTAG, so the crash record is uploaded before the data is
                // cleared.
                onFinish(context, 1);
            }
        }
    }

    /**
     * 服务内容文件写入
     */
    public static synchronized void onServiceInfo(ServiceInfo service) {
        if (checkFlag()) {
            if (service != null) {
                // The page serial here is the number of page entries held, not mobstat's page
                // serial as used by onVisitInfo.
                service.setPageSerial(mobstat.getPageUseList().size());
                service.setSerOccTime(CheckUtils.currentTimestamp());
                mobstat.addServiceInfo(service);
            }
        }
    }

    /**
     * VisitInfo请求日志信息写入
     */
    public static synchronized void onVisitInfo(VisitInfo visit) {
        if (checkFlag()) {
            if (visit != null) {
                visit.setPageSerial(mobstat.getPageSerial());
                visit.setVtDateTime(CheckUtils.currentTimestamp());
                mobstat.addVisitInfo(visit);
            }
        }
    }

    /**
     * 视图出现时间文件记录
     */
    public static synchronized void onAppearInfo(VisitAppearInfo visitAppear) {

        if (checkFlag()) {
            if (visitAppear != null) {
                // Appearance time is the session start time, not the time of this call.
                visitAppear.setAppearTime(mobstat.getStartTime());
                mobstat.addVisitAppearInfo(visitAppear);
            }
        }
    }

    /**
     * Http请求日志记录
     */
    public static synchronized void onHttpInfo(HttpReqInfo httpInfo) {
        if (checkFlag()) {
            if (httpInfo != null) {
                httpInfo.setPageSerial(mobstat.getPageUseList().size());
                mobstat.addHttpReqInfo(httpInfo);
            }
        }
    }

    public static void statReqInfo(String url, Timestamp startTime, String param, int resultCode, String resultMsg) {
        // The end time is taken at this call, so the record spans from the caller's startTime to
        // now.
        onHttpInfo(new HttpReqInfo(url, startTime, CheckUtils.currentTimestamp(), resultCode, resultMsg, param));
    }

    public static synchronized void onSearchInfo(String keyWords, int resultCount) {
        AppUseInfo appUse = StatService.getAppUseInfo(BasicApplication.getThis());
        // random is device id, underscore and current milliseconds, so it changes from one
        // millisecond to the next.
        String vk = DeviceUtils.getDeviceId().concat("_").concat(String.valueOf(System.currentTimeMillis()));
        ParamMap param = new ParamMap();
        param.put("KeyWords", keyWords);
        param.put("WebSite", appUse.getWebSiteSysNo());
        param.put("ClientSource", 48);
        param.put("ProductCount", resultCount);
        param.put("random", vk);
        MobstatIntentService.uploadStatParams(param);
    }

    public static synchronized void onSearchInfo(long begin, int pn, String kv, String key, int next, int iscounter) {
        // rt is the milliseconds elapsed since the caller's begin time; further down, p sends next
        // + 1, so next 0 is sent as "1".
        long rt = CheckUtils.currentTimestamp().getTime() - begin;
        String vk = DeviceUtils.getDeviceId().concat("_").concat(String.valueOf(System.currentTimeMillis()));

        AppUseInfo appUse = StatService.getAppUseInfo(BasicApplication.getThis());
        String site = appUse.getWebSiteSysNo();//站点编号
        String v = DeviceUtils.getAppVersion();//V版本号

        ParamMap param = new ParamMap();
        param.put("vk", VisitorUtil.getVisitKey());
        param.put("usk", StatData.usk);
        param.put("rt", String.valueOf(rt));
        param.put("cp", String.valueOf(pn));
        param.put("sku", kv);
        param.put("sk", key);
        param.put("p", String.valueOf(next + 1));
        param.put("tp", "");
        param.put("site", site);
        param.put("src", "3");
        param.put("v", v);
        param.put("s", "search");
        param.put("sort", String.valueOf(iscounter));
        param.put("random", vk);
        MobstatIntentService.uploadStatParams(param);
    }

    /**
     * 翻页统计
     *
     * @param begin      初始时间
     * @param pn         商品数量
     * @param key        关键字
     * @param iscounter  排序
     */
    public static synchronized void onFlipInfo(long begin, int pn, String key, int iscounter) {
        long rt = CheckUtils.currentTimestamp().getTime() - begin;
        String vk = DeviceUtils.getDeviceId().concat("_").concat(String.valueOf(System.currentTimeMillis()));

        AppUseInfo appUse = StatService.getAppUseInfo(BasicApplication.getThis());
        String site = appUse.getWebSiteSysNo();//站点编号
        String v = DeviceUtils.getAppVersion();//V版本号

        ParamMap param = new ParamMap();
        param.put("vk", VisitorUtil.getVisitKey());
        param.put("usk", StatData.usk);
        param.put("rt", String.valueOf(rt));
        param.put("cp", String.valueOf(pn));
        param.put("sk", key);
        param.put("tp", "");
        param.put("site", site);
        param.put("src", "3");
        param.put("v", v);
        param.put("s", "flip");
        param.put("sort", String.valueOf(iscounter));
        param.put("random", vk);
        MobstatIntentService.uploadStatParams(param);
    }

    public static synchronized void onDetailInfo(String kv, String key, String type) {
        // counter is never reassigned, so refer is always sent empty.
        String counter = "";
        String vk = DeviceUtils.getDeviceId().concat("_").concat(String.valueOf(System.currentTimeMillis()));

        AppUseInfo appUse = StatService.getAppUseInfo(BasicApplication.getThis());
        String site = appUse.getWebSiteSysNo();//站点编号
        String v = DeviceUtils.getAppVersion();//V版本号

        ParamMap param = new ParamMap();
        param.put("vk", VisitorUtil.getVisitKey());
        param.put("pvk", StatData.usk);
        param.put("sku", kv);
        param.put("refer", counter);
        param.put("site", site);
        param.put("src", "3");
        param.put("v", v);
        param.put("s", "detail");
        param.put("referType", type);
        param.put("random", vk);
        MobstatIntentService.uploadStatParams(param);
    }

    /**
     * 客户端结束时调用
     */
    public static synchronized void onFinish(Context context, int code) {

        if (checkFlag()) {
            if (context != null) {
                // Closing walks backwards through open entries and stops after the first open one
                // named after this context's class; if none matches, every open entry gets an end
                // time. Example: open [Home, Detail] with Detail as context closes only Detail.
                if (mobstat.getPageUseList() != null && mobstat.getPageUseList().size() >= 1) {
                    for (int i = mobstat.getPageUseList().size() - 1; i >= 0; i--) {
                        PageUseInfo page = mobstat.getPageUseList().get(i);
                        if (page != null && page.getEndTime() == null) {
                            page.setEndTime(CheckUtils.currentTimestamp());
                            if (context.getClass().getName().equals(page.getPageName())) {
                                break;
                            }
                        }
                    }
                    mobstat.setLastTime(CheckUtils.currentTimestamp());
                }
                // Uploads only when code equals MOBSTATTAG; the record is cleared either way.
                saveAppInfo(context, code);
                clear();
            }
        }
    }

    private static synchronized void saveAppInfo(Context context, int tag) {

        BasicApplication mbs = null;
        // Only application and BasicActivity contexts resolve an application; for any other
        // context nothing is uploaded.
        if (context instanceof BasicApplication) {
            mbs = (BasicApplication) context;
        } else if (context instanceof BasicActivity) {
            mbs = (BasicApplication) context.getApplicationContext();
        }
        if (mbs != null) {
            AppUseInfo appUseInfo = StatService.getAppUseInfo(mbs);
            appUseInfo.setUseSerial(StatData.useSerial);
            if (tag == MOBSTATTAG) {
                // The payload is the session record's JSON, a fixed marker string, then the device
                // and app info JSON.
                MobstatIntentService.uploadAppInfo(context, JsonUtils.toJson(mobstat).
                        concat("a98e0bcf816454e2cbb581fbf792cb3bfz").concat(JsonUtils.toJson(appUseInfo)));
            }
        }
    }

    public static synchronized void clear() {
        fileName = null;
        mobstat.clearAll();
    }

    private static boolean checkFlag() {
        // An installed config enables collection only with flag "1". With no config, a stored "-1"
        // disables; a stored "1" builds a config from the stored interval and page size,
        // defaulting to 5 and 10 when absent or non-numeric; any other stored value installs the
        // enabled 5/10 default. Example: stored STATFLAG "0" with no config leads to the enabled
        // default. Type "2" only fills the empty slot.
        boolean flag = true;

        if (statConfig != null && "1".equals(statConfig.getStatFlag())) {
            flag = true;
        } else if (statConfig == null && !"-1".equals(PreferenceStore.get("STATFLAG"))) {
            if ("1".equals(PreferenceStore.get("STATFLAG"))) {
                Object intervel = PreferenceStore.get("STATINTERVEL");
                Object pageSize = PreferenceStore.get("STATPAGESIZE");
                int inters = 5;
                int pages = 10;
                if (intervel != null && CheckUtils.isNumeric(intervel.toString())) {
                    inters = Integer.parseInt(intervel.toString());
                }
                if (pageSize != null && CheckUtils.isNumeric(pageSize.toString())) {
                    pages = Integer.parseInt(pageSize.toString());
                }
                setStatConfig(new StatConfig("1", inters, pages), "2");
                flag = true;
            } else {
                setStatConfig(new StatConfig("1", 5, 10), "2");
                flag = true;
            }
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Returns "" for null, otherwise the object's toString.
     */
    public static String checkEmptyObject(Object obj) {
        if (obj != null)
            return obj.toString();
        else
            return "";
    }
}
