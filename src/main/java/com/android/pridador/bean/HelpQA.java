/*
 * Holds one help question with its answer. Every identifying and text field is a String, including
 * sysNo, orderNum and status, so callers compare them as text. pos is the only int field and is
 * independent of the others; the class never changes it by itself, so whoever places the item must
 * call setPos.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class HelpQA implements Serializable {
    private String sysNo;
    private String questionContent;
    private String answerContent;
    private String orderNum;
    private String status;

    private int pos;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getPos() {
        return pos;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getStatus() {
        return status;
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }
}
