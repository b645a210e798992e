/*
 * Shows a product's reviews in a paged list, with a label header that filters them. initData
 * requests the first page. The response either replaces the list (first load or a label click) or
 * is appended (pull-up load-more), and a failed or empty first page shows the empty view. The
 * activity keeps the paging state in its fields (offset, filter type, the first-load flag and the
 * shared comments list that the adapter renders), and every request reads from and writes back to
 * that state.
 */
package com.android.benlai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import base.common.app.config.AppConstants;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.ProductDetailCommentAdapter;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductDetailCommentList;
import com.android.benlai.fragment.prddetail.ProductCommentModel;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.view.ProductDetailCommentListHeaderView;
import com.android.benlailife.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/product/comment")
public class ProductDetailCommentActivity extends BasicActivity {

    private ListView listView;
    private FrameLayout emptyView;
    private SmartRefreshLayout refreshLayout;
    private ProductDetailCommentListHeaderView headerView;

    private ProductDetailCommentAdapter adapter;
    /**
     * Same list instance the adapter is given in initComp, so the list is only changed in place
     * (clear/addAll) and then notifyDataSetChanged is called.
     */
    private List<ProductDetailCommentList.PrdDetailComment> comments = new ArrayList<>();

    private String productSysNo = "";
    private int commentType = -2;
    private String selectedLabel;
    /**
     * Stays true until the first successful response reaches showFirstComments, so labels are
     * bound only once.
     */
    private boolean firstLoad = true;
    /**
     * Item offset rather than page number: it grows by PAGE_SIZE per load-more, e.g. with a
     * PAGE_SIZE of 10 the requests use 0, 10, 20.
     */
    private int pageIndex = 0;

    /**
     * loadMore decides how a parsed response is applied: false replaces the list and may bind
     * labels, true appends; an unparseable response goes to the same failure path as a network
     * error.
     */
    private void requestComments(String productSysNo,
                                 long commentType,
                                 final boolean firstLoad,
                                 int pageIndex,
                                 boolean showProgress,
                                 final boolean loadMore) {
        new ProductCommentModel().requestComments(productSysNo, commentType, firstLoad, pageIndex, AppConstants.PAGE_SIZE, getClass().getName(), showProgress,
                new RequestCallback() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage, Basebean basebean) {
                        handleLoadFailure(loadMore);
                    }

                    @Override
                    public void onSuccess(Basebean basebean, String responseString) {
                        ProductDetailCommentList productDetailCommentList = JsonUtils.parseObject(responseString, ProductDetailCommentList.class);
                        if (productDetailCommentList != null) {
                            if (!loadMore) {
                                // Must run before showFirstComments, which clears firstLoad; in
                                // the reverse order the labels would never be bound.
                                bindLabels(productDetailCommentList);
                                showFirstComments(productDetailCommentList);
                            } else {
                                appendComments(productDetailCommentList);
                            }
                        } else {
                            handleLoadFailure(loadMore);
                        }
                    }
                });
    }

    /**
     * A failed first page empties the list and shows the empty view. If rows are already shown,
     * the footer is marked as having no more data.
     */
    private void handleLoadFailure(boolean loadMore) {
        if (!loadMore) {
            comments.clear();
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.VISIBLE);
        }

        if (comments.size() > 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void bindLabels(ProductDetailCommentList productDetailCommentList) {
        if (!firstLoad) {
            return;
        }

        headerView.setLabels(productDetailCommentList.getLabels(), productDetailCommentList.getCommentType());
        // A label click restarts from offset 0 with loadMore false, so the filtered results
        // replace the current rows instead of being appended.
        headerView.setOnLabelClickListener(new ProductDetailCommentListHeaderView.OnLabelClickListener() {
            @Override
            public void onLabelClick(int position, long commentType, String label) {
                resetPageIndex();
                ProductDetailCommentActivity.this.selectedLabel = label;
                // Passes the clicked label's commentType; the commentType field only picks it up
                // once that response returns comments.
                requestComments(productSysNo, commentType, firstLoad, pageIndex, true, false);
            }
        });
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    private void loadNextPage() {
        pageIndex += AppConstants.PAGE_SIZE;
        requestComments(productSysNo, commentType, firstLoad, pageIndex, true, true);

    }

    private void appendComments(ProductDetailCommentList productDetailCommentList) {
        List<ProductDetailCommentList.PrdDetailComment> prdDetailComments = productDetailCommentList.getComments();
        if (prdDetailComments != null && prdDetailComments.size() > 0) {
            comments.addAll(prdDetailComments);
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Clears firstLoad even when the page is empty, so later responses never rebind the labels.
     */
    private void showFirstComments(ProductDetailCommentList productDetailCommentList) {
        firstLoad = false;
        List<ProductDetailCommentList.PrdDetailComment> prdDetailComments = productDetailCommentList.getComments();
        if (prdDetailComments != null && prdDetailComments.size() > 0) {
            // Load-more requests reuse this type, so it is stored only when the filter actually
            // produced comments.
            this.commentType = productDetailCommentList.getCommentType();
            emptyView.setVisibility(View.GONE);
            comments.clear();
            comments.addAll(prdDetailComments);
            adapter.notifyDataSetChanged();
            if (comments.size() > 0) {
                listView.setSelection(0);
            }

            // A short first page means nothing is left to load; e.g. 7 items with a PAGE_SIZE of
            // 10 ends paging.
            if (prdDetailComments.size() < AppConstants.PAGE_SIZE) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                // Re-enables load-more, which an earlier filter that ran out of comments may have
                // switched off.
                refreshLayout.setNoMoreData(false);
            }
        } else {
            comments.clear();
            adapter.notifyDataSetChanged();
            handleLoadFailure(false);
        }
    }

    private void resetPageIndex() {
        pageIndex = 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail_comment);
    }

    @Override
    protected void initComp() {
        super.initComp();
        navigationBar.showBackButton();
        navigationBar.setTitleText("商品评价");

        listView = (ListView) findViewById(R.id.lvPrdDetail);
        emptyView = (FrameLayout) findViewById(R.id.fl_empty);
        refreshLayout = (SmartRefreshLayout) findViewById(com.pridador.android.splash.R.id.smart_refresh_layout);

        adapter = new ProductDetailCommentAdapter(this, comments);
        headerView = new ProductDetailCommentListHeaderView(getActivity());
        // ListView needs header views added before setAdapter on older Android versions, so this
        // order is kept.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);

        // Product key used for every request; getStringExtra returns null when the extra is
        // absent.
        productSysNo = getIntent().getStringExtra("productBasicSysNo");
    }

    @Override
    protected void initData() {
        super.initData();

        // First request with the field defaults: offset 0, the initial commentType and firstLoad
        // true.
        requestComments(productSysNo, commentType, firstLoad, pageIndex, true, false);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            default:
                bundle = new Bundle();
                bundle.putString("sku", productSysNo);
                break;

        }

    }


    @Override
    public void onBackPressed() {
        // Closes through finishActivity, passing the "isPush" extra (false when absent), the same
        // as the navigation bar's back button.
        finishActivity(getContext(), getIntent().getBooleanExtra("isPush", false));
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh is off, so pull-up load-more is the only gesture that triggers requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);


        navigationBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(ProductDetailCommentActivity.this.getContext(), ProductDetailCommentActivity.this.getIntent().getBooleanExtra("isPush", false));
            }
        });
    }


}
