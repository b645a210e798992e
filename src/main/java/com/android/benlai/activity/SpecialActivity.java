/*
 * Shows one special-topic product page, chosen by sysNo, as a two-column grid with an optional
 * full-width header image. It supports pull-to-refresh, paged load-more, a scroll-to-top button, a
 * cart badge and sharing. initComp wires the views, the badge, the MultiTypeAdapter and the grid
 * rules, initData reads sysNo and fetches the first page, and initListener hooks up refresh,
 * load-more and scrolling. Both fetch paths write into dataList, which the adapter displays, and
 * advance pageOffset by the number of products received so the next request continues after them.
 * hasHeader is set by each first-page response and drives both the span sizes and the divider
 * visibility.
 */
package com.android.benlai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.adapter.product.ProductInfoBinder;
import com.android.benlai.adapter.product.ProductItemBinder;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductInfoByList;
import com.android.pridador.bean.ProductModel;
import com.android.benlai.request.ProductListRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.share.ShareDialog;
import com.android.benlai.share.ShareHelper;
import com.android.benlai.share.ShareRequestType;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.CartBadgeUtils;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.pridador.view.BLCartViewBadge;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.image.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import base.common.app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import q.rorbin.badgeview.Badge;

/**
 * Opened through the router path below; leaving the page always goes through goback so that isPush
 * reaches finishActivity.
 */
@Route(path = "/product/special")
public class SpecialActivity extends BasicActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView scrollTopButton;
    private RelativeLayout netErrorLayout;
    private ImageView shareButton;
    private ImageView backButton;
    private TextView titleView;
    private ImageView cartIcon;
    private Badge cartBadge;

    private MultiTypeAdapter adapter;
    /**
     * Products of the most recently received page, replaced on each successful fetch; the failure
     * handlers check it to choose between keeping the list and showing the error layout.
     */
    private List<ProductModel> productList;
    /**
     * Raw list because it mixes types: an optional ProductInfoByList header at index 0, then
     * ProductModel entries in the order received.
     */
    private ArrayList dataList;
    /**
     * Last parsed response entry; the share dialog takes its title from here.
     */
    private ProductInfoByList productInfo;

    private boolean hasHeader;
    /**
     * Count of products already loaded, sent as the request offset; for example, after pages of 20
     * and 20 products it is 40.
     */
    private int pageOffset = 0;

    /**
     * Topic id taken from the intent extras; it stays empty when the intent has none.
     */
    private String sysNo = "";
    /**
     * 是否从推送消息中点击的
     */
    private boolean isPush = false;

    private void goback() {
        finishActivity(this, isPush);
    }

    /**
     * Pull-to-refresh handler; it ignores its parameter and uses the field. Resetting pageOffset
     * to 0 makes the request fetch the first page again, and load-more is re-enabled after a
     * possible no-more-data end. When offline, only the refresh spinner is stopped and a toast is
     * shown.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        if (AppConfig.getInstance().isNetworkConnected()) {
            pageOffset = 0;
            this.refreshLayout.setEnableLoadMore(true);
            setRefreshState(true);
            requestProducts(false);
            CartBadgeUtils.updateCartCount(getActivity(), false, mCartBadge);
        } else {
            finishLoading();
            bluiHandle.showToast(getResources().getString(R.string.bl_net_disabled));
        }
    }

    /**
     * When offline, the footer is closed in the no-more-data state instead of sending a request.
     */
    private void loadMoreData(RefreshLayout refreshLayout) {
        if (AppConfig.getInstance().isNetworkConnected()) {
            requestMoreProducts();
        } else {
            setRefreshState(false);
            bluiHandle.showToast(getResources().getString(R.string.bl_net_disabled));
        }
    }

    /**
     * true closes the load-more footer as a normal success; false closes it as having no more
     * data.
     */
    private void setRefreshState(boolean hasMoreData) {
        if (hasMoreData) {
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 获取专题商品数据
     */
    private void requestProducts(final boolean isShowProgress) {
        // Only the initial load and reload pass true; pull-to-refresh passes false and relies on
        // the refresh layout's own indicator.
        if (isShowProgress) {
            showProgress();
        }

        // Asks for PAGE_SIZE products of this topic, starting at pageOffset.
        new ProductListRequest(this).requestSpecialProducts(1, sysNo, pageOffset, AppConstants.PAGE_SIZE, new RequestCallback() {
            /**
             *  联网请求失败
             * @param code 错误码
             * @param mess 错误信息
             */
            @Override
            public void onFailure(String code, String mess, Basebean baseBean) {
                finishLoading();
                hideProgress();
                // For code "300", products already on screen stay visible; otherwise the list is
                // replaced by the error layout, and tapping it reloads. Any other code only shows
                // the message as a toast.
                if ("300".equals(code)) {
                    if (productList != null && productList.size() > 0) {
                        netErrorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        netErrorLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    bluiHandle.showToast(mess);
                }
            }

            @Override
            public void onSuccess(Basebean baseBean, String content) {

                finishLoading();
                netErrorLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                // The body is parsed as an array, and only its first element is used.
                List list = JsonUtils.parseArray(content, ProductInfoByList.class);
                if (list != null && list.size() > 0) {

                    // Items are cleared only when the response is non-empty, so an empty response
                    // leaves the current items on screen.
                    if (dataList != null) {
                        dataList.clear();
                    }

                    productInfo = JsonUtils.parseArray(content, ProductInfoByList.class).get(0);
                    // The header is added before the products so that it lands at position 0,
                    // which the span lookup stretches across both columns.
                    if (!TextUtils.isEmpty(productInfo.getHeaderImg())) {
                        dataList.add(productInfo);
                        hasHeader = true;
                    } else {
                        hasHeader = false;
                    }
                    // Strips the fixed prefix, so "示例商城-夏日" is shown as "夏日".
                    titleView.setText(productInfo.getAppTitle().replace("示例商城-", ""));
                    productList = productInfo.getProducts();
                    if (productList != null) {
                        // pageOffset was reset to 0 by the caller, so a first page of 20 products
                        // leaves it at 20.
                        pageOffset += productList.size();
                        dataList.addAll(productList);
                    }
                    adapter.notifyDataSetChanged();
                }
                hideProgress();
            }
        });
    }

    private void requestMoreProducts() {
        new ProductListRequest(this).requestSpecialProducts(1, sysNo, pageOffset, AppConstants.PAGE_SIZE, new RequestCallback() {
            /**
             *  联网请求失败
             * @param code 错误码
             * @param mess 错误信息
             */
            @Override
            public void onFailure(String code, String mess, Basebean baseBean) {
                // Marks the load-more attempt as failed; dataList and pageOffset are left
                // unchanged, so a retry asks for the same offset.
                refreshLayout.finishLoadMore(false);
                if ("300".equals(code)) {

                    if (productList != null && productList.size() > 0) {
                        netErrorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        netErrorLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    bluiHandle.showToast(mess);
                }
            }

            @Override
            public void onSuccess(Basebean baseBean, String content) {

                netErrorLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                List list = JsonUtils.parseArray(content, ProductInfoByList.class);
                // An empty response, or an entry with no products, ends paging in the no-more-data
                // state without touching pageOffset.
                if (ListUtils.isEmpty(list)) {
                    setRefreshState(false);
                    return;
                }

                productInfo = (ProductInfoByList) list.get(0);
                productList = productInfo.getProducts();
                if (ListUtils.isEmpty(productList)) {
                    setRefreshState(false);
                    return;
                }
                // New products are appended after the existing items; an offset of 20 plus a page
                // of 20 becomes 40.
                setRefreshState(true);
                pageOffset += productList.size();
                dataList.addAll(productList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Full first-page fetch with the progress dialog plus a cart count refresh; the caller resets
     * pageOffset first.
     */
    private void reload() {
        requestProducts(true);
        CartBadgeUtils.updateCartCount(this, false, cartBadge);
    }

    private void finishLoading() {
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.android.benlailife.activity.R.layout.activity_special);
    }

    @Override
    protected void initComp() {
        super.initComp();
        hideCartIcon(false);
        navigationBar.hide();
        isPush = getIntent().getBooleanExtra("isPush", false);

        refreshLayout = findViewById(com.android.benlailife.activity.R.id.smart_refresh_layout);
        recyclerView = findViewById(com.android.benlailife.activity.R.id.rv_special);
        scrollTopButton = findViewById(R.id.ivFastScrollToTop);
        netErrorLayout = findViewById(R.id.rl_net_error);
        shareButton = findViewById(com.android.benlailife.activity.R.id.special_shareBn);
        backButton = findViewById(com.android.benlailife.activity.R.id.special_backBn);
        titleView = findViewById(R.id.tv_title);
        cartIcon = findViewById(R.id.iv_cart);

        // Places the cart badge at the bottom end of the cart icon, offset by 1% of screen width
        // and 3% of screen height; on a 1080×1920 screen that is 10.8 and 57.6.
        BLCartViewBadge blCartViewBadge = new BLCartViewBadge(this);
        blCartViewBadge.bindTarget(cartIcon);
        blCartViewBadge.setBadgeGravity(Gravity.END | Gravity.BOTTOM);
        blCartViewBadge.setGravityOffset(AppConfig.getInstance().getScreenWidth() * 0.01f, AppConfig.getInstance().getScreenHeight() * 0.03f, false);
        cartBadge = blCartViewBadge;

        hideCartIcon(true);

        // The same list is handed to the adapter below, and the fetch callbacks change it in place
        // and then call notifyDataSetChanged.
        dataList = new ArrayList();
        adapter = new MultiTypeAdapter();
        // The product binder receives the badge it can update; the header entry uses its own
        // binder.
        adapter.register(ProductModel.class, new ProductItemBinder(cartBadge));
        adapter.register(ProductInfoByList.class, new ProductInfoBinder());

        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder colorBuilder = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext());
        colorBuilder.sizeResId(R.dimen.dp3);
        // Without a header, no horizontal divider is hidden. With a header, it is hidden for every
        // non-product item and for positions beyond the item list: position 0 (the header) is
        // hidden, while position 1 (a product) keeps it.
        colorBuilder.visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
            @Override
            public boolean shouldHideDivider(int position, RecyclerView parent) {
                if (!hasHeader) {
                    return false;
                }

                if (adapter.getItems().size() != 0 && position < adapter.getItems().size()) {
                    return adapter.getItems().get(position) instanceof ProductModel ? false : true;
                } else {
                    return true;
                }
            }
        });

        // Vertical spacing of dp3 between the two columns, added alongside the horizontal
        // dividers.
        VerticalDividerItemDecoration.Builder spaceBuilder = new VerticalDividerItemDecoration.Builder(getContext());
        spaceBuilder.sizeResId(R.dimen.dp3);
        VerticalDividerItemDecoration spaceDecoration = spaceBuilder.build();
        recyclerView.addItemDecoration(spaceDecoration);
        recyclerView.addItemDecoration(colorBuilder.build());

        HeaderWrapperAdapter headerWrapperAdapter = new HeaderWrapperAdapter(adapter);
        //设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
        // With two columns, the header at position 0 takes both spans; every other item takes one.
        // Without a header, position 0 is an ordinary product cell.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (!hasHeader) {
                    return 1;
                } else {
                    return position == 0 ? 2 : 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter.setItems(dataList);
        recyclerView.setAdapter(headerWrapperAdapter);

    }

    @Override
    protected void initData() {
        // sysNo must be set before the first request, since every fetch sends it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sysNo = bundle.getString("sysNo");
        }
        requestProducts(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        scrollTopButton.setOnClickListener(this);
        netErrorLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cartIcon.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this::refreshData);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The button is shown once the first visible position passes 2, so position 3
                // shows it and 2 hides it; this is checked only when the scroll state changes.
                int firstItem = ((GridLayoutManager) SpecialActivity.this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstItem > 2) {
                    scrollTopButton.setVisibility(View.VISIBLE);
                } else {
                    scrollTopButton.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(this::loadMoreData);
    }

    @Override
    public Badge getCartBadge() {
        return cartBadge;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through goback so that the push flag is honoured; the method returns
        // false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goback();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is refreshed on each resume so that changes made on other screens show
        // here.
        CartBadgeUtils.updateCartCount(this, false, cartBadge);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ivFastScrollToTop:
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.iv_cart:
                CommonUtils.openCart();
                break;
            // Retry from the error layout starts over at the first page.
            case R.id.rl_net_error:
                pageOffset = 0;
                reload();
                break;
            case com.android.benlailife.activity.R.id.special_backBn:
                goback();
                break;
            case com.android.benlailife.activity.R.id.special_shareBn:
                // Taps within 1000 ms of the previous tap are ignored, so the dialog is not opened
                // twice.
                if (!ClickUtils.isFastClick(view, 1000L)) {
                    ShareHelper shareHelper = ShareHelper.INSTANCE;
                    String shareUrl = shareHelper.buildShareUrl(shareHelper.getShareBaseUrl(), sysNo);
                    // Falls back to "专题页" when nothing has loaded yet or the topic has an empty
                    // title.
                    String title = productInfo != null && StringUtils2.isNotEmpty(productInfo.getAppTitle()) ? productInfo.getAppTitle() : "专题页";
                    ShareDialog.Builder builder = new ShareDialog.Builder(getContext());
                    builder.setTitle(title);
                    builder.setShareUrl(shareUrl);
                    builder.setSysNo(sysNo);
                    builder.setRequestType(ShareRequestType.AppSubject);
                    builder.build().show();
                }
                break;
            default:
                break;
        }
        // Every click, handled or not, is reported to the analytics helper after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
