// Stand-in for the Bank of Beijing pay SDK helpers (lib.pay.sdk; not served by any registry here): only the members the in-repo bankofbeijingpay activities call.
package lib.pay.sdk.common.dialog;

/** Told which entry of a bottom chooser was picked. */
public interface OnChooserItemListener<T> {
    void onItemChosen(T item);
}
