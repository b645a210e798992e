/*
 * Runs the password login form. Watchers and the checkbox listener keep the login button enabled
 * only while a username, a password and protocol consent are all present. onViewClicked dispatches
 * every tappable view by its id. Taps on login and on the code image go to the presenter, which
 * answers through the AccountContract.View methods, for example by revealing the validate-code
 * row. setPresenter must run before either of those taps.
 */
package com.android.pridador.activity.account.normal;

import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.benlai.activity.UserClauseActivity;
import com.android.benlai.basic.BasicFragment;
import com.android.pridador.bean.ContentBean.LoginBean.ForgetBean;
import com.android.benlai.tool.AppConfig;
import com.android.pridador.data.PreferenceStore;
import com.android.benlai.tool.AdsNavigator;
import com.android.pridador.glide.ImageLoader;
import com.android.pridador.tool.PresenterFactory;
import com.android.benlai.tool.StringUtils;
import com.android.pridador.view.CheckableImageButton;
import com.android.pridador.view.SimpleTextWatcher;
import com.android.benlailife.activity.R;

/**
 * 密码登陆
 */
public class PasswordLoginFragment extends BasicFragment implements
		View.OnFocusChangeListener,
		CompoundButton.OnCheckedChangeListener,
		AccountContract.View {

	@BindView(R.id.et_login_username)
	EditText mUsernameEditView;
	@BindView(R.id.ib_login_clear_username)
	ImageButton mClearUsernameBtn;
	@BindView(R.id.ll_login_username)
	LinearLayout mUsernameLayout;

	@BindView(R.id.et_login_password)
	EditText mPasswordEditView;
	@BindView(R.id.ib_login_show_password)
	CheckableImageButton mShowPasswordBtn;
	@BindView(R.id.ll_login_password)
	LinearLayout mPasswordLayout;

	@BindView(R.id.btn_login_forget_password)
	TextView mForgetPasswordBtn; // 忘记密码按钮

	@BindView(R.id.btn_password_login)
	Button mLoginBtn;

	@BindView(R.id.cb_login_agree_usage_protocol)
	CheckBox mUserProtocolCheckBox;
	@BindView(R.id.tv_login_usage_protocol)
	TextView mProtocolTextView;


	/**
	 * Hidden until showValidateCode runs. Its visibility alone decides whether login demands a
	 * validate code and sends it.
	 */
	@BindView(R.id.ll_login_validate_code)
	LinearLayout mValidateCodeLayout;
	@BindView(R.id.et_login_validate_code)
	EditText mValidateCodeEditView;
	@BindView(R.id.ib_login_validate_code_image)
	ImageButton mVerificationCodeImageBtn;


	/**
	 * Holds what PresenterFactory.create returns for the presenter passed to setPresenter, and
	 * stays null until then.
	 */
	private AccountContract.Presenter presenter;

	@Override
	public void setPresenter(@NonNull AccountContract.Presenter presenter) {
		this.presenter = PresenterFactory.create(presenter);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_password_login;
	}

	/**
	 * When isShow is "1", the button shows the configured title and keeps the URL in its tag,
	 * which the forget-password click reads back. Any other value leaves it INVISIBLE (still
	 * taking space) and disabled.
	 */
	protected void updateForgetPasswordButton() {
		ForgetBean forgetPassWord = AppConfig.getInstance().forgetPassWord;
		if (AppConfig.getInstance() != null && forgetPassWord != null) {
			if ("1".equals(forgetPassWord.getIsShow())) {
				mForgetPasswordBtn.setText(forgetPassWord.getTitle());
				mForgetPasswordBtn.setVisibility(View.VISIBLE);
				mForgetPasswordBtn.setEnabled(true);
				mForgetPasswordBtn.setTag(forgetPassWord.getUrl());
			} else {
				mForgetPasswordBtn.setVisibility(View.INVISIBLE);
				mForgetPasswordBtn.setEnabled(false);
			}
		}
	}

	@Override
	protected void initListeners() {
		mUsernameEditView.setOnFocusChangeListener(this);
		mUsernameEditView.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				super.afterTextChanged(editable);
				int visibility = TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE;
				mClearUsernameBtn.setVisibility(visibility);
				updateLoginButton();
			}
		});

		mUsernameEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// the key event is null when the action comes from a soft keyboard
				if ((actionId == EditorInfo.IME_ACTION_GO) && event != null && (event.getAction() == KeyEvent.ACTION_UP)) {
					onViewClicked(mLoginBtn);
				}
				// Returning false leaves the action unconsumed, so the editor's default handling
				// still runs after the check above.
				return false;
			}
		});

		mPasswordEditView.setOnFocusChangeListener(this);

		mPasswordEditView.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				super.afterTextChanged(editable);
				updateLoginButton();
			}
		});

		mValidateCodeEditView.setOnFocusChangeListener(this);

		mUserProtocolCheckBox.setOnCheckedChangeListener(this);
		updateForgetPasswordButton();

		// 初始化用户名
		String username = PreferenceStore.getString("username_key").trim();
		// The text watcher is already attached, so the setText below also shows the clear button
		// and recomputes the login button. The whole name is then selected, so typing replaces it.
		if (StringUtils.isNotEmpty(username)) {
			mUsernameEditView.setText(username);
			mUsernameEditView.setSelection(0, username.length());
		}
	}


	/**
	 * Texts are not trimmed here, so a username of two spaces enables the button, and the login
	 * click then trims it to "" and shows the username toast.
	 */
	private void updateLoginButton() {
		if (!TextUtils.isEmpty(mUsernameEditView.getText().toString())) {
			boolean isEnabled = !TextUtils.isEmpty(mPasswordEditView.getText().toString()) && (mUserProtocolCheckBox.isChecked());
			mLoginBtn.setEnabled(isEnabled);
		} else {
			mLoginBtn.setEnabled(false);
		}
	}


	@OnClick({R.id.btn_login_forget_password, R.id.ib_login_clear_username, R.id.btn_password_login, R.id.tv_login_usage_protocol, R.id.ib_login_show_password, R.id.ib_login_validate_code_image})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_login_usage_protocol: {
				UserClauseActivity.start(getContext(), "", "https://m.shop.example/rs/help-8.html?baseService=www.shop.example");
				break;
			}

			case R.id.ib_login_clear_username: {
				mUsernameEditView.setText("");
				break;
			}

			case R.id.ib_login_show_password: {
				// Flips the current state. Checked uses the visible-password variation, and
				// unchecked returns to the masked one.
				boolean isChecked = !mShowPasswordBtn.isChecked();
				mShowPasswordBtn.setChecked(isChecked);
				int inputType = isChecked ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) :
						(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD); // 显示/隐藏密码
				mPasswordEditView.setInputType(inputType);
				// Puts the cursor back at the end after the input type change, so typing continues
				// after the last character.
				mPasswordEditView.setSelection(mPasswordEditView.getText().length());
				break;
			}

			case R.id.ib_login_validate_code_image: {
				presenter.refreshVerificationCode();
				break;
			}

			case R.id.btn_login_forget_password: { // 忘记密码
				AdsNavigator.navigate(getActivity(), 6, (String) mForgetPasswordBtn.getTag(), "");
				break;
			}

			// Checks run in the order username, password, code; the first empty one shows its
			// toast and stops. Values are trimmed, so " abc " is sent as "abc".
			case R.id.btn_password_login: {
				String username = mUsernameEditView.getText().toString().trim();
				if (TextUtils.isEmpty(username)) {
					bluiHandle.showToast(R.string.please_input_username);
					return;
				}
				String password = mPasswordEditView.getText().toString().trim();
				if (TextUtils.isEmpty(password)) {
					bluiHandle.showToast(R.string.please_input_password);
					return;
				}
				// Stays null when the code row is hidden, so the presenter gets null rather than
				// "" when no code was requested.
				String validateCode = null;
				if (mValidateCodeLayout.getVisibility() == View.VISIBLE) {
					validateCode = mValidateCodeEditView.getText().toString().trim();
					if (TextUtils.isEmpty(validateCode)) {
						bluiHandle.showToast(R.string.please_input_validate_code);
						return;
					}
				}
				presenter.login(username, password, validateCode);
				break;
			}
		}
	}


	@Override
	public void onFocusChange(View view, boolean focused) {
		if (view == mUsernameEditView) {
			mUsernameLayout.setSelected(focused);
			if (focused) {
				mUsernameEditView.setSelection(mUsernameEditView.getText().length());
			}
		} else if (view == mPasswordEditView) {
			mPasswordLayout.setSelected(focused);
			if (focused) {
				mPasswordEditView.setSelection(0, mPasswordEditView.getText().length());
			}
		} else if (view == mValidateCodeEditView) {
			mValidateCodeLayout.setSelected(focused);
			if (focused) {
				mValidateCodeEditView.setSelection(mValidateCodeEditView.getText().length());
			}
		}
	}

	@Override
	public void showValidateCode() {
		mValidateCodeLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showVerificationCode(byte[] picture) {
		ImageLoader.display(mVerificationCodeImageBtn, picture);
	}

	@Override
	public void showToast(String message) {
		bluiHandle.showToast(message);
	}

	@Override
	public void resetVerificationCode() {
		mVerificationCodeImageBtn.setImageResource(R.drawable.check_code_none);
	}


	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		// Unchecking always disables login. Checking recomputes the state, so the button turns on
		// only if both texts are filled too.
		if (compoundButton == mUserProtocolCheckBox) {
			if (checked) {
				updateLoginButton();
			} else {
				mLoginBtn.setEnabled(false);
			}
		}
	}
}
