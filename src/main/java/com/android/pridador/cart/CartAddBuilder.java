/*
 * Collects the settings for one add-to-cart over a list of products. Then submit posts one
 * ICart/Add request per product, each with quantity 1, the promotion sysNo given at construction,
 * and the channel, type and checked flag set through the chainable setters. Setters only take
 * effect if called before submit. The requests are independent, so one failing does not stop the
 * others. A failure that carries a message is shown as a short toast.
 */
package com.android.pridador.cart;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.pridador.bean.ProductModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One add-to-cart of several products (CartManager.createBuilder): where it comes from (channel, source type) and
 * whether the products are to be checked in the cart; submit adds each product once (ICart/Add), with the promotion
 * sysNo and these settings.
 */
public final class CartAddBuilder {

    private final Context context;
    private final String sysNo;
    private final List<ProductModel> products;
    /**
     * Starts as an empty string rather than null, so a builder without setChannel still sends a
     * channel value.
     */
    private String channel = "";
    /**
     * Stays 0, as does selectAll's false, unless a setter is called.
     */
    private int type;
    private boolean selectAll;

    CartAddBuilder(Context context, String sysNo, List<ProductModel> products) {
        this.context = context;
        this.sysNo = sysNo;
        // A null product list becomes an empty one, so submit then sends no request.
        this.products = products == null ? new ArrayList<>() : products;
    }

    public CartAddBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public CartAddBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public CartAddBuilder setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        return this;
    }

    public void submit() {
        // One request per element: a product listed twice is posted twice.
        for (ProductModel product : products) {
            BaseRequest request = new BaseRequest(context);
            request.setPathName("ICart/Add");
            request.mParamsPut("productSysNo", product.getProductBasicSysNo());
            request.mParamsPut("quantity", 1);
            request.mParamsPut("promotionSysNo", sysNo);
            request.mParamsPut("channel", channel);
            request.mParamsPut("type", type);
            request.mParamsPut("checked", selectAll);
            request.startBLPostRequest(new RequestCallback() {
                @Override
                public void onSuccess(Basebean bean, String data) {
                }

                @Override
                public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                    // A failure with no message is silent.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
