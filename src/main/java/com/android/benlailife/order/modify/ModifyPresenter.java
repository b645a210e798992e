/*
 * Sends each change made on the order-change screen to the server and then reloads the screen's
 * data, all through one private request helper that turns alternating key/value arguments into
 * parameters and picks GET or POST. ModifyInfo is fetched with GET and each Modify is POSTed; on
 * success the view first hears of the new choice, and then loadModifyInfo fetches the updated
 * data. Submitting and leaving may first pass through a dialog. Both callbacks check for an
 * attached view, so answers that arrive after the view has gone show nothing.
 */
package com.android.benlailife.order.modify;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.android.benlai.bean.Basebean;
import com.android.benlai.mvp.BasePresenter;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlailife.order.R;
import com.android.benlailife.order.dialog.Modify2BackDialog;
import com.android.benlailife.order.dialog.ModifyDialog;
import com.android.benlailife.order.dialog.ModifyListener;
import com.android.benlailife.order.model.bean.OrderModifyBean;

/**
 * Presenter of the order-change screen. Each change (address, delivery type, box option) is kept
 * by the server as a draft of the order (IOrder/Modify); submitting (IOrder/ModifySubmit, after
 * the order's warning is confirmed) applies the draft, leaving with a draft asks first.
 */
public class ModifyPresenter extends BasePresenter<ModifyView> {

    public void loadModifyInfo(String sysNo) {
        // false selects a GET. The view is updated only when parsing yields a bean, so an answer
        // that cannot be parsed leaves the screen as it was.
        request("IOrder/ModifyInfo", false, data -> {
            OrderModifyBean bean = JsonUtils.parse(data, OrderModifyBean.class);
            if (bean != null) {
                getView().showOrderData(bean);
            }
        }, "sysNo", sysNo);
    }

    public void modifyAddress(String addressSysNo, String sysNo) {
        // The Modify answer itself is ignored; the screen's new state comes from a fresh
        // ModifyInfo call instead.
        request("IOrder/Modify", true, data -> loadModifyInfo(sysNo), "sysNo", sysNo, "addressSysNo", addressSysNo);
    }

    public void modifyDeliveryType(OrderModifyBean.DeliveryType deliveryType, String sysNo) {
        request("IOrder/Modify", true, data -> {
                    // The view is told of the accepted delivery type before the reload, so its
                    // selection moves at once rather than waiting for the second request.
                    getView().onDeliveryTypeChecked(deliveryType);
                    loadModifyInfo(sysNo);
                },
                "sysNo", sysNo, "deliveryType", String.valueOf(deliveryType.getType()));
    }

    public void modifyBoxOption(OrderModifyBean.BoxOptionBean.OptionBean option, String sysNo) {
        request("IOrder/Modify", true, data -> {
                    getView().onBoxOptionChecked(option);
                    loadModifyInfo(sysNo);
                },
                "sysNo", sysNo, "boxType", String.valueOf(option.getType()));
    }

    /** Submits the draft, after the user confirms the order's warning when it has one. */
    public void submitModify(String warningTips, String sysNo) {
        // A null or empty warning means there is nothing to confirm, so the draft is submitted
        // straight away without a dialog.
        if (TextUtils.isEmpty(warningTips)) {
            submit(sysNo);
            return;
        }
        new ModifyDialog(getView().getContext(), new ModifyListener() {
            @Override
            public void onConfirm(boolean fromBack) {
                // the dialog's "cancel" button: nothing is submitted
            }

            @Override
            public void onCancel() {
                submit(sysNo);
            }
        }, warningTips).show();
    }

    private void submit(String sysNo) {
        request("IOrder/ModifySubmit", true, data -> {
            // The refresh notice is posted before the view finishes, so listeners registered under
            // this name can reload the order.
            NotificationCenter.getInstance().post("noti_order_detail_refresh", null);
            getView().finishWithResult();
        }, "sysNo", sysNo);
    }

    /** Leaving with changes not submitted asks whether to drop them; otherwise the screen closes. */
    public void handleBack(OrderModifyBean orderModify) {
        // Without changes there is no draft to lose, so the screen closes without asking.
        if (!orderModify.isChanged()) {
            getView().closeView();
            return;
        }
        SpannableStringBuilder tips = new SpannableStringBuilder(getView().getContext().getString(R.string.bl_order_modify_leave));
        new Modify2BackDialog(getView().getContext(), new ModifyListener() {
            @Override
            public void onConfirm(boolean fromBack) {
                // the dialog's "cancel" button: the user stays on the screen
            }

            @Override
            public void onCancel() {
                getView().closeView();
            }
        }, tips).show();
    }

    private interface Answer {
        void on(String data);
    }

    /**
     * params must hold an even count of alternating keys and values, for example ("sysNo", id,
     * "boxType", "2") gives two parameters; a null value is sent as an empty string.
     */
    private void request(String path, boolean post, Answer answer, String... params) {
        BaseRequest request = new BaseRequest();
        request.setPathName(path);
        for (int i = 0; i < params.length; i += 2) {
            request.mParamsPut(params[i], params[i + 1] == null ? "" : params[i + 1]);
        }
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                if (getView() != null) {
                    answer.on(data);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // A failure is shown only when the server sends a message with text; an empty
                // message fails silently.
                if (getView() != null && !TextUtils.isEmpty(errorMsg)) {
                    getView().toast(errorMsg);
                }
            }
        };
        // The post flag alone decides the HTTP method: Modify and ModifySubmit use POST, and
        // ModifyInfo uses GET.
        if (post) {
            request.startBLPostRequest(callback);
        } else {
            request.startBLGetRequest(callback);
        }
    }
}
