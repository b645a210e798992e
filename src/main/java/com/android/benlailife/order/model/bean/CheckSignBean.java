/*
 * Holds the title, tip text and jump flag for the prompt that warns about parcels not yet signed
 * for, with plain getters and setters for each.
 */
package com.android.benlailife.order.model.bean;

/**
 * 检查是否有未签收的包裹，待弹框警示的提示语
 */
public class CheckSignBean {

    /**
     * 标题
     */
    private String title;
    /**
     * 提示语
     */
    private String tip;

    /**
     * 是否需要跳转
     */
    private boolean needJump;

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Tells whether the prompt should lead on to another page.
     */
    public boolean isNeedJump() {
        return needJump;
    }

    public void setNeedJump(boolean needJump) {
        this.needJump = needJump;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
