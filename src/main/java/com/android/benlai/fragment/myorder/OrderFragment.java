/*
 * Shows one filtered list of the user's orders, with the filter fixed by the type argument given
 * to newInstance. initView wires a MultiType adapter, wrapped to allow a header, and sets the
 * empty-state text for each type. The first time the tab becomes visible, loadData fetches the
 * first page. Pull-to-refresh, load-more and the initial load all go through requestOrders with a
 * load type, and handleResponse parses the reply into the shared items list and switches between
 * the list, empty and network-error views. Type 3 lists packages instead of orders and adds a
 * banner header whose image and link come from the response.
 */
package com.android.benlai.fragment.myorder;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlailife.order.detail.DetailActivity;
import com.android.benlai.adapter.itembinder.OrderItemViewBinder;
import com.android.benlai.adapter.itembinder.PackageItemViewBinder;
import com.android.benlai.basic.BasicFragment;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.NoCommentOrder;
import com.android.pridador.bean.OrderInfo;
import com.android.benlai.bean.OrderList;
import com.android.benlai.request.OrderApi;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.config.Constants;
import com.android.pridador.data.UserSession;
import com.pridador.android.ui.util.DensityUtils;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NumberUtil;
import com.android.benlai.tool.WebRouter;
import com.android.benlai.tool.ScreenUtil;
import com.android.benlai.view.SpaceItemDecoration;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.statistics.StatServiceManage;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.loadmore.DefaultLoadMoreViewFooter;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Describe: 订单列表页面
 */
@NBSInstrumented
public class OrderFragment extends BasicFragment implements OnLoadMoreListener {


    /**
     * Created only for type 3 and null for the other types, so code that touches it must stay
     * inside type-3 branches.
     */
    private ImageView commentHeaderView;
    /**
     * Last visible adapter position captured on the first scroll; the scroll-to-top button appears
     * once the first visible position passes it.
     */
    private int lastVisiblePosition;
    private ImageView scrollToTopButton;
    @BindView(R.id.ptr_order_all)
    PtrClassicFrameLayout mPtrView;
    @BindView(R.id.lv_order_all)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_order_all_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;

    /**
     * Backing list handed to the adapter. It stays null until the first response, which is how
     * setUserVisibleHint knows no load has happened yet.
     */
    private List<Object> items;
    private MultiTypeAdapter adapter;
    private int orderType;// 订单类型:0为全部订单，1为待付款，2为待收货， 3为待评价

    /**
     * Creates the fragment with the order type stored in its arguments under "type", which
     * initView reads back.
     */
    public static OrderFragment newInstance(int type) {
        OrderFragment newFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected void initView() {
        scrollToTopButton = (ImageView) findView(R.id.ivFastScrollToTop);
        // Needs the arguments set by newInstance.
        orderType = getArguments().getInt("type");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SpaceItemDecoration decoration = new SpaceItemDecoration();
        decoration.setSpace(DensityUtils.dp2px(getContext(), 5.0F));
        decoration.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.addItemDecoration(decoration);
        adapter = new MultiTypeAdapter();
        // Order entries use OrderItemViewBinder and package entries use PackageItemViewBinder,
        // with this fragment acting as the package card click listener.
        adapter.register(OrderInfo.class, new OrderItemViewBinder(mToast));
        adapter.register(NoCommentOrder.PackageListBean.class, new PackageItemViewBinder(this));
        // The wrapper adds header support. The inner adapter's item count excludes the header, and
        // requestOrders uses that count as the paging offset.
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(wrapperAdapter);
        mPtrView.setFooterView(new DefaultLoadMoreViewFooter());
        switch (orderType) {
            case 0://全部
                tvEmpty.setText(R.string.bl_all_order_empty);
                tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.myorder_finished_empty, 0, 0);
                break;
            case 1://待付款
                tvEmpty.setText(R.string.bl_unpaid_empty);
                tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.myorder_unpaid_empty, 0, 0);
                break;
            case 2://待收货
                tvEmpty.setText(R.string.bl_distribution_order_empty);
                tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.myorder_paid_empty, 0, 0);
                break;
            case 3://评价
                tvEmpty.setText(R.string.prd_comment_empty);
                tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.comment_empty, 0, 0);
                // Inflated against the list for its layout params but not attached; addHeader
                // places it above the items, and handleResponse shows or hides it on each refresh.
                commentHeaderView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.header_product_comment_all, mRecyclerView, false);
                commentHeaderView.setOnClickListener(this);
                wrapperAdapter.addHeader(commentHeaderView);
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only the first time the tab is shown; later visibility changes keep the existing
        // list.
        if (isVisibleToUser && items == null) {
            loadData();
        }
    }

    @Override
    protected void initListener() {
        mPtrView.setPtrHandler(new com.chanven.lib.cptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh uses load type 0, which restarts from offset 0 and replaces the
                // list.
                requestOrders(0);
            }
        });

        // This fragment receives load-more through loadMore(), which requests the next page.
        mPtrView.setOnLoadMoreListener(this);

        //快速上滚到顶部监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Decided only when scrolling stops. For example, if the first scroll saw
                        // positions 0–6, lastVisiblePosition is 6, so stopping with position 7 at
                        // the top shows the button and returning to 6 or less hides it.
                        int firstVisibleItemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        if (firstVisibleItemPosition > lastVisiblePosition) {
                            scrollToTopButton.setVisibility(View.VISIBLE);
                        } else {
                            scrollToTopButton.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Sampled only while below 1; once it reaches 1 or more it is never updated, so it
                // records the last position visible during the first scroll.
                if (lastVisiblePosition < 1) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }

    @OnClick({R.id.rl_net_error, R.id.tv_order_all_empty, R.id.ivFastScrollToTop})
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ivFastScrollToTop:
                // 如果距离第一项大于5，则快速滑动到第5项在平滑滑动到第一项
                int firstVisibleItemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Jumping to position 5 first keeps the smooth scroll short on long lists; from
                // position 40, for example, only five rows are animated.
                if (firstVisibleItemPosition > 5) {
                    mRecyclerView.scrollToPosition(5);
                }
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.tv_order_all_empty:
            case R.id.rl_net_error:
                // Retry from the empty or error view: clear the current rows, hide every state
                // view, then autoRefresh starts a pull refresh that leads to requestOrders(0).
                if (items != null && adapter != null) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                mPtrView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                rlNetError.setVisibility(View.GONE);
                mPtrView.autoRefresh();
                break;
            case R.id.ivDesc://查看评论导流页
                // The view's tag is read as a link string, and only values starting with http are
                // opened; the statistics event is sent on every click.
                String clickUrl = (String) v.getTag();
                if (clickUrl != null && clickUrl.startsWith("http")) {
                    WebRouter.open(activity, 6, clickUrl, "", "", null, false);
                }
                StatServiceManage.setEventMessageInfo(getContext(), "event", "order", "clickCommentAd", "", null);
                break;
            case R.id.comment_btn:
                // PackageItemViewBinder stored the package as the button's tag; its package ID
                // becomes the sysNo string for the comment editor route.
                NoCommentOrder.PackageListBean item = (NoCommentOrder.PackageListBean) v.getTag();
                ARouter.getInstance().build("/comment/edit").withString("sysNo", "" + item.getPackageID()).navigation(activity);
                break;
            case R.id.no_comment_product_list:
                // The product container uses the same tag convention; tapping the products opens
                // the order detail screen for that package.
                item = (NoCommentOrder.PackageListBean) v.getTag();
                Intent intent = new Intent();
                intent.setClass(getActivity(), DetailActivity.class);
                intent.putExtra("sysNo", String.valueOf(item.getSysNo()));
                intent.putExtra("orderId", item.getSOID());
                intent.putExtra("packageId", String.valueOf(item.getPackageID()));
                getActivity().startActivity(intent);
                Bundle bundle = new Bundle();
                bundle.putString("fromPage", "3");//"3"：待点评列表打开
                bundle.putString("packageID", String.valueOf(item.getPackageID()));
                StatServiceManage.setEventMessageInfo(getContext(), "event", "order", "showCommentVC", getClass().getSimpleName(), bundle);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * Clears the state views, then retries every 300 ms until the bound views exist, since
     * visibility can be reported before the view is created; load type 2 marks the first load.
     */
    public void loadData() {
        if (tvEmpty != null) tvEmpty.setVisibility(View.GONE);
        if (rlNetError != null) rlNetError.setVisibility(View.GONE);
        if (mPtrView == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 300);
        } else {
            requestOrders(2);
        }
    }

    /**
     * 获取订单列表
     */
    private void requestOrders(final int loadType) {
        // Load types are 0 for pull refresh, 1 for load more and 2 for the first load. When
        // offline, the matching indicator is stopped and the error view may be shown, with no
        // request sent.
        if (ScreenUtil.isNetworkConnected(activity)) {
            OrderApi mApi = new OrderApi(activity);
            int start = 0;
            // Only load more pages from the current count. For example, with 20 rows loaded the
            // next request starts at 20, while refresh and first load start at 0.
            if (adapter != null && loadType == 1) {
                start = adapter.getItemCount();
            }
            RequestCallback netCallBack = new RequestCallback() {
                @Override
                public void onSuccess(Basebean bean, String desc) {
                    // Results are dropped once the activity is finishing or destroyed; isDestroyed
                    // exists only from API 17, so older devices skip that check.
                    if (activity != null && !activity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed())) {
                        handleResponse(bean, loadType);
                    }
                }

                @Override
                public void onFailure(String errorCode, String desc, Basebean bean) {
                    if (activity != null && !activity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed())) {
                        if ("100".equals(errorCode)) {//未登录
                            // Sends the user to the login route and ends the local session,
                            // leaving the list and indicators as they are.
                            ARouter.getInstance().build("/oauth/index").withString("source", "MyorderAty").navigation(activity);
                            UserSession.getInstance().logout();
                        } else {
                            mToast.showError(desc);
                            // Stops whichever indicator this request started, then shows the error
                            // view only if nothing is listed.
                            if (loadType == 1) mPtrView.loadMoreComplete(true); else mPtrView.refreshComplete();
                            showNetError();
                        }
                    }
                }
            };
            switch (orderType) {//0:全部 1:待付款 2:待收货 3:待评价
                case 0://全部
                    // The boolean is true only for the first load from loadData.
                    mApi.getAllOrders(Constants.orderUrl, start, loadType == 2, netCallBack);
                    break;
                case 1://待付款
                    mApi.getUnpaidOrders(Constants.orderUrl, start, loadType == 2, netCallBack);
                    break;
                case 2://待收货
                    mApi.getPaidOrders(Constants.orderUrl, start, loadType == 2, netCallBack);
                    break;
                case 3://待评价
                    mApi.getNoCommentOrders(Constants.orderUrl, start, loadType == 2, netCallBack);
                    break;
                default:
                    break;
            }
        } else {
            if (loadType == 1) mPtrView.loadMoreComplete(true); else mPtrView.refreshComplete();
            showNetError();
        }
    }

    private void handleResponse(Basebean bean, int loadType) {
        List<?> data = null;
        NoCommentOrder noCommentOrder = null;
        // Type 3 parses a NoCommentOrder and uses its package list, while other types parse an
        // OrderList. An empty body or a parse that returns null leaves data null, which is handled
        // like an empty page.
        if (NumberUtil.isNotEmpty(bean.getData())) {
            if (orderType == 3) {//3为待评价
                noCommentOrder = JsonUtils.fromJson(bean.getData(), NoCommentOrder.class);
                if (noCommentOrder != null) {
                    data = noCommentOrder.getPackageList();
                }
            } else {
                OrderList orderList = JsonUtils.fromJson(bean.getData(), OrderList.class);
                if (orderList != null) {
                    data = orderList.getWapList();
                }
            }
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        // Refresh and first load replace the list; load more appends to it.
        if (loadType != 1) {//刷新
            mPtrView.refreshComplete();
            items.clear();
            if (orderType == 3) {//待点评
                // The banner shows only when the response has an image URL and at least one
                // package, and its jump link is stored as the tag for onClick.
                if (noCommentOrder != null && NumberUtil.isNotEmpty(noCommentOrder.getCommentImgUrl()) && !ListUtils.isEmpty(data)) {
                    commentHeaderView.setVisibility(View.VISIBLE);
                    String url = noCommentOrder.getCommentImgUrl();
                    String clickUrl = noCommentOrder.getCommentImgJumpUrl();
                    commentHeaderView.setTag(clickUrl);
                    new ImageLoader(getContext()).with().placeholder(R.drawable.place_holder_3).error(R.drawable.place_holder_3).display(url, commentHeaderView);
                } else {
                    commentHeaderView.setVisibility(View.GONE);
                }
            }
        }
        // A non-empty page re-enables load more and an empty one disables it. For example, a load
        // more that returns nothing keeps the current rows and only stops paging, because
        // showEmpty acts only when items is empty.
        if (!ListUtils.isEmpty(data)) {
            mPtrView.loadMoreComplete(true);
            items.addAll(data);
            // setItems receives the same list every time, so the adapter and the fragment share
            // one list object.
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            showContent();
        } else {
            mPtrView.loadMoreComplete(false);
            showEmpty();
        }
    }

    private void showNetError() {
        // The error view replaces the list only when nothing is shown; with rows present, the list
        // stays visible.
        if (ListUtils.isEmpty(items)) {
            mPtrView.setVisibility(View.GONE);
            rlNetError.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }
    }

    private void showEmpty() {
        if (ListUtils.isEmpty(items)) {
            mPtrView.setVisibility(View.GONE);
            rlNetError.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void showContent() {
        tvEmpty.setVisibility(View.GONE);
        rlNetError.setVisibility(View.GONE);
        mPtrView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMore() {
        requestOrders(1);

    }
}
