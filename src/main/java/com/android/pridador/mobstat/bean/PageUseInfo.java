/*
 * Describes one page visit within an app launch: name and parent, start and end times, stay
 * length, network details, the numbers linking it to the launch, and a map of request parameters.
 * Accessors store values as given. When the record is handed to StatInfo.addPageUseInfo,
 * pageSerial is overwritten with that object's running count, so a value set beforehand does not
 * survive the call. Request parameters are added one at a time through addReqParam, since the map
 * has no setter.
 */
package com.android.pridador.mobstat.bean;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;

/**
 * 页面使用信息类
 */
public class PageUseInfo implements Serializable {
    /**
     * Java serialization also writes reqParam, so every value placed in it must itself be
     * Serializable or writing the object throws NotSerializableException.
     */
    private static final long serialVersionUID = 1L;
    //页面使用编号
    private int pageSysNo;
    //页面使用名称
    private String pageName;
    //页面备注
    private String pageRemark;
    //运营商编号
    private String deliverySysNo;
    //网站编号
    private String webSiteSysNo;
    //网络版本编号
    private int netSysNo;
    //网络类型
    private int netModel;
    //运营商
    private String netOper;
    //App类型
    private String appType;
    //App启动编号
    private int sysNo;
    //页面使用序号
    private int appUseSysNo;
    //页面开始时间
    private Timestamp startTime;
    //页面结束时间
    private Timestamp endTime;
    //页面停留时长
    private long stayTimeLen = 0;
    //页面跟踪序号
    private int useSerial;
    //页面跟踪序号
    private int pageSerial = 0;
    //需要记录的请求参数
    private HashMap<String, Object> reqParam = new HashMap<String, Object>();
    //父节点名
    private String parentName;

    /**
     * Defaults to 0 and is not derived from startTime and endTime; a caller must set it
     * explicitly.
     */
    public long getStayTimeLen() {
        return stayTimeLen;
    }

    public void setStayTimeLen(long stayTimeLen) {
        this.stayTimeLen = stayTimeLen;
    }

    public int getPageSysNo() {
        return pageSysNo;
    }

    public void setPageSysNo(int pageSysNo) {
        this.pageSysNo = pageSysNo;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageRemark() {
        return pageRemark;
    }

    public void setPageRemark(String pageRemark) {
        this.pageRemark = pageRemark;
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

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public int getSysNo() {
        return sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public int getAppUseSysNo() {
        return appUseSysNo;
    }

    public void setAppUseSysNo(int appUseSysNo) {
        this.appUseSysNo = appUseSysNo;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    public Timestamp getEndTime() {
        return endTime;
    }

    public void setEndTime(Timestamp endTime) {
        this.endTime = endTime;
    }

    /**
     * Stays 0 until StatInfo.addPageUseInfo numbers the record; the first page added after a reset
     * gets 1, the next 2.
     */
    public int getPageSerial() {
        return pageSerial;
    }

    public void setPageSerial(int pageSerial) {
        this.pageSerial = pageSerial;
    }

    /**
     * Returns the live map rather than a copy, so entries put through the returned reference show
     * up in later reads and in serialization.
     */
    public HashMap<String, Object> getReqParam() {
        return reqParam;
    }

    /**
     * Uses HashMap.put, so adding an existing key replaces its earlier value, and null keys and
     * values are accepted.
     */
    public void addReqParam(String key, Object value) {
        this.reqParam.put(key, value);
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * A separate counter from pageSerial; nothing in the class links the two or sets either
     * automatically.
     */
    public int getUseSerial() {
        return useSerial;
    }

    public void setUseSerial(int useSerial) {
        this.useSerial = useSerial;
    }
}
