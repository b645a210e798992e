/*
 * Holds a phone string and a flag recording whether a payment password has been set; the flag
 * reads false until setHasPayPassword is called.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;

public class PayPasswordBean implements Serializable{

    private String phone;
    private boolean hasPayPassword;//是否已经设置了支付密码

    public String getPhone() {
        return phone;
    }

    public boolean isHasPayPassword() {
        return hasPayPassword;
    }

    public void setHasPayPassword(boolean hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
