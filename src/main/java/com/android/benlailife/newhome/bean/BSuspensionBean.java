/*
 * Module entry with an image, a jump target and an int sysNo, on top of the module id, name and
 * skeleton flag inherited from BaseModuleBean. Its sysNo is an int, unlike the String sysNo on
 * BaseItemModuleBean and BNewHomeCategory.
 */
package com.android.benlailife.newhome.bean;

public class BSuspensionBean extends BaseModuleBean {
    private String img;
    private int sysNo;
    private BaseJumpBean jump;

    public String getImg() {
        return img;
    }

    public int getSysNo() {
        return sysNo;
    }

    public BaseJumpBean getJump() {
        return jump;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public void setJump(BaseJumpBean jump) {
        this.jump = jump;
    }
}
