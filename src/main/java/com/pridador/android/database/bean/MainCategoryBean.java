/*
 * Top-level product category entity: CategoryBase supplies the shared category fields, and this
 * class adds a target string and flags for first, last and checked state.
 */
package com.pridador.android.database.bean;

import io.objectbox.annotation.Entity;

/**
 * @description 商品主类别
 */

@Entity
public class MainCategoryBean extends CategoryBase {

    private String target;

    private boolean atFirst;

    private boolean atLast;

    /**
     * MainCategoryBeanCursor.put writes target, atFirst and atLast but no checked value, so this
     * flag lives only on the in-memory object.
     */
    private boolean checked;

    public String getTarget() {
        return target;
    }

    public boolean getAtFirst() {
        return this.atFirst;
    }

    public boolean getAtLast() {
        return this.atLast;
    }

    public boolean getChecked() {
        return this.checked;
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
