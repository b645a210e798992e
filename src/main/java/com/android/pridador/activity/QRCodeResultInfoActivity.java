/*
 * Shows a scanned QR code's image and messages and offers no further action. initData takes the
 * QRCode from the intent extra "QRCode" and passes its built image url and imageView to
 * ImageLoader. It then fills the state, content and description views through showMessage. These
 * views are found in initComp, which therefore has to run first. The navigation bar's left icon
 * finishes the screen.
 */
package com.android.pridador.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.benlai.basic.BasicActivity;
import com.android.pridador.bean.QRCode;
import com.android.pridador.bean.QRCodeMessage;
import com.android.pridador.glide.ImageLoader;
import com.android.pridador.tool.ImageUrlUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.activity.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class QRCodeResultInfoActivity extends BasicActivity {
    private ImageView imageView;
    private QRCode qrCode;
    private TextView contentView;
    private TextView descriptionView;
    private TextView stateView;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcoderesultinfo);
    }

    /**
     * A null processInfo leaves every view as laid out; an empty field hides only its own view.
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

    /**
     * Binds the views that initData fills; the ids belong to activity_qrcoderesultinfo, which
     * onCreate sets.
     */
    protected void initComp() {
        super.initComp();
        this.navigationBar.init();
        this.navigationBar.setTitle(getResources().getString(R.string.scan_title));
        this.imageView = (ImageView) findViewById(R.id.img_scaninfo);
        this.stateView = (TextView) findViewById(R.id.tv_scanstateinfo);
        this.contentView = (TextView) findViewById(R.id.tv_scancontentinfo);
        this.descriptionView = (TextView) findViewById(R.id.tv_scandescriptioninfo);
    }

    protected void initData() {
        super.initData();
        // Without the extra, qrCode is null, and the image and text views keep their layout
        // contents.
        this.qrCode = (QRCode) getIntent().getSerializableExtra("QRCode");
        if (this.qrCode != null) {
            // ImageUrlUtils turns the stored image url into a full address before loading.
            ImageLoader.load(this, ImageUrlUtils.buildImageUrl(this.qrCode.getImgUrl()), this.imageView);
            showMessage(this.qrCode.getProcessInfo());
        }
    }

    protected void initListener() {
        super.initListener();
        // Clicks on the navigation bar come back to onClick below.
        this.navigationBar.setClickListener(this);
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        super.onClick(v);
        // Other clicks do nothing here, but all of them reach the tracking call.
        if (v.getId() == com.pridador.image.R.id.ivNavigationBarLeft) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
