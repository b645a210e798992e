/*
 * Exposes order actions to JavaScript as a React Native native module: buying an order again,
 * opening the cancel-reason screen, and deleting an order after a confirmation dialog. Each action
 * works on whichever activity is current when it runs, moves UI work onto the UI thread, and
 * records an analytics event through StatServiceManage. Deletion keeps its dialog helper in a
 * field so the server callbacks can show their messages with it.
 */
package com.android.benlai.react.module;

import android.content.DialogInterface;
import android.os.Bundle;

import com.android.benlai.activity.cancelorderreason.CancelOrderReasonActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.OrderRequest;
import com.android.benlai.request.callback.ResponseCallback;
import com.android.benlai.tool.OrderHelper;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.view.BluiHandle;
import com.android.benlailife.activity.R;
import com.android.statistics.StatServiceManage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class OrderModule extends ReactContextBaseJavaModule {

    /**
     * getName returns this value, so JavaScript reaches the module under this name.
     */
    private static final String REACT_NAME = "OrderTool";
    private BluiHandle bluiHandle;


    public OrderModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    /**
     * 再次购买
     */
    @ReactMethod
    public void buyAgain(final String orderId) {
        // React methods are invoked off the UI thread, so the purchase flow and the logging are
        // posted to it. The current activity is read again inside run.
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OrderHelper.buyAgain(getCurrentActivity(), orderId);
                Bundle logInfo = new Bundle();
                logInfo.putString("", orderId);
                StatServiceManage.setEventMessageInfo(getCurrentActivity(), "event", "homeDelivery", "buyAgain", getClass().getName(), logInfo);
            }
        });

    }

    /**
     * 取消订单
     */
    @ReactMethod
    private void cancelOrder(String orderId) {
        String title = getCurrentActivity().getString(R.string.bl_cancelOrder_title);
        // The chosen reason comes back through the current activity's onActivityResult under
        // request code 10086.
        CancelOrderReasonActivity.startForResult(getCurrentActivity(), 10086, title, orderId, "", "orderDetail");
    }

    @ReactMethod
    private void deleteOrder(final String orderId) {
        // The handle is created on the calling thread before the dialog is shown and is
        // overwritten on every call. The callbacks below read the field, so they use the handle
        // from the latest call.
        bluiHandle = new BluiHandle(getCurrentActivity());
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bluiHandle.showConfirmDialog(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        OrderRequest request = new OrderRequest();
                        // Integer.parseInt throws NumberFormatException when orderId is not a
                        // decimal integer, and then no request is sent.
                        request.deleteOrder(false, Integer.parseInt(orderId), "", new ResponseCallback() {
                            @Override
                            public void onSuccess(Basebean response, String json) {
                                bluiHandle.showMessage(response.getMessage());
                                // The order-list refresh notification is posted on the UI thread,
                                // and the current activity is then finished.
                                getCurrentActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        NotificationCenter.getInstance().post("notiMyOrderRefresh", null);
                                    }
                                });

                                getCurrentActivity().finish();
                            }

                            @Override
                            public void onFailure(String errCode, String errMessage, Basebean basebean) {
                                bluiHandle.showMessage(errMessage);
                            }
                        });
                        Bundle logInfo = new Bundle();
                        // Index 1 marks the confirm button and index 0 the cancel button in the
                        // same deleteOrderAlertClick event.
                        logInfo.putString("index", "1");
                        StatServiceManage.setEventMessageInfo(getCurrentActivity(), "event", "homeDelivery", "deleteOrderAlertClick", getClass().getName(), logInfo);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Bundle logInfo = new Bundle();
                        logInfo.putString("index", "0");
                        StatServiceManage.setEventMessageInfo(getCurrentActivity(), "event", "homeDelivery", "deleteOrderAlertClick", getClass().getName(), logInfo);
                    }
                });
                Bundle logInfo = new Bundle();
                logInfo.putString("", orderId);
                // This event is logged as soon as the dialog is shown, before the user picks
                // either button.
                StatServiceManage.setEventMessageInfo(getCurrentActivity(), "event", "homeDelivery", "deleteOrderButtonClick", getClass().getName(), logInfo);
            }
        });

    }


}
