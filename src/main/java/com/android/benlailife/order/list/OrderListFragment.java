/*
 * One page of the order list: it fetches orders of one type, the tab position given to
 * newInstance, page by page, and shows them in a RecyclerView inside a SmartRefreshLayout. It
 * switches among the list, an empty view and a network-error view. refreshData replaces the list
 * with the page at pageIndex and loadMoreData appends the next page; both advance pageIndex only
 * after a non-empty result, so a full reload needs resetOffsetOrPage first. The first load waits
 * until the view exists (isPrepared) and the page is visible (setUserVisibleHint), whichever comes
 * last. The filter map handed over by the activity is reused for pull-to-refresh, retry and
 * load-more.
 */
package com.android.benlailife.order.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.callback.NetworkRequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.view.BLEmptyView;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.basic.BaseView;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.order.R;
import com.android.benlailife.order.binder.OrderListItemBinder;
import com.android.benlai.request.OrderListRequest;
import com.android.benlailife.order.model.bean.OrderListItemBean;
import com.android.statistics.StatServiceManage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的订单列表页
 *
 */
public class OrderListFragment extends BaseFragment implements View.OnClickListener, BaseView {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rvOrderList;         //订单列表
    private BLEmptyView viewEmpty;         //订单列表为空提示view
    private ImageView ivFastToTop;  //快速回到顶部
    private RelativeLayout rlNetError;
    private TextView tvNetRefresh;
    private MultiTypeAdapter multiAdapter;
    private static final String ARG_TYPE = "type";
    /**
     * Read from the arguments in onCreate and sent with every request; 0 when no arguments are
     * set.
     */
    private int type = 0;
    /**
     * 1-based number of the next page to request; reset to 1 by resetOffsetOrPage and incremented
     * after each non-empty result.
     */
    private int pageIndex = 1;
    /**
     * The same list instance is handed to the adapter via setItems, so clearing, adding and
     * notifyDataSetChanged are what update the screen.
     */
    private List<Object> orderList = new ArrayList<>();

    private ImageView ivDesc;
    /**
     * Null until refreshData is first called; requests receive whatever reference is stored here.
     */
    private HashMap<String, String> searchOption;

    /**
     * Together with isVisibleToUser, this ensures the first load runs only once both the view and
     * visibility are ready, in either order.
     */
    private boolean isPrepared = false;
    private boolean isVisibleToUser = false;

    public OrderListFragment() {
    }

    /**
     * 刷新数据
     */
    public void refreshData(final boolean isOrderRefresh, HashMap<String, String> searchOption) {
        // Stored so pull-to-refresh, retry and load-more reuse the filters from the last call.
        this.searchOption = searchOption;
        // The progress dialog appears only for the initial automatic load; pull-to-refresh and
        // activity-driven refreshes rely on other feedback.
        if (!isOrderRefresh) {
            showProgress();
        }
        NetworkRequestCallback callback = new NetworkRequestCallback() {
            @Override
            public void onFailure(String requestTag, String msg, Basebean errorReturn) {
                hideProgress();
                showNetErrorUI();
            }

            @Override
            public void onNetError(String requestTag, String msg) {
                hideProgress();
                showNetErrorUI();
            }

            @Override
            public void onSuccess(Basebean obj, String Msg) {
                hideProgress();
                List<OrderListItemBean> newdata = JsonUtils.parseArray(Msg,OrderListItemBean.class);
                // A refresh replaces the list instead of appending; a null parse result leaves it
                // empty and shows the empty view.
                orderList.clear();
                if(newdata != null){
                    orderList.addAll(newdata);
                }
                if (ListUtils.isEmpty(orderList)) {
                    showEmptyUI();
                    smartRefreshLayout.finishRefresh();
                } else {
                    showNormalUI();
                    multiAdapter.notifyDataSetChanged();
                    // After page 1 loads, pageIndex becomes 2, so the next load-more asks for page
                    // 2.
                    pageIndex++;
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData on the
                    // previous data set.
                    smartRefreshLayout.resetNoMoreData();
                }
            }
        };
        OrderListRequest request = new OrderListRequest();
        request.getOrderList(type, pageIndex,searchOption, callback);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // Requests the page at pageIndex with the stored type and filters and appends it; an empty
        // page ends load-more and leaves pageIndex unchanged.
        NetworkRequestCallback callback = new NetworkRequestCallback() {
            @Override
            public void onFailure(String requestTag, String msg, Basebean errorReturn) {
                smartRefreshLayout.finishLoadMore(false);
                showNetErrorUI();
            }

            @Override
            public void onNetError(String requestTag, String msg) {
                smartRefreshLayout.finishLoadMore(false);
                showNetErrorUI();
            }

            @Override
            public void onSuccess(Basebean obj, String Msg) {
                List<OrderListItemBean> newdata = JsonUtils.parseArray(Msg, OrderListItemBean.class);
                // Empty or null result means no further pages, so the footer switches to its
                // no-more-data state.
                if (ListUtils.isEmpty(newdata)) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    orderList.addAll(newdata);
                    multiAdapter.notifyDataSetChanged();
                    pageIndex++;
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        };
        OrderListRequest request = new OrderListRequest();
        request.getOrderList(type, pageIndex,searchOption, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        // Loads here only when visibility was reported before the view existed; isPrepared is
        // never cleared, so this fires only on this instance's first view.
        if (!isPrepared && isVisibleToUser) {
            refreshData(false, searchOption);
        }
        isPrepared = true;
    }

    private void initView(View view) {
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_layout);
        rvOrderList = (RecyclerView) view.findViewById(R.id.rv_order_list);
        viewEmpty = (BLEmptyView) view.findViewById(R.id.view_empty);
        ivFastToTop = (ImageView) view.findViewById(R.id.ivFastScrollToTop);
        rlNetError = (RelativeLayout) view.findViewById(R.id.rl_net_error);
        tvNetRefresh = (TextView) view.findViewById(R.id.tv_net_refresh);

        rvOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        multiAdapter = new MultiTypeAdapter();
        multiAdapter.register(OrderListItemBean.class,new OrderListItemBinder());
        // The adapter keeps orderList itself, so later changes need only a notify call.
        multiAdapter.setItems(orderList);

        // The wrapper adapter is what the RecyclerView displays; it wraps the multi-type adapter
        // that holds the order rows.
        HeaderWrapperAdapter warpAdapter = new HeaderWrapperAdapter(multiAdapter);
        rvOrderList.setAdapter(warpAdapter);

        FlexibleDividerDecoration.Builder<com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder> builder = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext());
        // Separates order cards with a dp10-sized horizontal divider.
        builder.sizeResId(R.dimen.dp10);
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration divider = ((com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder) builder).build();
        rvOrderList.addItemDecoration(divider);
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with the current filters.
                resetOffsetOrPage();
                refreshData(true, searchOption);
            }
        });

        rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Shows the back-to-top button once the first visible position exceeds the
                    // number of children on screen, roughly a screen scrolled. Example: 6 children
                    // and first visible index 7 shows it; first visible 4 hides it.
                    if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() > layoutManager.getChildCount()) {
                        ivFastToTop.setVisibility(View.VISIBLE);
                    } else {
                        ivFastToTop.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        ivFastToTop.setOnClickListener(this);
        viewEmpty.setActionClickListener(this);
        tvNetRefresh.setOnClickListener(this);
    }

    /**
     * Stores the int under ARG_TYPE, which onCreate reads back into type.
     */
    public static OrderListFragment newInstance(int title) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, title);
        orderListFragment.setArguments(args);
        return orderListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_order_list_fragment, container, false);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_net_refresh) {
            // Retry after a network error restarts from page 1 with the stored filters.
            resetOffsetOrPage();
            refreshData(true, searchOption);
        } else if (id == R.id.tv_empty_action) {//"去逛逛"按钮点击
            CommonUtils.goHome();
        } else if (id == R.id.ivFastScrollToTop) {//快速回到列表首页
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvOrderList.getLayoutManager();
            // From deep in the list, jumps to position 15 first so the smooth scroll covers at
            // most 15 items. Example: last visible 40 jumps to 15, then animates to 0.
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            if (lastVisibleItemPosition > 15) {
                rvOrderList.scrollToPosition(15);
            }
            rvOrderList.smoothScrollToPosition(0);
        } else if (id == R.id.iv_desc) {
            String url = (String) view.getTag();
            // Only tags beginning with "http" are opened as web pages; the click event is logged
            // either way.
            if (url != null && url.startsWith("http")) {
                CommonUtils.openWebPage(Boolean.FALSE,url,"");
            }
            StatServiceManage.setEventMessageInfo(getContext(), "event", "order", "clickCommentAd", "", null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 正常状态ui
     */
    private void showNormalUI() {
        viewEmpty.setVisibility(View.GONE);
        rlNetError.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 为空状态ui
     */
    private void showEmptyUI() {
        smartRefreshLayout.setVisibility(View.GONE);
        rlNetError.setVisibility(View.GONE);
        viewEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 网络错误ui
     */
    private void showNetErrorUI() {
        smartRefreshLayout.setVisibility(View.GONE);
        rlNetError.setVisibility(View.VISIBLE);
        viewEmpty.setVisibility(View.GONE);
    }

    /**
     * 重置分页信息
     */
    public void resetOffsetOrPage() {
        pageIndex = 1;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isPrepared && isVisibleToUser) {
            if (ListUtils.isEmpty(orderList)) {
                refreshData(false, searchOption);
            }
        }
    }
}
