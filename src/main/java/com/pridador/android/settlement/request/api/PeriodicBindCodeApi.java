package com.pridador.android.settlement.request.api;

import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.pridador.android.settlement.model.bean.BUseGiftCode;
import com.pridador.android.settlement.periodic.model.PeriodicPostBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The settlement of a periodic order (answers with an int code): opening it, its address, assets
 * and products, submitting it; binding a gift card or a code, and the codes that can or can't be
 * used on it.
 */
public class PeriodicBindCodeApi extends BaseRequest {

    /** Binds a gift card (its card password) to the account. */
    public void bindCode(String cardPassword, PeriodicCodeCallback callback) {
        setPathName("Periodic/GiftCard/Bind");
        mParams.removeAll();
        // The server names this field cardPass.
        mParams.put("cardPass", cardPassword);
        startBLPostRequest(callback);
    }

    /** Binds a pick-up code to the account. */
    public void bind(String code, PeriodicCodeCallback callback) {
        setPathName("Periodic/GiftCode/Bind");
        mParams.removeAll();
        // The same key as CantCodeRequest.submit, on the periodic path.
        mParams.put("code", code);
        startBLPostRequest(callback);
    }

    /** A page of the codes usable on the order for the deduction amt (isPreview: before use). */
    public void getUsableCodes(boolean isPreview, double amt, int pageSize, int pageIndex, PeriodicCodeCallback callback) {
        setPathName("Periodic/GiftCode/Usable");
        mParams.removeAll();
        // Sent as given; the server decides what a preview returns.
        mParams.put("isPreview", isPreview);
        mParams.put("amt", amt);
        mParams.put("pageSize", pageSize);
        // The page asked for; pageSize sets how many codes each page holds.
        mParams.put("pageIndex", pageIndex);
        startBLGetRequest(callback);
    }

    /** The account's codes that can't be used on the order. */
    public void getUnusableCodes(PeriodicCodeCallback callback) {
        setPathName("Periodic/GiftCode/Unusable");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    /** Opens the periodic settlement of the order's products, delivery model and first date. */
    public void requestSettlement(PeriodicPostBean postBean, PeriodicCodeCallback callback) {
        setPathName("Periodic/Settlement/Info");
        mParams.removeAll();
        // The bean becomes the whole JSON body, not form fields; mParams stays empty.
        putBody(postBean);
        startBLJsonRequest(callback);
    }

    /** The settlement as it stands now. */
    public void requestRefresh(PeriodicCodeCallback callback) {
        // Nothing names the settlement here, unlike SettlementRequest.refresh, which sends the
        // orderId.
        setPathName("Periodic/Settlement/Refresh");
        mParams.removeAll();
        startBLPostRequest(callback);
    }

    /** Sends the order to the user's address addressSysNo (0: the default one). */
    public void requestSelectAddress(int addressSysNo, PeriodicCodeCallback callback) {
        setPathName("Periodic/Settlement/ChangeAddress");
        mParams.removeAll();
        // 0 asks for the default address.
        mParams.put("addressSysNo", addressSysNo);
        startBLPostRequest(callback);
    }

    /** The products of the settlement that can't be bought as they are (for the asset type). */
    public void requestCheckProduct(int type, PeriodicCodeCallback callback) {
        setPathName("Periodic/Settlement/CheckProduct");
        mParams.removeAll();
        mParams.put("type", type);
        startBLPostRequest(callback);
    }

    /** Uses (isUse) or stops using an asset of the type: coupon codes, an amount, gift codes. */
    public void requestUseAsset(int type, List<String> couponCodes, String value, boolean isUse,
                                List<BUseGiftCode> giftCodes, PeriodicCodeCallback callback) {
        // One path for using and cancelling: isUse goes in the body, not in the path as in
        // SettlementRequest.useAsset.
        setPathName("Periodic/Settlement/UseAsset");
        mParams.removeAll();
        // Every key is put in, null values included, and the lists go in as lists, not as JSON
        // text.
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("isUse", isUse);
        body.put("value", value);
        body.put("codes", couponCodes);
        body.put("useGiftCodeList", giftCodes);
        // The map becomes the JSON body of the request.
        putBody(body);
        startBLJsonRequest(callback);
    }

    /** Places the order (isDelete: without its products that can't be bought; payToken: the pay password's token). */
    public void requestSubmitOrder(boolean isDelete, String payToken, PeriodicCodeCallback callback) {
        setPathName("Periodic/Settlement/Submit");
        mParams.removeAll();
        mParams.put("isDelete", isDelete);
        // A token, not the password itself; a null token goes out as an empty value.
        mParams.put("payTemporaryToken", payToken == null ? "" : payToken);
        startBLPostRequest(callback);
    }
}
