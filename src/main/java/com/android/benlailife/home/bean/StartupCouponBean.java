/*
 * Carries startup data as one SignActivityBean with two boolean flags and two ErpConfig objects,
 * reBackConfig and reBackConfigPopup. The popup config is a separate object from the plain one,
 * not derived from it. Everything is a plain accessor, and the nested flags default to false when
 * absent.
 */
package com.android.benlailife.home.bean;

import com.android.benlai.bean.ErpConfig;

import java.io.Serializable;

public class StartupCouponBean implements Serializable {
    private SignActivityBean signActivity;
    /**
     * ErpConfig comes from another package; Java serialization of this bean works only if
     * ErpConfig is serializable whenever these fields are non-null.
     */
    private ErpConfig reBackConfig;
    private ErpConfig reBackConfigPopup;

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
     * A static nested class, so it carries no reference to a StartupCouponBean and can be created
     * and serialized on its own.
     */
    public static class SignActivityBean implements Serializable {

        private boolean hasCartCoupon;
        private boolean hasActivitySignin;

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

        @Override
        public String toString() {
            // For hasCartCoupon true and hasActivitySignin false, this yields
            // SignActivityBean{hasCartCoupon=true, hasActivitySignin=false}.
            return "SignActivityBean{" +
                    "hasCartCoupon=" + hasCartCoupon +
                    ", hasActivitySignin=" + hasActivitySignin +
                    '}';
        }
    }
}
