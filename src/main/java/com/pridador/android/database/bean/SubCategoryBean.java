/*
 * Third-level product category entity: beyond the CategoryBase fields it keeps the numbers of its
 * top-level and parent categories, plus first, last, checked and noData flags. Of the two numbers,
 * only mainSysNo can be set here.
 */
package com.pridador.android.database.bean;

import io.objectbox.annotation.Entity;

/**
 * @description 商品子类别
 */

@Entity
public class SubCategoryBean extends CategoryBase {

    private long mainSysNo;

    private long parentSysNo;

    private boolean atFirst;

    private boolean atLast;

    /**
     * SubCategoryBeanCursor.put stores mainSysNo, parentSysNo, atFirst and atLast, but neither
     * checked nor noData, so both stay on the in-memory object only.
     */
    private boolean checked;

    private boolean noData;

    public long getMainSysNo() {
        return mainSysNo;
    }

    public long getParentSysNo() {
        return parentSysNo;
    }

    public boolean getAtFirst() {
        return atFirst;
    }

    public boolean getAtLast() {
        return atLast;
    }

    public boolean getChecked() {
        return checked;
    }

    public boolean getNoData() {
        return noData;
    }

    public void setAtFirst(boolean atFirst) {
        this.atFirst = atFirst;
    }

    public void setAtLast(boolean atLast) {
        this.atLast = atLast;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setMainSysNo(long mainSysNo) {
        this.mainSysNo = mainSysNo;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }
}
