package com.pridador.android.settlement.request;

import android.content.Context;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.JsonUtils;
import com.pridador.android.settlement.model.bean.BUseGiftCode;

import java.util.List;

/**
 * Requests of the settlement screen. A settlement is opened on the server from the checked products
 * of the cart (or one product bought at once) and is named by its orderId from then on; every
 * change answers with the whole settlement again (a SettlementBean), the submit with the order
 * (a SettlementOrderBean).
 */
public class SettlementRequest extends BaseRequest {

    public SettlementRequest(Context context) {
        super(context);
    }

    /** Opens a settlement of the cart's checked products, delivered to addressSysNo ("" = default). */
    public void getSettlement(String addressSysNo, RequestCallback callback) {
        setPathName("Settlement/Info");
        // The parameters live on the object, so a reused request would otherwise also send the
        // last call's keys.
        mParams.removeAll();
        // A null address goes out as an empty value, never left out.
        mParams.put("addressSysNo", addressSysNo == null ? "" : addressSysNo);
        startBLGetRequest(callback);
    }

    /** Opens a settlement of one product bought at once. */
    public void getProductSettlement(String productBasicSysNo, String activityNo, String saleChannel, String addressSysNo, RequestCallback callback) {
        setPathName("Settlement/Product");
        mParams.removeAll();
        mParams.put("productBasicSysNo", productBasicSysNo);
        mParams.put("activityNo", activityNo == null ? "" : activityNo);
        mParams.put("saleChannel", saleChannel == null ? "" : saleChannel);
        mParams.put("addressSysNo", addressSysNo == null ? "" : addressSysNo);
        startBLGetRequest(callback);
    }

    /** Opens a settlement of the orders another screen handed over (JSON). */
    public void getOwnerOrderSettlement(String ownerOrderList, RequestCallback callback) {
        setPathName("Settlement/OwnerOrder");
        mParams.removeAll();
        // Passed on as the JSON text it came in; it is not parsed here.
        mParams.put("orders", ownerOrderList);
        // The only opening call that posts; the others use GET.
        startBLPostRequest(callback);
    }

    /**
     * Reloads the settlement orderId; a null address goes out empty.
     */
    public void refresh(String orderId, String addressSysNo, RequestCallback callback) {
        setPathName("Settlement/Refresh");
        mParams.removeAll();
        mParams.put("orderId", orderId);
        mParams.put("addressSysNo", addressSysNo == null ? "" : addressSysNo);
        startBLGetRequest(callback);
    }

    /** Delivers the settlement to the address addressSysNo (in the area areaSysNo). */
    public void changeAddress(String orderId, String areaSysNo, int addressSysNo, RequestCallback callback) {
        setPathName("Settlement/ChangeAddress");
        mParams.removeAll();
        mParams.put("orderId", orderId);
        mParams.put("areaSysNo", areaSysNo == null ? "" : areaSysNo);
        // An int here, while areaSysNo and the other calls' addressSysNo are text.
        mParams.put("addressSysNo", addressSysNo);
        startBLPostRequest(callback);
    }

    public void changeDeliveryTime(String orderId, String value, RequestCallback callback) {
        setPathName("Settlement/DeliveryTime");
        mParams.removeAll();
        mParams.put("orderId", orderId);
        // Sent as given; it is not checked against the delivery ways here.
        mParams.put("value", value);
        startBLPostRequest(callback);
    }

    public void selectBox(String orderId, String type, RequestCallback callback) {
        setPathName("Settlement/Box");
        mParams.removeAll();
        mParams.put("orderId", orderId);
        // The chosen box option's type, as text.
        mParams.put("type", type);
        startBLPostRequest(callback);
    }

    /** Uses (isUse) or stops using an asset: 1 coupons (codes), others an amount or gift codes. */
    public void useAsset(String orderId, int type, List<String> codes, String value, List<BUseGiftCode> giftCodes, boolean isUse, RequestCallback callback) {
        // Using and cancelling go to different paths with the same parameters; isUse itself is
        // never sent.
        setPathName(isUse ? "Settlement/UseAsset" : "Settlement/CancelAsset");
        mParams.removeAll();
        mParams.put("orderId", orderId);
        mParams.put("type", type);
        // Null arguments are left out rather than sent empty; the lists go as JSON text in a
        // field.
        if (codes != null) {
            mParams.put("codes", JsonUtils.toJson(codes));
        }
        if (value != null) {
            mParams.put("value", value);
        }
        if (giftCodes != null) {
            mParams.put("useGiftCodeList", JsonUtils.toJson(giftCodes));
        }
        startBLPostRequest(callback);
    }

    /** The products of the settlement that can't be delivered (an ErrorProduct); keepType is the user's choice. */
    public void checkProduct(String orderId, int keepType, RequestCallback callback) {
        setPathName("Settlement/CheckProduct");
        mParams.removeAll();
        mParams.put("orderId", orderId);
        mParams.put("keepType", keepType);
        startBLGetRequest(callback);
    }

    /** Places the order; isDelete drops the invalid products, payPassword when assets need it. */
    public void submit(String orderId, boolean isDelete, String payPassword, RequestCallback callback) {
        setPathName("Settlement/Submit");
        mParams.removeAll();
        mParams.put("orderId", orderId);
        // true places the order without the products that can't be delivered.
        mParams.put("isDelete", isDelete);
        // No password goes out as an empty value, never left out.
        mParams.put("payPassword", payPassword == null ? "" : payPassword);
        startBLPostRequest(callback);
    }
}
