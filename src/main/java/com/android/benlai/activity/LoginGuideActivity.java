/*
 * Shows a full-screen, two-step login guide. An image view built in code shows the first guide
 * picture, the first tap swaps in the second picture, and any later tap closes the screen. A guide
 * request is sent when the screen opens, but both of its callbacks are empty, so its result does
 * not change what is shown.
 */
package com.android.benlai.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.LoginGuideRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlailife.activity.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 登陆引导页
 */

public class LoginGuideActivity extends BasicActivity {

    private int clickCount;
    private ImageView guideImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guideImage = new ImageView(this);
        guideImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        guideImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.setContentView(guideImage);
        guideImage.setImageResource(R.mipmap.login_guide2);
        guideImage.setOnClickListener(this);
        LoginGuideRequest request = new LoginGuideRequest(this);
        request.request(new RequestCallback() {

            @Override
            public void onSuccess(Basebean baseBean, String json) {
            }

            @Override
            public void onFailure(String code, String message, Basebean baseBean) {
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // clickCount starts at 0, so the first tap makes it 1 and shows login_guide3. The second
        // tap makes it 2 and finishes the screen.
        clickCount++;
        if (clickCount != 1) {
            finish();
        } else {
            guideImage.setImageResource(R.mipmap.login_guide3);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
