/*
 * Shows a popup for entering a captcha code. The captcha image arrives as a Base64 string, is
 * decoded to bytes and loaded into the image view through Glide; an empty string shows a toast
 * instead. The keyboard opens by itself for the code field. Confirm hands the code, with its
 * spaces removed, to the listener and closes the popup. Refresh only asks the listener for a new
 * captcha, which appears when the caller passes it to setCaptchaImage. Close just dismisses.
 */
package com.pridador.android.oauth.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import helper.common.widget.toast.ToastUtils;

import com.pridador.android.oauth.R;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import razerdp.basepopup.BasePopupWindow;

public class CaptchaPopup extends BasePopupWindow {
    public CaptchaPopup(Context context, String base64, CaptchaListener listener) {
        super(context);
        setContentView(createPopupById(R.layout.bl_oauth_captcha_popup));
        if (!TextUtils.isEmpty(base64)) {
            // The decoded bytes go straight to Glide, which loads them into the captcha view.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            ImageView imageView = findViewById(R.id.iv_captcha);
            Glide.with(context).load(bytes).into(imageView);
        } else {
            ToastUtils.makeText(context, context.getResources().getString(R.string.bl_oauth_captcha_get), Toast.LENGTH_SHORT).show();
        }
        final EditText editText = findViewById(R.id.et_captcha_code);
        setAutoShowKeyboard(editText, true);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClick(editText, context, listener, v));
        findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));
        // Refresh leaves the popup open and the current image in place; only setCaptchaImage
        // replaces it.
        findViewById(R.id.iv_refresh).setOnClickListener(v -> {
            listener.onRefresh();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @SensorsDataInstrumented
    private void onConfirmClick(EditText editText, Context context, CaptchaListener listener, View v) {
        // Every space is removed, so "12 34" becomes "1234", and input made only of spaces counts
        // as empty.
        String code = editText.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(code)) {
            ToastUtils.makeText(context, context.getResources().getString(R.string.bl_oauth_captcha_hint), Toast.LENGTH_SHORT).show();
        } else {
            // The popup closes only after a non-empty code is handed over; on empty input it stays
            // open and shows the hint toast.
            listener.onCaptchaInput(code);
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Swaps the image in the open popup after a refresh; an empty string keeps the old image and
     * shows a toast from a different string than the constructor uses.
     */
    public void setCaptchaImage(String base64) {
        if (!TextUtils.isEmpty(base64)) {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            ImageView imageView = findViewById(R.id.iv_captcha);
            Glide.with(getContext()).load(bytes).into(imageView);
        } else {
            ToastUtils.makeText(getContext(), getContext().getResources().getString(R.string.bl_oauth_captcha_refresh), Toast.LENGTH_SHORT).show();
        }
    }

    public interface CaptchaListener {
        void onCaptchaInput(String code);
        void onRefresh();
    }
}
