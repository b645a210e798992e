/*
 * Shows a paged list of hot-selling products, opened through the /product/hot_sale route. initComp
 * builds the list views. initData reads the share texts and entry flags from the launching intent
 * and fetches the first page. initListener wires clicks, scrolling and the footer's load-more. The
 * first page replaces the adapter's items, and each later page is appended at an offset equal to
 * the number of items already shown. The network-error layout and the list swap visibility on load
 * results, and tapping the error layout reloads from the first page.
 */
package com.android.benlai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.adapter.MultiTypeAdapter;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductModel;
import com.android.pridador.request.HotProductRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.share.ShareDialog;
import com.android.benlai.share.ShareHelper;
import com.android.benlai.share.ShareRequestType;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.CartBadgeUtils;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.pridador.view.ItemDividerDecoration;
import com.android.benlailife.activity.library.binder.product.ItemBinder;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.ui.util.DensityUtil;
import com.pridador.image.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import base.common.app.config.AppConstants;

@Route(path = "/product/hot_sale")
public class HotSaleActivity extends BasicActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MultiTypeAdapter productAdapter;
    /**
     * Kept as a field so the scroll listener can read the first visible position.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Filled from the intent in initData. If this, shareTitle or shareContent is empty, the share
     * button falls back to a dialog with only a title and a link.
     */
    private String shareImgUrl;
    private ImageView scrollToTopView;
    private RelativeLayout netErrorLayout;
    private String shareTitle;
    private String shareContent;
    /**
     * Set from the "deeplink" extra. Together with fromPush it gives the flag that goback passes
     * to finishActivity.
     */
    private boolean fromDeeplink = false;
    private boolean fromPush = false;

    /**
     * Builds the binder used for ProductModel rows and hands it a "type" argument of "hotSale"
     * through a Bundle.
     */
    private ItemBinder createListFragment() {
        ItemBinder listFragment = new ItemBinder();
        Bundle bundle = new Bundle();
        bundle.putString("type", "hotSale");
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    protected void initComp() {
        // The views below are found with findViewById, so the layout set in onCreate must already
        // be in place.
        super.initComp();
        //关闭底部导航栏中的购物车显示状态
        hideCartIcon(false);
        navigationBar.showLeftButton();
        navigationBar.showRightButton();
        navigationBar.setTitleRes(com.android.benlailife.activity.R.string.hot_list);
        navigationBar.setRightImage(com.android.benlailife.activity.R.drawable.share_green);

        refreshLayout = (SmartRefreshLayout) findViewById(com.android.benlailife.activity.R.id.smart_refresh_layout);

        recyclerView = (RecyclerView) findViewById(R.id.listView);
        ItemDividerDecoration divider = new ItemDividerDecoration(LinearLayoutManager.VERTICAL);
        // The divider is 0.5dp, converted to pixels for the current screen density.
        divider.setDividerHeight(DensityUtil.dp2px(this, 0.5f));
        divider.setDividerColor(ContextCompat.getColor(this, R.color.bl_color_divider));
        recyclerView.addItemDecoration(divider);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        //商品列表Adapter
        productAdapter = new MultiTypeAdapter();
        // Every ProductModel item in the adapter is drawn by the binder from createListFragment.
        productAdapter.register(ProductModel.class, createListFragment());
        // The product adapter is wrapped before it is attached, so the RecyclerView talks to the
        // wrapper and not to productAdapter directly.
        HeaderWrapperAdapter headAdapter = new HeaderWrapperAdapter(productAdapter);
        recyclerView.setAdapter(headAdapter);
        // Hidden until a load callback or a "300" failure with items on hand switches it back on.
        recyclerView.setVisibility(View.GONE);

        scrollToTopView = (ImageView) findViewById(R.id.ivFastScrollToTop);
        netErrorLayout = (RelativeLayout) findViewById(R.id.rl_net_error);

    }

    /**
     * 请求后台数据
     */
    @Override
    protected void initData() {
        super.initData();
        Intent mIntent = getIntent();
        shareImgUrl = mIntent.getStringExtra("shareImgUrl");
        shareTitle = mIntent.getStringExtra("shareTitle");
        shareContent = mIntent.getStringExtra("shareContent");
        // Missing extras default to false, and missing share strings stay null, which selects the
        // plain share dialog.
        fromDeeplink = mIntent.getBooleanExtra("deeplink", false);
        fromPush = mIntent.getBooleanExtra("isPush", false);
        loadHotSale(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        navigationBar.setLeftClickListener(this);
        navigationBar.setRightClickListener(this);
        scrollToTopView.setOnClickListener(this);
        netErrorLayout.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // The button shows once position 3 or later is the first visible row; positions 0
                // to 2 hide it. This is checked only when the scroll state changes, not on each
                // scrolled pixel.
                if (firstVisibleItem > 2) {
                    scrollToTopView.setVisibility(View.VISIBLE);
                } else {
                    scrollToTopView.setVisibility(View.GONE);
                }
            }
        });
        /*底部刷新以及刷新样式配置*/
        refreshLayout.setEnableRefresh(false);
        // Both listeners forward to methods that check the network first and end the header or
        // footer animation themselves when offline.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
    }

    private void goback() {
        // The flag is true when the screen was opened from a deeplink or a push.
        finishActivity(this, fromDeeplink || fromPush);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through goback, and false is returned for every key, back included.
            goback();
        }
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivNavigationBarLeft:
                goback();
                break;
            case R.id.ivFastScrollToTop:
                // Any open header or footer is closed before the list scrolls back to the first
                // row.
                refreshLayout.closeHeaderOrFooter();
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.ivNavigationBarRight:
                // Taps on the share button within 1000 ms of the previous one are ignored.
                if (!ClickUtils.isFastDoubleClick(v, 1000)) {
                    // The link is the base share URL passed through buildShareUrl with an empty
                    // second argument.
                    String shareUrl = ShareHelper.INSTANCE.buildShareUrl(ShareHelper.INSTANCE.getBaseShareUrl(), "");
                    // If any one of the three share values is empty, the dialog gets only the list
                    // title and the link, with no image or content.
                    if (!StringUtils2.isNotEmpty(shareImgUrl) || !StringUtils2.isNotEmpty(shareTitle) || !StringUtils2.isNotEmpty(shareContent)) {
                        ShareDialog.Builder builder = new ShareDialog.Builder(getContext());
                        builder.setTitle(getString(com.android.benlailife.activity.R.string.hot_list));
                        builder.setLinkUrl(shareUrl);
                        builder.setRequestType(ShareRequestType.Other);
                        builder.build().showDialog();
                    } else {
                        ShareDialog.Builder builder = new ShareDialog.Builder(getContext());
                        builder.setTitle(shareTitle);
                        builder.setImageUrl(shareImgUrl);
                        builder.setContent(shareContent);
                        builder.setLinkUrl(shareUrl);
                        builder.setRequestType(ShareRequestType.Other);
                        builder.build().showDialog();
                    }
                }
                break;
            case R.id.rl_net_error:
                retryLoad();
                break;
            default:
                break;
        }
        // Every tap is reported to Sensors tracking after its branch runs, including ids that
        // match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Online, this reloads the first page and refreshes the cart badge. Offline, it ends the
        // refresh right away so the header does not keep spinning, then shows a toast.
        if (AppConfig.getInstance().isNetworkAvailable()) {
            loadHotSale(false);
            CartBadgeUtils.refreshCartBadge(this, false, mCartBadge);
        } else {
            this.refreshLayout.finishRefresh();
            bluiHandle.showToast(getResources().getString(R.string.bl_net_disabled));
        }
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (AppConfig.getInstance().isNetworkAvailable()) {
            loadMoreProducts();
        } else {
            // Passing false ends the footer animation as a failed load.
            this.refreshLayout.finishLoadMore(false);
            bluiHandle.showToast(getResources().getString(R.string.bl_net_disabled));
        }
    }

    /**
     * start:刷新加载更多数据
     */
    private void loadHotSale(final boolean isfirst) {
        // Offline, no request is sent. The list is hidden and the error layout is shown even if
        // items are already loaded.
        if (AppConfig.getInstance().isNetworkAvailable()) {
            showProgress();
            HotProductRequest request = new HotProductRequest(this);
            // Always asks for the page starting at offset 0, of AppConstants.PAGE_SIZE items.
            request.getHotProducts(0, AppConstants.PAGE_SIZE, new RequestCallback() {
                @Override
                public void onSuccess(Basebean baseBean, String json) {
                    netErrorLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    List<ProductModel> productModels = JsonUtils.parseList(json, "productList", ProductModel.class);
                    if (productModels != null) {
                        // setItems replaces the adapter's list, so a reload drops any pages
                        // appended earlier.
                        productAdapter.setItems(productModels);
                        productAdapter.notifyItemsChanged();
                        // The footer is given a height of 120dp, converted to pixels, once a first
                        // page has loaded.
                        refreshLayout.setFooterHeightPx(DensityUtil.dp2px(getContext(),120));
                    } else
                        bluiHandle.showToastRes(R.string.bl_net_error);
                    hideProgress();
                }

                @Override
                public void onFailure(String code, String message, Basebean baseBean) {
                    hideProgress();
                    // For code "300", the list stays visible if it already has items, and the
                    // error layout is shown only when it is empty. Other codes show the server
                    // message and leave visibility as it was.
                    if ("300".equals(code)) {
                        if (productAdapter.getItemCount() > 0) {
                            netErrorLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            netErrorLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        bluiHandle.showToast(message);
                    }
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadMoreProducts() {
        HotProductRequest request = new HotProductRequest(this);
        // The offset is the current item count. For example, with a page size of 20 and 20 items
        // shown, the next request starts at 20.
        request.getHotProducts(productAdapter == null ? 0 : productAdapter.getItemCount(), AppConstants.PAGE_SIZE, new RequestCallback() {
            @Override
            public void onSuccess(Basebean baseBean, String json) {
                netErrorLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                List<ProductModel> models = JsonUtils.parseList(json, "productList", ProductModel.class);
                if (!ListUtils.isEmpty(models)) {
                    // New items are appended to the list the adapter already holds, then the
                    // adapter is told its items changed.
                    productAdapter.getItems().addAll(models);
                    productAdapter.notifyItemsChanged();
                }
                // A page as large as PAGE_SIZE allows another load. A shorter, empty or null page
                // marks the footer as having no more data, so with a page size of 20, a reply of
                // 12 items ends paging.
                if (models != null && models.size() >= AppConstants.PAGE_SIZE) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(String code, String message, Basebean baseBean) {
                // The footer is ended as failed before the same "300" visibility rule as the first
                // load is applied.
                refreshLayout.finishLoadMore(false);
                if ("300".equals(code)) {
                    if (productAdapter.getItemCount() > 0) {
                        netErrorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        netErrorLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    bluiHandle.showToast(message);
                }
            }
        });
    }

    /**
     * 重新加载
     */
    private void retryLoad() {
        // Called from the error layout. It restarts from the first page and refreshes the cart
        // badge.
        loadHotSale(true);
        CartBadgeUtils.refreshCartBadge(this, false, mCartBadge);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.android.benlailife.activity.R.layout.activity_hot_sale);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart badge is refreshed each time the screen comes back to the foreground.
        CartBadgeUtils.refreshCartBadge(this, false, mCartBadge);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
