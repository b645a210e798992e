/*
 * Drives the home-delivery settlement page through SettlementRequest. Loading a cart or
 * single-product settlement and using an asset each answer with a settlement. The shared callback
 * parses it, shows it and remembers its order id for submitOrder. Submit places that order and
 * hands the parsed DeliveryOrderBean to the view. Failures hide the progress and show the server's
 * message.
 */
package com.pridador.android.settlement.fragment.delivery;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.pridador.android.settlement.model.bean.DeliveryOrderBean;
import com.pridador.android.settlement.model.bean.SettlementBean;
import com.pridador.android.settlement.request.SettlementRequest;

import java.util.List;

/**
 * The home-delivery settlement through the settlement server's paths: the settlement is opened
 * (cart or one product), assets change its amounts, submit places the order.
 */
public class DeliveryPresenterImpl implements DeliveryPresenter {

    private final DeliveryView view;
    /**
     * Created on first use and then reused for every call.
     */
    private SettlementRequest request;
    /**
     * Order id of the latest parsed settlement; it stays null until one has loaded.
     */
    private String orderId;

    public DeliveryPresenterImpl(DeliveryView view) {
        this.view = view;
    }

    private SettlementRequest request() {
        if (request == null) {
            request = new SettlementRequest(view.getContext());
        }
        return request;
    }

    @Override
    public void loadData() {
        view.showProgress();
        // Passes "" as the address number, which SettlementPresenter documents as the default
        // address.
        request().getSettlement("", settlementCallback());
    }

    @Override
    public void loadDataByProduct(String productBasicSysNo, String activityNo, String saleChannel) {
        view.showProgress();
        request().getProductSettlement(productBasicSysNo, activityNo, saleChannel, "", settlementCallback());
    }

    @Override
    public void calculate(String orderId, int type, List<String> codes, String value, boolean isUse) {
        view.showProgress();
        // No gift codes are sent; that argument is null.
        request().useAsset(orderId, type, codes, value, null, isUse, settlementCallback());
    }

    @Override
    public void submitOrder() {
        // With no settlement loaded there is no order to submit, so the call is ignored and no
        // progress is shown.
        if (orderId == null) {
            return;
        }
        view.showProgress();
        // Submitted with isDelete false and an empty pay password.
        request().submit(orderId, false, "", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                view.hideProgress();
                DeliveryOrderBean order = JsonUtils.parseObject(data, DeliveryOrderBean.class);
                if (order != null) {
                    view.submitSuccess(order);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }

    private RequestCallback settlementCallback() {
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                SettlementBean settlement = JsonUtils.parseObject(data, SettlementBean.class);
                // An unparseable answer only hides the progress. The stored order id and the page
                // stay as they were.
                if (settlement == null) {
                    view.hideProgress();
                    return;
                }
                orderId = settlement.getOrderId();
                view.showOrderInfo(settlement);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        };
    }
}
