/*
 * LiveEvent that pairs a SobotMultiDiaRespInfo with a string map so both travel together through
 * LiveEventBus; both are kept as the references passed in.
 */
package com.sobot.chat.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.sobot.chat.api.model.SobotMultiDiaRespInfo;

import java.util.Map;

/**
 * 订单列表
 */
public class BL2ZCOrderEvent implements LiveEvent {

    private SobotMultiDiaRespInfo multiDiaRespInfo;
    private Map<String, String> map;

    /**
     * Neither argument is checked, so the getters return null if null was passed here.
     */
    public BL2ZCOrderEvent(SobotMultiDiaRespInfo multiDiaRespInfo, Map<String, String> map) {
        this.multiDiaRespInfo = multiDiaRespInfo;
        this.map = map;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public SobotMultiDiaRespInfo getMultiDiaRespInfo() {
        return multiDiaRespInfo;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public void setMultiDiaRespInfo(SobotMultiDiaRespInfo multiDiaRespInfo) {
        this.multiDiaRespInfo = multiDiaRespInfo;
    }
}
