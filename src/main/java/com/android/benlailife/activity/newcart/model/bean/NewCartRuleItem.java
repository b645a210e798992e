/*
 * Wraps one cart group item as a list row, with flags for header rows, invalid groups and
 * edit-mode selection. The constructor derives invalid from groupType; after that, setGroupType
 * and setInvalid each change only their own field, so keeping the two in step is left to callers.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;

public class NewCartRuleItem implements Serializable {
    /**
     * 是否营销活动头部
     */
    private boolean header;
    /**
     * groupType =  1：失效的活动 ; 0：正常
     */
    private int groupType;
    /**
     * Stored as given with no null check.
     */
    private NewCartGroupItem item;

    /**
     * 是否满减组合失效
     */
    private boolean invalid;

    /**
     * 编辑模式下该组合是否为选中状态
     */
    private boolean isSelectedWithEdit;


    public NewCartRuleItem(boolean header, int groupType, NewCartGroupItem item) {
        this.header = header;
        this.groupType = groupType;
        this.item = item;
        // Only groupType 1 gives invalid true; for example 0 or 2 gives false.
        this.invalid = groupType == 1;
    }

    public int getGroupType() {
        return groupType;
    }

    public NewCartGroupItem getItem() {
        return item;
    }

    public boolean isHeader() {
        return header;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public boolean isSelectedWithEdit() {
        return isSelectedWithEdit;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }


    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public void setItem(NewCartGroupItem item) {
        this.item = item;
    }

    public void setSelectedWithEdit(boolean selectedWithEdit) {
        isSelectedWithEdit = selectedWithEdit;
    }
}
