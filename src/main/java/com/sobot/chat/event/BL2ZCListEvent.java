/*
 * LiveEvent wrapper that carries a list of chat messages through LiveEventBus; the constructor and
 * setter store the given list reference itself, without copying it.
 */
package com.sobot.chat.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.sobot.chat.api.model.ZhiChiMessageBase;

import java.util.List;

/**
 * 消息列表
 */
public class BL2ZCListEvent implements LiveEvent {
    List<ZhiChiMessageBase> list;

    public BL2ZCListEvent(List<ZhiChiMessageBase> list) {
        this.list = list;
    }

    public List<ZhiChiMessageBase> getList() {
        return list;
    }

    public void setList(List<ZhiChiMessageBase> list) {
        this.list = list;
    }
}
