/*
 * Wraps two GiftCardRequest calls and turns their callbacks into view calls. It keeps no state
 * beyond the view, so each load or bind stands on its own.
 */
package com.android.pridador.activity.giftcard;

import android.text.TextUtils;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.GiftCardRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.data.DataCenter;

/**
 * Loads the user's gift cards (type 1: the usable and the frozen ones, type 0: the used-up ones)
 * from GiftCard/List and binds a card by its password (GiftCard/Bind); the answers go to the view.
 */
public class GiftCardPresenter {

    private final GiftCardView view;

    public GiftCardPresenter(GiftCardView view) {
        this.view = view;
    }

    public void loadGiftCards(int type) {
        new GiftCardRequest().requestGiftCards(type, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // An empty body or JSON that does not parse gives null, and the empty view is
                // shown.
                GiftCardResult result = TextUtils.isEmpty(data) ? null : JsonUtils.fromJson(data, GiftCardResult.class);
                if (result == null || result.getGiftCards() == null) {
                    view.showEmptyView();
                    return;
                }
                // A missing frozen list becomes an empty list, so the view gets a non-null list to
                // iterate.
                if (result.getFreezeGiftCards() == null) {
                    result.setFreezeGiftCards(new java.util.ArrayList<>());
                }
                // The help text is stored in DataCenter before the view shows the cards.
                DataCenter.getInstance().setGiftCardHelp(result.getHelp());
                view.showGiftCards(result);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // A failed load shows both a toast and the empty view, while a failed bind (below)
                // only shows a toast.
                view.toast(errorMsg);
                view.showEmptyView();
            }
        });
    }

    public void bindCard(String password) {
        new GiftCardRequest().bindGiftCard(password, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                view.onBindSuccess();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.toast(errorMsg);
            }
        });
    }
}
