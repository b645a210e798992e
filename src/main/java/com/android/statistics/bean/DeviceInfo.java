/*
 * Carries the device part of an uploaded statistics record as six independent string properties,
 * each with a plain getter and setter. Nothing is checked, converted or derived, so every getter
 * returns exactly the last value set, or null before any set.
 */
package com.android.statistics.bean;

/**
 * 设备信息 --- device part of the uploaded statistics, filled by StatServiceManage.setDeviceInfo
 */
public class DeviceInfo {
    /***设备唯一标识***/
    private String uuid;
    /***来源 (3 = android)***/
    private String source;
    /***APP版本***/
    private String appVersion;
    /***个推ID***/
    private String gtId;
    /***APP安装时间***/
    private String appInstallTime;
    /***BI跟踪信息***/
    private String biTrack;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSource() {
        return source;
    }

    /**
     * Stored as given; no check limits it to the value named in the field note.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getGtId() {
        return gtId;
    }

    public void setGtId(String gtId) {
        this.gtId = gtId;
    }

    public String getAppInstallTime() {
        return appInstallTime;
    }

    /**
     * Kept as text, so no time format is parsed or checked here.
     */
    public void setAppInstallTime(String appInstallTime) {
        this.appInstallTime = appInstallTime;
    }

    public String getBiTrack() {
        return biTrack;
    }

    public void setBiTrack(String biTrack) {
        this.biTrack = biTrack;
    }
}
