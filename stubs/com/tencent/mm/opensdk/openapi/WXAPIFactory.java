// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served wechat-sdk-android cannot run on a JVM (its classes fail verification); only the members this app calls. There is no WeChat app on this host.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Makes the app's link to WeChat. No WeChat app is installed here, so requests go nowhere (sendReq
 * answers false) unless a test says one is; what WeChat hands back comes in an intent's extras
 * (written by putResponse / putShowMessage), which handleIntent turns into the request or answer.
 */
public final class WXAPIFactory {
    private static final String COMMAND = "wxapi_command";
    private static boolean installed;
    private static BaseReq lastRequest;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * checkSignature is ignored in this stub, unlike the WeChat SDK, where it makes the API check
     * the installed WeChat app's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return installed;
            }

            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                synchronized (WXAPIFactory.class) {
                    lastRequest = installed ? req : null;
                }
                return installed;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(COMMAND)) {
                    return false;
                }
                int command = intent.getIntExtra(COMMAND, 0);
                if (command == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
                    ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
                    WXAppExtendObject object = new WXAppExtendObject();
                    object.extInfo = intent.getStringExtra("wxapi_extInfo");
                    req.message = new WXMediaMessage(object);
                    handler.onReq(req);
                    return true;
                }
                BaseResp resp;
                if (command == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra("wxapi_code");
                    auth.state = intent.getStringExtra("wxapi_state");
                    resp = auth;
                } else if (command == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    resp = new PayResp();
                } else if (command == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                    WXLaunchMiniProgram.Resp launch = new WXLaunchMiniProgram.Resp();
                    launch.extMsg = intent.getStringExtra("wxapi_extMsg");
                    resp = launch;
                } else {
                    resp = new SendMessageToWX.Resp();
                }
                resp.errCode = intent.getIntExtra("wxapi_errCode", BaseResp.ErrCode.ERR_OK);
                handler.onResp(resp);
                return true;
            }
        };
    }

    /** Writes an answer of WeChat into intent, as handleIntent reads it. */
    public static Intent putResponse(Intent intent, BaseResp resp) {
        intent.putExtra(COMMAND, resp.getType()).putExtra("wxapi_errCode", resp.errCode);
        if (resp instanceof SendAuth.Resp) {
            intent.putExtra("wxapi_code", ((SendAuth.Resp) resp).code).putExtra("wxapi_state", ((SendAuth.Resp) resp).state);
        } else if (resp instanceof WXLaunchMiniProgram.Resp) {
            intent.putExtra("wxapi_extMsg", ((WXLaunchMiniProgram.Resp) resp).extMsg);
        }
        return intent;
    }

    /** For tests only: whether a WeChat app is installed (never, unless a test says so). */
    public static synchronized void setWXAppInstalledForTest(boolean value) {
        installed = value;
        lastRequest = null;
    }

    /** For tests only: the last request that reached the (test's) WeChat app. */
    public static synchronized BaseReq lastRequestForTest() {
        return lastRequest;
    }
}
