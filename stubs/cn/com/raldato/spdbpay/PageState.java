// Stand-in for the SPDB "XiaoPu" pay SDK internals (cn.com.raldato.spdbpay; not served by any registry here) that the in-repo Engine and XiaoPuPayActivity call: only those members. There is no bank here.
package cn.com.raldato.spdbpay;

/** Whether the pay page handles the back key itself (it has not said so here). */
public final class PageState {
    public static boolean handleBackInPage;

    private PageState() {
    }
}
