/*
 * Holds what is returned about coupons after login: the customer id, an enterprise-popup flag, a
 * new-registration flag, an ErpConfig, and a nested hit record with an activity id and a hit flag.
 * Only plain accessors exist.
 */
package com.android.pridador.bean;

import com.android.benlai.bean.ErpConfig;

public class AfterLoginCouponBean {

    private String customerId;
    /**
     * The field is isEnterprisePopup, but its accessors isEnterprisePopup()/setEnterprisePopup()
     * give the JavaBeans property name "enterprisePopup". A mapper that reads fields and one that
     * reads accessors therefore use different keys.
     */
    private boolean isEnterprisePopup;
    private boolean newRegister;
    private ErpConfig reBackConfig;
    private HitRedBackInfoBean hitRedBackInfo;

    public String getCustomerId() {
        return customerId;
    }

    public HitRedBackInfoBean getHitRedBackInfo() {
        return hitRedBackInfo;
    }

    public ErpConfig getReBackConfig() {
        return reBackConfig;
    }

    public boolean isEnterprisePopup() {
        return isEnterprisePopup;
    }

    public boolean isNewRegister() {
        return newRegister;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEnterprisePopup(boolean enterprisePopup) {
        isEnterprisePopup = enterprisePopup;
    }

    public void setHitRedBackInfo(HitRedBackInfoBean hitRedBackInfo) {
        this.hitRedBackInfo = hitRedBackInfo;
    }

    public void setNewRegister(boolean newRegister) {
        this.newRegister = newRegister;
    }

    public void setReBackConfig(ErpConfig reBackConfig) {
        this.reBackConfig = reBackConfig;
    }

    /**
     * A static nested class, so it can be created and deserialized without an outer instance.
     */
    public static class HitRedBackInfoBean {
        private int activitySysNo;
        private boolean isHit;

        public int getActivitySysNo() {
            return activitySysNo;
        }

        /**
         * The doubled prefix follows from the field name isHit; under JavaBeans naming this pair
         * gives the property "isHit", which matches the field.
         */
        public boolean isIsHit() {
            return isHit;
        }

        public void setActivitySysNo(int activitySysNo) {
            this.activitySysNo = activitySysNo;
        }

        public void setIsHit(boolean isHit) {
            this.isHit = isHit;
        }
    }
}
