// Stand-in for the Bank of Beijing pay SDK helpers (lib.pay.sdk; not served by any registry here): only the members the in-repo bankofbeijingpay activities call.
package lib.pay.sdk.common.widget;

import android.app.Dialog;
import android.content.Context;

/** The dialog that asks the user to grant permissions in the settings. */
public class PermissionDialog extends Dialog {
    public PermissionDialog(Context context) {
        super(context);
    }
}
