/*
 * Drives a phone-number plus SMS-code login screen and hands every network action and every
 * navigation to the host AccountListener. Text watchers on the phone and code fields work out
 * whether the get-code and login buttons are enabled. onClick routes taps to getCode, toLogin or
 * listener calls, and the keyboard's go, done or enter key reaches it through handleEditorAction.
 * When the listener reports a sent code through onSuccess or redoSeconds, a CountDownButtonTimer
 * starts on tvCodeGet, and its running state feeds back into tryEnableGetSMSCodeBtn. A
 * layout-change listener on the root detects the soft keyboard from height changes and slides the
 * content up or back.
 */
package com.pridador.android.oauth.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.benlai.basic.BasicApplication;
import com.android.pridador.data.SwitchConfig;
import com.android.pridador.tool.StringUtils2;
import com.android.benlai.tool.ClickUtils;
import com.android.pridador.view.SimpleTextWatcher;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.util.KeyboardUtils;
import com.pridador.android.oauth.R;
import com.pridador.android.oauth.databinding.MobileBinding;
import com.pridador.android.oauth.listener.AccountListener;
import com.pridador.android.oauth.listener.CodeInputView;
import com.pridador.android.oauth.listener.MobileLoginView;
import com.pridador.android.oauth.model.SmsType;
import com.pridador.android.oauth.utils.CountDownButtonTimer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Implements MobileLoginView and CodeInputView so the fragment itself can be passed as the
 * callback argument to requestSmsCode and login, and receives onSuccess, redoSeconds and
 * showErrorHint through them.
 */
public class MobileFragment extends BaseFragment implements View.OnFocusChangeListener, View.OnClickListener, MobileLoginView, CodeInputView {

    /**
     * Assigned in onViewCreated; all view reads and writes in this class go through it.
     */
    private MobileBinding mBinding;

    private AccountListener mListener;
    //计时器
    private CountDownButtonTimer mCountDownTimer;

    public MobileFragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AccountListener; any other host fails at once with a
        // RuntimeException, so mListener is set whenever the fragment is attached.
        if (!(context instanceof AccountListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mListener = (AccountListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_oauth_mobile_fragment,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the view that onCreateView already inflated rather than inflating through data
        // binding, so that layout must be a data-binding layout; setClickListener gives the layout
        // this fragment as its click listener variable.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setClickListener(this);



        // Agreement text and checked state are read from the listener rather than kept here, and
        // changes go back through onAgreementChecked; LinkMovementMethod makes link spans in the
        // text respond to taps.
        mBinding.tvAgreement.setText(mListener.getAgreementText());
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.cbAgreement.setChecked(mListener.isAgreementChecked());

        // The isShowDemoEntry switch alone decides whether ivWechatLogin and tvWechatLogin are
        // shown together or both removed.
        if (SwitchConfig.getInstance().isShowDemoEntry()){
            mBinding.ivWechatLogin.setVisibility(View.VISIBLE);
            mBinding.tvWechatLogin.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivWechatLogin.setVisibility(View.GONE);
            mBinding.tvWechatLogin.setVisibility(View.GONE);
        }

        initListener();
    }

    private void initListener() {
        mBinding.etPhone.setOnFocusChangeListener(this);
        mBinding.etCode.setOnFocusChangeListener(this);

        mBinding.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                //手机号格式正确时才尝试启用按钮
                if (StringUtils2.isMobileNumber(s.toString())) {
                    tryEnableGetSMSCodeBtn();

                    tryEnableLoginBtn();
                } else {
                    mBinding.tvCodeGet.setEnabled(false);
                    mBinding.tvLogin.setEnabled(false);
                }
                // The delete icon follows text length only here (GONE when empty); onFocusChange
                // also hides it, with INVISIBLE, when the field loses focus.
                mBinding.ivPhoneDelete.setVisibility(mBinding.etPhone.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        mBinding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String verifyCode = s.toString();
                // Four or more characters hand the decision to tryEnableLoginBtn, which also
                // checks the phone; e.g. "123" disables login at once, while "1234" enables it
                // only if the phone is valid.
                if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() >= 4) {
                    tryEnableLoginBtn();
                } else {
                    mBinding.tvLogin.setEnabled(false);
                }
                mBinding.ivCodeDelete.setVisibility(mBinding.etCode.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.etCode.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event)
        );
        mBinding.cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreementChecked(buttonView, isChecked));

        initScrollEvent();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initScrollEvent() {
        // A quarter of the screen height is the threshold for treating a change in the root's
        // bottom as the keyboard; e.g. a screen 2000 px tall gives 500.
        int mKeyHeight = BasicApplication.getInstance().getResources().getDisplayMetrics().heightPixels / 4;
        // Returning true claims every touch that reaches the root layout itself, so the touch is
        // not passed on to the root's parent.
        mBinding.rootLayout.setOnTouchListener((v, event) -> true);
        // Each layout pass compares the root's new bottom with its old bottom. A shrink larger
        // than mKeyHeight counts as the keyboard showing, and growth larger than it counts as
        // hiding. Passes with an old or new bottom of zero, as on the first layout, are ignored.
        // E.g. with mKeyHeight 500, a bottom going from 1900 to 1100 shrinks by 800 and slides the
        // content up.
        mBinding.rootLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> adjustForKeyboard(mKeyHeight, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // GO, DONE or a hardware Enter key event submits. Calling onClick directly skips tvLogin's
        // enabled flag, but onClick's fast-click guard and click tracking still apply. Both
        // branches return false, so TextView still performs its default handling for the action.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            onClick(mBinding.tvLogin);
            return false;
        }
        return false;
    }

    @SensorsDataInstrumented
    private void onAgreementChecked(CompoundButton buttonView, boolean isChecked) {
        // Agreement state is owned by the listener; this fragment only forwards the new value and
        // reports the click to the analytics helper.
        mListener.setAgreementChecked(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {  // 关闭
            mListener.close();
        } else if (id == R.id.iv_phone_delete) {  // 删除手机号
            mBinding.etPhone.setText("");
        } else if (id == R.id.iv_code_delete) {  // 删除验证码
            mBinding.etCode.setText("");
        } else if (id == R.id.tv_code_get) {  // 获取验证码
            // Each repeatable action runs only when ClickUtils.isFastClick, called with 1500,
            // returns false for this view.
            if (!ClickUtils.isFastClick(v, 1500)) {
                getCode();
            }
        } else if (id == R.id.tv_login) {  // 立即登录
            if (!ClickUtils.isFastClick(v, 1500)) {
                toLogin();
            }
        } else if (id == R.id.tv_other_login) {  // 其他登录方式
            if (!ClickUtils.isFastClick(v, 1500)) {
                mListener.switchLoginType(0);
            }
        } else if (id == R.id.iv_wechat_login || id == R.id.tv_wechat_login) {
            if (!ClickUtils.isFastClick(v, 1500)) {
                mListener.loginWithWeChat("Auth_WeChat");
            }
        }

        // Every click is reported to the analytics helper, including ignored fast clicks and
        // clicks routed from the keyboard action.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    @Override
    public void onDestroyView() {
        // Cancels the countdown before the view is torn down, because the timer was built around
        // tvCodeGet.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroyView();
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (v == mBinding.etPhone) {
            // INVISIBLE keeps the icon's space reserved when focus moves; the icon shows only
            // while the field has both focus and text.
            mBinding.ivPhoneDelete.setVisibility(hasFocus && mBinding.etPhone.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (v == mBinding.etCode) {
            mBinding.ivCodeDelete.setVisibility(hasFocus && mBinding.etCode.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onSuccess() {
        // Any existing countdown is cancelled first, so this method never leaves two of its timers
        // running on tvCodeGet; the new one runs for 60 s with 1 s ticks.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownButtonTimer(mBinding.tvCodeGet, 60 * 1000L, 1000);
        mCountDownTimer.start();

        // Moves focus to the code field so the received code can be typed straight away.
        mBinding.etCode.requestFocus();
    }

    /**
     * 重新开始验证码倒计时
     *
     * @param second 倒计时秒数
     */
    @Override
    public void redoSeconds(int second) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Multiplying by 1000L makes the arithmetic long before it can overflow int; e.g. 90 gives
        // 90000 ms with 1000 ms ticks.
        mCountDownTimer = new CountDownButtonTimer(mBinding.tvCodeGet, second * 1000L, 1000);
        mCountDownTimer.start();

        mBinding.etCode.requestFocus();
    }


    @Override
    public void showErrorHint(String errorMsg) {
        // Prefixes the message with "*"; String.concat throws NullPointerException for a null
        // errorMsg.
        mBinding.tvErrorHint.setText("*".concat(errorMsg));
    }


    /**
     * 获取短信验证码
     */
    private void getCode() {
        // Spaces are stripped before sending, e.g. "138 0000 0000" becomes "13800000000"; this
        // fragment is passed as the callback for the result.
        String phoneNum = mBinding.etPhone.getText().toString().replace(" ", "");
        //下发验证码请求
        mListener.requestSmsCode(SmsType.Login, phoneNum, this);
    }

    /**
     * 手机号验证码登录
     */
    private void toLogin() {
        // Both values are sent without spaces, and the keyboard is hidden after the request has
        // been handed to the listener.
        String phoneNum = mBinding.etPhone.getText().toString().replace(" ", "");
        String verifyCode = mBinding.etCode.getText().toString().replace(" ", "");
        //下发登录请求
        mListener.login("Auth_PhoneSms", phoneNum, verifyCode, this);

        KeyboardUtils.hideKeyboard(mBinding.tvLogin);
    }

    /**
     * 尝试启用获取验证码按钮
     */
    private void tryEnableGetSMSCodeBtn() {
        // Requires a valid phone and no running countdown; a null timer counts as not running.
        if (StringUtils2.isMobileNumber(mBinding.etPhone.getText().toString())) {
            //倒计时中不可点击
            mBinding.tvCodeGet.setEnabled(mCountDownTimer == null || !mCountDownTimer.isRunning());
        } else {
            mBinding.tvCodeGet.setEnabled(false);
        }
    }

    /**
     * 尝试启用登录按钮
     */
    private void tryEnableLoginBtn() {
        // Login needs a valid phone and a code of at least four characters; the agreement checkbox
        // plays no part in this check.
        if (StringUtils2.isMobileNumber(mBinding.etPhone.getText().toString())) {
            String verifyCode = mBinding.etCode.getText().toString();
            //验证码至少4位才可点击
            mBinding.tvLogin.setEnabled(!TextUtils.isEmpty(verifyCode) && verifyCode.length() >= 4);
        } else {
            mBinding.tvLogin.setEnabled(false);
        }

    }


    /**
     * 监听软键盘
     */
    private void adjustForKeyboard(int mKeyHeight, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //监听底部高度变化，从而间接得到软键盘的显示与隐藏
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > mKeyHeight)) {

            //软键盘显示
            int offset = mBinding.contentLayout.getBottom() - bottom;
            //判断软键盘的高度覆盖登录下面区域的高度
            if (offset > 0) {
                //定义动画需要上移的高度
                float y = -offset;
                //相对当前位置移动，y表示y轴上需要移动的高度
                ObjectAnimator mTranslate = ObjectAnimator.ofFloat(mBinding.contentLayout, "translationY", 0, y);
                // The 300 ms linear slide starts from 0, so the content ends exactly offset pixels
                // higher; e.g. a contentLayout bottom of 1300 and a new root bottom of 1100 give
                // an offset of 200 and a final translationY of -200.
                mTranslate.setDuration(300);
                mTranslate.setInterpolator(new LinearInterpolator());
                mTranslate.start();
            }
            // bottomLayout is hidden whenever the keyboard is detected, even when no slide was
            // needed.
            mBinding.bottomLayout.setVisibility(View.INVISIBLE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > mKeyHeight)) {
            //软键盘隐藏
            if (mBinding.contentLayout.getBottom() - oldBottom > 0) {
                //高度动画，回到初始位置
                ObjectAnimator mTranslateDown = ObjectAnimator.ofFloat(mBinding.contentLayout, "translationY", mBinding.contentLayout.getTranslationY(), 0);
                // Slides from whatever translation is current back to 0; getBottom ignores
                // translationY, so the check before this uses the untranslated position.
                mTranslateDown.setDuration(300);
                mTranslateDown.setInterpolator(new LinearInterpolator());
                mTranslateDown.start();
            }
            // bottomLayout becomes visible again on every detected hide.
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

}
