/*
 * Pairs a jump flag with an int type code, both fixed by the only constructor, plus an optional
 * data string that stays null until setData is called; there is no no-argument constructor.
 */
package com.android.pridador.bean;

public class FastOrderBean {
    private boolean needJump;
    private int type;
    private String data;

    public FastOrderBean(boolean needJump, int type) {
        this.needJump = needJump;
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public boolean isNeedJump() {
        return needJump;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setNeedJump(boolean needJump) {
        this.needJump = needJump;
    }

    public void setType(int type) {
        this.type = type;
    }
}
