/*
 * Confirmation screen shown after a QR code scan. The QRCode passed in the intent supplies a
 * picture and up to three lines of process text, and the confirm button asks the server to bind
 * the code's content. A successful bind response is parsed into a new QRCode and handed to
 * CouponUtils, a failure shows the server's message, and cancel and back just close the screen.
 * qrCode is set once in initData and read again in bindQrCode.
 */
package com.android.benlai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.QRCode;
import com.android.pridador.bean.QRCodeMessage;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.request.QRCodeRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.CouponUtils;
import com.android.pridador.tool.ImageUrlUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.LogUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.activity.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 扫码绑定提示
 */

public class QRCodeResultBindActivity extends BasicActivity {
    private ImageView imageView;
    private Button truebindImg;
    private Button cancleImg;
    private TextView stateTxt;
    private TextView contentTxt;
    private TextView descriptionTxt;
    /**
     * Set in initData from the "QRCode" extra. When it is null, no image or tips are shown and
     * binding sends an empty content value.
     */
    private QRCode qrCode;

    /**
     * The simple class name, used as the log tag.
     */
    private static final String TAG = QRCodeResultBindActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcoderesultbind);
    }

    @Override
    protected void initComp() {
        super.initComp();
        navigationBar.showLeftButton();
        navigationBar.setTitleText(getResources().getString(R.string.scan_title));
        imageView = (ImageView) findViewById(R.id.img_scanbind);
        stateTxt = (TextView) findViewById(R.id.tv_scanstatebind);
        contentTxt = (TextView) findViewById(R.id.tv_scancontentbind);
        descriptionTxt = (TextView) findViewById(R.id.tv_scandescriptionbind);
        truebindImg = (Button) findViewById(R.id.btn_scantruebind);
        cancleImg = (Button) findViewById(R.id.btn_scancanclebind);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // Read as a Serializable and cast, so the extra must hold a QRCode or nothing.
        qrCode = (QRCode) intent.getSerializableExtra("QRCode");
        if (qrCode != null) {
            String imgUrl = qrCode.getImgUrl();
            // The stored image URL is turned into a full URL before it is loaded.
            imgUrl = ImageUrlUtils.getFullUrl(imgUrl);
            QRCodeMessage msg = qrCode.getProcessInfo();
            ImageLoader.load(this, imgUrl, imageView);
            showScanTips(msg);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        navigationBar.setLeftClickListener(this);
        truebindImg.setOnClickListener(this);
        cancleImg.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Back and cancel both just close the screen without sending anything.
        if (id == com.pridador.image.R.id.ivNavigationBarLeft) {
            finish();

        } else if (id == R.id.btn_scancanclebind) {
            finish();

        } else if (id == R.id.btn_scantruebind) {
            bindQrCode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindQrCode() {
        // The code's content is sent as the product id, with "" when no code was passed in.
        String productId = qrCode == null ? "" : qrCode.getContent();
        QRCodeRequest request = new QRCodeRequest(getActivity());
        request.bindQrCode(productId, true, new RequestCallback() {

            @Override
            public void onSuccess(Basebean baseBean, String json) {
                // Only a response that StringUtils2.isSuccess reports as successful is parsed
                // and passed on. Any other response is dropped with no message.
                if (StringUtils2.isSuccess(baseBean)) {
                    // The response data is parsed into a new local QRCode, separate from the
                    // field, and the coupon handling works from that object.
                    QRCode qrCode = JsonUtils.parseObject(baseBean.getData(), QRCode.class);
                    LogUtils.debug(TAG, "bindQrCodeCoupon...qrCode:" + qrCode);
                    CouponUtils.handleQrCodeResult(getActivity(), qrCode);
                }
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean baseBean) {
                // Every failure shows the server's message as a toast and keeps the screen open.
                bluiHandle.showToast(message);
            }

        });

    }

    /**
     * 显示一些提示信息
     */
    private void showScanTips(QRCodeMessage msg) {
        LogUtils.debug(TAG, "showScanTips...msg:" + msg);
        // A null message returns early and leaves all three text views as the layout defines them.
        if (msg == null)
            return;
        // Each of the three texts is shown when non-empty and otherwise set to GONE, so an empty
        // line takes no space in the layout.
        if (StringUtils2.isNotEmpty(msg.getProcessState())) {
            stateTxt.setText("" + msg.getProcessState());
        } else {
            stateTxt.setVisibility(View.GONE);
        }
        if (StringUtils2.isNotEmpty(msg.getMyMessage())) {
            contentTxt.setText("" + msg.getMyMessage());
        } else {
            contentTxt.setVisibility(View.GONE);

        }
        if (StringUtils2.isNotEmpty(msg.getProductMessage())) {
            descriptionTxt.setText("" + msg.getProductMessage());
        } else {
            descriptionTxt.setVisibility(View.GONE);

        }
    }
}
