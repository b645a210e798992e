/*
 * Wraps one list of PeriodicAddress entries under the name canUse. The list is held by reference
 * and is null until it is set.
 */
package com.pridador.android.homedelivery.bean;

import java.io.Serializable;
import java.util.List;

public class PeriodicListAddress implements Serializable {

    private List<PeriodicAddress> canUse;

    public List<PeriodicAddress> getCanUse() {
        return canUse;
    }

    public void setCanUse(List<PeriodicAddress> canUse) {
        this.canUse = canUse;
    }
}
