/*
 * Holds one district's name and sysNo, with plain getters and setters and no ordering logic.
 */
package com.android.pridador.bean;

/**
 * 排序前区域信息实体类
 */

public class RegionStreetBean {

    /**
     * name : 昌平区
     * sysNo : 3165
     */

    private String name;//县/地区名
    private int sysNo;

    public String getName() {
        return name;
    }

    public int getSysNo() {
        return sysNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

}
