/*
 * Represents one feedback entry with its text, submit time, customer number and type, and adds a
 * formatted view of the time.
 */
package com.android.pridador.bean;

import com.android.pridador.tool.StringUtils2;

/**
 * 用户意见反馈对象
 */
public class UserSuggestionList {

    /**
     * 意见内容
     */
    private String AdviceContent;
    /**
     * 意见提交时间
     */
    private String AdviceTime;
    /**
     * 客户系统号
     */
    private int CustomerSysNo;
    /**
     * 意见类型
     */
    private int Type;

    public String getAdviceContent() {
        return AdviceContent;
    }

    public void setAdviceContent(String adviceContent) {
        AdviceContent = adviceContent;
    }

    public String getAdviceTime() {
        return AdviceTime;
    }

    public void setAdviceTime(String adviceTime) {
        AdviceTime = adviceTime;
    }

    /**
     * Passes the raw AdviceTime to StringUtils2.formatDate with the pattern "yyyy-MM-dd HH:mm:ss
     * ", whose trailing space is part of the pattern; the output depends entirely on that helper.
     */
    public String getAdviceTimeFormat() {
        return StringUtils2.formatDate(this.getAdviceTime(), "yyyy-MM-dd HH:mm:ss ");
    }

    public int getCustomerSysNo() {
        return CustomerSysNo;
    }

    public void setCustomerSysNo(int customerSysNo) {
        CustomerSysNo = customerSysNo;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
