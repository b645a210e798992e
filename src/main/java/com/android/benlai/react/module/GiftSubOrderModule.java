/*
 * Bridge module registered as "GiftSubOrder" that shows dialogs for a gift-card order: entering a
 * card password, a prompt to set a payment password, entering a six-digit payment password and a
 * one-button error message. Entered text goes back to JS through the callback passed in, while
 * cancel paths close the dialog without any callback. The dialogs built with BluiHandle share the
 * bluiHandle field, which each listener dismisses and then clears.
 */
package com.android.benlai.react.module;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.AdsNavigator;
import com.android.benlai.tool.StringUtils;
import com.android.benlai.view.BluiHandle;
import helper.common.widget.toast.ToastUtils;
import com.android.benlai.view.paypassword.PayPasswordView;
import com.android.benlailife.activity.R;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class GiftSubOrderModule extends ReactContextBaseJavaModule {

    private BluiHandle bluiHandle;
    private static final String REACT_NAME = "GiftSubOrder";
    private Context mContext;


    public GiftSubOrderModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = getReactApplicationContext();
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    /**
     * 绑卡 输入密码
     */
    @ReactMethod
    public void bindCardClick(Callback callback) {
        try {
            final Dialog dialog = new Dialog(getCurrentActivity(), R.style.BasicDialog);
            final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bindcard, null);
            // A final local copy lets the anonymous click listener capture the callback.
            final Callback CallbackTemp = callback;
            dialogView.findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditText et = (EditText) dialogView.findViewById(R.id.subcard_etpwd);
                    // Emptiness is checked before trimming, so whitespace-only input passes: "  "
                    // closes the dialog and sends "" to JS; empty input shows a toast and keeps
                    // the dialog open.
                    if (StringUtils.isEmpty(et.getText())) {
                        ToastUtils.makeText(mContext, R.string.bl_input_gift_cards_pwd, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        dialog.dismiss();
                        String et_str = et.getText().toString().trim();
                        CallbackTemp.invoke(et_str);
                    }
                }
            });
            dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the dialog without calling the callback, so JS is never told.
                    dialog.cancel();
                }
            });
            dialog.setContentView(dialogView);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提示设置支付密码,可跳到设置页面
     */
    @ReactMethod
    public void showSetPayDialog() {
        bluiHandle = new BluiHandle(getCurrentActivity());
        // The first listener only closes the prompt; the second closes it and opens the reward
        // item page configured in AppConfig through navigation type 6.
        bluiHandle.show(mContext.getResources().getString(R.string.bl_gift_tips),
                mContext.getResources().getString(R.string.bl_order_setpaypwd_tips),
                R.string.bl_cancel, R.string.bl_gift_set,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bluiHandle.dismiss();
                        bluiHandle = null;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bluiHandle.dismiss();
                        bluiHandle = null;

                        AdsNavigator.navigate(getCurrentActivity(), 6, AppConfig.getInstance().rewardItem.getUrl(),
                                AppConfig.getInstance().rewardItem.getTitle());
                    }
                });
    }

    /**
     * 输入支付密码
     */
    @ReactMethod
    public void showPayPwdDialog(final String msg, final Callback callback) {
        bluiHandle = new BluiHandle(getCurrentActivity());
        bluiHandle.showPayPassword(msg,
                new PayPasswordView.PayPasswordListener() {
                    @Override
                    public void onInput(String bStr) {
                    }

                    @Override
                    public void onComplete(View view, String bStr) {
                        // Only a value whose trimmed length is exactly 6 is accepted: "123456"
                        // hides the input view, goes to JS and closes the dialog, while "12345" is
                        // ignored and the dialog stays open.
                        if (!TextUtils.isEmpty(bStr) && (bStr.trim()).length() == 6) {
                            if (view != null) {
                                view.setVisibility(View.INVISIBLE);
                            }
                            callback.invoke(bStr);
                            bluiHandle.dismiss();
                            bluiHandle = null;
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extra link opens the configured pay item page and closes the dialog
                        // only when AppConfig and its payItem exist; otherwise the click does
                        // nothing.
                        if (AppConfig.getInstance() != null && AppConfig.getInstance().payItem != null) {
                            String title = AppConfig.getInstance().payItem.getTitle();
                            String url = AppConfig.getInstance().payItem.getUrl();
                            AdsNavigator.navigate(getCurrentActivity(), 6, url, title);
                            bluiHandle.dismiss();
                            bluiHandle = null;
                        }

                    }
                });
    }

    @ReactMethod
    public void showPayErrorDialog(String msg) {
        bluiHandle = new BluiHandle(getCurrentActivity());
        String title = getCurrentActivity().getResources().getString(R.string.bl_dialog_base_title);
        // Passing 0 and null for the second button leaves a dialog whose only button just closes
        // it.
        bluiHandle.show(title,
                msg,
                R.string.bl_true, 0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bluiHandle.dismiss();
                        bluiHandle = null;
                    }
                },
                null);
    }
}
