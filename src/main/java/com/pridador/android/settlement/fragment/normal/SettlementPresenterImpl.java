/*
 * Turns each screen action into one SettlementRequest call, showing progress first, and routes the
 * answer back to the SettlementView. Most calls share settlementCallback, which remembers the
 * settlement's order id for changeAddress and redraws the screen. useAsset, checkInvalidProduct
 * and submitOrder have their own callbacks, which map error codes to dialogs. Submit tracks the
 * attempt as it is sent, and tracks the created order once one is parsed.
 */
package com.pridador.android.settlement.fragment.normal;

import android.text.TextUtils;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.pridador.android.settlement.SettlementHelper;
import com.pridador.android.settlement.model.bean.BUseGiftCode;
import com.pridador.android.settlement.model.bean.ErrorProduct;
import com.pridador.android.settlement.model.bean.PayPasswordBean;
import com.pridador.android.settlement.model.bean.SettlementBean;
import com.pridador.android.settlement.model.bean.SettlementOrderBean;
import com.pridador.android.settlement.request.SettlementRequest;

import java.util.List;

/**
 * Sends the settlement screen's requests and hands the answers to the view: a settlement redraws
 * the screen, a placed order goes to payment (or to the success screen when nothing is left to
 * pay). Error codes of the submit: 6000 the pay password is needed, 6001 products can't be
 * delivered (an ErrorProduct), 1003 a wrong pay password; of the assets: 6002 an asset can't be
 * used with some products, 6003 the freight changed.
 */
public class SettlementPresenterImpl implements SettlementPresenter {

    private final SettlementView view;
    /**
     * Order id from the last settlement that settlementCallback parsed. Only changeAddress uses
     * it; the other calls take theirs as a parameter.
     */
    private String orderId;

    public SettlementPresenterImpl(SettlementView view) {
        this.view = view;
        // The constructor hands itself to the view, so creating the presenter is enough to wire
        // the two together.
        view.setPresenter(this);
    }

    private SettlementRequest request() {
        // Each call builds its own request object with the view's context.
        return new SettlementRequest(view.getContext());
    }

    /** Answers that are a whole settlement: redraw, or show the server's message. */
    private RequestCallback settlementCallback() {
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                SettlementBean settlement = JsonUtils.parseObject(data, SettlementBean.class);
                // A null parse result leaves the stored order id unchanged but still goes to the
                // view.
                if (settlement != null) {
                    orderId = settlement.getOrderId();
                }
                view.showSettlementInfo(settlement);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        };
    }

    @Override
    public void loadSettlement(String addressSysNo) {
        view.showProgress();
        request().getSettlement(addressSysNo, settlementCallback());
    }

    @Override
    public void loadProduct(String productBasicSysNo, String activityNo, String saleChannel, String addressSysNo) {
        view.showProgress();
        request().getProductSettlement(productBasicSysNo, activityNo, saleChannel, addressSysNo, settlementCallback());
    }

    @Override
    public void loadOwnerOrder(String ownerOrderList) {
        view.showProgress();
        request().getOwnerOrderSettlement(ownerOrderList, settlementCallback());
    }

    @Override
    public void reloadSettlement(String addressSysNo, String orderId) {
        view.showProgress();
        request().refresh(orderId, addressSysNo, settlementCallback());
    }

    @Override
    public void changeAddress(String sysNo, int type) {
        view.showProgress();
        // Uses the stored order id, so it needs a settlement loaded first; before that it sends
        // null.
        request().changeAddress(orderId, sysNo, type, settlementCallback());
    }

    @Override
    public void changeDeliveryTime(String orderId, String value) {
        view.showProgress();
        request().changeDeliveryTime(orderId, value, settlementCallback());
    }

    @Override
    public void selectBox(String orderId, String type) {
        view.showProgress();
        request().selectBox(orderId, type, settlementCallback());
    }

    @Override
    public void useAsset(String orderId, final int assetType, List<String> coupons, String amount, List<BUseGiftCode> giftCodes, boolean isUse) {
        view.showProgress();
        request().useAsset(orderId, assetType, coupons, amount, giftCodes, isUse, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // This answer redraws the screen without updating the stored order id.
                view.showSettlementInfo(JsonUtils.parseObject(data, SettlementBean.class));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.hideProgress();
                // 6002 hands assetType to the view as keepType, and the view asks the server which
                // products block that asset. 6003 shows the server's message in the freight
                // dialog. Any other code becomes a toast.
                if (TextUtils.equals("6002", errorCode)) {
                    view.showInvalidProductDialogWithType(assetType);
                } else if (TextUtils.equals("6003", errorCode)) {
                    view.showFreightDialog(errorMsg);
                } else {
                    view.showToast(errorMsg);
                }
            }
        });
    }

    @Override
    public void checkInvalidProduct(String orderId, int keepType) {
        view.showProgress();
        request().checkProduct(orderId, keepType, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                view.hideProgress();
                // The view gets the parsed ErrorProduct as it is, with no null check here.
                view.showInvalidProductDialog(JsonUtils.parseObject(data, ErrorProduct.class));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }

    @Override
    public void submitOrder(String orderId, boolean isDelete, String payPassword) {
        view.showProgress();
        request().submit(orderId, isDelete, payPassword, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                view.hideProgress();
                SettlementOrderBean order = JsonUtils.parseObject(data, SettlementOrderBean.class);
                if (order == null) {
                    return;
                }
                // Only "0" means nothing is left to pay.
                if (TextUtils.equals("0", order.getIsNeedPay())) {
                    view.toSuccess(order);
                } else {
                    view.toPay(order);
                }
                // Tracking uses the order's soId and runs after the view has moved on to payment
                // or success. A null parse skips both.
                SettlementHelper.trackOrderCreated(view.getContext(), order.getSoId());
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.hideProgress();
                // The failure's data string, read from the base bean, carries the extra detail for
                // 6000 and 6001.
                String value = bean == null ? null : bean.getData();
                // 6000 means a password is needed, and the data says whether the user has one. If
                // so, the password dialog opens with empty tips, which PayPasswordDialog leaves
                // out. If not, the no-password dialog opens. No toast follows.
                if (TextUtils.equals("6000", errorCode)) {
                    PayPasswordBean password = JsonUtils.parseObject(value, PayPasswordBean.class);
                    if (password != null && password.isHasPayPassword()) {
                        view.showPayPasswordDialog("");
                    } else {
                        view.showNoPasswordDialog();
                    }
                    return;
                }
                if (TextUtils.equals("1003", errorCode)) {
                    // A wrong password reopens the dialog with the server's message as its red
                    // tips line.
                    view.showPayPasswordDialog(errorMsg);
                    return;
                }
                if (TextUtils.equals("6001", errorCode)) {
                    // 6001 shows the invalid-product dialog and then falls through to the toast as
                    // well.
                    view.showInvalidProductDialog(JsonUtils.parseObject(value, ErrorProduct.class));
                }
                view.showToast(errorMsg);
            }
        });
        // Runs as soon as the request is sent, before any answer, so every attempt is tracked
        // whether or not it succeeds.
        SettlementHelper.trackSubmitOrder(view.getContext());
    }
}
