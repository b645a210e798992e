// Stand-in for the SPDB "XiaoPu" pay SDK internals (cn.com.raldato.spdbpay; not served by any registry here) that the in-repo Engine and XiaoPuPayActivity call: only those members. There is no bank here.
package cn.com.raldato.spdbpay;

/** The merchant's pay callback that Engine keeps (Engine.setPayCallback); nothing calls it here. */
public interface PayCallback {
}
