package com.android.pridador.bean;

/**
 * One row of the area picker (a province, city, area or street): its shown name and its sysNo.
 */
public class ChooseAreaBean {

    private String name;
    /**
     * Holds the row's sysNo; 0 until set.
     */
    private int code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
