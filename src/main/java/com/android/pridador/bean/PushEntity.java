package com.android.pridador.bean;

/**
 * 推送相关接口返回参数
 */

public class PushEntity {
    /**
     * Public fields with no accessors. pushTime is a long, not an int.
     */
    public String pushMsgIdEntity;//推送消息的ID
    public long pushTime;//推送时间
}
