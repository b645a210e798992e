package com.android.pridador.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlai.basic.BasicActivity;
import com.android.benlailife.activity.R;
import com.pridador.android.oauth.model.SmsType;
import com.pridador.android.oauth.utils.CountDownButtonTimer;

import butterknife.BindView;

/**
 * The SMS check of a sign-in from a new device (the extras of MobileVerifyFragment: "type" the SmsType, default
 * NewDevice; "jslogin2BackType" the grant type; "page_content" the masked phone): the code goes to the phone the
 * server knows, then the passport's code sign-in of that grant type.
 */
public class NewDeviceActivity extends BasicActivity {

    @BindView(R.id.tv_new_device_tips)
    TextView mTipsView;
    @BindView(R.id.et_new_device_sms_code)
    EditText mSmsCodeEditView;
    @BindView(R.id.btn_new_device_get_sms_code)
    Button mSmsCodeBtn;
    @BindView(R.id.ll_new_device_mobile)
    LinearLayout mSmsCodeLayout;
    @BindView(R.id.btn_new_device_submit)
    Button mSubmitBtn;

    /**
     * The latest countdown; cancelled in onDestroy.
     */
    private CountDownButtonTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BasicActivity's setContentView binds the views (ButterKnife.bind(this))
        setContentView(R.layout.activity_new_device);
        // The masked phone from the extras fills the tip's placeholder.
        mTipsView.setText(getString(R.string.bl_oauth_input_phone, getIntent().getStringExtra("page_content")));
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_new_device_get_sms_code) {
            // "type" is an int extra and defaults to SmsType.NewDevice. The phone is left empty:
            // the code goes to the number the server already has.
            timer = BindMobileActivity.sendCode(this, getIntent().getIntExtra("type", SmsType.NewDevice), "", mSmsCodeBtn);
        } else if (id == R.id.btn_new_device_submit) {
            String grantType = getIntent().getStringExtra("jslogin2BackType");
            // Same fallback grant type as BindMobileActivity when the extra is missing or empty.
            BindMobileActivity.signIn(this, TextUtils.isEmpty(grantType) ? "Auth_PhoneSms" : grantType, "",
                    mSmsCodeEditView.getText().toString().replace(" ", ""));
        } else {
            // Any other view closes the screen without setting a result.
            finish();
        }
    }
}
