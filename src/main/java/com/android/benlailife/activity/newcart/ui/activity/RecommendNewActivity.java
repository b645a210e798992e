/*
 * Shows a screen of recommended products that helps the shopper close a remaining amount, in one
 * of two modes chosen by the "data" intent extra. A NewCartGroup extra drives the freight mode,
 * which has a row of price ranges, a remaining-amount hint and a bottom bar. A
 * NewCartInfo.BottomMessageBean extra drives the promo mode, which hides the range row and bottom
 * bar and shows the message text instead. Loading is chained: price ranges are fetched with
 * stillNeed, the checked range sets priceLevel, and only then is the first product page requested.
 * Later pages are fetched by offset. Tapping another range resets paging and reloads. onCreate
 * must call initComp, initListener and initData in that order, because listeners attach to views
 * found in initComp and requests read fields set there.
 */
package com.android.benlailife.activity.newcart.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.pridador.adapter.AppMultiTypeAdapter;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductModel;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.CartBadgeUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.utils.ListDiffUtils;
import com.android.pridador.view.ItemDividerDecoration;
import com.android.pridador.view.swipelistview.SwipeLayout;
import com.android.benlailife.activity.cartcore.adapter.binder.ProductItemViewBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.PriceRangeViewBinder;
import com.android.benlailife.activity.cartcore.data.request.CartRecommendRequest;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.cartcore.tracker.CartTracker;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.activity.newcart.model.bean.CartPriceRange;
import com.android.benlailife.activity.newcart.model.bean.NewCartGroup;
import com.android.benlailife.activity.newcart.model.bean.NewCartInfo;
import com.android.benlailife.activity.newcart.view.CartNumberBox;
import com.pridador.android.ui.util.DensityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import base.common.app.callback.OnItemViewClickListener;
import base.common.app.callback.ProductPageTracker;
import base.common.app.config.AppConstants;

import me.drakeet.multitype.MultiTypeAdapter;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this router path, so callers open it through the router and pass the "data"
 * extra that initComp reads.
 */
@Route(path = "/cart/newrecommend")
public class RecommendNewActivity extends BaseActivity
        implements View.OnClickListener, CartRecommendListener, OnItemViewClickListener, ProductPageTracker {
    /**
     * A horizontal RecyclerView of price ranges, despite its name.
     */
    private RecyclerView tableLayout;
    /**
     * Null until loadPriceRanges succeeds; onItemViewClicked indexes into it by adapter position,
     * so it must stay the same list the range adapter shows.
     */
    private List<CartPriceRange> priceRanges;
    private MultiTypeAdapter priceRangeAdapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView listView;
    private LinearLayoutManager layoutManager;

    /**
     * The backing list handed to productAdapter.setItems. It is changed in place with clear and
     * addAll, then the adapter is notified, so replacing the reference would detach it from the
     * adapter.
     */
    private List<ProductModel> products;
    private AppMultiTypeAdapter productAdapter;
    private ImageView scrollToTopButton;

    /**
     * Offset sent with every product request. Load-more adds PAGE_SIZE and a range change resets
     * it to 0, while loadProductList sends it unchanged. For example, with PAGE_SIZE n the third
     * page goes out at 2n.
     */
    private int pageOffset = 0;
    //定价区间
    private int priceLevel;
    /**
     * Index in priceRanges of the checked range; kept in step with priceLevel.
     */
    private int selectedIndex;
    /**
     * Copied from the cart group's type in freight mode; stays 0 in promo mode, just as
     * messageType stays 0 in freight mode.
     */
    private int groupType;
    //底部消息类型
    private int messageType;
    private TextView tipsText;
    private TextView bottomTipsText;
    private TextView goToCartText;
    private RelativeLayout netErrorLayout;
    private RelativeLayout bottomLayout;
    /**
     * Amount still missing, sent to loadPriceRanges and lowered by updateFreightHint.
     */
    private Double stillNeed;
    private NewCartGroup cartGroup;
    /**
     * True only when the extra is a BottomMessageBean; read once by updateBottomBar.
     */
    private boolean isWholeNetPromo;

    private String pendingAmount;

    /**
     * Switches between the two layouts. Promo mode hides the range row and bottom bar and shows
     * bottomTipsText; freight mode does the opposite. It also sets the matching title, and it must
     * run after isWholeNetPromo is decided.
     */
    private void updateBottomBar() {

        if(isWholeNetPromo) {
            bottomLayout.setVisibility(View.GONE);
            tableLayout.setVisibility(View.GONE);
            bottomTipsText.setVisibility(View.VISIBLE);
            navigationBar.setTitle("整网满减");
        } else {
            tableLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomTipsText.setVisibility(View.GONE);
            navigationBar.setTitle("凑单免运费");
        }
    }

    @Override
    public void setPendingAmount(String pendingAmount) {
        this.pendingAmount = pendingAmount;
    }


    @Override
    public void applyPendingAmount() {
        // Null or empty text is skipped. Otherwise the stored text is parsed with Double.valueOf,
        // which throws NumberFormatException on non-numeric text, and the field is left as it is.
        if (!TextUtils.isEmpty(pendingAmount)) {
            updateFreightHint(Double.valueOf(pendingAmount));
        }
    }

    private ProductItemViewBinder createProductItemBinder() {
        // The activity is passed for both constructor parameters, and the binder gets a Bundle
        // whose "type" entry is fromCartActivity.
        ProductItemViewBinder binder = new ProductItemViewBinder(this, this);
        Bundle bundle = new Bundle();
        bundle.putString("type", "fromCartActivity");
        binder.setArguments(bundle);
        return binder;
    }

    /**
     * Finds the views, builds the range and product lists, then reads the intent extra to pick the
     * mode and starting amounts.
     */
    protected void initComp() {
        navigationBar.init();

        tipsText = findViewById(R.id.tv_cart_tips);
        bottomTipsText = findViewById(R.id.bl_cart_tips);
        goToCartText = findViewById(R.id.tv_cart_go_to_cart);
        bottomLayout = findViewById(R.id.include_cart_recommend_bottom);

        tableLayout = findViewById(R.id.table_layout);
        priceRangeAdapter = new MultiTypeAdapter();
        priceRangeAdapter.register(CartPriceRange.class, new PriceRangeViewBinder(this));

        tableLayout.setAdapter(priceRangeAdapter);
        tableLayout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        VerticalDividerItemDecoration.Builder dividerBuilder = new VerticalDividerItemDecoration.Builder(getContext());
        // Puts a 10dp gap between range cells.
        dividerBuilder.size(DensityUtil.dpToPx(getContext(), 10f));
        VerticalDividerItemDecoration divider = dividerBuilder.build();
        tableLayout.addItemDecoration(divider);

        refreshLayout = findViewById(R.id.smart_refresh_layout);

        listView = findViewById(R.id.listView);

        ItemDividerDecoration itemDecoration = new ItemDividerDecoration(1);
        // Draws a 0.5dp divider between product rows.
        itemDecoration.setSize(DensityUtil.dpToPx(this, 0.5f));
        itemDecoration.setColor(ContextCompat.getColor(this, R.color.bl_color_divider));
        listView.addItemDecoration(itemDecoration);

        layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);

        // Stays hidden until a product request succeeds and its callback makes it visible.
        listView.setVisibility(View.GONE);

        productAdapter = new AppMultiTypeAdapter();
        productAdapter.register(ProductModel.class, createProductItemBinder());
        products = new ArrayList<>();
        productAdapter.setItems(products);
        // The list shows the header wrapper, but the empty checks in the failure callbacks ask
        // productAdapter directly, so header rows are not counted.
        HeaderWrapperAdapter headerWrapperAdapter = new HeaderWrapperAdapter(productAdapter);
        listView.setAdapter(headerWrapperAdapter);

        scrollToTopButton = findViewById(R.id.ivFastScrollToTop);


        netErrorLayout = findViewById(R.id.rl_net_error);

        // A null or other-typed extra matches neither instanceof check, which leaves freight mode
        // selected with stillNeed unset.
        Serializable data = getIntent().getSerializableExtra("data");
        if(data instanceof NewCartGroup) {
            cartGroup = (NewCartGroup) data;
            if (cartGroup != null) {
                // getFreight() must return non-null here or this throws.
                stillNeed = cartGroup.getFreight().getStillNeed();
                groupType = cartGroup.getType();
            }
            // Passing zero subtracts nothing and only renders the current hint.
            updateFreightHint(0d);
        }

        if(data instanceof NewCartInfo.BottomMessageBean) {
            NewCartInfo.BottomMessageBean bottomMessage = (NewCartInfo.BottomMessageBean)data;
            if (bottomMessage != null) {
                stillNeed = bottomMessage.getValue();
                messageType = bottomMessage.getType();
                bottomTipsText.setText(bottomMessage.getMessage());
            }
            // In promo mode updateFreightHint is not called, so tipsText is never filled.
            isWholeNetPromo = true;
        }
        updateBottomBar();
    }

    /**
     * Starts the chain refreshData, then loadPriceRanges, then loadProductList(true).
     */
    protected void initData() {
        refreshData();
    }

    /**
     * Requests one page at the current pageOffset for the selected priceLevel, groupType and
     * messageType. On success it replaces the whole list rather than appending, and the list is
     * shown. initialLoad is passed through to the request: true on first load and range change,
     * false from onRefresh.
     */
    private void loadProductList(boolean initialLoad) {
        CartRecommendRequest request = new CartRecommendRequest(this);
        showProgress();
        request.loadProducts(priceLevel, groupType, messageType, pageOffset, AppConstants.PAGE_SIZE,
                initialLoad, new RequestCallback() {
                    @Override
                    public void onSuccess(Basebean bean, String result) {
                        // finishRefresh is called on every result, so a refresh spinner ends
                        // whether or not one was running.
                        refreshLayout.finishRefresh();
                        netErrorLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        List<ProductModel> list = JsonUtils.parseListByKey(result, "productList", ProductModel.class);
                        // An empty first page still shows the list and clears the existing items.
                        if (ListUtils.isEmpty(list)) {
                            products.clear();
                            productAdapter.notifyDataChanged();
                        } else {
                            products.clear();
                            products.addAll(list);
                            productAdapter.notifyDataChanged();
                        }
                        hideProgress();
                    }

                    @Override
                    public void onFailure(String code, String msg, Basebean bean) {
                        refreshLayout.finishRefresh();
                        // Code "300" shows the error layout only when no products are shown;
                        // otherwise the list stays. Any other code just toasts the message. The
                        // progress dialog is hidden on both paths.
                        if ("300".equals(code)) {
                            if (productAdapter.getItemCount() > 0) {
                                netErrorLayout.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                            } else {
                                netErrorLayout.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            }
                        } else {
                            toast(msg);
                        }
                        hideProgress();
                    }
                });
    }

    /**
     * Advances the offset before the request and rolls it back on failure, so a failed load-more
     * requests the same page on the next attempt.
     */
    private void loadMoreProducts() {
        pageOffset += AppConstants.PAGE_SIZE;

        CartRecommendRequest request = new CartRecommendRequest(this);
        // No progress dialog is shown for load-more; the footer indicator covers it.
        request.loadProducts(priceLevel, groupType, messageType, pageOffset, AppConstants.PAGE_SIZE,
                false, new RequestCallback() {
                    @Override
                    public void onSuccess(Basebean bean, String result) {
                        netErrorLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        List<ProductModel> list = JsonUtils.parseListByKey(result, "productList", ProductModel.class);

                        if (!ListUtils.isEmpty(list)) {
                            // When diff returns an empty list, the whole page is appended;
                            // otherwise only the items diff returned are appended.
                            List<ProductModel> differentList = ListDiffUtils.INSTANCE.diff(products, list);
                            if (ListUtils.isEmpty(differentList)) {
                                products.addAll(list);
                            } else {
                                products.addAll(differentList);
                            }
                            productAdapter.notifyDataChanged();
                            // An empty page calls finishLoadMoreWithNoMoreData() rather than finishLoadMore(). That ends
                            // paging instead of finishing a single load-more.
                            refreshLayout.finishLoadMore(true);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg, Basebean bean) {
                        pageOffset -= AppConstants.PAGE_SIZE;
                        refreshLayout.finishLoadMore(false);
                        // The same "300" rule as the first-page load, applied after the offset
                        // rollback.
                        if (code.equals("300")) {
                            if (productAdapter.getItemCount() > 0) {
                                netErrorLayout.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                            } else {
                                netErrorLayout.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            }
                        } else {
                            toast(msg);
                        }
                    }
                });
    }


    /**
     * Also used by the error layout's retry, so a retry reloads the ranges first and then the
     * products, with pageOffset left as it was.
     */
    private void refreshData() {
        loadPriceRanges();
    }

    private void loadPriceRanges() {
        CartRecommendRequest request = new CartRecommendRequest(this);
        showProgress();
        request.loadPriceRanges(stillNeed, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String result) {
                // The whole response body is parsed as the range list.
                priceRanges = JsonUtils.parseList(result, CartPriceRange.class);

                if (priceRanges != null && !priceRanges.isEmpty()) {
                    // If several ranges are checked, the last one wins. If none is, selectedIndex
                    // and priceLevel keep their previous values, which start at 0. For ranges [a,
                    // b checked, c], selectedIndex becomes 1 and priceLevel becomes b's level.
                    for (int i = 0; i < priceRanges.size(); i++) {
                        if (priceRanges.get(i).isChecked()) {
                            selectedIndex = i;
                            priceLevel = priceRanges.get(i).getPriceLevel();
                        }
                    }
                    priceRangeAdapter.setItems(priceRanges);
                    priceRangeAdapter.notifyDataSetChanged();

                    // Products load only after priceLevel has been taken from the ranges.
                    loadProductList(true);
                } else {
                    // A null or empty range list is treated like a failure and no products are
                    // requested.
                    netErrorLayout.setVisibility(View.VISIBLE);
                }

                hideProgress();
            }

            @Override
            public void onFailure(String code, String msg, Basebean bean) {
                netErrorLayout.setVisibility(View.VISIBLE);
                hideProgress();
            }
        });

    }

    /**
     * Subtracts a non-zero amount from stillNeed, then shows either the zero-or-below text or the
     * title and remainder to two decimals. For example, stillNeed 30 with amount 12.5 leaves 17.5,
     * shown as 17.50. A negative amount raises the remainder, and the rendered text reads
     * cartGroup's title.
     */
    private void updateFreightHint(Double amount) {
        if (amount != 0) {
            stillNeed -= amount;
        }

        if (stillNeed <= 0) {
            tipsText.setText("已包邮");
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            tipsText.setText(cartGroup.getTitle() + "包邮," + "还差" + df.format(stillNeed)
                    + "元");
        }
    }

    /**
     * Attaches click, scroll and refresh listeners to views that initComp must already have found;
     * navigationBar, mCartBtn and mCartBadge come from BaseActivity.
     */
    protected void initListener() {
        navigationBar.setOnBackClickListener(this);
        scrollToTopButton.setOnClickListener(this);
        netErrorLayout.setOnClickListener(this);
        goToCartText.setOnClickListener(this);
        mCartBtn.setOnClickListener(this);

        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The button appears once the first visible index is 3 or more, checked only when
                // the scroll state changes, not on every scrolled pixel.
                if (layoutManager.findFirstVisibleItemPosition() > 2) {
                    scrollToTopButton.setVisibility(View.VISIBLE);
                } else {
                    scrollToTopButton.setVisibility(View.GONE);
                }
            }
        });

        // Turns the pull-down gesture off while the listener below still handles both refresh and
        // load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Offline, the spinner must still be ended with finishRefresh or
                // finishLoadMore(false), and pageOffset is not touched.
                if (AppConfig.getInstance().isNetworkAvailable()) {
                    loadProductList(false);
                    CartBadgeUtils.updateBadge(RecommendNewActivity.this, false, mCartBadge);
                } else {
                    refreshLayout.finishRefresh();
                    toast(getResources().getString(R.string.bl_net_disabled));
                }
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (AppConfig.getInstance().isNetworkAvailable()) {
                    loadMoreProducts();
                } else {
                    refreshLayout.finishLoadMore(false);
                    toast(getResources().getString(R.string.bl_net_disabled));
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The scroll-to-top button closes any open header or footer. When the last visible row is
        // past 15, it jumps to 15 first, so the smooth scroll to 0 covers at most 15 rows. The
        // error layout retries via refreshData, and the back arrow, the go-to-cart text and the
        // cart button all close the screen. The click is tracked after every branch, including ids
        // that match none.
        int id = v.getId();
        if (id == R.id.ivFastScrollToTop) {
            refreshLayout.closeHeaderOrFooter();
            if (layoutManager.findLastVisibleItemPosition() > 15) {
                listView.scrollToPosition(15);
            }
            listView.smoothScrollToPosition(0);
        } else if (id == R.id.rl_net_error) {
            refreshData();
        } else if (id == R.id.ivNavigationBarLeft) {
            onBackPressed();
        } else if (id == R.id.tv_cart_go_to_cart) {
            onBackPressed();
        } else if (id == R.id.ib_cart) {
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_cart_activity_new_recommend);
        initComp();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onItemViewClicked(int position, View view) {
        if (selectedIndex != position) {
            priceRanges.get(selectedIndex).setChecked(false);
            selectedIndex = position;
            priceLevel = priceRanges.get(position).getPriceLevel();
            priceRanges.get(position).setChecked(true);
            priceRangeAdapter.notifyDataSetChanged();
            pageOffset = 0;
            // Runs resetNoMoreData() on the refresh layout before the new first page is requested.
            refreshLayout.resetNoMoreData();
            loadProductList(true);
            //	表格页面的Item点击事件统计
            CartTracker.trackPriceLevel(priceLevel, getContext());
        }
    }

    @Override
    public void onCartChanged(String productId, int num) {

    }

    @Override
    public void onNumberChanged(int position, CartNumberBox numberBox, int oldVal, int newVal) {

    }

    @Override
    public void onSwipeLayout(int position, SwipeLayout swipeLayout) {

    }

    @Override
    public void onSwipeStatusChanged(int position, boolean open) {

    }

    @Override
    public String getPageTitle() {
        return "";
    }
}
