/*
 * Shows a scanned QR code that needs a signed-in user and continues the scan after login. initData
 * fills the image and three message views from the "QRCode" intent extra, as the info screen does.
 * Tapping the login button sets loginClicked and opens the login screen. When this activity
 * resumes with a logged-in session and that flag set, onResume clears the flag, reads the scan url
 * stored under "scanurl" and sends a ScanLoginRequest. A valid response is parsed into a new
 * QRCode and passed to CouponUtils.handleScanResult, and a failure is shown as a toast.
 */
package com.android.pridador.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.QRCode;
import com.android.pridador.bean.QRCodeMessage;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.android.pridador.glide.ImageLoader;
import com.android.pridador.request.ScanLoginRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.CouponUtils;
import com.android.pridador.tool.ImageUrlUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.LogUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class QRCodeResultLoginActivity extends BasicActivity {
    private static final String logTag = QRCodeResultLoginActivity.class.getSimpleName();
    private ImageView imageView;
    private QRCode qrCode;
    private TextView contentView;
    private TextView descriptionView;
    private TextView stateView;
    private Button loginButton;
    /**
     * True only between a tap on the login button and the next resume with a logged-in session. It
     * keeps ordinary resumes, including the first one, from sending a request.
     */
    private boolean loginClicked;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcoderesultlogin);
    }

    private void requestScanLogin(String scanUrl) {
        // A failure shows the server's error message as a toast. A success whose response fails
        // isValidResponse is dropped without any feedback.
        new ScanLoginRequest(getActivity()).request(scanUrl, false, new RequestCallback() {
            public void onFailure(String requestTag, String errorMessage, Basebean responseBean) {
                QRCodeResultLoginActivity.this.bluiHandle.showToast(errorMessage);
            }

            public void onSuccess(Basebean responseBean, String requestTag) {
                if (StringUtils2.isValidResponse(responseBean)) {
                    // The response data is JSON for a QRCode, which handleScanResult receives
                    // together with this activity.
                    QRCode qrCode = JsonUtils.fromJson(responseBean.getData(), QRCode.class);
                    LogUtils.debug(QRCodeResultLoginActivity.logTag, "initQrScanData...qrCode:" + qrCode);
                    CouponUtils.handleScanResult(QRCodeResultLoginActivity.this.getActivity(), qrCode);
                }
            }
        });
    }

    /**
     * Follows the same rules as the other result screens: a null processInfo changes nothing, and
     * an empty field hides its own view.
     */
    private void showMessage(QRCodeMessage processInfo) {
        if (processInfo == null) {
            return;
        }
        if (StringUtils2.isNotEmpty(processInfo.getProcessState())) {
            stateView.setText("" + processInfo.getProcessState());
        } else {
            stateView.setVisibility(View.GONE);
        }
        if (StringUtils2.isNotEmpty(processInfo.getMyMessage())) {
            contentView.setText("" + processInfo.getMyMessage());
        } else {
            contentView.setVisibility(View.GONE);
        }
        if (StringUtils2.isNotEmpty(processInfo.getProductMessage())) {
            descriptionView.setText("" + processInfo.getProductMessage());
        } else {
            descriptionView.setVisibility(View.GONE);
        }
    }

    protected void initComp() {
        super.initComp();
        this.navigationBar.init();
        this.navigationBar.setTitle(getResources().getString(R.string.scan_title));
        this.imageView = (ImageView) findViewById(R.id.img_scanlogin);
        this.stateView = (TextView) findViewById(R.id.tv_scanstatelogin);
        this.contentView = (TextView) findViewById(R.id.tv_scancontentlogin);
        this.descriptionView = (TextView) findViewById(R.id.tv_scandescriptionlogin);
        this.loginButton = (Button) findViewById(R.id.btn_scanlogin);
    }

    protected void initData() {
        super.initData();
        // A missing extra leaves the views as laid out, but the login flow still works, because
        // the scan url is read from preferences rather than from qrCode.
        this.qrCode = (QRCode) getIntent().getSerializableExtra("QRCode");
        if (this.qrCode != null) {
            ImageLoader.load(this, ImageUrlUtils.buildImageUrl(this.qrCode.getImgUrl()), this.imageView);
            showMessage(this.qrCode.getProcessInfo());
        }
    }

    protected void initListener() {
        super.initListener();
        this.navigationBar.setClickListener(this);
        // The login button shares onClick with the navigation bar, so onClick tells them apart by
        // view id.
        this.loginButton.setOnClickListener(this);
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The login button takes the else branch; the back icon finishes the screen, and any other
        // id is only tracked.
        if (id != R.id.btn_scanlogin) {
            if (id == com.pridador.image.R.id.ivNavigationBarLeft) {
                finish();
            }
        } else {
            this.loginClicked = true;
            CommonUtils.openLogin("QRCodeResultLoginActivity");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void onResume() {
        super.onResume();
        // Continue the scan login once the user has come back logged in
        if (UserSession.getInstance().isLoggedIn() && this.loginClicked) {
            // The url must have been stored under "scanurl" before this screen runs; this activity
            // only reads it.
            String scanUrl = PreferenceStore.getString("scanurl");
            LogUtils.debug(logTag, "onResume...scanUrl:" + scanUrl);
            // loginClicked is cleared here, so only the first resume after logging in sends the
            // request.
            this.loginClicked = false;
            requestScanLogin(scanUrl);
        }
    }
}
