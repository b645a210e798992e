// Stand-in for the Bank of Beijing pay SDK helpers (lib.pay.sdk; not served by any registry here): only the members the in-repo bankofbeijingpay activities call.
package lib.pay.sdk.common.dialog;

/** An entry of a bottom chooser: the text shown and the action it stands for. */
public class ChooserItem {
    public final String name;
    public final String action;

    public ChooserItem(String name, String action) {
        this.name = name;
        this.action = action;
    }

    @Override
    public String toString() {
        return name;
    }
}
