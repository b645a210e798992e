// Stand-in for the Bank of Beijing pay SDK helpers (lib.pay.sdk; not served by any registry here): only the members the in-repo bankofbeijingpay activities call.
package lib.pay.sdk.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/** A list of entries at the bottom of the screen; the caller builds and shows its dialog. */
public class BottomListDialog<T> implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final List<T> items;
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    private final OnChooserItemListener<T> listener;

    public BottomListDialog(Activity activity, List<T> items, OnChooserItemListener<T> listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (listener != null && position >= 0 && position < items.size()) {
            listener.onItemChosen(items.get(position));
        }
    }
}
