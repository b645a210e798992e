/*
 * Mutable event value that implements LiveEvent, so it can be posted through LiveEventBus; it
 * carries a type code, question text and optional identifiers. Each constructor fills a different
 * subset of fields. Anything left unset keeps the Java defaults: 0 for the ints and null for the
 * strings.
 */
package com.sobot.chat.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 商品信息列表点击后的回调事件
 */
public class BL2ZCInfoEvent implements LiveEvent {
    /**
     * 类型
     */
    int type;
    /**
     * 消息内容文字
     */
    String question;
    /**
     * 问题类型编号
     */
    String sobotType;
    /**
     * 系统编号
     */
    int sysNo;
    /**
     * 售后系统编号
     */
    int rmaSysNo;

    String id;

    public BL2ZCInfoEvent() {
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public int getRmaSysNo() {
        return rmaSysNo;
    }

    public String getSobotType() {
        return sobotType;
    }

    public int getSysNo() {
        return sysNo;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRmaSysNo(int rmaSysNo) {
        this.rmaSysNo = rmaSysNo;
    }

    public void setSobotType(String sobotType) {
        this.sobotType = sobotType;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves id and sobotType null and sysNo and rmaSysNo at 0.
     */
    public BL2ZCInfoEvent(int type, String question) {
        this.type = type;
        this.question = question;
    }

    public BL2ZCInfoEvent(int type, String id, String question) {
        this.type = type;
        this.id = id;
        this.question = question;
    }

    /**
     * Differs from the (int, String, String) form only by the type of the second parameter, so
     * passing an int picks this one and id stays null.
     */
    public BL2ZCInfoEvent(int type, int rmaSysNo, String question) {
        this.type = type;
        this.question = question;
        this.rmaSysNo = rmaSysNo;
    }
}
