/*
 * Second-level product category entity: besides the CategoryBase fields it keeps the parent
 * category number, which no method here sets, and flags for first, last and checked state.
 */
package com.pridador.android.database.bean;

import io.objectbox.annotation.Entity;

/**
 * @description 商品中类别
 */

@Entity
public class MiddleCategoryBean extends CategoryBase {

    private long parentSysNo;

    private boolean atFirst;

    private boolean atLast;

    /**
     * MiddleCategoryBeanCursor.put writes parentSysNo, atFirst and atLast but no checked value, so
     * this flag stays on the in-memory object only.
     */
    private boolean checked;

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

    public void setAtFirst(boolean atFirst) {
        this.atFirst = atFirst;
    }

    public void setAtLast(boolean atLast) {
        this.atLast = atLast;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
