/*
 * Shows a second-step SMS verification screen whose mode, grant type and phone hint text come from
 * the arguments read in onCreate. The code field's watcher enables tvConfirm once the code has
 * four characters. Confirm, by tap or keyboard action, sends the code and grantType to the host
 * AccountListener, and get-code asks the listener for an SMS of the stored smsType. onSuccess
 * starts a CountDownButtonTimer on tvCodeGet, and close pops the navigation back stack instead of
 * calling the listener.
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

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.android.benlai.tool.ClickUtils;
import com.android.pridador.view.SimpleTextWatcher;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.pridador.android.oauth.R;
import com.pridador.android.oauth.databinding.MobileVerifyBinding;
import com.pridador.android.oauth.listener.AccountListener;
import com.pridador.android.oauth.listener.CaptchaResultCallback;
import com.pridador.android.oauth.listener.CodeInputView;
import com.pridador.android.oauth.model.SmsType;
import com.pridador.android.oauth.utils.CountDownButtonTimer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Implements CaptchaResultCallback and CodeInputView so the fragment can be passed as the callback
 * to requestSmsCode and login.
 */
public class MobileVerifyFragment extends BaseFragment implements View.OnFocusChangeListener, View.OnClickListener, CaptchaResultCallback, CodeInputView {

    private MobileVerifyBinding mBinding;

    private AccountListener mListener;
    //计时器
    private CountDownButtonTimer mCountDownTimer;

    private NavController controller;

    /**
     * Read from the "type" argument and stays 0 without arguments; it picks the title and the SMS
     * type passed to requestSmsCode.
     */
    private int smsType;

    /**
     * Read from the "jslogin2BackType" argument and passed unchanged as the first argument of
     * login.
     */
    private String grantType;

    /**
     * Read from the "page_content" argument and used only to fill the phone hint text.
     */
    private String safePhoneStr;

    public MobileVerifyFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AccountListener, otherwise attaching throws a
        // RuntimeException.
        if (!(context instanceof AccountListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mListener = (AccountListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields keep their defaults: 0, null and null.
        if (getArguments() != null) {
            smsType = getArguments().getInt("type");
            grantType = getArguments().getString("jslogin2BackType");
            safePhoneStr = getArguments().getString("page_content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_oauth_verify_mobile_fragment,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Navigation.findNavController throws IllegalStateException unless the view sits inside a
        // navigation host.
        controller = Navigation.findNavController(view);

        mBinding = DataBindingUtil.bind(view);
        mBinding.setClickListener(this);

        // Only NewDevice and CityChange replace the title; any other type keeps the title from the
        // layout.
        if (smsType == SmsType.NewDevice){
            mBinding.tvTitle.setText(R.string.bl_oauth_new_device_verify);
        }

        if (smsType == SmsType.CityChange){
            mBinding.tvTitle.setText(R.string.bl_oauth_city_change_verify);
        }

        mBinding.tvPhoneHint.setText(String.format(getResources().getString(R.string.bl_oauth_input_phone),safePhoneStr));

        mBinding.etCode.setOnFocusChangeListener(this);

        mBinding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String verifyCode = s.toString();
                // Confirm depends on the code length alone: "123" disables it and "1234" enables
                // it.
                if (!TextUtils.isEmpty(verifyCode) && verifyCode.length()>=4){
                    mBinding.tvConfirm.setEnabled(true);
                }else {
                    mBinding.tvConfirm.setEnabled(false);
                }
                mBinding.ivCodeDelete.setVisibility(mBinding.etCode.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.etCode.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v,actionId,event));
    }


    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Sends the keyboard submit through onClick so the fast-click guard and tracking
            // apply; both branches return false, so TextView still runs its default handling.
            onClick(mBinding.tvConfirm);
            return false;
        }
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {  // 关闭
            // Close only pops this destination off the navigation back stack.
            controller.popBackStack();
        }else if (id == R.id.tv_code_get) {  // 获取验证码
            if (!ClickUtils.isFastClick(v,1500)){
                getCode();
            }
        } else if (id == R.id.tv_confirm) {  // 确认
            if (!ClickUtils.isFastClick(v,1500)){
                toLogin();
            }
        }else if (id == R.id.iv_code_delete) {  // 删除验证码
            // setText("") first makes the watcher set the icon to GONE; clearFocus then triggers
            // onFocusChange, which leaves it INVISIBLE.
            mBinding.etCode.setText("");
            mBinding.etCode.clearFocus();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onDestroyView() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroyView();
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (v == mBinding.etCode) {
            mBinding.ivCodeDelete.setVisibility(hasFocus && mBinding.etCode.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onSuccess() {
        // The timer is created once, with 60 s and 1 s ticks, and is started again on each later
        // onSuccess.
        if (mCountDownTimer == null){
            mCountDownTimer = new CountDownButtonTimer(mBinding.tvCodeGet,60 * 1000,1000);
        }
        mCountDownTimer.start();


        mBinding.etCode.requestFocus();
    }


    @Override
    public void showErrorHint(String errorMsg) {
        // Prefixes "*"; a null errorMsg makes String.concat throw NullPointerException.
        mBinding.tvErrorHint.setText("*".concat(errorMsg));
    }


    /**
     * 获取短信验证码
     */
    private void getCode() {
        //下发验证码请求
        mListener.requestSmsCode(smsType,"",this);
    }

    /**
     * 提交验证码
     */
    private void toLogin() {
        // Spaces are removed from the code, and the phone argument is passed empty, so only
        // grantType, the code and this callback are supplied.
        String verifyCode = mBinding.etCode.getText().toString().replace(" ","");
        mListener.login(grantType,"",verifyCode,this);
    }

}
