package com.android.benlailife.activity.cartcore.data.request;

import android.content.Context;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlailife.activity.newcart.model.bean.PromotionSearchValue;

import java.util.Map;

/**
 * A promotion and the products that take part in it (the add-on screen), and its gifts and
 * add-on products for the selection sheet; the gifts are the same data of the server cart as
 * {@link CartRequest#getGiftList}.
 */
public class PromotionRequest extends BaseRequest {

    public PromotionRequest(Context context) {
        super(context);
    }

    /** The gifts (or add-on products) of the promotion sysNo (a NewCartGift). */
    public void getGifts(int sysNo, RequestCallback callback) {
        // Same path and parameter as CartRequest.getGiftList.
        setPathName("ICart/Gifts");
        mParams.removeAll();
        mParams.put("promotionSysNo", sysNo);
        startBLGetRequest(callback);
    }

    /** Stores the chosen gifts: json is a SelectGiftBean. */
    public void selectGifts(String json, RequestCallback callback) {
        // Same path and key as CartRequest.submitGifts.
        setPathName("ICart/SelectGifts");
        mParams.removeAll();
        mParams.put("gifts", json);
        startBLPostRequest(callback);
    }

    /** The promotion promotionId: tips, whether it is reached, its coupons and gifts (a BPromotionResult). */
    public void loadPromotion(int promotionId, RequestCallback callback) {
        setPathName("IPromotion/Detail");
        mParams.removeAll();
        mParams.put("promotionSysNo", promotionId);
        startBLGetRequest(callback);
    }

    /**
     * A page (from 1) of the products of the promotion that match the search: keyword, sort,
     * price bounds, category and the chosen filter options (a BPromotionSearchResult).
     */
    public void searchProducts(PromotionSearchValue search, int promotionId, int pageIndex, int pageSize, RequestCallback callback) {
        setPathName("IPromotion/Products");
        // Cleared first, so the keys of an earlier search do not linger on this object.
        mParams.removeAll();
        mParams.put("promotionSysNo", promotionId);
        mParams.put("pageIndex", pageIndex);
        mParams.put("pageSize", pageSize);
        // With no search, only the promotion and the page are sent, and no sort.
        if (search != null) {
            putIfSet("keyword", search.getKey());
            putIfSet("startPrice", search.getStartPrice());
            putIfSet("endPrice", search.getEndPrice());
            putIfSet("c1", search.getC1());
            putIfSet("c2", search.getC2());
            // With a search, sort is always sent; the other fields are sent only when non-empty.
            mParams.put("sort", search.getSort());
            if (search.getSearchMap() != null) {
                // Options are put after the fixed fields, each under its own key. An option whose
                // key equals a fixed field's name is put a second time under that key.
                for (Map.Entry<String, String> option : search.getSearchMap().entrySet()) {
                    putIfSet(option.getKey(), option.getValue());
                }
            }
        }
        startBLGetRequest(callback);
    }

    private void putIfSet(String key, String value) {
        // Null keys and null or empty values are left out, so an unset bound or keyword is never
        // sent as an empty parameter.
        if (key != null && value != null && !value.isEmpty()) {
            mParams.put(key, value);
        }
    }
}
