// Stand-in for the Bank of Beijing pay SDK helpers (lib.pay.sdk; not served by any registry here): only the members the in-repo bankofbeijingpay activities call.
package lib.pay.sdk.common.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Builds a PermissionDialog: title, message and one or two buttons the caller fills in. */
public class PermissionDialogBuilder {
    public final Activity activity;
    public final PermissionDialog dialog;
    public final TextView titleView;
    public final TextView messageView;
    public final LinearLayout singleButtonLayout;
    public final LinearLayout doubleButtonLayout;
    public final Button singleButton;
    public final Button negativeButton;
    public final Button positiveButton;

    public PermissionDialogBuilder(Activity activity) {
        this.activity = activity;
        dialog = new PermissionDialog(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        messageView = new TextView(activity);
        messageView.setPadding(0, pad / 2, 0, pad);
        singleButtonLayout = new LinearLayout(activity);
        singleButton = new Button(activity);
        singleButtonLayout.addView(singleButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        doubleButtonLayout = new LinearLayout(activity);
        negativeButton = new Button(activity);
        positiveButton = new Button(activity);
        doubleButtonLayout.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        doubleButtonLayout.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(titleView);
        root.addView(messageView);
        root.addView(singleButtonLayout);
        root.addView(doubleButtonLayout);
        dialog.setContentView(root);
    }
}
