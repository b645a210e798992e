/*
 * Records whether the user was hit for a given activity number. The boolean accessors are getIsHit
 * and setIsHit, not isHit.
 */
package com.android.pridador.bean;

public class ReBackUserHitBean {

    /**
     * activitySysNo : 12
     * isHit : true
     */

    private int activitySysNo;
    private boolean isHit;

    public int getActivitySysNo() {
        return activitySysNo;
    }

    public boolean getIsHit() {
        return isHit;
    }

    public void setActivitySysNo(int activitySysNo) {
        this.activitySysNo = activitySysNo;
    }

    public void setIsHit(boolean isHit) {
        this.isHit = isHit;
    }
}
