/*
 * Sends the collection list's requests and turns each answer into CollectionView calls; the load's
 * type is carried through untouched so the view can tell which load answered. Failures are sorted
 * by error code first, then by whether a response bean came back at all.
 */
package com.android.benlai.activity.collection;

import android.view.View;

import com.android.benlai.bean.Basebean;
import com.android.benlai.bean.CollectionInfo;
import com.android.benlai.activity.productdetail.CollectionRequest;
import com.android.benlai.request.ProductDetailRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * The collection list's requests: a page of the collected products (Collection/List, from an item
 * offset), removing one (Product/Collect with collect=false, as the product page un-collects) and
 * an arrival notice (Product/Subscribe). "100" (not signed in) sends the user to sign in.
 */
public class CollectionPresenter {

    private static final String CODE_NOT_LOGIN = "100";

    private final CollectionView view;

    public CollectionPresenter(CollectionView view) {
        this.view = view;
    }

    /**
     * Both numbers go to the server as strings; type never leaves the client and only returns in
     * the callbacks.
     */
    public void requestCollections(int type, int pageSize, int startIndex) {
        BaseRequest request = new BaseRequest();
        request.setPathName("Collection/List");
        request.mParamsPut("startIndex", String.valueOf(startIndex));
        request.mParamsPut("pageSize", String.valueOf(pageSize));
        request.startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                view.onCollectionsLoaded(data, type);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // Order matters: code "100" sends the user to sign in even when no bean came back;
                // otherwise a missing bean counts as a network error and a present one shows the
                // server's message.
                if (CODE_NOT_LOGIN.equals(errorCode)) {
                    view.onLoginRequired();
                } else if (bean == null) {
                    view.onNetworkError(type);
                } else {
                    view.onCollectionsFailed(errorMsg, type);
                }
            }
        });
    }

    /** A swiped row: action true removes the product from the list. */
    public void handleItemAction(View itemView, CollectionInfo info, boolean action) {
        if (action) {
            // Passes an empty source and showNotice true, so a swiped removal is reported to the
            // view on success.
            removeCollection(info, "", true);
        }
    }

    public void removeCollection(CollectionInfo info, String source, boolean showNotice) {
        // Un-collects through the product page's request (false); the view hears of success only
        // when showNotice is set, while failures are reported either way.
        new CollectionRequest().collect(info.getProductySyno(), false, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                if (showNotice) {
                    view.onCollectionRemoved(info);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (CODE_NOT_LOGIN.equals(errorCode)) {
                    view.onLoginRequired();
                } else {
                    view.showFailure(errorMsg);
                }
            }
        });
    }

    public void subscribe(String productSysNo, String lowerPrice, String arrivalProduct, String phone, String source, boolean showLoading) {
        // Only the product number and phone go to the server, with an empty third argument;
        // success and failure each reach the view through one call.
        new ProductDetailRequest().subscribe(productSysNo, phone, "", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                view.onUpdateSuccess();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.showNotice(errorMsg);
            }
        });
    }
}
