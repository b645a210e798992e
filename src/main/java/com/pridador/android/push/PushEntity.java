package com.pridador.android.push;

/**
 * 需要保存在本地的Push的信息
 */

public class PushEntity {
    /**
     * 消息id
     */
    public String pushMsgIdEntity;
    /**
     * 当前时间
     */
    public long pushTime;
}
