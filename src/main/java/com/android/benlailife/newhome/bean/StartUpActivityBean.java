/*
 * Carries two ErpConfig values and a nested bean of sign-in flags, as a Serializable holder with
 * plain getters and setters. Java serialization of it also needs any ErpConfig objects it holds to
 * be serializable.
 */
package com.android.benlailife.newhome.bean;

import com.android.benlai.bean.ErpConfig;

import java.io.Serializable;

public class StartUpActivityBean implements Serializable {

    private ErpConfig reBackConfig;
    private ErpConfig reBackConfigPopup;

    private SignActivityBean signActivity;

    public ErpConfig getReBackConfig() {
        return reBackConfig;
    }

    public ErpConfig getReBackConfigPopup() {
        return reBackConfigPopup;
    }

    public SignActivityBean getSignActivity() {
        return signActivity;
    }

    public void setReBackConfig(ErpConfig reBackConfig) {
        this.reBackConfig = reBackConfig;
    }

    public void setReBackConfigPopup(ErpConfig reBackConfigPopup) {
        this.reBackConfigPopup = reBackConfigPopup;
    }

    public void setSignActivity(SignActivityBean signActivity) {
        this.signActivity = signActivity;
    }

    /**
     * This class is static and Serializable itself, so it can be written along with its outer
     * bean. Both flags default to false.
     */
    public static class SignActivityBean implements Serializable{
        private boolean hasActivitySignin;
        private boolean hasCartCoupon;

        public boolean isHasActivitySignin() {
            return hasActivitySignin;
        }

        public boolean isHasCartCoupon() {
            return hasCartCoupon;
        }

        public void setHasActivitySignin(boolean hasActivitySignin) {
            this.hasActivitySignin = hasActivitySignin;
        }

        public void setHasCartCoupon(boolean hasCartCoupon) {
            this.hasCartCoupon = hasCartCoupon;
        }

        /**
         * Prints hasCartCoupon before hasActivitySignin, the reverse of the field order, e.g.
         * SignActivityBean{hasCartCoupon=false, hasActivitySignin=true}.
         */
        @Override
        public String toString() {
            return "SignActivityBean{" +
                    "hasCartCoupon=" + hasCartCoupon +
                    ", hasActivitySignin=" + hasActivitySignin +
                    '}';
        }
    }

}
