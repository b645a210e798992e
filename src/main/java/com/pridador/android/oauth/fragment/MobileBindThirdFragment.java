/*
 * Collects a mobile number and an SMS code and asks the host AccountListener to bind them, with no
 * close control or navigation of its own. Watchers on both fields keep the get-code button enabled
 * only for a valid number with no countdown running. They keep the bind button enabled only for a
 * valid number and a code of four or more characters. Requests pass this fragment as the callback,
 * so a successful code request comes back through onSuccess to start the countdown, and messages
 * arrive through showErrorHint. All view work depends on the binding created in onViewCreated.
 */
package com.pridador.android.oauth.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.benlai.tool.ClickUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.pridador.view.SimpleTextWatcher;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.pridador.android.oauth.R;
import com.pridador.android.oauth.databinding.MobileBindThirdBinding;
import com.pridador.android.oauth.listener.AccountListener;
import com.pridador.android.oauth.listener.CodeInputView;
import com.pridador.android.oauth.listener.CaptchaResultCallback;
import com.pridador.android.oauth.model.SmsType;
import com.pridador.android.oauth.utils.CountDownButtonTimer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 第三方登录绑定手机号页面
 */
public class MobileBindThirdFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener, CaptchaResultCallback, CodeInputView {

    private MobileBindThirdBinding mBinding;
    /**
     * Bind type from the "type" argument, forwarded as is to bindMobile; it is null if the
     * fragment was created without arguments.
     */
    private String type;
    private AccountListener mListener;
    //验证码计时器对象
    private CountDownButtonTimer mCountDownTimer;

    public MobileBindThirdFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host Activity must implement AccountListener, or attaching fails immediately with a
        // RuntimeException.
        if (context instanceof AccountListener) {
            mListener = (AccountListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDestroyView() {
        // The countdown exists only after a successful code request; it is stopped here before the
        // view holding its button goes away.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroyView();

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_code_get) {
            // Requests ClickUtils sees as repeats within 1500 ms are skipped, which keeps double
            // taps from sending two SMS requests.
            if (!ClickUtils.isFastClick(v, 1500)) {
                getCode();
            }
        } else if (id == R.id.tv_bind) {
            // The same 1500 ms repeat guard applies to binding, so one tap produces one bindMobile
            // call.
            if (!ClickUtils.isFastClick(v, 1500)) {
                toBind();
            }
        } else if (id == R.id.iv_phone_delete) {
            // Emptying the field triggers its watcher, which disables both buttons and hides this
            // icon.
            mBinding.etPhoneNumber.setText("");
            mBinding.etPhoneNumber.clearFocus();
        } else if (id == R.id.iv_code_delete) {
            // Emptying the code triggers its watcher, which disables bind and hides this icon.
            mBinding.etCode.setText("");
            mBinding.etCode.clearFocus();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_oauth_mobile_third_bind, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        // The binding's click-listener variable routes the layout's clicks to onClick, which tells
        // them apart by view id.
        mBinding.setClickListener(this);
        initListener();

    }

    private void initListener() {
        mBinding.etPhoneNumber.setOnFocusChangeListener(this);
        mBinding.etCode.setOnFocusChangeListener(this);
        mBinding.etPhoneNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String phone = s.toString();
                //根据手机号是否输入正确来控制登录和验证码获取按钮可用状态
                if (StringUtils2.isMobile(phone)) {
                    // These helpers recheck every condition themselves, so a running countdown
                    // still keeps get-code disabled even for a valid number.
                    tryEnableGetSMSCodeBtn();
                    tryEnableLoginBtn();
                } else {
                    mBinding.tvCodeGet.setEnabled(false);
                    mBinding.tvBind.setEnabled(false);
                }
                //控制清空输入框按钮的显隐
                mBinding.ivPhoneDelete.setVisibility(mBinding.etPhoneNumber.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String verifyCode = s.toString();
                //根据验证码输入框的长度，控制登录按钮是否可用
                if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() >= 4) {
                    // A code of four or more characters still needs a valid number;
                    // tryEnableLoginBtn checks both.
                    tryEnableLoginBtn();
                } else {
                    mBinding.tvBind.setEnabled(false);
                }
                //控制验证码输入框内容清空按钮的显隐
                mBinding.ivCodeDelete.setVisibility(mBinding.etCode.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.etCode.setOnEditorActionListener((v, actionId, event) -> handleImeSubmit(v, actionId, event));

    }

    /**
     * IME GO or DONE, or an Enter key event, acts like tapping bind by calling onClick, which
     * keeps the repeat guard and tracking. Returning false lets the editor run its default action
     * too.
     */
    private boolean handleImeSubmit(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                || (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            onClick(mBinding.tvBind);
        }
        return false;
    }


    /**
     * 根据手机号码和验证码输入框的输入内容和焦点状态，控制清空输入框的按钮的显隐
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (view == mBinding.etPhoneNumber) {
            // The icon shows only when the field is focused and not empty; losing focus makes it
            // INVISIBLE rather than GONE.
            boolean showDelete = hasFocus && 0 < mBinding.etPhoneNumber.length();
            mBinding.ivPhoneDelete.setVisibility(showDelete ? View.VISIBLE : View.INVISIBLE);
        }

        if (view == mBinding.etCode) {
            boolean showDelete = hasFocus && 0 < mBinding.etCode.length();
            mBinding.ivCodeDelete.setVisibility(showDelete ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void getCode() {
		// Spaces are stripped before the request, turning "123 4567" into "1234567".
		String phone = mBinding.etPhoneNumber.getText().toString().replace(" ", "");
		mListener.requestSmsCode(SmsType.BindPhone, phone, this);
    }


    @Override
    public void onSuccess() {
        // Built lazily with the get-code button, 60 * 1000 = 60000 and 1000 as arguments, then
        // restarted on each later success.
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownButtonTimer(mBinding.tvCodeGet, 60 * 1000, 1000);
        }
        //开启计时器
        mCountDownTimer.start();
        //验证码输入框获取焦点
        mBinding.etCode.requestFocus();

    }

    @Override
    public void showErrorHint(String msg) {
        // An asterisk is prepended, so "error" displays as "*error".
        mBinding.tvErrorHint.setText("*".concat(msg));

    }

    private void toBind() {
        // Both values lose their spaces just like in getCode; their format was only checked by the
        // watchers that enable bind.
        String phone = mBinding.etPhoneNumber.getText().toString().replace(" ", "");
        String code = mBinding.etCode.getText().toString().replace(" ", "");
        mListener.bindMobile(type, phone, code, this);
    }
    /**
     * 对获取获取验证码按钮的可用性进行处理。<br>
     * 当按钮处于计时状态时不可用；<br>
     * 当手机号输入框的文本为手机号时可用，反之不可用
     */
    private void tryEnableGetSMSCodeBtn() {
        if (StringUtils2.isMobile(mBinding.etPhoneNumber.getText().toString())) {
            // The button is disabled while a countdown is counting, and enabled when no timer
            // exists yet or it has finished.
            mBinding.tvCodeGet.setEnabled(!(mCountDownTimer != null && mCountDownTimer.isCounting()));
        } else {
            mBinding.tvCodeGet.setEnabled(false);
        }

    }

    /**
     * 对登录按钮可用性的控制。<br>
     * 用户输入手机号和验证码后可用
     */
    private void tryEnableLoginBtn() {
        // The phone number must be valid and the code at least four characters long; failing
        // either disables bind.
        if (StringUtils2.isMobile(mBinding.etPhoneNumber.getText().toString())) {
            String inputCode = mBinding.etCode.getText().toString();
            mBinding.tvBind.setEnabled(!TextUtils.isEmpty(inputCode) && inputCode.length() >= 4);
        } else {
            mBinding.tvBind.setEnabled(false);
        }
    }

}
