/*
 * Shows the user's packages awaiting review in a pull-to-refresh, pageable list with an optional
 * header image and separate empty and network-error views. requestOrders fetches one page through
 * OrderListRequest, and handleResponse routes it to handleFirstPage for request types 0 and 2,
 * which replace the list, or to handleNextPage for type 1, which appends. The orders list is
 * shared with the adapter and changed in place, so each change is followed by
 * notifyDataSetChanged. Which of tvEmpty, rlNetError and mPtrView is visible is decided only by
 * prepareRefresh and the two showStateViews methods. Clicks from the empty text, error panel,
 * scroll-to-top button and the row ids comment_btn and no_comment_product_list all arrive at
 * onClick.
 */
package com.android.benlai.fragment.myorder;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlailife.order.detail.DetailActivity;
import com.android.pridador.adapter.NoCommentOrderAdapter;
import com.android.benlai.basic.BasicFragment;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.NoCommentOrder;
import com.android.benlai.request.OrderListRequest;
import com.android.benlai.request.RequestCallback;
import com.android.pridador.data.UserSession;
import com.android.pridador.glide.ImageLoader;
import com.pridador.android.ui.util.DensityUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.StringUtils;
import com.android.benlailife.activity.R;
import com.android.statistics.StatServiceManage;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:待评价
 */

@NBSInstrumented
public class WaitingReviewFragment extends BasicFragment implements OnLoadMoreListener {

    /**
     * Also acts as a retry control: tapping it reaches onClick, which refetches the first page.
     */
    @BindView(R.id.tv_order_all_empty)
    TextView tvEmpty;
    /**
     * Tapping the error panel retries the same way as tapping the empty text.
     */
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ptr_order_all)
    PtrClassicFrameLayout mPtrView;
    @BindView(R.id.lv_order_all)
    ListView mListView;

    /**
     * Backing list passed to the adapter; it is only cleared and refilled, never reassigned, so
     * the adapter keeps reading the same list.
     */
    private List<NoCommentOrder.PackageListBean> orders = new ArrayList<>();
    /**
     * Most recently parsed response, overwritten by every successful page.
     */
    private NoCommentOrder noCommentOrder;
    private NoCommentOrderAdapter adapter;

    /**
     * Header image, visible only when a first-page response carries a non-empty comment image URL.
     */
    private ImageView descImage;
    private ImageView fastScrollButton;
    private String commentImgUrl = "";//晒图模块图片Url
    /**
     * First-visible-position limit above which the scroll-to-top button appears; stays 0 until
     * captured in onScroll.
     */
    private int scrollThreshold;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected void initViews() {
        fastScrollButton = (ImageView) findView(R.id.ivFastScrollToTop);
        // Inflated without a parent and added before any adapter exists, because the adapter is
        // only created later in handleFirstPage.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.header_product_comment_all, null);
        descImage = (ImageView) view.findViewById(R.id.ivDesc);
        mListView.addHeaderView(view);
        mListView.setHeaderDividersEnabled(false);
        // 8 dp converted to pixels so the row gap matches across screen densities.
        mListView.setDividerHeight(DensityUtils.dip2px(getContext(), 8.0F));
        tvEmpty.setText(R.string.prd_comment_empty);
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.comment_empty, 0, 0);
        reload();
    }

    @Override
    protected void initListeners() {
        mPtrView.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads from offset 0 as type 2, so handleFirstPage replaces the list
                // instead of appending.
                requestOrders(20, true, 2);
            }
        });
        mPtrView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Example: with a threshold of 7, stopping at first visible position 9
                        // shows the button, stopping at 3 hides it.
                        if (mListView.getFirstVisiblePosition() > scrollThreshold) {
                            fastScrollButton.setVisibility(View.VISIBLE);
                        } else {
                            fastScrollButton.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Captured once from the first screenful; if the last visible position is still 0
                // the capture is retried on the next scroll.
                if (scrollThreshold < 1) {
                    scrollThreshold = mListView.getLastVisiblePosition();
                }
            }
        });

        mPtrView.setLoadMoreEnable(true);
        mPtrView.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.tv_order_all_empty, R.id.rl_net_error, R.id.ivFastScrollToTop})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_net_error:
            case R.id.tv_order_all_empty:
                // Stale rows are cleared so they do not show during the retry; all three state
                // views stay hidden until the response picks one.
                if (null != orders && null != adapter) {
                    orders.clear();
                    adapter.notifyDataSetChanged();
                }
                mPtrView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                rlNetError.setVisibility(View.GONE);
                requestOrders(20, true, 2);
                break;
            // These ids are not in the @OnClick list; the adapter receives this fragment as
            // listener, and the tag must be an Integer index into orders, since unboxing a null
            // tag throws. The sysNo extra carries the package ID here.
            case R.id.comment_btn://跳转到评论
                int orderPosition = (int) v.getTag();
                ARouter.getInstance().build("/comment/edit").withString("sysNo", orders.get(orderPosition).getPackageID() + "").navigation(activity);
                break;
            // Opens the order detail for the tapped package, then records a statistics event with
            // fromPage "3" and the package ID.
            case R.id.no_comment_product_list://跳转到订单详情
                int position = (int) v.getTag();

                NoCommentOrder.PackageListBean packageListBean = orders.get(position);
                Intent intent = new Intent();
                intent.setClass(getActivity(), DetailActivity.class);
                intent.putExtra("sysNo", String.valueOf(packageListBean.getSysNo()));
                intent.putExtra("orderId", packageListBean.getSOID());
                intent.putExtra("packageId", String.valueOf(packageListBean.getPackageID()));
                getActivity().startActivity(intent);
                Bundle bundle = new Bundle();
                bundle.putString("fromPage", "3");
                bundle.putString("packageID", String.valueOf(packageListBean.getPackageID()));
                StatServiceManage.setEventMessageInfo(getContext(), "event", "order", "showCommentVC", getClass().getSimpleName(), bundle);
                break;
            case R.id.ivFastScrollToTop:
                // Jumping to position 5 first caps the animated distance, e.g. from position 40 it
                // jumps to 5 and then scrolls smoothly to 0.
                if (mListView.getFirstVisiblePosition() > 5) {
                    mListView.setSelection(5);
                }
                mListView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The first page is fetched again each time the fragment becomes visible.
        if (!hidden) {
            reload();
        }
    }

    public void reload() {
        // The null checks let reload run even when the bound views are absent.
        if (null != tvEmpty) {
            tvEmpty.setVisibility(View.GONE);
        }
        if (null != rlNetError) {
            rlNetError.setVisibility(View.GONE);
        }
        requestOrders(20, true, 2);
    }

    private void requestOrders(int pageSize, boolean isLoadingProgress, final int requestType) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Only load-more (type 1) continues from the adapter's current count; e.g. if it
            // reports 20, the next request skips 20. Every other type starts at 0.
            int skip;
            if (adapter != null && requestType == 1) {
                skip = adapter.getCount();
            } else {
                skip = 0;
            }
            OrderListRequest request = new OrderListRequest(activity);
            request.getNoCommentOrders(pageSize, skip, isLoadingProgress, new RequestCallback() {
                @Override
                public void onSuccess(Basebean data, String code) {
                    // The callback can arrive after the activity is closing; UI work is skipped
                    // then. isDestroyed exists only from API 17, hence the version check.
                    if (activity != null && !activity.isFinishing()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !activity.isDestroyed())) {
                            handleResponse(data, requestType);
                        }
                    }
                }

                @Override
                public void onFailure(String errNo, String error, Basebean data) {
                    if (activity != null && !activity.isFinishing()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !activity.isDestroyed())) {
                            // For error code "100" the user is routed to the login page and the
                            // session is logged out; no state view is updated.
                            if ("100".equals(errNo)) {
                                ARouter.getInstance().build("/oauth/index").withString("source", "MyorderAty").navigation(activity);
                                UserSession.getInstance().logout();
                            } else {
                                // Other failures show the server message, then the empty text for
                                // type 2 or the list or error panel for types 0 and 1.
                                mToast.show(error);
                                showStateViewsWithEmpty(requestType);
                            }
                        }
                    }
                }
            });
        } else {
            // Offline, no request is sent and the network-error view is used instead.
            showStateViews(requestType);
        }

    }

    private void handleResponse(Basebean data, int requestType) {
        // Types 0 and 2 load a first page; anything else, which is 1 from loadMore, appends.
        switch (requestType) {
            case 2:
            case 0:
                handleFirstPage(data, requestType);
                break;
            default:
                handleNextPage(data, requestType);
                break;
        }
    }

    private void handleFirstPage(Basebean data, int requestType) {
        if (StringUtils.isNotEmpty(data.getData())) {
            noCommentOrder = JsonUtils.parseObject(data.getData(), NoCommentOrder.class);
            // The header image is refreshed only from first-page responses.
            if (StringUtils.isNotEmpty(noCommentOrder.getCommentImgUrl())) {
                descImage.setVisibility(View.VISIBLE);
                commentImgUrl = noCommentOrder.getCommentImgUrl();
                ImageLoader.load(getContext(), commentImgUrl, descImage);
            } else {
                descImage.setVisibility(View.GONE);
            }
            List<NoCommentOrder.PackageListBean> newOrders = noCommentOrder.getPackageList();
            //隐藏空页面并显示PtrView
            if (newOrders.size() > 0) {
                // Contents are replaced in place so the existing adapter stays bound to this list.
                orders.clear();
                orders.addAll(newOrders);
                // Ends the refresh indicator and shows the list before the adapter is created or
                // notified.
                prepareRefresh(requestType);
                // The adapter is created lazily on the first non-empty page, so a header added
                // earlier is already in place.
                if (adapter == null) {
                    adapter = new NoCommentOrderAdapter(activity, orders,this);
                    mListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                    // After a refresh the list returns to the top.
                    mListView.setSelection(0);
                }
            } else {
                // An empty first page always shows the empty text, since type 2 is passed whatever
                // requestType was.
                orders.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                mPtrView.refreshComplete();
                showStateViewsWithEmpty(2);
            }
        } else {
            // A blank data string leads to the same state views as a failed request.
            showStateViewsWithEmpty(requestType);
        }
    }

    private void handleNextPage(Basebean data, int requestType) {
        if (StringUtils.isNotEmpty(data.getData())) {
            noCommentOrder = JsonUtils.parseObject(data.getData(), NoCommentOrder.class);
            List<NoCommentOrder.PackageListBean> newOrders = noCommentOrder.getPackageList();
            if (newOrders.size() <= 0) {
                // A load-more page with no rows stops further paging.
                mPtrView.loadMoreComplete(false);// 已经加载所有数据
            } else {
                // With type 1 this only swaps visibility; the load-more indicator is finished two
                // lines below.
                prepareRefresh(requestType);
                orders.addAll(noCommentOrder.getPackageList());
                adapter.notifyDataSetChanged();
                mPtrView.loadMoreComplete(true);
            }
        } else {
            mPtrView.loadMoreComplete(false);// 已经加载所有数据
        }
    }

    @Override
    public void loadMore() {
        requestOrders(20, false, 1);
    }

    /***
     * 显示列表或网络错误页
     */
    private void showStateViews(int requestType) {
        // Used when offline: types 0 and 1 keep the list visible if it has rows and otherwise show
        // the error panel; any other type always shows the error panel.
        if (requestType == 0) {
            if (null != orders && orders.size() > 0) {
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
        } else if (requestType == 1) {
            if (null != orders && orders.size() > 0) {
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

    private void showStateViewsWithEmpty(int requestType) {
        // Same as showStateViews except the last branch shows the empty text rather than the error
        // panel; used for failed requests and empty results.
        if (requestType == 0) {
            if (null != orders && orders.size() > 0) {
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
        } else if (requestType == 1) {
            if (null != orders && orders.size() > 0) {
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

    /***
     * 隐藏空页面并显示PtrView和其他状态
     */
    private void prepareRefresh(int requestType) {
        // Hides both state views so only the list is visible.
        tvEmpty.setVisibility(View.GONE);
        rlNetError.setVisibility(View.GONE);
        mPtrView.setVisibility(View.VISIBLE);
        // For first-page loads the indicators are finished and paging is re-enabled, so load-more
        // works again even after an earlier page reported no more data.
        if (requestType == 0 || requestType == 2) {
            mPtrView.refreshComplete();
            mPtrView.loadMoreComplete(true);
            mPtrView.setLoadMoreEnable(true);
        }
    }
}
