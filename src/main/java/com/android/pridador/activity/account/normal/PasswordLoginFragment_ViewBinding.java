/*
 * Connects the password login layout to the fragment. The constructor finds thirteen views by id,
 * assigns them to the fragment's fields, and gives six of them a debounced listener that forwards
 * to onViewClicked, matching the ids that method switches on. Those six views are also kept in
 * this class, so unbind can detach their listeners after nulling the fragment's references. Build
 * it once per inflated view on the UI thread. After unbind, the fragment's view fields are null
 * and must not be used.
 */
package com.android.pridador.activity.account.normal;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.pridador.view.CheckableImageButton;
import com.android.benlailife.activity.R;

public class PasswordLoginFragment_ViewBinding implements Unbinder {
	private PasswordLoginFragment target;

	/**
	 * Kept apart from the fragment's fields so that unbind can still reach each clicked view after
	 * those fields are nulled.
	 */
	private View clearUsernameView;
	private View showPasswordView;
	private View forgetPasswordView;
	private View loginView;
	private View protocolView;
	private View verificationCodeView;

	@UiThread
	public PasswordLoginFragment_ViewBinding(PasswordLoginFragment target, View source) {
		this.target = target;

		target.mUsernameEditView = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'mUsernameEditView'", EditText.class);
		View view;
		view = Utils.findRequiredView(source, R.id.ib_login_clear_username, "field 'mClearUsernameBtn' and method 'onViewClicked'");
		target.mClearUsernameBtn = Utils.castView(view, R.id.ib_login_clear_username, "field 'mClearUsernameBtn'", ImageButton.class);
		clearUsernameView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mUsernameLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_username, "field 'mUsernameLayout'", LinearLayout.class);
		target.mPasswordEditView = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mPasswordEditView'", EditText.class);
		// The cast requires CheckableImageButton, so the layout must use that class for this id,
		// or binding throws before the fragment ever calls isChecked on it.
		view = Utils.findRequiredView(source, R.id.ib_login_show_password, "field 'mShowPasswordBtn' and method 'onViewClicked'");
		target.mShowPasswordBtn = Utils.castView(view, R.id.ib_login_show_password, "field 'mShowPasswordBtn'", CheckableImageButton.class);
		showPasswordView = view;
		// Each debounced listener drops a click that arrives while another debounced click is
		// still pending, so a double tap on login reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_password, "field 'mPasswordLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.btn_login_forget_password, "field 'mForgetPasswordBtn' and method 'onViewClicked'");
		target.mForgetPasswordBtn = Utils.castView(view, R.id.btn_login_forget_password, "field 'mForgetPasswordBtn'", TextView.class);
		forgetPasswordView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_password_login, "field 'mLoginBtn' and method 'onViewClicked'");
		target.mLoginBtn = Utils.castView(view, R.id.btn_password_login, "field 'mLoginBtn'", Button.class);
		loginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The checkbox gets no click listener here. Its change listener is attached by the
		// fragment in initListeners.
		target.mUserProtocolCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_login_agree_usage_protocol, "field 'mUserProtocolCheckBox'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.tv_login_usage_protocol, "field 'mProtocolTextView' and method 'onViewClicked'");
		target.mProtocolTextView = Utils.castView(view, R.id.tv_login_usage_protocol, "field 'mProtocolTextView'", TextView.class);
		protocolView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Both validate-code views are bound even while the row is hidden, since the fragment
		// reads the row's visibility and the code text on every login click.
		target.mValidateCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_validate_code, "field 'mValidateCodeLayout'", LinearLayout.class);
		target.mValidateCodeEditView = Utils.findRequiredViewAsType(source, R.id.et_login_validate_code, "field 'mValidateCodeEditView'", EditText.class);
		view = Utils.findRequiredView(source, R.id.ib_login_validate_code_image, "field 'mVerificationCodeImageBtn' and method 'onViewClicked'");
		target.mVerificationCodeImageBtn = Utils.castView(view, R.id.ib_login_validate_code_image, "field 'mVerificationCodeImageBtn'", ImageButton.class);
		verificationCodeView = view;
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
		PasswordLoginFragment target = this.target;
		// Nulling target before clearing means a repeated call throws here instead of touching
		// fields that are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mUsernameEditView = null;
		target.mClearUsernameBtn = null;
		target.mUsernameLayout = null;
		target.mPasswordEditView = null;
		target.mShowPasswordBtn = null;
		target.mPasswordLayout = null;
		target.mForgetPasswordBtn = null;
		target.mLoginBtn = null;
		target.mUserProtocolCheckBox = null;
		target.mProtocolTextView = null;
		target.mValidateCodeLayout = null;
		target.mValidateCodeEditView = null;
		target.mVerificationCodeImageBtn = null;

		// Each anonymous listener captures the fragment, so detaching them stops a view that lives
		// on from keeping the fragment reachable.
		clearUsernameView.setOnClickListener(null);
		clearUsernameView = null;
		showPasswordView.setOnClickListener(null);
		showPasswordView = null;
		forgetPasswordView.setOnClickListener(null);
		forgetPasswordView = null;
		loginView.setOnClickListener(null);
		loginView = null;
		protocolView.setOnClickListener(null);
		protocolView = null;
		verificationCodeView.setOnClickListener(null);
		verificationCodeView = null;
	}
}
