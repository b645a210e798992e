package com.android.benlailife.activity.cartcore.data.request;

import android.content.Context;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * The cart of the signed-in (or guest) user, kept by the server. Every request that changes the
 * cart answers with the whole cart again (a NewCartInfo), so the screen redraws from one answer.
 */
public class CartRequest extends BaseRequest {

    public CartRequest(Context context) {
        super(context);
    }

    /** The cart for the delivery address addressSysNo (may be empty: the default address). */
    public void getCart(String addressSysNo, RequestCallback callback) {
        setPathName("ICart/Get");
        // Every method clears the parameters first. Otherwise a second call on the same object
        // would also send the first call's keys.
        mParams.removeAll();
        // A null address goes out as an empty string, which stands for the default address.
        mParams.put("addressSysNo", addressSysNo == null ? "" : addressSysNo);
        startBLGetRequest(callback);
    }

    /** Bulletins and receivable coupons shown above the cart (an ExtendBean). */
    public void getExtend(RequestCallback callback) {
        setPathName("ICart/Extend");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    /**
     * Checks or unchecks: action 1 one product (sysNo = product row sysNo), 2 a whole group
     * (sysNo = group type), 3 everything, 4 a combination (sysNo = its group item sysNo).
     */
    public void check(int action, boolean checked, String sysNo, RequestCallback callback) {
        setPathName("ICart/Check");
        mParams.removeAll();
        mParams.put("action", action);
        mParams.put("checked", checked);
        // A null sysNo goes out as an empty string; CartModel sends an empty one for action 3.
        mParams.put("sysNo", sysNo == null ? "" : sysNo);
        // Changes use POST; the reads (cart, extend, sale details, recommend, gifts) use GET.
        startBLPostRequest(callback);
    }

    /** Sets the quantity of a product row (type 1) or of a combination (type 4). */
    public void updateQuantity(int type, String sysNo, int quantity, RequestCallback callback) {
        setPathName("ICart/UpdateQuantity");
        mParams.removeAll();
        // Type 1 takes a product row sysNo, type 4 a combination's group item sysNo.
        mParams.put("type", type);
        mParams.put("sysNo", sysNo == null ? "" : sysNo);
        mParams.put("quantity", quantity);
        startBLPostRequest(callback);
    }

    /** Deletes rows: products is a JSON array of SelectProductBean.ProductsBean. */
    public void delete(String products, RequestCallback callback) {
        setPathName("ICart/Delete");
        mParams.removeAll();
        // The whole list goes as one JSON string parameter, not as separate fields.
        mParams.put("products", products);
        startBLPostRequest(callback);
    }

    /** Deletes the invalid products of the group of type groupType. */
    public void clearInvalid(int groupType, RequestCallback callback) {
        setPathName("ICart/ClearInvalid");
        mParams.removeAll();
        mParams.put("groupType", groupType);
        startBLPostRequest(callback);
    }

    /** The discounts of the checked products (a SaleDetailsBean). */
    public void getSaleDetails(RequestCallback callback) {
        setPathName("ICart/SaleDetails");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    /**
     * Checks that the checked products can be settled; type 0 all of them, 1 the cross-border
     * ones only, 2 the others only.
     */
    public void checkout(String addressSysNo, int type, RequestCallback callback) {
        setPathName("ICart/Checkout");
        mParams.removeAll();
        mParams.put("addressSysNo", addressSysNo == null ? "" : addressSysNo);
        mParams.put("type", type);
        startBLPostRequest(callback);
    }

    /** A page (from 1) of products recommended for the cart (a list of ProductModel). */
    public void getRecommend(int pageIndex, int pageSize, RequestCallback callback) {
        setPathName("ICart/Recommend");
        mParams.removeAll();
        // pageIndex starts at 1; CartModel advances it after each successful page.
        mParams.put("pageIndex", pageIndex);
        mParams.put("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    /** Puts quantity of the product productSysNo into the cart (added to what is there). */
    public void add(String productSysNo, int quantity, RequestCallback callback) {
        setPathName("ICart/Add");
        mParams.removeAll();
        mParams.put("productSysNo", productSysNo == null ? "" : productSysNo);
        // The quantity is added to what the cart already holds, so repeating the call adds it
        // again.
        mParams.put("quantity", quantity);
        startBLPostRequest(callback);
    }

    /** The gifts (or add-on products) of the promotion sysNo (a NewCartGift). */
    public void getGiftList(int sysNo, RequestCallback callback) {
        // Same path and parameter as PromotionRequest.getGifts; the two must stay in step.
        setPathName("ICart/Gifts");
        mParams.removeAll();
        mParams.put("promotionSysNo", sysNo);
        startBLGetRequest(callback);
    }

    /** Stores the chosen gifts: gifts is a SelectGiftBean as JSON. */
    public void submitGifts(String gifts, RequestCallback callback) {
        // Same path and key as PromotionRequest.selectGifts.
        setPathName("ICart/SelectGifts");
        mParams.removeAll();
        mParams.put("gifts", gifts);
        startBLPostRequest(callback);
    }
}
