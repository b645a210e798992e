/*
 * Carries one question string through the live event bus; the constructor stores it and the getter
 * returns it unchanged.
 */
package com.sobot.chat.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 用户发出的文字问题（MessageBaseUtils.questions 记下的最近问题）
 */
public class BLTextEvent implements LiveEvent {
    /**
     * 消息内容文字
     */
    String question;

    public BLTextEvent(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }
}
