/*
 * Exposes an "ActivityHandle" module to React Native JavaScript that acts on the Activity
 * currently in front. pageFinish closes that Activity. switchClick maps a numeric view index to a
 * native action: the order list, a web page built from an AppConfig item, a confirm dialog before
 * calling customer service, or AdsNavigator for every other index. startPhoneCall is a
 * package-visible helper that opens the dialer for a number and shows a toast when no app can
 * handle it.
 */
package com.android.benlai.react.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.benlai.tool.AdsNavigator;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.utils.CheckUtils;
import com.android.benlai.view.ConfirmDialog;
import com.android.benlai.x5.X5WebViewActivity;
import com.android.benlailife.activity.R;
import com.android.benlailife.order.list.OrderListActivity;
import helper.common.widget.toast.ToastUtils;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class ReactNativeActivityModule extends ReactContextBaseJavaModule {
    public ReactNativeActivityModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript finds the module under this name, so renaming it breaks every JS call site.
        return "ActivityHandle";
    }

    @ReactMethod
    public void pageFinish() {
        Activity context = getCurrentActivity();
        context.finish();
    }

    @ReactMethod
    public void switchClick(int viewIndex, String param) {
        Activity currentActivity = getCurrentActivity();
        switch (viewIndex) {
            // Index 101 opens the order list filtered by the status string from JavaScript; the
            // extra from=-1 comes from a Bundle merged into the same intent.
            case 101:
                Bundle bundle = new Bundle();
                bundle.putInt("from", -1);
                currentActivity.startActivity(new Intent(currentActivity, OrderListActivity.class)
                        .putExtra("status", param).putExtras(bundle));
                break;
            case 6:
                Intent feedbackIntent = new Intent();
                feedbackIntent.setClass(currentActivity, X5WebViewActivity.class);
                // URL and title both come from the AppConfig item at index 3, so the item list
                // must hold at least four entries.
                feedbackIntent.putExtra("url", AppConfig.getInstance().items.get(3).getValue());
                feedbackIntent.putExtra("title", AppConfig.getInstance().items.get(3).getTitle());
                currentActivity.startActivity(feedbackIntent);
                break;
            case 109:
                final ConfirmDialog dialog = new ConfirmDialog(currentActivity);
                // The message is the localized prompt, a newline, then the customer service
                // number; the confirm and cancel listeners each receive this dialog instance.
                dialog.show(currentActivity.getResources().getString(R.string.bl_to_call_customerService) + "\n" + AppConfig.getInstance().getCustomerServicePhone(), R.string.bl_true,
                        R.string.bl_false, new CallConfirmListener(this, dialog, currentActivity),
                        new CallCancelListener(this, dialog));

                break;
            default:
                // Any other index, including unknown ones, goes to AdsNavigator with the JS param
                // and empty strings for the remaining text arguments.
                AdsNavigator.navigate(currentActivity, viewIndex, param, "", "", null);
                break;
        }

    }

    /**
     * 拨打电话
     */
    static void startPhoneCall(Context context, String telephoneNum) {

        // When CheckUtils reports the number empty, nothing happens: no intent and no toast.
        if (!CheckUtils.isEmpty(telephoneNum)) {
            Intent intent = new Intent();
            // ACTION_VIEW with a tel: URI shows the number in the dialer instead of placing the
            // call directly.
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:" + telephoneNum));
            // Starting an intent that no activity handles would throw, so availability is checked
            // first and a toast is shown instead.
            if (NetworkUtils.isIntentAvailable(intent)) {
                context.startActivity(intent);
            } else {
                ToastUtils.makeText(context, "没有拨打电话功能", 0).show();
            }
        }
    }
}
