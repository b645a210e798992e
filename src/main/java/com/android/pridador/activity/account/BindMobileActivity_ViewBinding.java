/*
 * Connects the bind-mobile screen to its activity. The constructor finds eight views by id and
 * stores them in the activity's fields. It gives six clickable views a debounced listener that
 * forwards to the activity's onClick, which must tell them apart by the clicked view's id. Those
 * six views are also kept here so that unbind can detach their listeners after clearing the
 * activity's fields. Construct once per inflated layout, on the UI thread, and call unbind only
 * once.
 */
package com.android.pridador.activity.account;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
	private BindMobileActivity target;

	/**
	 * The clicked views are held separately because the two navigation-bar items have no field in
	 * the activity, and unbind needs every one of them to remove its listener.
	 */
	private View clearMobileView;
	private View smsCodeView;
	private View clearSmsCodeView;
	private View bindView;
	private View leftNavView;
	private View rightNavView;

	@UiThread
	public BindMobileActivity_ViewBinding(BindMobileActivity target, View source) {
		this.target = target;

		target.mMobileLayout = Utils.findRequiredViewAsType(source, R.id.ll_bind_mobile_mobile, "field 'mMobileLayout'", ViewGroup.class);
		target.mMobileEditView = Utils.findRequiredViewAsType(source, R.id.et_bind_mobile_mobile, "field 'mMobileEditView'", EditText.class);
		View view;
		// findRequiredView throws IllegalStateException with this description when the id is
		// absent, and castView throws if the view is not an ImageButton, so a layout mismatch
		// fails at bind time rather than on first use.
		view = Utils.findRequiredView(source, R.id.ib_bind_mobile_clear_mobile, "field 'mClearMobileBtn' and method 'onClick'");
		target.mClearMobileBtn = Utils.castView(view, R.id.ib_bind_mobile_clear_mobile, "field 'mClearMobileBtn'", ImageButton.class);
		clearMobileView = view;
		// DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
		// still pending, so a fast double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_bind_mobile_get_sms_code, "field 'mSmsCodeBtn' and method 'onClick'");
		target.mSmsCodeBtn = Utils.castView(view, R.id.btn_bind_mobile_get_sms_code, "field 'mSmsCodeBtn'", Button.class);
		smsCodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mSmsCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_bind_mobile_sms_code, "field 'mSmsCodeLayout'", ViewGroup.class);
		target.mSmsCodeEditView = Utils.findRequiredViewAsType(source, R.id.et_bind_mobile_sms_code, "field 'mSmsCodeEditView'", EditText.class);
		view = Utils.findRequiredView(source, R.id.ib_bind_mobile_clear_sms_code, "field 'mClearSmsCodeBtn' and method 'onClick'");
		target.mClearSmsCodeBtn = Utils.castView(view, R.id.ib_bind_mobile_clear_sms_code, "field 'mClearSmsCodeBtn'", ImageButton.class);
		clearSmsCodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_bind_mobile, "field 'mBindBtn' and method 'onClick'");
		target.mBindBtn = Utils.castView(view, R.id.btn_bind_mobile, "field 'mBindBtn'", Button.class);
		bindView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The navigation-bar items are bound for clicks only; the activity sees them just as the
		// view passed to onClick.
		view = Utils.findRequiredView(source, R.id.rlNavigationBarLeft, "method 'onClick'");
		leftNavView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rlNavigationBarRight, "method 'onClick'");
		rightNavView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		BindMobileActivity target = this.target;
		// A second unbind throws here because target was set to null on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMobileLayout = null;
		target.mMobileEditView = null;
		target.mClearMobileBtn = null;
		target.mSmsCodeBtn = null;
		target.mSmsCodeLayout = null;
		target.mSmsCodeEditView = null;
		target.mClearSmsCodeBtn = null;
		target.mBindBtn = null;

		// Each anonymous listener captures the activity, so detaching them stops a view that lives
		// on from keeping the activity reachable.
		clearMobileView.setOnClickListener(null);
		clearMobileView = null;
		smsCodeView.setOnClickListener(null);
		smsCodeView = null;
		clearSmsCodeView.setOnClickListener(null);
		clearSmsCodeView = null;
		bindView.setOnClickListener(null);
		bindView = null;
		leftNavView.setOnClickListener(null);
		leftNavView = null;
		rightNavView.setOnClickListener(null);
		rightNavView = null;
	}
}
