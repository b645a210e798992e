/*
 * One label's name and value plus a showCopy flag; BLotteryWinnerInfoDetails groups a list of
 * these under a title.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;

/**
 * 存放label 的 key 与 value
 */
public class BLotteryLabel implements Serializable {
    private String name;
    private String value; // 标签值
    /**
     * This is a primitive boolean, so a new label starts with showCopy false.
     */
    private boolean showCopy; // 是否显示复制 、保存二维码

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowCopy() {
        return showCopy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowCopy(boolean showCopy) {
        this.showCopy = showCopy;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
