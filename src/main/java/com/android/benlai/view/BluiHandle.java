package com.android.benlai.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.benlailife.activity.library.R;

/**
 * The screen's short messages (toasts) and its one open dialog: a message with one or two buttons
 * (layout dialog_normal_layout). Showing a dialog closes the one still open; dismissDialog closes
 * it. Button texts are string resources; a text of 0 leaves that button out.
 */
public class BluiHandle {
    private final Context context;
    /** The dialog shown now (a screen reads its views, as the collection list reads the subscribe dialog's phone). */
    public Dialog dialog;

    public BluiHandle(Context context) {
        this.context = context;
    }

    // ---- toasts ----

    public void showToast(String message) {
        // Null or empty text shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int messageRes) {
        // messageRes must name a string; getString throws for an unknown id, 0 included.
        showToast(context.getString(messageRes));
    }

    public void showToastRes(int messageRes) {
        showToast(messageRes);
    }

    public void showToastById(int messageRes) {
        showToast(messageRes);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Error and success toasts look like any other toast.
     */
    public void showErrorToast(String message) {
        showToast(message);
    }

    public void showSuccessToast(int messageRes) {
        showToast(messageRes);
    }

    // ---- dialogs ----

    /**
     * A message with a confirm button (right) and, unless cancelRes is 0, a cancel button (left).
     */
    /** A message alone, shown as showMessage shows it. */
    public void show(String message) {
        showMessage(message);
    }

    /**
     * The open dialog is closed first, so dialog holds at most one. A text of 0 hides that button.
     */
    public void show(String message, int confirmRes, int cancelRes, View.OnClickListener onConfirm, View.OnClickListener onCancel) {
        dismissDialog();
        Dialog d = new Dialog(context, R.style.AlertDialog_Default_Theme);
        d.setContentView(R.layout.dialog_normal_layout);
        // Only the layout's own background shows.
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) d.findViewById(R.id.dialog_normal_content)).setText(message);
        // With a null listener, the button only closes the dialog.
        bindButton(d.findViewById(R.id.dialog_normal_right_txt), confirmRes, onConfirm);
        bindButton(d.findViewById(R.id.dialog_normal_left_txt), cancelRes, onCancel);
        // Stored even when it is not shown, so callers can still read its views.
        dialog = d;
        // A finishing activity can no longer show a window. Any other context always shows the
        // dialog.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            d.show();
        }
    }

    /** The same with a title above the message. */
    public void show(String title, String message, int confirmRes, int cancelRes, View.OnClickListener onConfirm, View.OnClickListener onCancel) {
        // Title and message share one text, split by a newline; an empty title leaves the message
        // alone.
        show(android.text.TextUtils.isEmpty(title) ? message : title + "\n" + message, confirmRes, cancelRes, onConfirm, onCancel);
    }

    /** The same; the buttons' text sizes (sp) are those of the dialog's layout. */
    public void showDialog(String title, String message, int confirmRes, int cancelRes, int confirmSize, int cancelSize,
                           View.OnClickListener onConfirm, View.OnClickListener onCancel) {
        show(title, message, confirmRes, cancelRes, onConfirm, onCancel);
    }

    /**
     * The pay password dialog: the message, the six-digit field handing its input to listener, and
     * the "forgot the password" link handed to onForget.
     */
    public void showPayPassword(String message, com.android.benlai.view.paypassword.PayPasswordView.PayPasswordListener listener,
                                View.OnClickListener onForget) {
        dismissDialog();
        Dialog d = new Dialog(context, R.style.AlertDialog_Default_Theme);
        d.setContentView(com.android.benlailife.activity.R.layout.dialog_pay_password);
        TextView tips = d.findViewById(com.android.benlailife.activity.R.id.tv_pay_password_tips);
        tips.setText(message);
        tips.setVisibility(android.text.TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        ((com.android.benlai.view.paypassword.PayPasswordView) d.findViewById(com.android.benlailife.activity.R.id.pay_password_view))
                .setPayPasswordListener(listener);
        d.findViewById(com.android.benlailife.activity.R.id.tv_pay_password_forget).setOnClickListener(onForget);
        dialog = d;
        d.show();
    }

    /**
     * The arrival notice of a collected product: a mobile number (et_dialog_subscribe_phone) and a
     * confirm button handed to onConfirm; the screen reads the number from {@link #dialog}.
     */
    public void showSubscribeDialog(com.android.benlai.bean.CollectionInfo info, View.OnClickListener onConfirm) {
        dismissDialog();
        Dialog d = new Dialog(context, R.style.AlertDialog_Default_Theme);
        d.setContentView(com.android.benlailife.activity.R.layout.dialog_subscribe_phone);
        // The button text is fixed, and a null onConfirm makes the button only close the dialog.
        bindButton(d.findViewById(com.android.benlailife.activity.R.id.tv_dialog_subscribe_confirm), com.android.benlailife.activity.R.string.bl_subscribe_confirm, onConfirm);
        dialog = d;
        d.show();
    }

    private void bindButton(TextView button, int textRes, View.OnClickListener listener) {
        if (textRes == 0) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(textRes);
        // Without a listener, a button only closes the dialog.
        button.setOnClickListener(listener != null ? listener : v -> dismissDialog());
    }

    public void showDialog(String message, int confirmRes, int cancelRes, View.OnClickListener onConfirm, View.OnClickListener onCancel) {
        show(message, confirmRes, cancelRes, onConfirm, onCancel);
    }

    public void showConfirmDialog(String message, int confirmRes, int cancelRes, View.OnClickListener onConfirm, View.OnClickListener onCancel) {
        show(message, confirmRes, cancelRes, onConfirm, onCancel);
    }

    /**
     * The delete confirmation, with the dialog passed to the listeners as DialogInterface.
     */
    public void showConfirmDialog(DialogInterface.OnClickListener onConfirm, DialogInterface.OnClickListener onCancel) {
        // dialog is read at click time, so the listeners get the dialog open then. Both listeners
        // must be non-null, or the click throws.
        show(context.getString(R.string.bl_ui_confirm_delete), R.string.bl_ensure, R.string.bl_cancel,
                v -> onConfirm.onClick(dialog, DialogInterface.BUTTON_POSITIVE),
                v -> onCancel.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
    }

    /** A confirmation whose buttons carry the given words (confirm right, cancel left). */
    public void showConfirmDialog(String title, String message, String cancel, String confirm,
                                  View.OnClickListener onCancel, View.OnClickListener onConfirm) {
        // Shown first with resource texts, so both buttons are visible and dialog is the new one;
        // the given words then replace those texts.
        show(title, message, R.string.bl_ensure, R.string.bl_cancel, onConfirm, onCancel);
        ((TextView) dialog.findViewById(R.id.dialog_normal_right_txt)).setText(confirm);
        ((TextView) dialog.findViewById(R.id.dialog_normal_left_txt)).setText(cancel);
    }

    /** The guide to let the app post notifications: open the settings (confirm) or not now. */
    public void showPushGuide(View.OnClickListener onOpen, View.OnClickListener onClose) {
        show(context.getString(com.android.benlailife.activity.R.string.bl_push_guide),
                com.android.benlailife.activity.R.string.bl_push_guide_open, R.string.bl_cancel, onOpen, onClose);
    }

    public void showDeleteConfirm(DialogInterface.OnClickListener onConfirm, DialogInterface.OnClickListener onCancel) {
        showConfirmDialog(onConfirm, onCancel);
    }

    /**
     * The safety notice of gift codes and cards: "learn more" (confirm) or "I know" (cancel).
     */
    public void showDialog(View.OnClickListener onLearnMore, View.OnClickListener onClose) {
        show(context.getString(R.string.bl_ui_safe_tip), R.string.bl_ui_learn_more, R.string.bl_i_know, onLearnMore, onClose);
    }

    public void showTwoButtonDialog(View.OnClickListener onLearnMore, View.OnClickListener onClose) {
        showDialog(onLearnMore, onClose);
    }

    /**
     * After an order: the coupon the order earned to share (type "redPackage"), with a button that
     * closes the notice.
     */
    public void showCouponDialog(String type, String soId, com.android.benlai.bean.PaySuccessBean.OrderCoupon coupon) {
        if (coupon == null) {
            return;
        }
        // One button with the default listener, which closes the notice; 0 hides the cancel side.
        show(context.getString(R.string.bl_settlement_red_package), R.string.bl_i_know, 0, null, null);
    }

    /**
     * Asks how the order is to be delivered (1 delivery to the door, 2 pick-up at a store) and
     * hands the pick to the callback; the dialog stays the open one until dismissDialog.
     */
    public void showCheckDialog(helper.common.app.callback.CheckCallback callback) {
        dismissDialog();
        // which is 0-based: the first item gives 1 (delivery to the door), the second gives 2
        // (pick-up at a store).
        dialog = new android.app.AlertDialog.Builder(context)
                .setItems(new CharSequence[]{"送货上门", "门店自提"}, (d, which) -> callback.onResult(which + 1))
                .create();
        // The same finishing check as in show.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when nothing is showing, so read the dialog's views before dismissing.
        dialog = null;
    }

    public void dismiss() {
        dismissDialog();
    }
}
