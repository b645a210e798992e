package com.android.benlai.activity.cancelorderreason;

import com.android.benlai.bean.Basebean;
import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.bean.CancelOrderReason;

import java.util.ArrayList;

/**
 * Loads the reasons a user may give for cancelling an order (IOrder/CancelReasons) and cancels
 * an order with the chosen one (IOrder/Cancel); the server decides whether the order may still be
 * cancelled and says why not.
 */
public class CancelOrderReasonPresenter {

    private final CancelOrderReasonView view;

    public CancelOrderReasonPresenter(CancelOrderReasonView view) {
        this.view = view;
    }

    public void loadReasons() {
        BaseRequest request = new BaseRequest();
        request.setPathName("IOrder/CancelReasons");
        request.startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                view.onReasonsLoaded(JsonUtils.parseList(data, CancelOrderReason.class));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.onReasonsFailed(errorMsg);
            }
        });
    }

    /**
     * Cancels order soId for reason cancelId; type is the order's kind and page the screen asking
     * (both go to the server with the request).
     */
    public void cancelOrder(String soId, String cancelId, String type, String page, boolean showLoading) {
        // The loading flag is set in an initializer, so it is in place before the request starts.
        BaseRequest request = new BaseRequest() {
            {
                setShowLoading(showLoading);
            }
        };
        request.setPathName("IOrder/Cancel");
        request.mParamsPut("soId", soId);
        // A null reason or kind is sent as an empty string; page is sent as given.
        request.mParamsPut("cancelId", cancelId == null ? "" : cancelId);
        request.mParamsPut("type", type == null ? "" : type);
        request.mParamsPut("page", page);
        request.startBLPostRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // The view gets the server's code and message along with the data; without a
                // Basebean the code is 0 and the message null.
                NewBaseBean answer = new NewBaseBean();
                answer.setCode(bean == null ? 0 : bean.getCode());
                answer.setMsg(bean == null ? null : bean.getMsg());
                answer.setValue(data);
                view.onOrderCanceled(answer);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // Failures reach the view as a tip, never through onOrderCanceled.
                view.showTip(errorMsg);
            }
        });
    }
}
