/*
 * Lets a signed-in user enter a phone number, request a bind-phone SMS code and submit it. Every
 * click goes through one onClick, which checks the number before either request is made. The two
 * static helpers are shared with NewDeviceActivity. sendCode returns a countdown timer that starts
 * only once the server accepts the send. signIn stores the returned token in LoginSession and
 * closes the calling screen with RESULT_OK. Each screen keeps its latest timer and cancels it in
 * onDestroy.
 */
package com.android.pridador.activity.account;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.passport.PErrorVo;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.pridador.bean.TokenBean;
import com.android.pridador.passport.ApiCallback;
import com.android.pridador.passport.PassportRepoExt;
import com.android.pridador.tool.StringUtils2;
import com.pridador.android.oauth.model.AccountRequest;
import com.pridador.android.oauth.model.SmsType;
import com.pridador.android.oauth.utils.CountDownButtonTimer;

import butterknife.BindView;

/**
 * Binds a phone number to the account that signed in (extra "type": the sign-in's grant type, as MobileBindFragment
 * gets it): the SMS code of SmsType.BindPhone (AccountRequest), then the passport's phone sign-in with that code;
 * the session keeps the token it answers. The right title button skips binding.
 */
public class BindMobileActivity extends BasicActivity {

    @BindView(R.id.ll_bind_mobile_mobile)
    ViewGroup mMobileLayout;
    @BindView(R.id.et_bind_mobile_mobile)
    EditText mMobileEditView;
    @BindView(R.id.ib_bind_mobile_clear_mobile)
    ImageButton mClearMobileBtn;
    @BindView(R.id.btn_bind_mobile_get_sms_code)
    Button mSmsCodeBtn;
    @BindView(R.id.ll_bind_mobile_sms_code)
    ViewGroup mSmsCodeLayout;
    @BindView(R.id.et_bind_mobile_sms_code)
    EditText mSmsCodeEditView;
    @BindView(R.id.ib_bind_mobile_clear_sms_code)
    ImageButton mClearSmsCodeBtn;
    @BindView(R.id.btn_bind_mobile)
    Button mBindBtn;

    /**
     * Holds the timer from the latest code request; cancelling it in onDestroy stops ticks from
     * reaching the button after the screen is gone.
     */
    private CountDownButtonTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BasicActivity's setContentView binds the views (ButterKnife.bind(this))
        setContentView(R.layout.activity_bind_mobile);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Spaces are removed before the number is checked or sent, so a number typed in groups
        // with spaces still passes isMobile.
        String phone = mMobileEditView.getText().toString().replace(" ", "");
        if (id == R.id.ib_bind_mobile_clear_mobile) {
            mMobileEditView.setText("");
        } else if (id == R.id.ib_bind_mobile_clear_sms_code) {
            mSmsCodeEditView.setText("");
        } else if (id == R.id.btn_bind_mobile_get_sms_code || id == R.id.btn_bind_mobile) {
            // Both the get-code button and the bind button need a valid number; otherwise only the
            // hint is shown and no request is made.
            if (!StringUtils2.isMobile(phone)) {
                bluiHandle.showToast(getString(R.string.bl_oauth_phone_hint));
            } else if (id == R.id.btn_bind_mobile_get_sms_code) {
                timer = sendCode(this, SmsType.BindPhone, phone, mSmsCodeBtn);
            } else {
                String code = mSmsCodeEditView.getText().toString().replace(" ", "");
                String type = getIntent().getStringExtra("type");
                // A missing or empty "type" extra falls back to the "Auth_PhoneSms" grant type.
                signIn(this, TextUtils.isEmpty(type) ? "Auth_PhoneSms" : type, phone, code);
            }
        } else {
            // back, or skip binding
            finish();
        }
    }

    /** Sends an SMS code of smsType (AccountRequest); once it is sent the button counts down 60 s. */
    static CountDownButtonTimer sendCode(BasicActivity screen, int smsType, String phone, TextView button) {
        // The timer runs 60 × 1000 = 60000 ms in 1000 ms ticks, so 60 ticks. It is created before
        // the request so it can be returned at once, but it starts only in onSuccess.
        CountDownButtonTimer timer = new CountDownButtonTimer(button, 60 * 1000, 1000);
        new AccountRequest().sendSMS(smsType, phone, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                timer.start();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // Shows the server's message when there is one, and the generic failure hint
                // otherwise.
                screen.bluiHandle.showToast(TextUtils.isEmpty(errorMsg) ? screen.getString(R.string.bl_oauth_false_hint) : errorMsg);
            }
        });
        // The timer is returned before the send is answered, so the caller may hold a timer that
        // never starts.
        return timer;
    }

    /** The passport's code sign-in of grantType; the session keeps the token and the screen closes with RESULT_OK. */
    static void signIn(BasicActivity screen, String grantType, String phone, String code) {
        // An empty code stops here with a hint, and no request is sent.
        if (TextUtils.isEmpty(code)) {
            screen.bluiHandle.showToast(screen.getString(R.string.bl_oauth_code_hint));
            return;
        }
        new PassportRepoExt().loginPhone(grantType, phone, code, new ApiCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean token) {
                // The token is serialized to JSON before the session keeps it.
                LoginSession.getInstance().setToken(JsonUtils.toJson(token));
                // The result is set before finish() so the caller receives RESULT_OK.
                screen.setResult(Activity.RESULT_OK);
                screen.finish();
            }

            @Override
            public void onError(PErrorVo error) {
                // An empty or null message from the passport error is replaced by the generic
                // failure hint.
                screen.bluiHandle.showToast(TextUtils.isEmpty(error.getMsg()) ? screen.getString(R.string.bl_oauth_false_hint) : error.getMsg());
            }
        });
    }
}
