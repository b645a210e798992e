/*
 * Binds the new-device check screen. The tips text, the SMS code input and its layout, and the
 * get-code and submit buttons go into the activity's fields. Those two buttons and the left
 * navigation item get debounced listeners that all call onViewClicked with the tapped view. unbind
 * clears the five fields, detaches the three listeners, and may be called only once.
 */
package com.android.pridador.activity.account;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class NewDeviceActivity_ViewBinding implements Unbinder {
	private NewDeviceActivity target;

	private View smsCodeView;
	private View submitView;
	private View leftNavView;

	@UiThread
	public NewDeviceActivity_ViewBinding(NewDeviceActivity target, View source) {
		this.target = target;

		target.mTipsView = Utils.findRequiredViewAsType(source, R.id.tv_new_device_tips, "field 'mTipsView'", TextView.class);
		target.mSmsCodeEditView = Utils.findRequiredViewAsType(source, R.id.et_new_device_sms_code, "field 'mSmsCodeEditView'", EditText.class);
		View view;
		// The description goes into the exception thrown when the id is missing, so it names both
		// the field and the method that depend on this view.
		view = Utils.findRequiredView(source, R.id.btn_new_device_get_sms_code, "field 'mSmsCodeBtn' and method 'onViewClicked'");
		target.mSmsCodeBtn = Utils.castView(view, R.id.btn_new_device_get_sms_code, "field 'mSmsCodeBtn'", Button.class);
		smsCodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mSmsCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_new_device_mobile, "field 'mSmsCodeLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.btn_new_device_submit, "field 'mSubmitBtn' and method 'onViewClicked'");
		target.mSubmitBtn = Utils.castView(view, R.id.btn_new_device_submit, "field 'mSubmitBtn'", Button.class);
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Only the left navigation item is wired here. It has no field, so this reference is the
		// only handle unbind has to detach its listener.
		view = Utils.findRequiredView(source, R.id.rlNavigationBarLeft, "method 'onViewClicked'");
		leftNavView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copying target to a local and nulling the field first means a repeated call fails on the
		// null check.
		NewDeviceActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTipsView = null;
		target.mSmsCodeEditView = null;
		target.mSmsCodeBtn = null;
		target.mSmsCodeLayout = null;
		target.mSubmitBtn = null;

		smsCodeView.setOnClickListener(null);
		smsCodeView = null;
		submitView.setOnClickListener(null);
		submitView = null;
		leftNavView.setOnClickListener(null);
		leftNavView = null;
	}
}
