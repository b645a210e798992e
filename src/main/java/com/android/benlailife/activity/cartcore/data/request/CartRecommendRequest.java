package com.android.benlailife.activity.cartcore.data.request;

import android.content.Context;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Products recommended to fill a cart group up to its free freight (or up to a whole-site
 * promotion), by price range.
 */
public class CartRecommendRequest extends BaseRequest {

    public CartRecommendRequest(Context context) {
        super(context);
    }

    /**
     * The price ranges worth adding for an amount still needed (a list of CartPriceRange, the
     * suggested one checked).
     */
    public void loadPriceRanges(Double stillNeed, RequestCallback callback) {
        // Parameters are cleared first, so values from an earlier call on this object are not sent
        // along.
        setPathName("ICart/RecommendPriceRanges");
        mParams.removeAll();
        // A null amount is sent as 0.
        mParams.put("stillNeed", stillNeed == null ? 0d : stillNeed);
        startBLGetRequest(callback);
    }

    /**
     * A page of products of the price level priceLevel for the group of type groupType (or, for a
     * whole-site promotion, of message type messageType); the answer holds them under
     * "productList". initialLoad marks the first page of a price level.
     */
    public void loadProducts(int priceLevel, int groupType, int messageType, int offset, int pageSize,
                             boolean initialLoad, RequestCallback callback) {
        setPathName("ICart/RecommendProducts");
        mParams.removeAll();
        // All six parameters are sent on every page, including the type that does not apply.
        mParams.put("priceLevel", priceLevel);
        mParams.put("groupType", groupType);
        mParams.put("messageType", messageType);
        mParams.put("offset", offset);
        mParams.put("pageSize", pageSize);
        // Sent under the key "initial".
        mParams.put("initial", initialLoad);
        startBLGetRequest(callback);
    }
}
