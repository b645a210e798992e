/*
 * Handles callbacks from the WeChat SDK for login, sharing and mini-program launches, and can
 * start a WeChat login itself. onCreate builds the IWXAPI and passes it the launching intent. When
 * the OpType extra is OPTYPE_LOGIN it sends an auth request carrying a random state, and onResp
 * returns the auth code as the activity result only if that state comes back unchanged. Share
 * responses are broadcast with a sharestatus extra and shown as toasts, and links carried in share
 * messages or mini-program replies are opened through SchemeFilterActivity. onReq and onResp
 * finish the activity when they are done.
 */
package com.android.benlailife.activity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.android.pridador.activity.deeplink.SchemeFilterActivity;
import com.android.benlai.basic.BasicApplication;
import com.android.pridador.data.PreferenceStore;
import com.android.benlailife.activity.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import helper.common.widget.toast.ToastUtils;

import java.security.SecureRandom;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private String opType;
    /**
     * The state sent with the current auth request; it is cleared after any auth response, so a
     * given state can be matched only once.
     */
    private String authState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // handleIntent routes any WeChat request or response carried by the intent to onReq or
        // onResp on this activity.
        api.handleIntent(getIntent(), this);
        opType = getIntent().getStringExtra("OpType");
        // A login starts only when the caller passes OpType OPTYPE_LOGIN; other launches just
        // deliver WeChat data.
        if (opType != null && opType.equals("OPTYPE_LOGIN")) {
            sendLoginRequest();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
        // The activity finishes right after handling each new intent.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        // Get-message requests just close the page, and show-message requests open the link inside
        // the message; any other type reaches only the finish below.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                closeActivity();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                openSchemeFromShare((ShowMessageFromWX.Req) req);
                break;
        }
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp r = (SendAuth.Resp) resp;
            // The code is returned only when WeChat reports success and echoes the state this
            // activity generated; a missing or different state is treated the same as a cancel.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK
                    && authState != null && authState.equals(r.state)) {
                Intent intent = new Intent();
                String code = r.code;
                intent.putExtra("code", code);
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_CANCELED);
            }
            // Clearing the state before finishing stops it from matching any later response.
            authState = null;
            finish();
            return;
        }

        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            Log.e("WX", "小程序返回APP:" + ((WXLaunchMiniProgram.Resp) resp).extMsg);
        }

        if (resp instanceof WXLaunchMiniProgram.Resp) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            if (launchMiniProgramResp.extMsg != null && launchMiniProgramResp.extMsg.startsWith("pridador://")) {
                Intent intent = new Intent(this, SchemeFilterActivity.class);
                intent.setData(Uri.parse(launchMiniProgramResp.extMsg));
                startActivity(intent);
                finish();
            }
        }


        // sharestatus is 1 only when a send-message response succeeds. Cancel, denial and other
        // error codes send 0 for any response type, and a success of another type sends no
        // broadcast.
        Intent intent = new Intent("com.android.pridador.ShareToolBroadcastReceiver");
        switch (resp.errCode) {
            case 0:
                // 分享成功
                if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    intent.putExtra("sharestatus", 1);
                    sendBroadcast(intent);
                    ToastUtils.makeText(BasicApplication.getApplication(), R.string.errcode_success, Toast.LENGTH_SHORT).show();
                }

                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 取消分享
                intent.putExtra("sharestatus", 0);
                sendBroadcast(intent);
                ToastUtils.makeText(BasicApplication.getApplication(), R.string.errcode_cancel, Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:// 拒绝分享
                intent.putExtra("sharestatus", 0);
                sendBroadcast(intent);
                ToastUtils.makeText(BasicApplication.getApplication(), R.string.errcode_deny, Toast.LENGTH_SHORT).show();
                break;
            default:
                // 分享错误
                intent.putExtra("sharestatus", 0);
                sendBroadcast(intent);
                ToastUtils.makeText(BasicApplication.getApplication(), R.string.errcode_unknown, Toast.LENGTH_SHORT).show();

                break;
        }
        // 重置分享回调标记
        PreferenceStore.putBoolean("needCallback", false);
        PreferenceStore.putBoolean("wechat_friends", false);
        finish();
    }

    /**
     * 关闭本页面
     */
    private void closeActivity() {
        finish();
    }

    /**
     * 从微信分享的连接获取并打开链接
     *
     * @param req 微信传来的消息请求
     */
    private void openSchemeFromShare(ShowMessageFromWX.Req req) {
        //获取微信传过来的信息
        WXMediaMessage wxMsg = req.message;
        //类型转换
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
        //获取内容,作为激活App的二次打开链接
        Intent intent = new Intent(this, SchemeFilterActivity.class);
        // The media object is cast to WXAppExtendObject, and its extInfo is parsed as the URI
        // handed to SchemeFilterActivity.
        intent.setData(Uri.parse(obj.extInfo));
        startActivity(intent);
        finish();
    }

    /**
     * 执行微信登录
     */
    private void sendLoginRequest() {
        // Without WeChat installed, the caller receives result code 101 and no request is sent.
        if (!api.isWXAppInstalled()) {
            setResult(101);
            finish();
            return;
        }
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // A fresh state for each request, which onResp compares with the state WeChat echoes back.
        authState = newAuthState();
        req.state = authState;
        api.sendReq(req);
    }

    private static String newAuthState() {
        // 16 random bytes encoded as URL-safe Base64 without padding or line breaks, which gives a
        // 22-character string.
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

}
