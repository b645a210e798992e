/*
 * Lists the user's unpaid orders with pull-to-refresh and load-more paging, switching between the
 * list, an empty view and a network-error view. Every load goes through loadOrders with a flag: 0
 * from pull-down, 1 from load-more, and 2 from the refresh run on creation, on becoming visible,
 * or on tapping the empty or error view. loadOrders checks the network and requests a page of 20,
 * starting at 0 or after the loaded items. The result goes through dispatchResponse to the refresh
 * or load-more handler, or to the error and no-network state updates. The orders list is shared
 * with orderAdapter, so the handlers change it in place and then notify the adapter.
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
import com.android.pridador.data.UserSession;
import com.android.benlai.request.OrderListRequest;
import com.android.benlai.request.RequestCallback;
import com.pridador.android.ui.util.DensityUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.StringUtils;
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
 * 待付款(未付款)的订单
 *
 * @Detail: 1. 如果更新订单出错：如果有之前下拉缓存的订单在，那么列表显示这些订单，
 * 否则显示网络错误页
 * 2. 下拉刷新 -> 更新列表
 * 3. 上拉加载更多 -> 更新列表
 */
@NBSInstrumented
public class UnpaidFragment extends BasicFragment implements OnLoadMoreListener {

    @BindView(R.id.ptr_order_all)
    PtrClassicFrameLayout mPtrView;
    @BindView(R.id.lv_order_all)
    ListView mListView;
    @BindView(R.id.tv_order_all_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    /**
     * Found in initViews rather than bound. It is shown once the list is scrolled past
     * scrollThreshold and is used to jump back to the top.
     */
    private ImageView fastScrollButton;

    /**
     * The last parsed page from the server; every refresh or load-more response that carries data
     * overwrites it.
     */
    private OrderList orderList;
    /**
     * The backing list handed to OrderAdapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps reading the same list.
     */
    private List<OrderInfo> orders = new ArrayList<OrderInfo>();
    private OrderAdapter orderAdapter;
    /**
     * Starts at 0 and is taken from the last visible position while scrolling. The first visible
     * position must exceed it before the fast-scroll button shows.
     */
    private int scrollThreshold;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected void initViews() {
        fastScrollButton = (ImageView) findView(R.id.ivFastScrollToTop);
        // An empty header view with header dividers enabled puts the 8dp divider above the first
        // order as well as between orders. It also moves order rows to list position 1 and onward.
        mListView.addHeaderView(new View(getContext()));
        mListView.setDividerHeight(DensityUtils.dip2px(getContext(), 8f));
        mListView.setHeaderDividersEnabled(true);
        tvEmpty.setText(R.string.bl_unpaid_empty);
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.myorder_unpaid_empty, 0, 0);
        // Loads the first page with the dialog shown, as flag 2, as soon as the views exist.
        refresh();
    }

    @Override
    protected void setListeners() {
        //Ptr(Pull to refresh 刷新列表)
        mPtrView.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down reloads 20 orders from position 0 with no dialog. Flag 0 lets the
                // handlers end the pull animation.
                loadOrders(20, false, 0);
            }
        });
        mPtrView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: {
                        // Visibility changes only when scrolling stops. For example, with
                        // scrollThreshold 6 the button appears once the first visible position is
                        // 7 or more.
                        if (mListView.getFirstVisiblePosition() > scrollThreshold) {
                            fastScrollButton.setVisibility(View.VISIBLE);
                        } else {
                            fastScrollButton.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The threshold is taken from the first onScroll call that reports a last visible
                // position of 1 or more, roughly one screen of rows, and stays fixed after that.
                if (scrollThreshold < 1)
                    scrollThreshold = mListView.getLastVisiblePosition();
            }
        });
        //LoadMore
        mPtrView.setLoadMoreEnable(true);
        mPtrView.setOnLoadMoreListener(this);

    }

    @Override
    @OnClick({R.id.tv_order_all_empty, R.id.rl_net_error, R.id.ivFastScrollToTop})
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The empty view and the error view both act as retry buttons. The list is emptied and all
        // three views are hidden until the flag-2 reload decides which one to show.
        switch (v.getId()) {
            case R.id.tv_order_all_empty:
            case R.id.rl_net_error:
                if (orders != null && orderAdapter != null) {
                    orders.clear();
                    orderAdapter.notifyDataSetChanged();
                }
                mPtrView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                rlNetError.setVisibility(View.GONE);
                loadOrders(20, true, 2);
                break;
            case R.id.ivFastScrollToTop:
                // From far down the list, the view first jumps to position 5 so the smooth scroll
                // covers at most five rows. For example, first visible 40 jumps to 5 and then
                // animates to 0.
                if (mListView.getFirstVisiblePosition() > 5)
                    mListView.setSelection(5);
                mListView.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {//该函数被fragment.hide()和fragment.Show()触发
        super.onHiddenChanged(hidden);
        if (!hidden)//Show
            refresh();
    }

    /**
     * The null checks let refresh run while the bound views are not set. The status views are
     * hidden, then the first page is reloaded as flag 2 with a dialog.
     */
    public void refresh() {
        if (tvEmpty != null)
            tvEmpty.setVisibility(View.GONE);
        if (rlNetError != null)
            rlNetError.setVisibility(View.GONE);
        loadOrders(20, true, 2);
    }

    @Override
    public void loadMore() {
        // Load-more always uses flag 1, which makes loadOrders start after the items already
        // shown.
        loadOrders(20, false, 1);
    }

    // flag: 0 下拉刷新, 1 加载更多, 2 标签切换/重试
    private void loadOrders(int pageCount, boolean isShowDialog, final int flag) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            int startPos = 0;
            // Only load-more offsets the request. For example, with 40 items in the adapter the
            // next page starts at 40, while refreshes always start at 0.
            if (orderAdapter != null && flag == 1)
                startPos = orderAdapter.getCount();

            new OrderListRequest(activity).getUnpaidOrderList(pageCount, startPos, isShowDialog, new RequestCallback() {
                @Override
                public void onSuccess(Basebean basebean, String responseString) {
                    // Results are dropped when the activity is gone, finishing or destroyed.
                    // isDestroyed exists only from API 17, so older versions check only
                    // isFinishing.
                    if (activity != null && !activity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !activity.isDestroyed())) {
                        dispatchResponse(basebean, flag);
                    }
                }

                @Override
                public void onFailure(String code, String message, Basebean basebean) {
                    if (activity != null && !activity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !activity.isDestroyed())) {
                        // Code "100" sends the user to the login route and clears the stored
                        // session, without touching the list state.
                        if ("100".equals(code)) {
                            ARouter.getInstance().build("/oauth/index").withString("source", "MyorderAty").navigation(activity);
                            UserSession.getInstance().clearLoginInfo();
                        } else {
                            mToast.showMessage(message);
                            // Other failures show the server message, then fall back by flag,
                            // keeping cached orders visible where the flag allows.
                            updateStateForError(flag);
                        }
                    }
                }
            });


        } else {
            // Without a network no request is made, and the no-network state for the flag is shown
            // instead.
            updateStateForNoResult(flag);
        }
    }

    /**
     * 根据刷新或者加载更多的不同标志，分发至相应的解析方法
     */
    private void dispatchResponse(Basebean basebean, int flag) {
        // Flags 2 and 0 both replace the list; any other flag is treated as load-more and
        // appended.
        if (flag == 2 || flag == 0) {
            handleRefreshResponse(basebean, flag);
        } else {
            handleLoadMoreResponse(basebean, flag);
        }
    }


    /**
     * 刷新或标签切换时，解析后台数据包
     * 如果没有有效的订单，则更新为出错状态
     */
    private void handleRefreshResponse(Basebean basebean, int flag) {
        // Empty data counts as an error for the current flag. Otherwise the payload is parsed into
        // orderList and its page of orders is read.
        if (StringUtils.isNotEmpty(basebean.getData())) {
            orderList = JsonUtils.fromJson(basebean.getData(), OrderList.class);
            List<OrderInfo> list = orderList.getWapList();
            int size = list.size();
            // The list is replaced only when hasOrder is "1" and the page has orders. Anything
            // else clears the list and shows the empty view.
            if (("1").equals(orderList.getHasOrder()) && size > 0) {
                // Clearing before addAll leaves exactly the new page in the list. showListState
                // runs first, so the list view and load-more are restored before the data is
                // added.
                orders.clear();
                showListState(flag);
                orders.addAll(list);
                // The adapter is created on the first non-empty refresh. Later refreshes notify
                // the same adapter and jump back to the top.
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
                mPtrView.refreshComplete();
                // Flag 2 is passed whatever the real flag is, so even a pull-down with no orders
                // shows the empty view. refreshComplete is called here because that branch of
                // updateStateForError does not end the pull.
                updateStateForError(2);
            }
        } else {
            updateStateForError(flag);
        }
    }

    /**
     * 在加载更多的时候，先判断加载更多里面是否还有订单，如果有，则添加到列表并继续允许加载更多，否则标记没有更多
     */
    private void handleLoadMoreResponse(Basebean basebean, int flag) {
        if (StringUtils.isNotEmpty(basebean.getData())) {
            orderList = JsonUtils.fromJson(basebean.getData(), OrderList.class);
            // An empty page, hasOrder other than "1" or empty data turns off further load more.
            if (("1").equals(orderList.getHasOrder())) {
                int size = orderList.getWapList().size();
                if (size <= 0) {
                    mPtrView.loadMoreComplete(false);
                } else {
                    // New items go after the existing ones, and loadMoreComplete(true) keeps
                    // paging on for the next page.
                    showListState(flag);
                    orders.addAll(orderList.getWapList());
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

    /**
     * 如果没有网络
     * 1.在下拉刷新或加载更多的情况下，那么看orders里面是否有订单，如果有，则显示列表，否则显示网络错误页;
     * 2.在标签切换的情况下，则都显示网络错误页
     */
    private void updateStateForNoResult(int flag) {
        // Flags 0 and 1 choose views the same way: cached orders keep the list visible, otherwise
        // the error view shows. Both leave load-more enabled so it can be tried again.
        if (flag == 0) {
            if (orders != null && orders.size() > 0) {
                mPtrView.setVisibility(View.VISIBLE);
                rlNetError.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                mPtrView.setVisibility(View.GONE);
                rlNetError.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
            // Only the pull-down path has a refresh animation to stop.
            mPtrView.refreshComplete();
            mPtrView.loadMoreComplete(true);
        } else if (flag == 1) {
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
            // Flag 2 has no fallback to cached orders and always shows the network-error view.
            mPtrView.setVisibility(View.GONE);
            rlNetError.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 标签切换时显示空页面；下拉刷新或加载更多时，如果有订单则显示列表，否则显示网络错误页
     */
    private void updateStateForError(int flag) {
        // Matches updateStateForNoResult for flags 0 and 1. Only flag 2 differs: it shows the
        // empty view instead of the network-error view, and it ends neither the refresh nor
        // load-more.
        if (flag == 0) {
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
        } else if (flag == 1) {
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
     * 为显示列表做数据准备工作
     */
    private void showListState(int flag) {
        // Makes the list the only visible state view. For refresh flags it also ends the pull,
        // resets load-more and re-enables it, since a load-more that found no further orders may
        // have turned it off.
        tvEmpty.setVisibility(View.GONE);
        rlNetError.setVisibility(View.GONE);
        mPtrView.setVisibility(View.VISIBLE);
        if (flag == 2 || flag == 0) {
            mPtrView.refreshComplete();
            mPtrView.loadMoreComplete(true);
            mPtrView.setLoadMoreEnable(true);
        }
    }
}
