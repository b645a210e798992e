/*
 * Bridges JavaScript calls from React Native to the app's FAQ, order, pay-password and
 * home-delivery request classes, registered under the name "HttpRequest". Each exported method
 * builds a new request object, passes its arguments through unchanged and adapts the
 * RequestCallback result to the two JavaScript callbacks it was given. Most methods hand the raw
 * response string to the success callback and only the message text to the failure callback.
 * SubmitOrder, IsSetPwd and the three home-delivery methods vary this mapping, as noted at each.
 * The module keeps no state between calls, so calls do not depend on one another.
 */
package com.android.benlai.react.module;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.FaqRequest;
import com.android.benlai.request.HomeDeliveryRequest;
import com.android.benlai.request.OrderRequest;
import com.android.benlai.request.PayPasswordRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.StringUtils;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * React Native HttpRequest module
 */
public class HttpRequestModule extends ReactContextBaseJavaModule {

    /**
     * Name JavaScript uses to look the module up through NativeModules; it must match the callers
     * on that side.
     */
    private static final String REACT_NAME = "HttpRequest";


    public HttpRequestModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Returning REACT_NAME is what registers the module under "HttpRequest"; changing the value
     * breaks every JavaScript caller.
     */
    @Override
    public String getName() {
        return REACT_NAME;
    }

    @ReactMethod
    public void getFAQList(final Callback successCallback, final Callback failureCallback){

        FaqRequest request = new FaqRequest();
        request.getFaqList(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    /**
     * Id and TypeId are passed to getFaqDetail in that order, and the data string comes back
     * untouched.
     */
    @ReactMethod
    public void getFAQDetail (int Id,int TypeId,final Callback successCallback, final Callback failureCallback) {

        FaqRequest request = new FaqRequest();
        request.getFaqDetail(Id, TypeId, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    /**
     * Takes the same Id and TypeId pair as getFAQDetail; the success callback receives whatever
     * data string setFaqFeedback returns.
     */
    @ReactMethod
    public void setFAQFeedack(int Id, int TypeId, final Callback successCallback, final Callback failureCallback) {
        FaqRequest request = new FaqRequest();
        request.setFaqFeedback(Id,TypeId,new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {

                failureCallback.invoke(message);
            }
        });

    }

    /**
     * PaymentPlatform is forwarded as given; no check is made here for null or empty values.
     */
    @ReactMethod
    public void LoadPresentOrder(String PaymentPlatform, final Callback successCallback, final Callback failureCallback) {
        OrderRequest request = new OrderRequest();
        request.loadPresentOrder(PaymentPlatform, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    /**
     * CartLineId identifies the cart line; no range check on Quantity is done here, so zero or
     * negative values reach addProductQty unchanged.
     */
    @ReactMethod
    public void AddProductQty(String CartLineId, int Quantity,final Callback successCallback, final Callback failureCallback) {
        OrderRequest request = new OrderRequest();
        request.addProductQty(CartLineId, Quantity, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    /**
     * Same pass-through shape as AddProductQty, with num as the only argument to addBuyNum.
     */
    @ReactMethod
    public void AddBuyNum (int num, final Callback successCallback, final Callback failureCallback) {

        OrderRequest request = new OrderRequest();
        request.addBuyNum(num, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    /**
     * The pay type arrives as a string and is not validated here.
     */
    @ReactMethod
    public void ModifyPayType (String type,final Callback successCallback, final Callback failureCallback) {
     OrderRequest request = new OrderRequest();
        request.modifyPayType(type, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    /**
     * UseScore, UseBalance and UseGiftCard each send a single int to the matching OrderRequest
     * method and report back the raw response string.
     */
    @ReactMethod
    public void UseScore (int Score,final Callback successCallback, final Callback failureCallback) {
        OrderRequest request = new OrderRequest();
        request.useScore(Score, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    @ReactMethod
    public void UseBalance(int balance,final Callback successCallback, final Callback failureCallback) {
        OrderRequest request = new OrderRequest();
        request.useBalance(balance, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    @ReactMethod
    public void UseGiftCard(int id,final Callback successCallback, final Callback failureCallback) {
                OrderRequest request = new OrderRequest();
        request.useGiftCard(id, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    /**
     * Card number and password are forwarded as plain strings to bindGiftCard; only the failure
     * message comes back on error.
     */
    @ReactMethod
    public void BindGiftCard(String cardNo, String cardPass,final Callback successCallback, final Callback failureCallback) {
        OrderRequest request = new OrderRequest();
        request.bindGiftCard(cardNo, cardPass, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }


    /**
     * Unlike the methods above, the failure callback here receives the whole Basebean serialized
     * with fastjson instead of the message, so JavaScript can read its fields.
     */
    @ReactMethod
    public void SubmitOrder(String payPwd, String remark,String presentId,
                            final Callback successCallback, final Callback failureCallback) {
        OrderRequest orderRequest = new OrderRequest();

        orderRequest.submitOrder(payPwd, remark, presentId, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                // Empty data on success is reported through the failure callback with the
                // serialized Basebean.
                if (StringUtils.isNotEmpty(data)) {
                    successCallback.invoke(data);
                } else {
                    failureCallback.invoke(JSON.toJSONString(bb));
                }
            }

            // A request failure also sends the serialized Basebean, so on both failure paths
            // JavaScript parses a JSON string rather than plain text; errorCode and message are
            // not passed separately.
            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(JSON.toJSONString(bb));
            }
        });
    }

    /**
     * Plain pass-through; the meaning of the returned data string is left to the JavaScript
     * caller.
     */
    @ReactMethod
    public void IsNeedPwd(final Callback successCallback, final Callback failureCallback) {

        OrderRequest request = new OrderRequest();
        request.isNeedPwd(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });

    }

    /**
     * Reduces the pay-password response to one value: the IsSet field of the data JSON on success,
     * or "-1" whenever that value cannot be obtained.
     */
    @ReactMethod
    public void IsSetPwd(final Callback successCallback, final Callback failureCallback) {    //是否设置密码

        // PayPasswordRequest is built with the current activity, unlike the other request classes
        // here, which take no arguments.
        PayPasswordRequest payPasswordRequest = new PayPasswordRequest(getCurrentActivity());
        payPasswordRequest.isSetPayPassword(false, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                // Example: data {"IsSet":"1"} gives "1"; data that fastjson parses to null gives
                // "-1"; text that is not JSON throws and also gives "-1". A JSON object without
                // IsSet makes getString return null, which is passed on as is.
                try {
                    JSONObject jo = JSONObject.parseObject(data);
                    if (jo != null) {
                        successCallback.invoke(jo.getString("IsSet"));
                    } else {
                        successCallback.invoke("-1");
                    }
                } catch (Exception ex) {
                    successCallback.invoke("-1");
                }
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                // The failure path sends the same "-1", so JavaScript tells a failed request from
                // an unreadable response only by which callback fired.
                failureCallback.invoke("-1");
            }
        });
    }

    /**
     * pageIndex and pageSize are passed straight to getOrderList; paging bounds are not checked
     * here.
     */
    @ReactMethod
    public void getOrderList(int pageIndex, int pageSize, final Callback successCallback, final Callback failureCallback) {

        OrderRequest orderRequest = new OrderRequest();
        orderRequest.getOrderList(pageIndex, pageSize, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    /**
     * getOrderDetail and cancelOrder take only the order id and use the standard data/message
     * mapping.
     */
    @ReactMethod
    public void getOrderDetail(int orderId, final Callback successCallback, final Callback failureCallback) {
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.getOrderDetail(orderId, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    @ReactMethod
    public void cancelOrder(int orderId, final Callback successCallback, final Callback failureCallback) {
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.cancelOrder(orderId, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    /**
     * The three ints go to getReceiveLog in the order type, paySource, orderId.
     */
    @ReactMethod
    public void getReceiveLog(int type, int paySource, int orderId, final Callback successCallback, final Callback failureCallback) {
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.getReceiveLog(type, paySource, orderId, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                successCallback.invoke(data);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }
        });
    }

    /**
     * totalPrice is a boxed Double passed through unchanged. On success, a null or empty string,
     * "{}" or "[]" counts as no result and is reported through the failure callback with an empty
     * string, so JavaScript sees "" rather than a message.
     */
    @ReactMethod
    public void createHomeDeliveryOrder(String addressId,Double totalPrice, String remark, final Callback successCallback, final Callback failureCallback) {
        HomeDeliveryRequest homeDeliveryRequest = new HomeDeliveryRequest();
        homeDeliveryRequest.createOrder(addressId,totalPrice,remark, new RequestCallback() {
            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }

            @Override
            public void onSuccess(Basebean bb, String data) {
                // The comparison is exact: "[]" goes to failure, but "[ ]" or "{ }" with spaces
                // count as success. Example: data "{\"a\":1}" reaches the success callback
                // unchanged.
                if (!TextUtils.isEmpty(data) && !"{}".equals(data) && !"[]".equals(data)) {
                    successCallback.invoke(data);
                } else {
                    failureCallback.invoke("");
                }
            }

        });
    }

    /**
     * Takes no arguments and applies the same empty-result rule as createHomeDeliveryOrder.
     */
    @ReactMethod
    public void submitHomeDeliveryOrder(final Callback successCallback, final Callback failureCallback) {
        HomeDeliveryRequest homeDeliveryRequest = new HomeDeliveryRequest();
        homeDeliveryRequest.submitOrder(new RequestCallback() {
            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }

            @Override
            public void onSuccess(Basebean bb, String data) {

                if (!TextUtils.isEmpty(data) && !"{}".equals(data) && !"[]".equals(data)) {
                    successCallback.invoke(data);
                } else {
                    failureCallback.invoke("");
                }
            }

        });
    }

    /**
     * provinceCode and cityCode are passed in that order; an empty city list, "[]", is turned into
     * a failure with an empty string.
     */
    @ReactMethod
    public void getHomeDeliverySupportCity(String provinceCode,String cityCode,final Callback successCallback, final Callback failureCallback) {
        HomeDeliveryRequest homeDeliveryRequest = new HomeDeliveryRequest();
        homeDeliveryRequest.getSupportCity(provinceCode,cityCode,new RequestCallback() {
            @Override
            public void onFailure(String errorCode, String message, Basebean bb) {
                failureCallback.invoke(message);
            }

            @Override
            public void onSuccess(Basebean bb, String data) {

                if (!TextUtils.isEmpty(data) && !"{}".equals(data) && !"[]".equals(data)) {
                    successCallback.invoke(data);
                } else {
                    failureCallback.invoke("");
                }
            }

        });
    }
}
