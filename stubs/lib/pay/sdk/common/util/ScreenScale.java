// Stand-in for the Bank of Beijing pay SDK helpers (lib.pay.sdk; not served by any registry here): only the members the in-repo bankofbeijingpay activities call.
package lib.pay.sdk.common.util;

/** The font scale the pay pages are laid out with. */
public final class ScreenScale {
    public static float fontScale = 1f;

    private ScreenScale() {
    }
}
