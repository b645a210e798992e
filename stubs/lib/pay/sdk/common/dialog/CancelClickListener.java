// Stand-in for the Bank of Beijing pay SDK helpers (lib.pay.sdk; not served by any registry here): only the members the in-repo bankofbeijingpay activities call.
package lib.pay.sdk.common.dialog;

import android.view.View;

/** The cancel button of a bottom chooser: cancels its dialog (its cancel listener is told). */
public class CancelClickListener implements View.OnClickListener {
    private final BottomListDialog<?> chooser;

    public CancelClickListener(BottomListDialog<?> chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onClick(View v) {
        if (chooser.dialog != null) {
            chooser.dialog.cancel();
        }
    }
}
