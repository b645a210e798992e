package com.android.pridador.bean;

/**
 * One third-party sign-in way of the passport service's list (type 7 is WeChat).
 */
public class LoginTypeBean {
    /**
     * Kind of sign-in; 7 is WeChat, other values as the passport service sends them.
     */
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
