/*
 * Wraps the order and checkout calls: the settlement data, the cart and order edits made while
 * checking out, order submission, and the order list, detail, cancel, receive log and delete.
 * Reads (settle, password check, list, detail, receive log) go as GET queries. Changes go as form
 * POSTs, so their parameters travel in the body rather than the URL. Every method clears the
 * inherited parameter map first and sends immediately, so a call carries only the keys it puts
 * itself.
 */
package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.callback.ResponseCallback;

/**
 * Requests to the server paths Cart/Update, GiftCard/Bind, Order/BuyNum, Order/Cancel, Order/Delete, Order/Detail, Order/List, Order/PayType, Order/ReceiveLog, Order/Settle, Order/Submit, Order/UseBalance, Order/UseGiftCard, Order/UseScore, Pay/NeedPassword; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class OrderRequest extends BaseRequest {

    /**
     * This is the only constructor, so mContext stays null and the showLoading flag given to
     * deleteOrder never shows a dialog.
     */
    public OrderRequest() {
    }

    public void loadPresentOrder(Object paymentPlatform, RequestCallback callback) {
        setPathName("Order/Settle");
        mParams.removeAll();
        putParam("paymentPlatform", paymentPlatform);
        startBLGetRequest(callback);
    }

    /**
     * Posts to the Cart/Update path rather than an Order path, with the line id and quantity as
     * form fields.
     */
    public void addProductQty(Object cartLineId, Object quantity, RequestCallback callback) {
        setPathName("Cart/Update");
        mParams.removeAll();
        putParam("cartLineId", cartLineId);
        putParam("quantity", quantity);
        startBLPostRequest(callback);
    }

    public void addBuyNum(Object num, RequestCallback callback) {
        setPathName("Order/BuyNum");
        mParams.removeAll();
        putParam("num", num);
        startBLPostRequest(callback);
    }

    public void modifyPayType(Object payType, RequestCallback callback) {
        setPathName("Order/PayType");
        mParams.removeAll();
        putParam("payType", payType);
        startBLPostRequest(callback);
    }

    public void useScore(Object score, RequestCallback callback) {
        setPathName("Order/UseScore");
        mParams.removeAll();
        putParam("score", score);
        startBLPostRequest(callback);
    }

    public void useBalance(Object balance, RequestCallback callback) {
        setPathName("Order/UseBalance");
        mParams.removeAll();
        putParam("balance", balance);
        startBLPostRequest(callback);
    }

    public void useGiftCard(Object giftCardId, RequestCallback callback) {
        setPathName("Order/UseGiftCard");
        mParams.removeAll();
        putParam("giftCardId", giftCardId);
        startBLPostRequest(callback);
    }

    /**
     * GiftCardRequest.bindGiftCard posts only cardPass; this form sends both cardNo and cardPass
     * to GiftCard/Bind.
     */
    public void bindGiftCard(Object cardNo, Object cardPass, RequestCallback callback) {
        setPathName("GiftCard/Bind");
        mParams.removeAll();
        putParam("cardNo", cardNo);
        putParam("cardPass", cardPass);
        startBLPostRequest(callback);
    }

    /**
     * payPassword travels as a form field in the POST body, not in the query string. putParam
     * hands a null argument to the parameter map unchanged.
     */
    public void submitOrder(Object payPassword, Object remark, Object presentId, RequestCallback callback) {
        setPathName("Order/Submit");
        mParams.removeAll();
        putParam("payPassword", payPassword);
        putParam("remark", remark);
        putParam("presentId", presentId);
        startBLPostRequest(callback);
    }

    public void isNeedPwd(RequestCallback callback) {
        setPathName("Pay/NeedPassword");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    /**
     * This list pages by pageIndex and pageSize, unlike the cursor keys that OrderListRequest uses
     * on the same path.
     */
    public void getOrderList(Object pageIndex, Object pageSize, RequestCallback callback) {
        setPathName("Order/List");
        mParams.removeAll();
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    public void getOrderDetail(Object soId, RequestCallback callback) {
        setPathName("Order/Detail");
        mParams.removeAll();
        putParam("soId", soId);
        startBLGetRequest(callback);
    }

    public void cancelOrder(Object soId, RequestCallback callback) {
        setPathName("Order/Cancel");
        mParams.removeAll();
        putParam("soId", soId);
        startBLPostRequest(callback);
    }

    public void getReceiveLog(Object type, Object paySource, Object soId, RequestCallback callback) {
        setPathName("Order/ReceiveLog");
        mParams.removeAll();
        putParam("type", type);
        putParam("paySource", paySource);
        putParam("soId", soId);
        startBLGetRequest(callback);
    }

    /**
     * It uses the same path and form fields as OrderDeleteApi.deleteOrder but takes a
     * ResponseCallback. Which start overload runs therefore depends on which callback interface
     * that type implements.
     */
    public void deleteOrder(Object showLoading, Object soId, Object type, ResponseCallback callback) {
        setPathName("Order/Delete");
        mParams.removeAll();
        setShowLoading(showLoading);
        putParam("soId", soId);
        putParam("type", type);
        startBLPostRequest(callback);
    }
}
