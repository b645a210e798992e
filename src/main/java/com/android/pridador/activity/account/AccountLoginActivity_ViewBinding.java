/*
 * Looks up the tab radio group and the union login view in the given root view and stores them in
 * the activity's fields, then clears both fields on unbind. Each lookup throws if the id is
 * missing or the view has another type.
 */
package com.android.pridador.activity.account;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlai.view.UnionLoginView;
import com.android.benlailife.activity.R;

public class AccountLoginActivity_ViewBinding implements Unbinder {
	private AccountLoginActivity target;

	@UiThread
	public AccountLoginActivity_ViewBinding(AccountLoginActivity target, View source) {
		this.target = target;

		target.mTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_login_tab, "field 'mTabRadioGroup'", RadioGroup.class);
		target.mUnionLoginView = Utils.findRequiredViewAsType(source, R.id.ulv_login, "field 'mUnionLoginView'", UnionLoginView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AccountLoginActivity target = this.target;
		// Nulling this.target first makes a second unbind call throw here instead of clearing
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTabRadioGroup = null;
		target.mUnionLoginView = null;
	}
}
