/*
 * Stand-in for the Bugly crash-reporting SDK (com.tencent.bugly:crashreport). The served SDK also sends
 * usage beacons to its vendor's hosts, which no setting redirects, and no run here may call an outside
 * host; so this keeps what the app hands it (the strategy, the app id) and reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static Context context;
    private static String appId;
    private static UserStrategy strategy;
    private static boolean developmentDevice;

    public static class UserStrategy {
        private String deviceId;
        private String deviceModel;
        private String appChannel;
        private String appVersion;
        private String appPackageName;
        private long appReportDelay;

        public UserStrategy(Context context) {
        }

        public UserStrategy setDeviceID(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public UserStrategy setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public UserStrategy setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public UserStrategy setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public UserStrategy setAppReportDelay(long appReportDelay) {
            this.appReportDelay = appReportDelay;
            return this;
        }
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    /**
     * This only stores its arguments and ignores isDebug; Bugly's initCrashReport starts catching
     * uncaught exceptions.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.context = context.getApplicationContext();
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
    }
}
