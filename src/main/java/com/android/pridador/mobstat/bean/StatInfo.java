/*
 * Buffers the statistics records gathered since the last reset: page uses, visits, business
 * events, errors, advert appearances and HTTP requests, each in its own list, plus start and last
 * times. Page and advert-appearance records are numbered from counters kept here as they are
 * added. clearList empties the lists but keeps the counters and times; clearAll also resets
 * pageSerial, startTime and lastTime and calls StatData.initDevToken before clearing.
 */
package com.android.pridador.mobstat.bean;

import com.android.benlai.utils.CheckUtils;
import com.android.benlai.mobstat.StatData;
import com.android.benlai.mobstat.bean.HttpReqInfo;
import com.android.benlai.mobstat.bean.VisitAppearInfo;
import com.android.benlai.mobstat.bean.VisitInfo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * StatInfo ---统计存在的实体-存放对应的实体信息列表
 */
public class StatInfo {
    /**
     * The last page number handed out; 0 means no page has been added since the last reset.
     */
    private int pageSerial = 0;
    private int vtAdvertSerial = 0; //广告展示序号

    private List<PageUseInfo> pageUseList = new ArrayList<>();
    private List<VisitInfo> visitList = new ArrayList<>();
    private List<ServiceInfo> serviceList = new ArrayList<>();
    private List<AppUseError> errorList = new ArrayList<>();
    private List<VisitAppearInfo> visitAppearList = new ArrayList<>();
    /**
     * Taken from CheckUtils.currentTimestamp when the object is built, and taken again by
     * clearAll.
     */
    private Timestamp startTime = CheckUtils.currentTimestamp();
    private Timestamp lastTime;
    private List<HttpReqInfo> httpReqList = new ArrayList<>();

    /**
     * Returns the live list, so callers that modify it change the buffered data directly.
     */
    public List<PageUseInfo> getPageUseList() {
        return this.pageUseList;
    }

    /**
     * Pre-increments, so the first page gets 1 and the second 2, replacing any pageSerial the
     * record already had; a null argument throws NullPointerException after the counter has
     * already advanced.
     */
    public void addPageUseInfo(PageUseInfo uInfo) {
        pageSerial++;
        uInfo.setPageSerial(pageSerial);
        pageUseList.add(uInfo);
    }

    public List<VisitInfo> getVisitList() {
        return visitList;
    }

    public void addVisitInfo(VisitInfo vInfo) {
        visitList.add(vInfo);
    }

    public List<AppUseError> getErrorList() {
        return errorList;
    }

    public void addAppUseError(AppUseError errInfo) {
        errorList.add(errInfo);
    }

    public int getPageSerial() {
        return pageSerial;
    }

    public void setPageSerial(int pageSerial) {
        this.pageSerial = pageSerial;
    }

    public List<ServiceInfo> getServiceList() {
        return this.serviceList;
    }

    public void addServiceInfo(ServiceInfo sInfo) {
        this.serviceList.add(sInfo);
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    public Timestamp getLastTime() {
        return lastTime;
    }

    public void setLastTime(Timestamp lastTime) {
        this.lastTime = lastTime;
    }

    public List<VisitAppearInfo> getVisitAppearList() {
        return visitAppearList;
    }

    /**
     * Numbered like pages but from its own counter, so the first appearance gets 1 whatever pages
     * were added.
     */
    public void addVisitAppearInfo(VisitAppearInfo visitAppearInfo) {
        vtAdvertSerial ++;
        visitAppearInfo.setVtAdvertSerial(vtAdvertSerial);
        visitAppearList.add(visitAppearInfo);
    }

    public List<HttpReqInfo> getHttpReqList() {
        return httpReqList;
    }

    public void addHttpReqInfo(HttpReqInfo info) {
        this.httpReqList.add(info);
    }

    /**
     * Counters and times are left alone, so numbering continues after this call.
     */
    public void clearList() {
        pageUseList.clear();
        visitList.clear();
        serviceList.clear();
        errorList.clear();
        httpReqList.clear();
        visitAppearList.clear();
    }

    /**
     * vtAdvertSerial is not reset here, so advert-appearance numbers keep counting up across
     * calls.
     */
    public void clearAll() {
        pageSerial = 0;
        startTime = CheckUtils.currentTimestamp();
        lastTime = null;
        StatData.initDevToken();
        clearList();
    }

}
