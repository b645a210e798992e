/*
 * Carries only the isHasSpace int, the same field HomeCellBaseBean has, defaulting to 0 when
 * unset.
 */
package com.android.benlailife.home.bean;

import java.io.Serializable;

public class HomeDividerBean implements Serializable {
    private int isHasSpace;

    public int getIsHasSpace() {
        return isHasSpace;
    }

    public void setIsHasSpace(int isHasSpace) {
        this.isHasSpace = isHasSpace;
    }
}
