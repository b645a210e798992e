/*
 * Shows the user's full order list in a pull-to-refresh ListView, with an empty-state text and a
 * network-error layout as alternative views. Every fetch goes through requestOrders: the first
 * display, showing the fragment again, pull-down, load more, and taps on the empty or error view.
 * Its callback passes the body to handleResponse, which either replaces or appends rows. The rows
 * live in the orders list that the adapter is built on, so each change to it is followed by
 * notifyDataSetChanged. Which view is visible is set by showOrderList, by updateEmptyView after a
 * server answer, and by updateStatusView when no network is available.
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

@NBSInstrumented
public class AllOrderFragment extends BasicFragment implements OnLoadMoreListener {

    @BindView(R.id.tv_order_all_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ptr_order_all)
    PtrClassicFrameLayout mPtrView;
    @BindView(R.id.lv_order_all)
    ListView mListView;

    /**
     * Last parsed response; it is overwritten by every parse and read only inside that parse.
     */
    private OrderList orderList;
    /**
     * Backing list handed to OrderAdapter; it is only cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the current rows.
     */
    private List<OrderInfo> orders = new ArrayList<>();
    private OrderAdapter orderAdapter;
    private ImageView scrollTopButton;
    /**
     * Index of the last row visible in the first scroll callback, roughly one screen of rows;
     * stays 0 until measured.
     */
    private int scrollThreshold;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected void initView() {
        scrollTopButton = (ImageView) findView(R.id.ivFastScrollToTop);
        tvEmpty.setText(R.string.bl_all_order_empty);
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.myorder_finished_empty, 0, 0);
        // An empty header with header dividers enabled puts one 8dp divider above the first order
        // row.
        mListView.addHeaderView(new View(getContext()));
        mListView.setDividerHeight(DensityUtils.dipToPx(getContext(), 8.0F));
        mListView.setHeaderDividersEnabled(true);
        // The first load is a reload (type 2) with the loading-dialog flag set.
        reloadOrders();
    }

    @Override
    protected void initListener() {
        mPtrView.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down refetches the first page as type 0, without the loading dialog.
                requestOrders(20, false, 0);
            }
        });
        mPtrView.setOnLoadMoreListener(this);
        mPtrView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Checked only when scrolling stops. Example: if the first screen ended at
                        // position 6, the threshold is 6; stopping with row 7 at the top shows the
                        // button, and stopping at row 6 or above hides it.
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
                // Measured once: the first callback whose last visible position is at least 1
                // fixes the value, and while it is still 0 each callback measures again.
                if (scrollThreshold < 1) {
                    scrollThreshold = mListView.getLastVisiblePosition();
                }
            }
        });
        mPtrView.setLoadMoreEnable(true);
    }

    @Override
    @OnClick({R.id.tv_order_all_empty, R.id.rl_net_error, R.id.ivFastScrollToTop})
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_order_all_empty:
            case R.id.rl_net_error:
                // Tapping the empty text or the error layout clears the rows and hides all three
                // views, then reloads with the loading-dialog flag set.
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
                // Example: from row 40 the list jumps to row 5 at once, then animates five rows up
                // to the top, so the animation never covers more than five rows.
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
        // Null checks are needed because this public method can run while the bound views are
        // absent, before binding or after unbind sets them to null.
        if (tvEmpty != null) tvEmpty.setVisibility(View.GONE);
        if (rlNetError != null) rlNetError.setVisibility(View.GONE);
        requestOrders(20, true, 2);
    }

    // loadType: 0 = pull to refresh, 1 = load more, 2 = reload
    private void requestOrders(int pageSize, boolean isLoadingDialog, final int loadType) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            int olderid = 0;
            // Only load more sends the adapter's count as the second request argument; every other
            // type, or a missing adapter, sends 0. Example: an adapter reporting 40 rows sends 40.
            if ((orderAdapter != null) && (loadType == 1)) {
                olderid = orderAdapter.getCount();
            }
            new OrderListRequest(activity).getAllOrders(pageSize, olderid, isLoadingDialog, new RequestCallback() {
                @Override
                public void onSuccess(Basebean basebean, String message) {
                    // The answer can arrive after the host activity has started closing, and this
                    // guard then skips all view updates. isDestroyed exists only from API 17, so
                    // older devices check only null and finishing.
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

                    // For code "100" the user is routed to /oauth/index with a source tag and the
                    // session is logged out, and no view is updated. Any other failure shows a
                    // toast and goes to updateEmptyView, so a failed reload shows the empty text
                    // rather than the error layout.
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
        // Types 0 and 2 replace the list; any other value, which in practice is 1, appends to it.
        if (loadType == 0 || loadType == 2) {
            parseOrders(basebean, loadType);
        } else {
            parseOrdersWithLoadMore(basebean, loadType);
        }
    }

    private void parseOrders(Basebean basebean, int loadType) {
        // Rows are replaced only when the body parses, hasOrder is "1" and wapList is not empty;
        // an empty or null body goes to updateEmptyView with the caller's type.
        if (StringUtils.isNotEmpty(basebean.getData())) {
            orderList = JsonUtils.fromJson(basebean.getData(), OrderList.class);
            if (orderList != null && "1".equals(orderList.getHasOrder()) && !orderList.getWapList().isEmpty()) {
                orders.clear();
                showOrderList(loadType);
                orders.addAll(orderList.getWapList());
                // The adapter is created on the first non-empty page, wrapping orders; later pages
                // only notify it and jump back to the top.
                if (null == orderAdapter) {
                    orderAdapter = new OrderAdapter(activity, orders);
                    mListView.setAdapter(orderAdapter);
                } else {
                    orderAdapter.notifyDataSetChanged();
                    mListView.setSelection(0);
                }

            } else {
                // Any other parsed answer empties the list and shows the empty text through
                // updateEmptyView(2), whatever the type. refreshComplete is called here because
                // that branch of updateEmptyView does not end the refresh.
                orders.clear();
                if (orderAdapter != null)
                    orderAdapter.notifyDataSetChanged();
                mPtrView.refreshComplete();
                updateEmptyView(2);
            }
        } else {
            updateEmptyView(loadType);
        }
    }

    private void parseOrdersWithLoadMore(Basebean basebean, int loadType) {
        if (StringUtils.isNotEmpty(basebean.getData())) {
            orderList = JsonUtils.fromJson(basebean.getData(), OrderList.class);
            // This appending path calls notifyDataSetChanged without a null check, so it relies on
            // an earlier refresh or reload having created orderAdapter.
            if (orderList != null && "1".equals(orderList.getHasOrder())) {
                List<OrderInfo> loadMoreOrders = orderList.getWapList();
                // Only an empty page ends load more with false; a missing body, a hasOrder other
                // than "1", and an appended page all pass true.
                if (loadMoreOrders.size() <= 0) {
                    mPtrView.loadMoreComplete(false);
                } else {
                    showOrderList(loadType);
                    orders.addAll(loadMoreOrders);
                    orderAdapter.notifyDataSetChanged();
                    mPtrView.loadMoreComplete(true);
                }
            } else {
                mPtrView.loadMoreComplete(true);
            }
        } else {
            mPtrView.loadMoreComplete(true);
        }
    }

    /**
     * Runs when no network is available. For types 0 and 1 the list stays if it holds rows,
     * otherwise the error layout shows; both types end load more, and type 0 also ends the
     * refresh. Any other type always shows the error layout.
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
     * Has the same branches as updateStatusView for types 0 and 1, but the last branch shows the
     * empty text instead of the error layout.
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
     * Shows the list and hides both alternatives. Types 0 and 2 also stop the refresh and
     * load-more indicators and turn load more back on; type 1 skips this because
     * parseOrdersWithLoadMore ends load more itself.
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

    @Override
    public void loadMore() {
        requestOrders(20, false, 1);
    }
}
