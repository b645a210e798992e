/*
 * Holds the device info, session id, visit time and buffered messages of one upload, along with
 * two counters. Each added message takes the next serial number and has its page and referrer ids
 * set from the page counter. Emptying the list resets only the serial counter, so page numbering
 * carries on until it is reset separately.
 */
package com.android.statistics.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础信息和所有的消息体
 */
public class StatAllInfo {
    /**
     * Per-buffer message counter; the first message after a clear gets serial "1".
     */
    public int serialNo = 0;
    /**
     * Pages counted in the current session; clearList keeps it and resetPageSerial sets it back to
     * 0.
     */
    public int pageSerial = 0;
    /**设备信息**/
    private DeviceInfo device;
    /** 统计session **/
    private String sessionId;
    /** 最后访问时间 **/
    private String visitTime;
    /**message集合**/
    private List<MessageBase> messages = new ArrayList<MessageBase>();

    public void addMessagesInfo(MessageBase msg, int type){
        // Pre-increment means serial numbers start at 1 after each clear.
        serialNo++;
        msg.setSerialNo(serialNo+"");
        // Type 1 labels the message with the next page; for example, page serial 2 gives pageId
        // "3" for type 1 and "2" otherwise, with referrerId "1" in both cases.
        if (type==1){
            msg.setPageId(pageSerial+1+"");
        }else {
            msg.setPageId(pageSerial+"");
        }
        msg.setReferrerId(pageSerial - 1 +"");
        messages.add(msg);
    }

    /**
     * This variant sets serial and page but leaves the referrer id as it was.
     */
    public void addMessagesInfo(MessageBase msg) {
        serialNo++;
        msg.setSerialNo(serialNo+"");
        msg.setPageId(pageSerial+"");
        messages.add(msg);
    }

    public void addPageNub() {
        pageSerial++;
    }

    public void clearAll() {
        clearList();
    }

    public void clearList() {
        // Page numbering, device and session data are kept; only the serial counter and the
        // messages are reset.
        serialNo = 0;
        messages.clear();
    }

    public DeviceInfo getDevice() {
        return device;
    }

    public List<MessageBase> getMessages() {
        return messages;
    }

    public int getPageSerial() {
        return pageSerial;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVisitTime() {
        return visitTime;
    }



    public void resetPageSerial() {
        pageSerial = 0;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void setPageSerial(int pageSerial) {
        this.pageSerial = pageSerial;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }


}
