/*
 * Shows the orders returned by getDistributionOrders in a pull-to-refresh ListView, with an empty
 * text and a network-error layout as alternative views. Fetches, parsing and view switching follow
 * the same path as in AllOrderFragment: requestOrders, then handleResponse, then parseOrders or
 * parseOrdersWithLoadMore, then showOrderList, updateEmptyView or updateStatusView. The orders
 * list is shared with the adapter and must be followed by notifyDataSetChanged after each change.
 * It differs in its request, its empty text and icon, and its load-more ending. Here a missing
 * body or a hasOrder other than "1" also ends load more with false.
 */
package com.android.benlai.fragment.myorder;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.adapter.OrderAdapter;
import com.android.benlai.basic.BasicFragment;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.OrderInfo;
import com.android.benlai.bean.OrderList;
import com.android.benlai.request.OrderListRequest;
import com.android.benlai.request.RequestCallback;
import com.android.pridador.data.UserSession;
import com.android.benlai.tool.StringUtils;
import com.pridador.android.ui.util.DensityUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 待收货
 */

@NBSInstrumented
public class DistributionFragment extends BasicFragment implements OnLoadMoreListener {

    @BindView(R.id.tv_order_all_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ptr_order_all)
    PtrClassicFrameLayout mPtrView;
    @BindView(R.id.lv_order_all)
    ListView mListView;

    private OrderList orderList;
    /**
     * Backing list handed to OrderAdapter; it is only cleared and refilled in place, so the
     * adapter keeps seeing the current rows.
     */
    private List<OrderInfo> orders = new ArrayList<>();
    private OrderAdapter orderAdapter;

    private ImageView scrollTopButton;
    /**
     * Last visible row index from the first measured scroll, about one screen of rows; 0 until
     * measured.
     */
    private int scrollThreshold;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected void initView() {
        scrollTopButton = (ImageView) findView(R.id.ivFastScrollToTop);
        // An empty header with header dividers enabled puts one 8dp divider above the first row.
        mListView.addHeaderView(new View(getContext()));
        mListView.setDividerHeight(DensityUtils.dipToPx(getContext(), 8.0F));
        mListView.setHeaderDividersEnabled(true);
        tvEmpty.setText(R.string.bl_distribution_order_empty);
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.myorder_paid_empty, 0, 0);
        // The first load is a reload (type 2) with the loading-dialog flag set.
        reloadOrders();
    }

    @Override
    protected void initListener() {
        mPtrView.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestOrders(20, false, 0);
            }
        });
        mPtrView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Checked only when scrolling stops. Example: a threshold of 6 shows the
                        // button when row 7 or later is at the top, and hides it otherwise.
                        if (mListView.getFirstVisiblePosition() > scrollThreshold) {
                            scrollTopButton.setVisibility(View.VISIBLE);
                        } else {
                            scrollTopButton.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Measured once; while the last visible position is still 0, each callback
                // measures again.
                if (scrollThreshold < 1) {
                    scrollThreshold = mListView.getLastVisiblePosition();
                }
            }
        });
        mPtrView.setLoadMoreEnable(true);
        mPtrView.setOnLoadMoreListener(this);
    }

    @Override
    @OnClick({R.id.tv_order_all_empty, R.id.rl_net_error, R.id.ivFastScrollToTop})
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_order_all_empty:
            case R.id.rl_net_error:
                // Clears the rows and hides all three views before reloading with the
                // loading-dialog flag set.
                if (orders != null && orderAdapter != null) {
                    orders.clear();
                    orderAdapter.notifyDataSetChanged();
                }
                mPtrView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                rlNetError.setVisibility(View.GONE);
                requestOrders(20, true, 2);
                break;
            case R.id.ivFastScrollToTop:
                // Example: from row 40 the list jumps to row 5, then animates the last five rows
                // to the top.
                if (mListView.getFirstVisiblePosition() > 5) {
                    mListView.setSelection(5);
                }
                mListView.smoothScrollToPosition(0);

                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again refetches the first page as a reload.
        if (!hidden) {
            reloadOrders();
        }
    }

    public void reloadOrders() {
        // Null checks are needed because this public method can run before binding or after unbind
        // clears the views.
        if (tvEmpty != null) tvEmpty.setVisibility(View.GONE);
        if (rlNetError != null) rlNetError.setVisibility(View.GONE);
        requestOrders(20, true, 2);
    }

    // loadType: 0 = pull to refresh, 1 = load more, 2 = reload
    private void requestOrders(int pageSize, boolean isLoadingDialog, final int loadType) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            int olderid = 0;
            // Only load more sends the adapter's count, for example 40, as the second request
            // argument; every other case sends 0.
            if ((orderAdapter != null) && (loadType == 1)) {
                olderid = orderAdapter.getCount();
            }
            new OrderListRequest(activity).getDistributionOrders(pageSize, olderid, isLoadingDialog, new RequestCallback() {
                @Override
                public void onSuccess(Basebean basebean, String message) {
                    // Skips view updates once the host activity is missing, finishing, or
                    // destroyed; isDestroyed is checked only on API 17 and later, where it exists.
                    if (activity == null || activity.isFinishing()
                            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
                        return;
                    }

                    handleResponse(basebean, loadType);
                }

                @Override
                public void onFailure(String code, String message, Basebean basebean) {
                    if (activity == null || activity.isFinishing()
                            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
                        return;
                    }

                    // For code "100" the user is routed to /oauth/index and logged out, with no
                    // view change. Any other failure toasts and calls updateEmptyView, so a failed
                    // reload shows the empty text.
                    if ("100".equals(code)) {
                        ARouter.getInstance().build("/oauth/index").withString("source", "MyorderAty").navigation(activity);
                        UserSession.getInstance().logout();
                    } else {
                        mToast.show(message);
                        updateEmptyView(loadType);
                    }
                }
            });
        } else {
            updateStatusView(loadType);
        }
    }

    private void handleResponse(Basebean basebean, int loadType) {
        // Types 0 and 2 replace the rows; any other value appends to them.
        if (loadType == 0 || loadType == 2) {
            parseOrders(basebean, loadType);
        } else {
            parseOrdersWithLoadMore(basebean, loadType);
        }
    }

    private void parseOrders(Basebean basebean, final int loadType) {
        // An empty or null body goes to updateEmptyView with the caller's type.
        if (StringUtils.isNotEmpty(basebean.getData())) {
            orderList = JsonUtils.fromJson(basebean.getData(), OrderList.class);
            List<OrderInfo> orderInfos = orderList.getWapList();
            int size = orderInfos.size();
            if ("1".equals(orderList.getHasOrder()) && size > 0) {
                // Old rows are replaced by a nonempty page; an answer with no orders clears them
                // and shows the empty view.
                orders.clear();
                showOrderList(loadType);
                orders.addAll(orderInfos);
                // The adapter is created on the first non-empty page around orders; later pages
                // notify it and jump to the top.
                if (orderAdapter == null) {
                    orderAdapter = new OrderAdapter(activity, orders);
                    mListView.setAdapter(orderAdapter);
                } else {
                    orderAdapter.notifyDataSetChanged();
                    mListView.setSelection(0);
                }
            } else {
                orders.clear();
                if (orderAdapter != null)
                    orderAdapter.notifyDataSetChanged();
                // Called here because the type-2 branch of updateEmptyView does not end the
                // refresh.
                mPtrView.refreshComplete();
                updateEmptyView(2);
            }
        } else {
            updateEmptyView(loadType);
        }
    }

    private void parseOrdersWithLoadMore(Basebean basebean, final int loadType) {
        if (StringUtils.isNotEmpty(basebean.getData())) {
            orderList = JsonUtils.fromJson(basebean.getData(), OrderList.class);
            // Unlike AllOrderFragment, load more ends with false for a missing body, a hasOrder
            // other than "1", or an empty page; only an appended page passes true.
            if ("1".equals(orderList.getHasOrder())) {
                int size = orderList.getWapList().size();
                if (size <= 0) {
                    mPtrView.loadMoreComplete(false);
                } else {
                    showOrderList(loadType);
                    orders.addAll(orderList.getWapList());
                    // Called without a null check, so this relies on an earlier refresh or reload
                    // having created orderAdapter.
                    orderAdapter.notifyDataSetChanged();
                    mPtrView.loadMoreComplete(true);
                }
            } else {
                mPtrView.loadMoreComplete(false);
            }
        } else {
            mPtrView.loadMoreComplete(false);
        }
    }

    @Override
    public void loadMore() {
        // Called by mPtrView through the listener set in initListener; it fetches the next 20 rows
        // as type 1.
        requestOrders(20, false, 1);
    }

    /**
     * Runs when there is no network. For types 0 and 1 the list stays if it has rows, otherwise
     * the error layout shows; both end load more and type 0 also ends the refresh. Any other type
     * always shows the error layout.
     */
    private void updateStatusView(final int loadType) {
        if (loadType == 0) {
            if (orders != null && orders.size() > 0) {
                mPtrView.setVisibility(View.VISIBLE);
                rlNetError.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                mPtrView.setVisibility(View.GONE);
                rlNetError.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
            mPtrView.refreshComplete();
            mPtrView.loadMoreComplete(true);

        } else if (loadType == 1) {
            if (orders != null && orders.size() > 0) {
                mPtrView.setVisibility(View.VISIBLE);
                rlNetError.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                mPtrView.setVisibility(View.GONE);
                rlNetError.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
            mPtrView.loadMoreComplete(true);
        } else {
            mPtrView.setVisibility(View.GONE);
            rlNetError.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Matches updateStatusView for types 0 and 1; only the last branch differs, showing the empty
     * text instead of the error layout.
     */
    private void updateEmptyView(final int loadType) {
        if (loadType == 0) {
            if (orders != null && orders.size() > 0) {
                mPtrView.setVisibility(View.VISIBLE);
                rlNetError.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                mPtrView.setVisibility(View.GONE);
                rlNetError.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
            mPtrView.refreshComplete();
            mPtrView.loadMoreComplete(true);

        } else if (loadType == 1) {
            if (orders != null && orders.size() > 0) {
                mPtrView.setVisibility(View.VISIBLE);
                rlNetError.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                mPtrView.setVisibility(View.GONE);
                rlNetError.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
            mPtrView.loadMoreComplete(true);
        } else {
            mPtrView.setVisibility(View.GONE);
            rlNetError.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the list and hides both alternatives; types 0 and 2 also end both indicators and turn
     * load more back on.
     */
    private void showOrderList(final int loadType) {
        tvEmpty.setVisibility(View.GONE);
        rlNetError.setVisibility(View.GONE);
        mPtrView.setVisibility(View.VISIBLE);
        if (loadType == 0 || loadType == 2) {
            mPtrView.refreshComplete();
            mPtrView.loadMoreComplete(true);
            mPtrView.setLoadMoreEnable(true);
        }
    }
}
