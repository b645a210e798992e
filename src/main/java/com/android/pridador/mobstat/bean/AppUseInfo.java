/*
 * Collects the data for one app launch as a serializable bag of fields: times, the launch
 * operation and area, device identifiers, network and channel details, push and customer ids, and
 * counters. Every accessor stores or returns its value as given with no validation, so callers
 * decide units and formats. Nothing is derived inside the class; stayTimeLen starts at 0 and is
 * never computed from appUseStartTime and appUseEndTime, so keeping the three consistent is up to
 * whoever fills the record.
 */
package com.android.pridador.mobstat.bean;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * App启动信息类
 */
public class AppUseInfo implements Serializable {
    /**
     * The fixed value lets serialized instances still load after fields change, with any field
     * absent from the stream left at its default.
     */
    private static final long serialVersionUID = 1L;
    //App启动序号
    private int sysNo;
    //App版本号
    private String appVersion;
    //渠道号
    private String appChannel;
    //App安装时间
    private Timestamp appInstallTime;
    //App启动时间
    private Timestamp appUseStartTime;
    //App结束时间
    private Timestamp appUseEndTime;
    //app停留时间长度
    private long stayTimeLen = 0;
    //App启动操作（进入／推出／软杀／硬杀／刷新／保持前台／交互）
    private String appUseOper;
    //App停留位置
    private String appUseArea;
    //App交互时长
    private String appInterval;
    //App启动等级
    private String appUseGrade;
    //设备唯一标识号
    private int devSysNo;
    //MAC地址
    private String devId;
    //IMEI识别号
    private String devSelNum;
    //Android标识号
    private String devAndId;
    //IOS标识号
    private String devIosId;
    //手机分辨率
    private String devReso;
    //手机品牌型号
    private String devBrand;
    //手机运营商
    private String devUnType;
    //网络版本
    private int netSysNo;
    //网络类型
    private int netModel;
    //运营商编号
    private String netOper;
    //渠道编号
    private String deliverySysNo;
    //网站编号
    private String webSiteSysNo;
    //存储容量
    private long fileSize;
    //App类别
    private String appType;
    //手机系统版本号
    private String token;
    //交互时长
    private int interval;
    //极光id
    private String jpushID;
    //客户ID
    private String customerID;
    //设备MD5号
    private String sysDevId;
    //当前使用序号
    private int useSerial;
    //是否允许推送
    private int notifiStatus;

    /**
     * Returned as stored; the int carries no range check, and an instance whose status was never
     * set also returns 0.
     */
    public int getNotifiStatus() {
        return notifiStatus;
    }

    public void setNotifiStatus(int notifiStatus) {
        this.notifiStatus = notifiStatus;
    }

    /**
     * Reads appSysNo, which is declared below these accessors; Java lets methods use a field
     * declared later, so its position changes nothing.
     */
    public String getAppSysNo() {
        return appSysNo;
    }

    public void setAppSysNo(String appSysNo) {
        this.appSysNo = appSysNo;
    }

    /**
     * A String kept apart from the int sysNo; setting one never changes the other.
     */
    private String appSysNo;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public Timestamp getAppInstallTime() {
        return appInstallTime;
    }

    public void setAppInstallTime(Timestamp appInstallTime) {
        this.appInstallTime = appInstallTime;
    }

    public Timestamp getAppUseStartTime() {
        return appUseStartTime;
    }

    public void setAppUseStartTime(Timestamp appUseStartTime) {
        this.appUseStartTime = appUseStartTime;
    }

    public Timestamp getAppUseEndTime() {
        return appUseEndTime;
    }

    public void setAppUseEndTime(Timestamp appUseEndTime) {
        this.appUseEndTime = appUseEndTime;
    }

    /**
     * Reports 0 from the field initializer until setStayTimeLen is called, even when both start
     * and end times are set, since no code here subtracts them.
     */
    public long getStayTimeLen() {
        return stayTimeLen;
    }

    public void setStayTimeLen(long stayTimeLen) {
        this.stayTimeLen = stayTimeLen;
    }

    public String getAppUseOper() {
        return appUseOper;
    }

    public void setAppUseOper(String appUseOper) {
        this.appUseOper = appUseOper;
    }

    public String getAppUseArea() {
        return appUseArea;
    }

    public void setAppUseArea(String appUseArea) {
        this.appUseArea = appUseArea;
    }

    /**
     * appInterval is a String, while getInterval reads the separate int field interval; there is
     * no conversion between them, so setting one leaves the other unchanged.
     */
    public String getAppInterval() {
        return appInterval;
    }

    public void setAppInterval(String appInterval) {
        this.appInterval = appInterval;
    }

    public String getAppUseGrade() {
        return appUseGrade;
    }

    public void setAppUseGrade(String appUseGrade) {
        this.appUseGrade = appUseGrade;
    }

    public int getDevSysNo() {
        return devSysNo;
    }

    /**
     * Takes the int as given; 0 is also what an unset record reports, so the two cases cannot be
     * told apart from this value.
     */
    public void setDevSysNo(int devSysNo) {
        this.devSysNo = devSysNo;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevSelNum() {
        return devSelNum;
    }

    public void setDevSelNum(String devSelNum) {
        this.devSelNum = devSelNum;
    }

    public String getDevAndId() {
        return devAndId;
    }

    public void setDevAndId(String devAndId) {
        this.devAndId = devAndId;
    }

    public String getDevIosId() {
        return devIosId;
    }

    public void setDevIosId(String devIosId) {
        this.devIosId = devIosId;
    }

    public String getDevReso() {
        return devReso;
    }

    public void setDevReso(String devReso) {
        this.devReso = devReso;
    }

    public String getDevBrand() {
        return devBrand;
    }

    public void setDevBrand(String devBrand) {
        this.devBrand = devBrand;
    }

    public String getDevUnType() {
        return devUnType;
    }

    public void setDevUnType(String devUnType) {
        this.devUnType = devUnType;
    }

    public int getNetSysNo() {
        return netSysNo;
    }

    public void setNetSysNo(int netSysNo) {
        this.netSysNo = netSysNo;
    }

    public int getNetModel() {
        return netModel;
    }

    public void setNetModel(int netModel) {
        this.netModel = netModel;
    }

    public String getNetOper() {
        return netOper;
    }

    public void setNetOper(String netOper) {
        this.netOper = netOper;
    }

    public String getDeliverySysNo() {
        return deliverySysNo;
    }

    public void setDeliverySysNo(String deliverySysNo) {
        this.deliverySysNo = deliverySysNo;
    }

    public String getWebSiteSysNo() {
        return webSiteSysNo;
    }

    public void setWebSiteSysNo(String webSiteSysNo) {
        this.webSiteSysNo = webSiteSysNo;
    }

    /**
     * A long, so sizes beyond the int limit of 2147483647 fit without overflow.
     */
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    /**
     * This launch number is an int that defaults to 0 until set, separate from the String
     * appSysNo.
     */
    public int getSysNo() {
        return sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public String getSysDevId() {
        return sysDevId;
    }

    public void setSysDevId(String sysDevId) {
        this.sysDevId = sysDevId;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getJpushID() {
        return jpushID;
    }

    public void setJpushID(String jpushID) {
        this.jpushID = jpushID;
    }

    /**
     * Reads the int interval, separate from the String appInterval.
     */
    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Defaults to 0; the class neither increments nor checks it, so numbering is left to the code
     * that builds the record.
     */
    public int getUseSerial() {
        return useSerial;
    }

    public void setUseSerial(int useSerial) {
        this.useSerial = useSerial;
    }
}
