package com.android.benlai.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.facebook.react.bridge.Callback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.bean.OrderPayBean;
import com.android.pridador.bean.OrderPayTipsBean;
import com.android.pridador.bean.PayStatusBean;
import com.android.pridador.bean.PayTypeBean;
import com.android.pridador.view.OrderPayCountDown;
import com.brarinex.byjk.bankofbeijingpay.activity.BOBWebViewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.icbc.paysdk.ICBCAPI;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.com.raldato.spdbpay.XiaoPuPayActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import base.common.app.config.AppConstants;

/**
 * The pay counter of an unpaid order (/pay/counter; CommonUtils.openPay: soType, sysNo, source,
 * productNames): the amount to pay, the time left to pay it (OrderPayCountDown) and the pay methods
 * that the server gives (Pay/List: OrderPayBean). The chosen method is asked for its payment
 * (Pay/Pay: PayStatusBean with the method's parameters) and handed to its SDK; the SDK's result
 * (WXPayEntryActivity, icbcPay.PayResultHandler or a scheme link back through SchemeFilterActivity),
 * or the end of a bank's pay page (XiaoPuPayActivity, BOBWebViewActivity), goes on to /pay/success,
 * which shows the order's pay state.
 */
@Route(path = "/pay/counter")
public class SubOrderPayActivity extends BasicActivity {

    /**
     * The payTypeId values that the Pay/Pay answer names; startPayment dispatches on them, and any
     * other id starts nothing.
     */
    public static final String PAY_WECHAT = "1";
    public static final String PAY_ICBC = "2";
    public static final String PAY_SPDB = "3";
    public static final String PAY_BOB = "4";

    private int soType;
    private String sysNo;
    private String productNames;
    private OrderPayTipsBean order;
    private final List<PayTypeBean> payTypes = new ArrayList<>();
    private PayTypeBean chosen;
    private boolean finished;
    /** A bank's pay page was opened: when the counter shows again, the page has ended. */
    private boolean bankPageOpened;
    private OrderPayCountDown countDown;
    private LinearLayout payTypesView;
    private TextView submitView;

    /** A pay result (PayResultModel) of whichever SDK: the order's state is the server's, shown on /pay/success. */
    private final Observer payResultObserver = (observable, data) -> toResult();

    /** The React Native screen's callback of the counter being opened (go2OrderSuccessPage). */
    private static Callback pendingCallback;
    /** This counter's React Native callback, told the order when the counter goes on to its result. */
    private Callback resultCallback;

    /** The pay counter of an order as the React Native screens open it. */
    public static void start(Activity activity, String orderId, int sysNo, String source) {
        start(activity, orderId, sysNo, source, null);
    }

    /** The same, telling callback the order's number once the counter goes on to the order's pay result. */
    public static void start(Activity activity, String orderId, int sysNo, String source, Callback callback) {
        // The callback cannot travel in an Intent, so it waits in this static field; the extra
        // "rnCallback" says whether the new counter should take it.
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, SubOrderPayActivity.class).putExtra("soType", 1)
                .putExtra("sysNo", String.valueOf(sysNo)).putExtra("soId", orderId).putExtra("source", source)
                .putExtra("rnCallback", callback != null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the order kind is 1, the value start() passes.
        soType = getIntent().getIntExtra("soType", 1);
        sysNo = getIntent().getStringExtra("sysNo");
        productNames = getIntent().getStringExtra("productNames");
        // The callback is taken only when this intent asked for it, and the static is cleared in
        // any case, so a counter opened later without a callback never picks up a stale one.
        if (getIntent().getBooleanExtra("rnCallback", false)) {
            resultCallback = pendingCallback;
        }
        pendingCallback = null;
        setContentView(R.layout.activity_suborder_pay);
        navigationBar.show();
        navigationBar.setTitle(getString(R.string.bl_pay_counter_title));
        countDown = findViewById(R.id.pay_countdown);
        payTypesView = findViewById(R.id.ll_pay_types);
        submitView = findViewById(R.id.tv_pay_submit);
        submitView.setOnClickListener(v -> pay());
        // All three result notices lead to the same toResult; they are removed again in onDestroy.
        NotificationCenter.getInstance().addObserver(AppConstants.PAY_RESULT, payResultObserver);
        NotificationCenter.getInstance().addObserver(AppConstants.NOTIFY_WX_PAY_RESULT, payResultObserver);
        NotificationCenter.getInstance().addObserver(AppConstants.EVENT_PAY_RESULT, payResultObserver);
        loadOrder();
    }

    private void loadOrder() {
        BaseRequest request = new BaseRequest(this);
        request.setPathName("Pay/List");
        request.mParamsPut("soId", sysNo);
        request.mParamsPut("soType", soType);
        request.startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                showOrder(JsonUtils.parseObject(data, OrderPayBean.class));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                bluiHandle.showToast(errorMsg);
            }
        });
    }

    private void showOrder(OrderPayBean bean) {
        // No order in the answer: the screen stays empty and nothing is chosen, so pay() only asks
        // for a choice.
        if (bean == null || bean.getSo() == null) {
            return;
        }
        order = bean.getSo();
        ((TextView) findViewById(R.id.tv_pay_amount)).setText(getString(R.string.bl_pay_amount, order.getTotalAmt()));
        TextView tips = findViewById(R.id.tv_pay_tips);
        tips.setText(order.getTips());
        tips.setVisibility(TextUtils.isEmpty(order.getTips()) ? View.GONE : View.VISIBLE);
        countDown.setListener(new OrderPayCountDown.CountDownListener() {
            @Override
            public void onTick(String time) {
            }

            @Override
            public void onFinish() {
                submitView.setEnabled(false);
                bluiHandle.showToast(R.string.bl_pay_timeout);
            }
        });
        // When the time runs out the submit button is disabled, so no payment can be asked for
        // from this screen afterwards.
        countDown.startCountDown(order.getPayLeftTime());
        payTypes.clear();
        // Ordinary methods first, then the digital ones; this is the rows' order, and its first
        // entry is chosen by default.
        if (bean.getPayList() != null) {
            payTypes.addAll(bean.getPayList());
        }
        if (bean.getDigitalPayList() != null) {
            payTypes.addAll(bean.getDigitalPayList());
        }
        // Rows are rebuilt from scratch so that row i always stands for payTypes.get(i), which
        // choose relies on.
        payTypesView.removeAllViews();
        for (PayTypeBean payType : payTypes) {
            CheckedTextView row = (CheckedTextView) LayoutInflater.from(this).inflate(R.layout.item_pay_type, payTypesView, false);
            row.setText(payType.getPayTypeName());
            row.setOnClickListener(v -> choose(payType));
            payTypesView.addView(row);
        }
        choose(payTypes.isEmpty() ? null : payTypes.get(0));
    }

    private void choose(PayTypeBean payType) {
        chosen = payType;
        // Identity comparison: only the row of the chosen object is checked; with null no row is.
        for (int i = 0; i < payTypesView.getChildCount(); i++) {
            ((CheckedTextView) payTypesView.getChildAt(i)).setChecked(payTypes.get(i) == payType);
        }
    }

    /**
     * Asks the server for the chosen method's payment. A status of "1" means nothing is left to
     * pay and goes straight to the result; an answer that parses to null does nothing.
     */
    private void pay() {
        if (chosen == null) {
            bluiHandle.showToast(R.string.bl_pay_choose);
            return;
        }
        BaseRequest request = new BaseRequest(this);
        request.setPathName("Pay/Pay");
        request.mParamsPut("soId", sysNo);
        request.mParamsPut("soType", soType);
        request.mParamsPut("payTypeId", chosen.getPayTypeId());
        request.startBLPostRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                PayStatusBean status = JsonUtils.parseObject(data, PayStatusBean.class);
                if (status != null && "1".equals(status.getPayStatus())) {
                    // nothing left to pay on it
                    toResult();
                } else if (status != null) {
                    // The whole answer is passed on as JSON, since each method reads its own
                    // fields from it.
                    startPayment(status.getPayTypeId(), JsonParser.parseString(data).getAsJsonObject());
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                bluiHandle.showToast(errorMsg);
            }
        });
    }

    /** Hands the payment to the method's SDK; its result comes back through the observers. */
    private void startPayment(String payTypeId, JsonObject params) {
        if (PAY_WECHAT.equals(payTypeId)) {
            PayReq req = new PayReq();
            req.appId = text(params, "appId");
            req.partnerId = text(params, "partnerId");
            req.prepayId = text(params, "prepayId");
            req.nonceStr = text(params, "nonceStr");
            req.timeStamp = text(params, "timeStamp");
            req.packageValue = text(params, "packageValue");
            req.sign = text(params, "sign");
            IWXAPI api = WXAPIFactory.createWXAPI(this, req.appId);
            api.registerApp(req.appId);
            if (!api.sendReq(req)) {
                // WeChat could not be started: the order stays unpaid
                toResult();
            }
        } else if (PAY_ICBC.equals(payTypeId)) {
            com.icbc.paysdk.model.PayReq req = new com.icbc.paysdk.model.PayReq();
            req.setTranData(text(params, "tranData"));
            ICBCAPI.getInstance().sendReq(this, req);
        } else if (PAY_SPDB.equals(payTypeId)) {
            // Set before leaving, so that the counter's next onResume, when the bank page ends,
            // goes on to the result.
            bankPageOpened = true;
            startActivity(new Intent(this, XiaoPuPayActivity.class).putExtra("param", text(params, "param"))
                    .putExtra("redirect_address_custom", text(params, "redirectUrl"))
                    .putExtra("post_address_custom", text(params, "postUrl")));
        } else if (PAY_BOB.equals(payTypeId)) {
            bankPageOpened = true;
            startActivity(new Intent(this, BOBWebViewActivity.class).putExtra("url", text(params, "payUrl")));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the flag is still false, so a fresh counter stays open.
        if (bankPageOpened) {
            // back from the bank's pay page: the order's state is the server's
            toResult();
        }
    }

    /**
     * A missing or JSON-null field gives "" instead of throwing.
     */
    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The order's pay result page, as CommonUtils.openPaySuccess routes it; the counter closes. */
    private void toResult() {
        // Several paths reach here: three notices, onResume, a paid status and a failed WeChat
        // start. The flag makes the callback fire and the result page open only once.
        if (finished) {
            return;
        }
        finished = true;
        if (resultCallback != null) {
            resultCallback.invoke(sysNo);
            // Dropped after use: a React Native callback may be invoked only once.
            resultCallback = null;
        }
        // sysNo must be a number here; start() fills it from an int.
        CommonUtils.openPaySuccess(String.valueOf(soType), Integer.parseInt(sysNo), productNames);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ivNavigationBarLeft) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The observers are removed so the NotificationCenter singleton no longer reaches this
        // destroyed counter.
        countDown.stopCountDown();
        NotificationCenter.getInstance().removeObserver(AppConstants.PAY_RESULT, payResultObserver);
        NotificationCenter.getInstance().removeObserver(AppConstants.NOTIFY_WX_PAY_RESULT, payResultObserver);
        NotificationCenter.getInstance().removeObserver(AppConstants.EVENT_PAY_RESULT, payResultObserver);
        super.onDestroy();
    }
}
