/*
 * Shows one promotion's coupons, gift products, products and add-on products as a single list that
 * pages in more rows on pull-up. onCreate wires the adapter and the load-more listener, then
 * loadPage reads the promotion number from the intent and calls requestPromotion. A successful
 * response goes to bindPromotion, which appends rows to the shared items list and hands that list
 * to the adapter. pageNo is the only paging state: loadNextPage raises it before requesting, and a
 * failed load-more lowers it again. The first load adds coupons, gifts, a title row and the header
 * texts; later pages append only products and add-on products.
 */
package com.android.benlailife.activity.newcart.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.adapter.WrapperAdapter;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductModel;
import com.android.pridador.request.PromotionRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.promotion.ui.binder.CouponItemBinder;
import com.android.benlailife.activity.promotion.ui.binder.PromotionHelper;
import com.android.benlailife.activity.promotion.ui.binder.ProductTitleItemBinder;
import com.android.benlailife.activity.promotion.adapter.binder.PromotionProductBinder;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.view.OnItemViewClickListener;
import com.android.benlailife.activity.newcart.model.bean.NewCartPromotion;
import com.android.benlailife.activity.newcart.model.bean.NewCartPromotionProductTitleBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import base.common.app.config.AppConstants;
import me.drakeet.multitype.MultiTypeAdapter;

public class CartPromotionActivity extends BaseActivity implements View.OnClickListener, OnItemViewClickListener {
    private TextView tipsView;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private PromotionHelper promotionHelper;
    /**
     * One-based page index sent with each request; it grows on load-more, steps back when a
     * load-more fails, and is never reset.
     */
    private int pageNo = 1;
    /**
     * Rows for every page loaded so far. The list is created once in onCreate and never cleared,
     * so each successful response appends to it and the adapter always receives the full list.
     */
    private List<Object> items;
    private SmartRefreshLayout refreshLayout;

    /**
     * requestCode is the promotion number taken from the intent. The progress indicator is shown
     * only for the first load; load-more results are reported through the refresh layout's
     * finishLoadMore calls instead. On success, bindPromotion is the one that hides the progress.
     */
    private void requestPromotion(int requestCode, final boolean isLoadMore) {
        if (!isLoadMore) {
            showProgress();
        }
        PromotionRequest request = new PromotionRequest(this);
        request.loadPromotion(requestCode, pageNo, AppConstants.PAGE_SIZE, new RequestCallback() {
            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean basebean) {
                // On failure the progress is hidden; a failed load-more steps pageNo back and
                // finishes the load so the same page can be requested again.
                if (isLoadMore) {
                    pageNo--;
                    refreshLayout.finishLoadMore(false);
                }
                CartPromotionActivity.this.hideProgress();
                CartPromotionActivity.this.toast(errorMsg);
            }

            @Override
            public void onSuccess(Basebean basebean, String result) {
                CartPromotionActivity.this.bindPromotion(result, isLoadMore);
            }
        });
    }

    /**
     * pageNo is raised before the request so the request asks for the following page. For example,
     * after the first page pageNo goes from 1 to 2; if that request fails, onFailure brings it
     * back to 1.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        pageNo++;
        loadPage(true);
    }

    /**
     * Parses the JSON into a NewCartPromotion and adds its rows in a fixed order: coupons, gifts,
     * title row, products, then add-on products. If parsing yields null, the progress is hidden
     * and nothing else changes.
     */
    private void bindPromotion(String result, boolean isLoadMore) {
        NewCartPromotion promotion = JsonUtils.parseObject(result, NewCartPromotion.class);
        if (promotion == null) {
            hideProgress();
            return;
        }
        // bits 1, 2, 4 and 8 mark an empty coupon, gift, product and add-on list; 15 means all are empty
        int data = 0;

        List<NewCartPromotion.CouponBean> couponList = promotion.getCouponList();
        if (couponList != null && couponList.size() > 0) {//优惠券优惠
            // Coupons and gifts are appended only on the first load. On later pages an empty
            // coupon or gift list still sets its bit in data, but a non-empty one adds nothing.
            if (!isLoadMore) {
                items.addAll(couponList);
            }
        } else {
            data = data | 1;
        }

        List<ProductModel> giftProductList = promotion.getGiftProductList();
        if (giftProductList != null && giftProductList.size() > 0) {//单品优惠（赠品）
            if (!isLoadMore) {
                for (ProductModel bean : giftProductList) {
                    // Gift rows are tagged with promotion type 2 and add-on rows with type 1;
                    // plain products keep whatever type they already carry.
                    bean.setPromotionType(2);
                    items.add(bean);
                }
            }
        } else {
            data = data | 2;
        }

        List<ProductModel> productList = promotion.getProductList();
        if (productList != null && productList.size() > 0) {//单品优惠（商品）
            if (!isLoadMore) {
                // The title row goes in once, ahead of the first page's products. Later pages add
                // their products below rows that are already in the list.
                items.add(new NewCartPromotionProductTitleBean());
            }
            for (ProductModel bean : productList) {
                items.add(bean);
            }
        } else {
            data = data | 4;
        }

        List<ProductModel> plusProductList = promotion.getPlusProductList();
        if (plusProductList != null && plusProductList.size() > 0) {//单品优惠（加价购）
            for (ProductModel bean : plusProductList) {
                bean.setPromotionType(1);
                items.add(bean);
            }
        } else {
            data = data | 8;
        }

        // The same list object is passed every time, and the whole list is redrawn instead of only
        // the appended range.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        if (!isLoadMore) {
            // The bar title and the tips text come only from the first page's response.
            navigationBar.setTitle(promotion.getName());
            tipsView.setText(promotion.getLanguage());
        } else {
            // For example, a load-more with empty coupon and gift lists but two products gives
            // data = 1 | 2 = 3, so loading finishes normally. Only when all four lists are empty
            // does data reach 15 and paging stop.
            if (data == 15) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
            }
        }
        hideProgress();
    }

    private void loadPage(boolean isLoadMore) {
        // The extra is read again for each page and defaults to 0 when the intent lacks it.
        int sysNo = getIntent().getIntExtra("sysNo", 0);
        requestPromotion(sysNo, isLoadMore);
    }

    @Override
    public void onItemViewClicked(int position, View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_cart_activity_promotion);
        navigationBar.showBack();
        navigationBar.setLeftClickListener(this);
        tipsView = (TextView) findViewById(R.id.bl_cart_tips);
        recyclerView = (RecyclerView) findViewById(R.id.bl_cart_recycler_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);

        items = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        // The RecyclerView receives this wrapper, but the item types are registered on the inner
        // MultiTypeAdapter, which bindPromotion also updates.
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        adapter.register(NewCartPromotion.CouponBean.class, new CouponItemBinder());
        adapter.register(NewCartPromotionProductTitleBean.class, new ProductTitleItemBinder());
        // gifts, products and add-on items are product rows
        adapter.register(ProductModel.class, new PromotionProductBinder(this, null));
        promotionHelper = new PromotionHelper();
        promotionHelper.setExtras(getIntent().getExtras());

        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each pull-up triggers loadNextPage, which requests the next page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));

        // The first request is sent with pageNo still 1 and isLoadMore false.
        loadPage(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // Only the navigation back arrow closes the screen. Every click, including that one, is
        // still passed to Sensors tracking afterwards.
        if (id == R.id.ivNavigationBarLeft) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
