/*
 * Shows the result page after paying for an order, with a grid of recommended products beneath it.
 * initData reads the order type and number from the intent extras and starts two requests. The
 * pay-status response sets isPaid and binds the header view; for a paid order of type 8 it also
 * starts a five-second timer that jumps to the delivery tab. The picture-config response supplies
 * the header image. The header's callbacks drive the rest: once the header reports payment
 * success, page one of hot products is loaded, and each load-more raises page and appends the next
 * page. The shared timer is cancelled before the delivery button or a product jump leaves the
 * page, and again in onDestroy.
 */
package com.android.benlai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.adapter.MultiTypeAdapter;
import com.android.benlai.adapter.product.ProductItemDelegate;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.bean.ErpConfig;
import com.android.benlai.bean.OrderHotModel;
import com.android.benlai.bean.PaySuccessBean;
import com.android.pridador.bean.ProductModel;
import com.android.benlai.tool.AppConfig;
import com.android.pridador.request.ConfigRequest;
import com.android.pridador.request.HotProductRequest;
import com.android.benlai.request.PayStatusRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.CouponUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.LogUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.view.SubOrderSuccessHeadView;
import com.android.benlailife.activity.library.common.binder.BaseItemBinder;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.statistics.StatServiceManage;
import com.pridador.android.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import base.common.app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 支付成功界面
 */
@Route(path = "/pay/success")
public class SubOrderSuccessActivity extends BasicActivity {

    private RecyclerView recyclerView;

    private MultiTypeAdapter adapter;
    /**
     * Backing list of recommended products. It is created in initComp, cleared and refilled on a
     * first-page load, and extended by appendProducts.
     */
    private List<ProductModel> productList;
    private SmartRefreshLayout refreshLayout;

    /**
     * Raised by loadNextPage before its request and lowered again if that request fails;
     * onPaySuccess sets it back to 1.
     */
    private int page = 1;            // 默认获取第一页数据
    /**
     * Read from the intent extras. These values feed the pay-status request and the order page
     * opened when the order is not paid.
     */
    private int payOrderSysNo;
    /**
     * Number of products loaded so far. It is set to the first page's size, then grows with each
     * appended page; for example, pages of 10 and 6 give 16.
     */
    private int productCount;
    private String payOrderType = "";
    private String productNames;

    /**
     * Set true only when the pay status reads as "1". Nothing sets it back, and it decides which
     * header actions run.
     */
    private boolean isPaid = false;
    private PaySuccessBean paySuccessBean;
    private FrameLayout loadingLayout;
    private HeaderWrapperAdapter wrapperAdapter;
    private SubOrderSuccessHeadView headView;
    /**
     * Timer started only for paid orders of type 8. It is kept so it can be cancelled and nulled
     * before the page is left.
     */
    private CountDownTimer countDownTimer;

    /**
     * Applies a hot-product response. A first-page load (isLoad false) replaces the list; a
     * load-more appends to it and closes the load-more footer.
     */
    private void handleProductResponse(String response, boolean isLoad) {
        if (!isLoad) {
            if (productList != null) {
                productList.clear();
            }
            OrderHotModel model = JsonUtils.parseObject(response, OrderHotModel.class);
            if (model != null){
                List<ProductModel> productModels = model.getProductList();
                if (productModels != null){
                    // First-page items are numbered 0..n-1 through setPosition, and productCount
                    // is reset to n.
                    for (int i = 0; i < productModels.size(); i++) {
                        productModels.get(i).setPosition(i);
                    }
                    productCount = productModels.size();
                    productList.addAll(productModels);
                }
                // A non-empty list is shown with the banner. An empty list switches to the empty
                // state only on page 1 of a paid order; otherwise no refresh is made.
                if (productList != null && productList.size() > 0) {
                    refreshProductList(productList, false);
                } else {
                    if (page == 1 && isPaid) {
                        refreshProductList(productList, true);
                    }
                }
            }else {
                // An unparsable response is treated as empty, so the banner is hidden.
                refreshProductList(productList, true);
            }

        } else {
            OrderHotModel model = JsonUtils.parseObject(response, OrderHotModel.class);
            if (model != null) {
                List<ProductModel> pageProducts = model.getProductList();
                // Any non-empty page is appended and the footer finishes with success; an empty or
                // missing product list ends load-more.
                if (pageProducts != null && pageProducts.size() >= 1) {
                    appendProducts(pageProducts);
                    refreshLayout.finishLoadMore(true);
                } else {
                    // 没有下一页数据
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    /**
     * Parses the pay status, records whether the order is paid and starts the delivery timer when
     * needed, then logs the payment event and binds the header. Any exception, for example from
     * parsing, stops these steps and is only printed.
     */
    private void handlePayResult(String response) {
        try {
            paySuccessBean = JsonUtils.parseObject(response, PaySuccessBean.class);
            if (paySuccessBean != null) {
                // Comparing as text matches the status "1" whether the getter returns a number or
                // a string.
                if (TextUtils.equals("1", String.valueOf(paySuccessBean.getPayStatus()))) {
                    isPaid = true;
                }
                // Paid orders of type 8 open the delivery tab after 5000 ms. The 1000 ms ticks do
                // nothing, so only onFinish acts.
                if (isPaid && paySuccessBean.getOrderType() == 8) {
                    countDownTimer = new CountDownTimer(5000, 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            openMyDelivery();
                        }
                    };
                    countDownTimer.start();
                }

                trackPaymentEvent(paySuccessBean);
                bindHeadView(paySuccessBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the adapter items and redraws every row. isEmpty hides the header banner, so an empty
     * recommendation list shows no banner.
     */
    private void refreshProductList(List<ProductModel> models, boolean isEmpty) {
        if (headView != null) {
            headView.setBannerVisible(!isEmpty);
        }
        LogUtils.d("SubOrderSuccessActivity","list"+models);
        // 更新推荐商品数据
        adapter.setItems(models);
        adapter.notifyAllChanged();
    }

    /**
     * Hands the pay result and isPaid to the header view, together with callbacks for its toasts,
     * coupon dialog, two buttons and payment outcome.
     */
    private void bindHeadView(PaySuccessBean paySuccessBean) {
        headView.bindOrder(paySuccessBean, isPaid, new SubOrderSuccessHeadView.SubOrderSuccessCallback() {
            @Override
            public void showToast(@NotNull String msg) {
                toast(msg);
            }

            @Override
            public void onBound() {
                // After binding, any share coupon is shown as a red-package dialog for this order.
                // If its new-customer tip flag is "1", the bottom bar is also asked to refresh.
                PaySuccessBean.OrderCoupon reviceShareCoupon = paySuccessBean.getReviceShareCoupon();
                if (reviceShareCoupon != null) {
                    if ("1".equals(reviceShareCoupon.getIsShowNewCustomerTip())) {
                        NotificationCenter.getInstance().post("force_refresh_bottom_bar", null);
                    }
                    bluiHandle.showCouponDialog("redPackage", paySuccessBean.getSoId(), reviceShareCoupon);
                }
            }

            @Override
            public void onPrimaryAction() {
                // Primary button: for order type 8 it cancels the timer and closes the page; for
                // any other type it returns to MainActivity.
                if (paySuccessBean != null && paySuccessBean.getOrderType() == 8) {
                    cancelCountDown();
                    finish();
                } else {
                    goToMain();
                }
            }

            @Override
            public void onSecondaryAction() {
                // Secondary button. A paid type-8 order cancels the timer before opening the
                // delivery tab, so the tab does not open twice. Type 11 closes the page and posts
                // the pay-finished notice, and other paid orders open their order detail. An
                // unpaid order opens the order page with the intent's type, number and product
                // names.
                if (isPaid) {
                    if (paySuccessBean.getOrderType() == 8) {
                        cancelCountDown();
                        openMyDelivery();
                    } else if (paySuccessBean.getOrderType() == 11) {
                        finish();
                        NotificationCenter.getInstance().post(AppConstants.NOTI_PAY_FINISHED, null);
                    } else {
                        openSubOrder(paySuccessBean);
                    }
                } else {
                    CommonUtils.openOrderWithSource(payOrderType, payOrderSysNo, "SubOrderSuccessActivity", productNames);
                }
            }

            @Override
            public void onPaySuccess() {
                // Payment confirmed: restart at page 1 and load the first page of recommendations.
                page = 1;
                loadHotProducts(false);
            }

            @Override
            public void onPayFailed() {
                // Payment failed: show the product list in its empty state without the banner.
                refreshProductList(productList, true);
            }
        });
    }

    /**
     * Static helper that only forwards its arguments to CommonUtils.openOrder.
     */
    public static void openOrder(String payOrderType, int payOrderSysNo, String orderProducts) {
        CommonUtils.openOrder(payOrderType, payOrderSysNo, orderProducts);
    }

    /**
     * Sends a paySucceeded analytics event carrying the order id, amount, pay type and order type
     * as strings. It runs for every parsed result, paid or not.
     */
    private void trackPaymentEvent(PaySuccessBean paySuccessBean) {
        Bundle bundle = new Bundle();
        bundle.putString("soid", paySuccessBean.getSoId());
        bundle.putString("payamt", paySuccessBean.getTotalAmt());
        bundle.putString("paytype", paySuccessBean.getPayTypeSysNo() + "");
        bundle.putString("type", paySuccessBean.getOrderType() + "");
        StatServiceManage.setEventMessageInfo(getActivity(), "event", "payment", "paySucceeded", getClass().getName(), bundle);
    }

    /**
     * Stops the timer and clears the field, so a second call, such as from onDestroy after a
     * button, does nothing.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void loadPicConfig() {
        // Requests config 203 and uses the first picture's URL as the header image. An empty
        // picture list or a failed request leaves the header unchanged.
        new ConfigRequest(this).getConfig(203, 0, new RequestCallback() {
            @Override
            public void onSuccess(Basebean basebean, String response) {
                ErpConfig erpConfig = JsonUtils.parseObject(response, ErpConfig.class);
                if (erpConfig != null && erpConfig.getPicList() != null && !erpConfig.getPicList().isEmpty()) {
                    ErpConfig.PicListBean picListBean = erpConfig.getPicList().get(0);
                    String picUrl = picListBean.getPicUrl();
                    if (headView != null) {
                        headView.loadHeadImage(picUrl);
                    }
                }
            }

            @Override
            public void onFailure(String rspCode, String rspMessage, Basebean basebean) {
            }
        });
    }

    /**
     * 加载热卖商品
     */
    private void loadHotProducts(final boolean isLoad) {
        // With no connection, no request is sent and neither callback runs.
        if (NetworkUtils.getInstance().isConnected()) {
            new HotProductRequest(getActivity()).getHotProducts(page, AppConstants.PAGE_SIZE, new RequestCallback() {
                @Override
                public void onSuccess(Basebean basebean, String response) {
                    handleProductResponse(response, isLoad);
                }

                @Override
                public void onFailure(String rspCode, String rspMessage, Basebean basebean) {
                    // 刷新失败adapter空处理
                    if (!isLoad) {
                        refreshProductList(productList, true);
                    } else {
                        // Undo the increment made by loadNextPage, so the next load-more asks for
                        // the same page again, and finish the footer as failed.
                        page--;
                        refreshLayout.finishLoadMore(false);
                    }
                }
            });
        }
    }

    /**
     * 获取支付结果
     */
    private void loadPayStatus(String objectSysType, int objectSysNo) {
        // The loading overlay covers the page until either callback hides it. An empty response
        // skips handlePayResult, so the header is not bound.
        loadingLayout.setVisibility(View.VISIBLE);
        new PayStatusRequest(getActivity()).getPayStatus(objectSysType, objectSysNo, true, new RequestCallback() {
            @Override
            public void onSuccess(Basebean basebean, String response) {
                if (!TextUtils.isEmpty(response)) {
                    handlePayResult(response);
                }
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String rspCode, String rspMessage, Basebean basebean) {
                bluiHandle.showMessage(rspMessage);
                loadingLayout.setVisibility(View.GONE);
                // On failure the server message is shown and the header switches to its failed
                // icon.
                if (headView != null) {
                    headView.showPayFailedIcon();
                }
            }
        });
    }

    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isTabClick", true);
        startActivity(intent);
        finish();
    }

    private void openSubOrder(PaySuccessBean paySuccessBean) {
        if (paySuccessBean == null) {
            return;
        }

        // An empty soType opens the detail as type 1; otherwise the text is parsed, so "3" gives
        // type 3.
        CommonUtils.openOrderDetail(String.valueOf(paySuccessBean.getSysNo()), TextUtils.isEmpty(paySuccessBean.getSoType()) ? 1 : Integer.parseInt(paySuccessBean.getSoType()));
        finish();
    }

    /**
     * Jump listener for product rows. It cancels the timer so the delivery tab cannot open after
     * the user has left through a product.
     */
    private void exitPage() {
        cancelCountDown();
        finish();
    }
    /**
     * 加载下一页
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        // page is raised before the request and is rolled back when the request fails.
        page++;
        loadHotProducts(true);
    }

    /**
     * Adds one load-more page. Positions are set 0..n-1 within that page, so a second page of 10
     * gets 0 to 9 again. productCount grows by n, and the caller's list is cleared once its items
     * are added.
     */
    public void appendProducts(List<ProductModel> list) {
        if (list != null) {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setPosition(i);
                }
                productCount += list.size();
                productList.addAll(list);
                adapter.notifyDataSetChanged();
                list.clear();
            }
        }
    }

    /**
     * Builds a two-column grid in which the header spans both columns and each product takes one.
     * Position 0 therefore fills a row, and positions 1 and 2 share the next.
     */
    @Override
    protected void initComp() {
        super.initComp();
        navigationBar.show();
        navigationBar.setBackgroundColorRes(R.color.bl_color_white);
        refreshLayout = (SmartRefreshLayout) findViewById(com.android.benlailife.activity.R.id.smart_refresh_layout);
        recyclerView = (RecyclerView) findViewById(com.android.benlailife.activity.R.id.rv_order_success);
        loadingLayout = (FrameLayout) findViewById(com.android.benlailife.activity.R.id.fl_loading_pay_success);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (wrapperAdapter != null && wrapperAdapter.isHeader(position)) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        this.adapter = new MultiTypeAdapter();


        // Product rows hide the add-to-cart button, carry the type extra orderOverCommend, and
        // call exitPage when a row jumps elsewhere.
        BaseItemBinder delegate = new ProductItemDelegate();
        delegate.setOnJumpListener(this::exitPage);
        Bundle bundle = new Bundle();
        bundle.putString("type", "orderOverCommend");
        delegate.setShowAddCart(false);
        delegate.setExtras(bundle);
        adapter.register(ProductModel.class, delegate);

        // The wrapper places headView before the product rows; the span lookup above asks it which
        // positions are headers.
        wrapperAdapter = new HeaderWrapperAdapter(adapter);

        headView = new SubOrderSuccessHeadView(getContext());

        wrapperAdapter.addHeaderView(headView);
        recyclerView.setAdapter(wrapperAdapter);

        // 5 dp dividers in the basic colour, between rows and between columns.
        RecyclerView.ItemDecoration horizontalDivider = new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(com.pridador.image.R.dimen.dp5)
                .colorResId(com.pridador.image.R.color.bl_color_basic)
                .build();

        RecyclerView.ItemDecoration verticalDivider = new VerticalDividerItemDecoration.Builder(this)
                .sizeResId(com.pridador.image.R.dimen.dp5)
                .colorResId(com.pridador.image.R.color.bl_color_basic)
                .build();

        recyclerView.addItemDecoration(horizontalDivider);
        recyclerView.addItemDecoration(verticalDivider);

        // The list must exist before any product response arrives, because handleProductResponse
        // adds into it.
        productList = new ArrayList<>();

    }

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        // Without extras, neither request starts and nothing is loaded.
        if (bundle != null) {
            payOrderType = bundle.getString("payOrderType");
            // A missing number reads as 0.
            payOrderSysNo = bundle.getInt("payOrderSysNo");
            productNames = bundle.getString("productNames", "");
            loadPayStatus(payOrderType, payOrderSysNo);
            loadPicConfig();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        navigationBar.setOnClickListener(this);
        // Pull-to-refresh is off. Only load-more at the bottom is used, and it requests the next
        // page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // 下一页数据
            loadNextPage(refreshLayout);
        });
    }

    public void openMyDelivery() {
        // Opens tab 6 with the configured delivery URL and a fixed title, then closes this page.
        // It is reached from the timer or from the secondary button.
        CouponUtils.openTab(this, 6,
                AppConfig.getInstance().getMyDeliveryUrl(), "\u6211\u7684\u5b85\u914d");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.android.benlailife.activity.R.layout.activity_order_success);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps the timer from calling openMyDelivery after the page is
        // destroyed.
        cancelCountDown();
        super.onDestroy();
        recyclerView.removeCallbacks(null);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The navigation back arrow asks the order list and the order detail to refresh, then
        // closes the page.
        if (v.getId() == com.pridador.image.R.id.ivNavigationBarLeft) {
            NotificationCenter.getInstance().post("notiMyOrderRefresh", true);
            NotificationCenter.getInstance().post("noti_order_detail_refresh", true);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page. For every key, the method returns false without calling super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        return false;
    }

}
