/*
 * Bridge module registered as "DeepLink" through which JS leaves the current screen or opens
 * native ones: the order list, a dialer confirmation, AdsNavigator targets, payment screens and
 * the gift rule page. Each method acts on getCurrentActivity() at call time, and several finish
 * that activity after starting the next screen. startPhoneCall is the shared helper that opens the
 * dialer or shows a toast when no app can handle it.
 */
package com.android.benlai.react.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.android.benlai.activity.SubOrderPayActivity;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.AdsNavigator;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.StringUtils;
import com.android.benlai.view.BluiHandle;
import helper.common.widget.toast.ToastUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.order.list.OrderListActivity;
import com.android.statistics.StatServiceManage;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class DeepLinkModule extends ReactContextBaseJavaModule {
    private BluiHandle bluiHandle;
    private static final String REACT_NAME = "DeepLink";

    public DeepLinkModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }


    @ReactMethod
    public void exitPage() {
        try {
            // With no current activity the call throws; the exception is caught and only printed.
            getCurrentActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void switchPage(int key, String keyValue, boolean needFinishSelf) {
        final Activity activity = getCurrentActivity();
        // needFinishSelf is honoured only in the default branch; the order list, dialer and key 6
        // cases always keep the current activity.
        switch (key) {
            case 101://订单列表
                Bundle bundle = new Bundle();
                // The bundle is merged into the intent's extras next to "status", which carries
                // keyValue unchanged.
                bundle.putInt("from", -1);
                // the order list screen that stands, with the status asked for
                activity.startActivity(new Intent(activity, OrderListActivity.class)
                        .putExtra("status", keyValue).putExtras(bundle));
                break;
            case 109://客服电话
                // Confirming closes the dialog and then opens the dialer for the number shown in
                // the message; declining only closes it.
                bluiHandle = new BluiHandle(activity);
                bluiHandle.show(activity.getResources().getString(R.string.bl_to_call_customerService) + "\n" + "4000-123-456",
                        R.string.bl_true, R.string.bl_false,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bluiHandle.dismiss();
                                bluiHandle = null;
                                startPhoneCall(activity, "4000-123-456");
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bluiHandle.dismiss();
                                bluiHandle = null;
                            }
                        });
                break;
            case 6:
                // This case ignores keyValue and always opens the title and value of the item at
                // index 3 of AppConfig's items, so that list needs at least four entries.
                AdsNavigator.navigate(activity, 6, AppConfig.getInstance().items.get(3).getValue(),
                        AppConfig.getInstance().items.get(3).getTitle());
                break;
            default:
                if (needFinishSelf) {
                    activity.finish();
                }
                // Any other key is passed with keyValue to AdsNavigator, which decides the
                // destination.
                AdsNavigator.navigate(activity, key, keyValue, "", "", null);
        }

    }

    @ReactMethod
    public void go2OrderSuccessPage(String orderId, int paymentId, Callback successCallBack) {
        // The JS success callback is passed on to the payment screen, which decides when it is
        // invoked.
        SubOrderPayActivity.start(
                getCurrentActivity(), orderId, paymentId, "RN", successCallBack
        );
    }

    @ReactMethod
    public void go2GiftRule() {
        // Falls back to an empty URL when no rule URL is configured; the current screen is
        // finished right after navigation starts.
        String url = "";
        if (AppConfig.getInstance().giftRule.getRuleUrl() != null) {
            url = AppConfig.getInstance().giftRule.getRuleUrl();
        }
        AdsNavigator.navigate(
                getCurrentActivity(),
                6, url, ""
        );
        getCurrentActivity().finish();
    }

    @ReactMethod
    public void gotoPayWithSysNo(String sysNo, String orderId) {
        // sysNo must be a decimal integer string: for example "12" becomes 12, while a non-numeric
        // value throws NumberFormatException before any screen starts or event is logged.
        SubOrderPayActivity.start(getCurrentActivity(), orderId, Integer.valueOf(sysNo), "SubOrderActivity");
        Bundle eventOb = new Bundle();
        eventOb.putString("sysno", sysNo);
        // Records a statistics event carrying sysNo under the current activity's class name before
        // that activity is finished.
        StatServiceManage.setEventMessageInfo(getCurrentActivity(), "event", "homeDelivery", "showPayList", getCurrentActivity().getClass().getName(), eventOb);
        getCurrentActivity().finish();
    }

    /**
     * 调起拨号界面，无法处理时提示
     */
    private static void startPhoneCall(Context context, String number) {
        // An empty number does nothing; otherwise a VIEW intent on a tel: URI opens the dialer
        // with the number filled in, without placing the call.
        if (!StringUtils.isEmptyObject(number)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri data = Uri.parse("tel:" + number);
            intent.setData(data);
            if (NetworkUtils.isIntentAvailable(intent))
                context.startActivity(intent);
            else
                ToastUtils.makeText(context, "没有拨打电话功能", 0).show();
        }
    }
}
