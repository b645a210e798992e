/*
 * Runs a username-and-password login screen that hands the login request, WeChat login, mode
 * switch and close actions to the host AccountListener. Watchers on the name and password fields
 * keep tvLogin enabled only while both are non-empty and toggle their delete icons. The password
 * field's keyboard action submits through onClick. A visibility toggle swaps the password's
 * transformation method, and a forgot-password tap opens a page from AppConfig when one is set. A
 * root layout-change listener detects the soft keyboard from height changes and slides the content
 * up or back.
 */
package com.pridador.android.oauth.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.android.benlai.tool.AppConfig;
import com.android.pridador.data.SwitchConfig;
import com.android.benlai.tool.ClickUtils;
import com.android.pridador.view.SimpleTextWatcher;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.KeyboardUtils;
import com.pridador.android.oauth.R;
import com.pridador.android.oauth.databinding.NormalBinding;
import com.pridador.android.oauth.listener.AccountListener;
import com.pridador.android.oauth.listener.CodeInputView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Implements CodeInputView so the fragment can be passed to loginWithPassword as the result
 * callback and receive showErrorHint.
 */
public class NormalFragment extends BaseFragment implements View.OnFocusChangeListener, View.OnClickListener, CodeInputView {

    private NormalBinding mBinding;

    /**
     * Set in onAttach; every action leaves this fragment through it.
     */
    private AccountListener mListener;

    public NormalFragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement AccountListener make attaching fail with a RuntimeException.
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
        return inflater.inflate(R.layout.bl_oauth_normal_fragment,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the view already inflated in onCreateView and exposes this fragment to the layout
        // as its click listener variable.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setClickListener(this);

        // Agreement text and checked state are read from the listener, and changes go back through
        // onAgreementChecked; LinkMovementMethod makes link spans tappable.
        mBinding.tvAgreement.setText(mListener.getAgreementText());
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.cbAgreement.setChecked(mListener.isAgreementChecked());

        // The isShowDemoEntry switch alone decides whether both WeChat entry views are shown or
        // removed.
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
        mBinding.etName.setOnFocusChangeListener(this);
        mBinding.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                //尝试启用登录按钮布局
                tryEnableLoginBtn();
                // The delete icon follows text length here; onFocusChange also hides it with
                // INVISIBLE when focus leaves.
                mBinding.ivNameDelete.setVisibility(mBinding.etName.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.etPwd.setOnFocusChangeListener(this);
        mBinding.etPwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                //尝试启用登录按钮布局
                tryEnableLoginBtn();
                mBinding.ivPwdDelete.setVisibility(mBinding.etPwd.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // A keyboard action on the password field submits through handleEditorAction.
        mBinding.etPwd.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v,actionId,event));
        mBinding.cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreementChecked(buttonView,isChecked));

        initScrollEvent();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initScrollEvent() {
        // A quarter of the screen height is the keyboard threshold; e.g. a screen 2000 px tall
        // gives 500.
        int mKeyHeight = BasicApplication.getInstance().getResources().getDisplayMetrics().heightPixels / 4;
        // Returning true claims every touch the root layout itself receives, so it is not passed
        // to the root's parent.
        mBinding.rootLayout.setOnTouchListener((v, event) -> true);
        // A root bottom shrinking by more than mKeyHeight counts as the keyboard showing, and
        // growing by more counts as hiding; zero old or new bottoms are ignored. E.g. with a
        // threshold of 500, a change from 1900 to 1100 slides the content up.
        mBinding.rootLayout.addOnLayoutChangeListener((v,left,top,right,bottom,oldLeft,oldTop,oldRight,oldBottom)-> adjustForKeyboard(mKeyHeight,v,left,top,right,bottom,oldLeft,oldTop,oldRight,oldBottom));
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // GO, DONE or a hardware Enter calls onClick directly, skipping tvLogin's enabled flag but
        // keeping the fast-click guard; both branches return false so TextView keeps its default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            onClick(mBinding.tvLogin);
            return false;
        }
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_other_login) {// 切换到手机号
            // Passes 1 to switchLoginType; the phone screen passes 0.
            if (!ClickUtils.isFastClick(v,1500)){
                mListener.switchLoginType(1);
            }
        }else if (id == R.id.iv_close) {  // 关闭
            mListener.close();
        } else if (id == R.id.iv_name_delete) {  // 删除用户名
            mBinding.etName.setText("");
        } else if (id == R.id.iv_pwd_delete) {  // 删除密码
            mBinding.etPwd.setText("");
        } else if (id == R.id.iv_pwd_show) {  // 密码可见
            switchPwdVisibility();
        } else if (id == R.id.tv_forget_pwd) {  // 忘记密码
            // Nothing happens when AppConfig has no forgot-password info; otherwise its URL and
            // title go to CommonUtils.openWebPage.
            if (AppConfig.getInstance().getForgetPwdInfo() != null) {
                CommonUtils.openWebPage(false, AppConfig.getInstance().getForgetPwdInfo().getUrl(), AppConfig.getInstance().getForgetPwdInfo().getTitle());
            }
        } else if (id == R.id.tv_login) {  // 立即登录
            // Login runs only when ClickUtils.isFastClick, called with 1500, returns false.
            if (!ClickUtils.isFastClick(v,1500)){
                toLogin();
            }
        } else if (id == R.id.iv_wechat_login || id == R.id.tv_wechat_login) {
            if (!ClickUtils.isFastClick(v,1500)){
                mListener.loginWithWeChat("Auth_WeChat");
            }
        }

        // Every click is reported to the analytics helper, including ignored fast clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAgreementChecked(CompoundButton buttonView,boolean isChecked){
        // Agreement state is owned by the listener; this fragment only forwards the change and
        // reports the click.
        mListener.setAgreementChecked(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == mBinding.etName) {
            // INVISIBLE keeps the icon's space; the icon shows only while the field has focus and
            // text.
            mBinding.ivNameDelete.setVisibility(hasFocus && mBinding.etName.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (v == mBinding.etPwd) {
            mBinding.ivPwdDelete.setVisibility(hasFocus && mBinding.etPwd.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void showErrorHint(String errorMsg) {
        // Prefixes "*"; String.concat throws NullPointerException for a null errorMsg.
        mBinding.tvErrorHint.setText("*".concat(errorMsg));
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
                // The slide starts from 0 and lasts 300 ms; e.g. a content bottom of 1300 over a
                // root bottom of 1100 ends at translationY -200.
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
                // Slides from the current translation back to 0; the check before this uses
                // getBottom, which ignores translationY.
                mTranslateDown.setDuration(300);
                mTranslateDown.setInterpolator(new LinearInterpolator());
                mTranslateDown.start();
            }
            // bottomLayout is shown again on every detected hide.
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 密码可见
     */
    private void switchPwdVisibility() {
        // The checkbox is flipped in code because the tap arrives on iv_pwd_show; its new state
        // picks the mode, with checked showing plain text through HideReturnsTransformationMethod
        // and unchecked masking it.
        boolean isChecked = !mBinding.cbPwdShow.isChecked();
        mBinding.cbPwdShow.setChecked(isChecked);
        if (isChecked) {
            mBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation method moves the cursor, so it is put back at the end of the
        // text.
        mBinding.etPwd.setSelection(mBinding.etPwd.getText().length());
    }

    /**
     * 尝试启用登录按钮布局
     */
    private void tryEnableLoginBtn() {
        String userName = mBinding.etName.getText().toString();
        // Both fields only need to be non-empty, with no length or format rule; e.g. name "a" and
        // password "b" enable login.
        if (!TextUtils.isEmpty(userName)) {
            String pwd = mBinding.etPwd.getText().toString();
            mBinding.tvLogin.setEnabled(!TextUtils.isEmpty(pwd));
        } else {
            mBinding.tvLogin.setEnabled(false);
        }
    }

    /**
     * 账号密码登录
     */
    private void toLogin() {
        // Spaces are removed from both name and password before sending, e.g. "a b" becomes "ab";
        // the keyboard is hidden after the request is handed off.
        String userName = mBinding.etName.getText().toString().replace(" ","");
        String psw = mBinding.etPwd.getText().toString().replace(" ","");
        //下发登录请求
        mListener.loginWithPassword(userName,psw,this);

        KeyboardUtils.hideKeyboard(mBinding.tvLogin);
    }

}
