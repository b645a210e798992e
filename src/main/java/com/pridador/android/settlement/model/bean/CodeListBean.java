/*
 * Splits gift codes into a usable list and an unusable list. Either list stays null until it is
 * set, and unlike the other beans this class is not Serializable.
 */
package com.pridador.android.settlement.model.bean;

import com.android.pridador.bean.GiftCodeBean;

import java.util.List;

public class CodeListBean {
    private List<GiftCodeBean> canUse;
    private List<GiftCodeBean> canNotUse;

    public List<GiftCodeBean> getCanNotUse() {
        return canNotUse;
    }

    public List<GiftCodeBean> getCanUse() {
        return canUse;
    }

    public void setCanNotUse(List<GiftCodeBean> canNotUse) {
        this.canNotUse = canNotUse;
    }

    public void setCanUse(List<GiftCodeBean> canUse) {
        this.canUse = canUse;
    }
}
