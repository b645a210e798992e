/*
 * Collects one feedback submission: a phone, an int feedback type, an error log, the text and a
 * list of attachment strings. The fields start with capital letters, so any serializer that maps
 * field names directly uses those exact names. toString prints every field, including the phone
 * and the full log.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 反馈信息
 */

public class FeedBackBean implements Serializable {
    /**
     * Phone : 反馈人电话
     * FeedbackType : 反馈类型
     * ErrorLog : 错误日志
     * ContentText : 反馈内容
     * AttachmentList : 附件列表
     */

    private String Phone;
    private int FeedbackType;
    private String ErrorLog;
    private String ContentText;
    /**
     * Starts as an empty list so callers can add attachments right away; setAttachmentList
     * replaces the list object itself, so passing null makes the getter return null.
     */
    private List<String> AttachmentList = new ArrayList<>();

    public List<String> getAttachmentList() {
        return AttachmentList;
    }

    public String getContentText() {
        return ContentText;
    }

    public String getErrorLog() {
        return ErrorLog;
    }

    public int getFeedbackType() {
        return FeedbackType;
    }

    public String getPhone() {
        return Phone;
    }

    public void setAttachmentList(List<String> attachmentList) {
        AttachmentList = attachmentList;
    }

    public void setContentText(String contentText) {
        ContentText = contentText;
    }

    public void setErrorLog(String errorLog) {
        ErrorLog = errorLog;
    }

    public void setFeedbackType(int feedbackType) {
        FeedbackType = feedbackType;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    @Override
    public String toString() {
        return "FeedBackBean{" +
                "Phone='" + Phone + '\'' +
                ", FeedbackType=" + FeedbackType +
                ", ErrorLog='" + ErrorLog + '\'' +
                ", ContentText='" + ContentText + '\'' +
                ", AttachmentList=" + AttachmentList +
                '}';
    }
}
