/*
 * Handles a tapped third-party push routed to /push/third. onCreate reads the payload string and
 * the push SDK's task and action extras, and sends a feedback message through PushManager when an
 * action is present. It then parses the payload into a PushBean and passes it to PushUtil.onJump,
 * which routes the user and finishes this activity whenever switchTypeToOpen runs.
 */
package com.pridador.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.PushBean;
import com.android.benlai.tool.json.BeanJsonParser;
import com.igexin.sdk.PushManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * 第三方推送接入，点击推送处理的arouter路由
 */
@Route(path = "/push/third")
public class ThirdPushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Intent intent = getIntent();
            String data = intent.getStringExtra("data");
            String gtTaskId = intent.getStringExtra("gttask");
            String gtAction = intent.getStringExtra("gtaction");
            //本次操作的taskid
            String mTask = gtTaskId + PushManager.getInstance().getClientid(this)
                    + UUID.randomUUID().toString().replaceAll("-", "");
            // The task id, this device's client id and a dash-free random UUID are joined and
            // hashed with MD5. BigInteger(1, …) treats the digest as positive, and toString(16)
            // prints hex without leading zeros, so the id can be shorter than 32 characters.
            mTask = new BigInteger(1, MessageDigest.getInstance("MD5")
                    .digest(mTask.getBytes(StandardCharsets.UTF_8))).toString(16);
            // Feedback is sent only when gtaction is present, and it must be numeric for
            // Integer.parseInt.
            if (!TextUtils.isEmpty(gtAction)) {
                PushManager.getInstance().sendFeedbackMessage(this, gtTaskId, mTask, Integer.parseInt(gtAction));
            }
            PushBean pushBean = BeanJsonParser.parse(data, PushBean.class);
            parseBean(pushBean);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private void parseBean(PushBean bean) {
        PushUtil.onJump(this, bean);
    }

    /**
     * A new intent reaching an existing instance is only handed to the tracking helper; it is not
     * parsed or routed.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
