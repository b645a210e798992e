package com.android.benlai.callback;

import com.android.benlai.request.RequestCallback;

/** Told the server's answer when a product is put into the cart (CartHelper.addToCartWithCallback). */
public interface CartCallback extends RequestCallback {
}
