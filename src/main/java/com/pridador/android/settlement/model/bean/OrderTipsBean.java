/*
 * Holds one order tip: the tip text and three integers named location, target and level, each
 * stored and returned without checks. Unset integers read as 0 and an unset tip as null.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;

public class OrderTipsBean implements Serializable {
    
    private int location;
    private String tip;
    private int target;
    private int level;
    
    public int getLevel() {
        return level;
    }
    
    public int getLocation() {
        return location;
    }
    
    public int getTarget() {
        return target;
    }
    
    public String getTip() {
        return tip;
    }
    
    public void setLevel(int level) {
        this.level = level;
    }
    
    public void setLocation(int location) {
        this.location = location;
    }
    
    public void setTarget(int target) {
        this.target = target;
    }
    
    public void setTip(String tip) {
        this.tip = tip;
    }
}
