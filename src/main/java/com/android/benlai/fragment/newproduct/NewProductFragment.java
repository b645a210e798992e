/*
 * Shows a two-column grid of new products, optionally led by a full-width header entry, with
 * pull-to-refresh, paged load-more, a scroll-to-top button, a share button and an error panel.
 * initComp builds the adapter over listPro, the grid layout and the dividers; initData makes the
 * first request and registers for site changes; initListener wires refresh, load-more, clicks and
 * scrolling. networkRequest rebuilds listPro and sets hasHeader, which the span lookup and the
 * divider rule both read, while networkRequestOfAddMore appends later pages at offset. offset,
 * tempList and productInfoByList are shared between the request callbacks and the click handler.
 */
package com.android.benlai.fragment.newproduct;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.adapter.product.ProductInfoBinder;
import com.android.benlai.basic.BasicFragment;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductInfoByList;
import com.android.pridador.bean.ProductModel;
import com.android.pridador.product.AdvertTracker;
import com.android.pridador.product.ProductActionManager;
import com.android.pridador.product.SourceType;
import com.android.benlai.request.ProductListRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.share.ShareHelper;
import com.android.benlai.share.ShareDialog;
import com.android.benlai.tool.NotificationCenter;
import com.android.pridador.tool.StringUtils2;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.CartBadgeUtils;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.binder.BaseItemBinder;
import com.android.benlailife.activity.library.common.binder.ProductLeftAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import base.common.app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 *  新品上线页
 */
public class NewProductFragment extends BasicFragment {

    /**
     * Holds one binder per item type over listPro; it is wrapped by HeaderWrapperAdapter before
     * being attached to the RecyclerView.
     */
    private MultiTypeAdapter adapter;
    /**
     * The list given to adapter.setItems; both request paths change it in place and then call
     * notifyDataSetChanged.
     */
    private List<Object> listPro;

    private RecyclerView rvSpecial;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Item count asked for in each request, while offset moves by AppConstants.PAGE_SIZE per page.
     */
    private int limit = 20;
    /**
     * Start index of the next request; 0 for a full reload.
     */
    private int offset = 0;

    /**
     * True when the last full reload put a header entry at the front of listPro; read by the span
     * lookup and the horizontal divider rule.
     */
    private boolean hasHeader;
    private RelativeLayout rlNetError;


    private ImageView ivFastToTop;
    private ImageView newpro_share;
    /**
     * Products of the most recent successful response; the failure handlers read it to decide
     * whether the error panel replaces the grid.
     */
    private List<ProductModel> tempList;
    /**
     * First element of the most recent successful response; advertClick reads it when the header
     * image is tapped.
     */
    private ProductInfoByList productInfoByList;






    @Override
    protected int create() {
        return R.layout.fragment_newproduct;
    }

    @Override
    protected void initComp() {
        navigationBar.hide();
        setNormalStatusBar();

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        rvSpecial = (RecyclerView) findViewById(R.id.rv_special);
        ivFastToTop = (ImageView) findViewById(com.pridador.image.R.id.ivFastScrollToTop);
        newpro_share = (ImageView) findViewById(R.id.newpro_share);

        rlNetError = (RelativeLayout) findViewById(com.pridador.image.R.id.rl_net_error);

        listPro = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        BaseItemBinder bodyBinder = new ProductLeftAdapter();
        // Product rows draw no dividers of their own; spacing comes from the item decorations
        // added below.
        bodyBinder.setShowDivider(Boolean.FALSE);
        adapter.register(ProductModel.class, bodyBinder);


        // The header entry is the ProductInfoByList itself, drawn by ProductInfoBinder.
        adapter.register(ProductInfoByList.class, new ProductInfoBinder());
        final FlexibleDividerDecoration.Builder<HorizontalDividerItemDecoration.Builder> horizontalBuilder = new HorizontalDividerItemDecoration.Builder(getContext());
        horizontalBuilder.sizeResId(com.pridador.image.R.dimen.dp3);
        HorizontalDividerItemDecoration horizontal = horizontalBuilder.visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
            @Override
            public boolean shouldHideDivider(int position, RecyclerView parent) {
                // With no header every divider is drawn. With a header, positions past the item
                // list and any item that is not a ProductModel, such as the header entry, get no
                // horizontal divider.
                if (!hasHeader) {
                    return false;
                }

                if (adapter.getItems().size() == 0 || position >= adapter.getItems().size()) {
                    return true;
                }

                return !(adapter.getItems().get(position) instanceof ProductModel);
            }
        }).build();

        final FlexibleDividerDecoration.Builder<VerticalDividerItemDecoration.Builder> verticalBuilder = new VerticalDividerItemDecoration.Builder(getContext());
        verticalBuilder.sizeResId(com.pridador.image.R.dimen.dp3);
        // Vertical dividers use the same dp3 size and have no visibility rule, so they are drawn
        // for every item.
        VerticalDividerItemDecoration vertical = ((VerticalDividerItemDecoration.Builder) verticalBuilder).build();
        rvSpecial.addItemDecoration(vertical);


        rvSpecial.addItemDecoration(horizontal);



        HeaderWrapperAdapter headerWrapperAdapter = new HeaderWrapperAdapter(adapter);

        // Two columns; the span lookup below gives the header both columns and each product one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        gridLayoutManager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (!hasHeader) {
                    return 1;
                }
                // Example: with a header, position 0 spans 2 and positions 1 and 2 share the next
                // row; without one, positions 0 and 1 share the first row.
                return position == 0 ? 2 : 1;
            }
        });
        rvSpecial.setLayoutManager(gridLayoutManager);

        // The adapter keeps this same list, so later adds to and clears of listPro show after a
        // notify call.
        adapter.setItems(listPro);
        rvSpecial.setAdapter(headerWrapperAdapter);


    }

    @Override
    protected void initData() {
        // The first load starts from the beginning of the list.
        offset=0;
        networkRequest(true);
        // A site change reloads the list from offset 0; the observer is removed in
        // onDestroy.
        NotificationCenter.getInstance().addObserver("notiSiteChanged",cityObserver);
    }

    @Override
    protected void initListener() {

        ivFastToTop.setOnClickListener(this);
        newpro_share.setOnClickListener(this);
        rlNetError.setOnClickListener(this);


        smartRefreshLayout
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {

                        // Refresh resets paging: offset back to 0, load-more re-enabled and the
                        // previous load finished, then a full reload and a cart badge update.
                        // Offline, the refresh spinner is stopped and a toast is shown.
                        if(AppConfig.getInstance().isNetworkConnected()){
                            offset = 0 ;
                            smartRefreshLayout.setEnableLoadMore(true);
                            loadMoreComplete(true);
                            networkRequest(false);
                            CartBadgeUtils.updateCartBadge(activity, false, activity.getCartBadge());

                        }else {
                            refreshComplete();
                            bluiHandle.showToast(getResources().getString(com.pridador.image.R.string.bl_net_disabled));
                        }
                    }
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        if(AppConfig.getInstance().isNetworkConnected()){
                            // The offset moves forward before the request and is moved back when
                            // the page comes back empty, so a failed page can be asked for again.
                            // On a failure callback the offset is moved back as well.
                            offset += AppConstants.PAGE_SIZE;
                            networkRequestOfAddMore();
                        }else {
                            // Offline, load-more is ended with no more data; a later refresh turns
                            // load-more back on.
                            loadMoreComplete(false);
                            bluiHandle.showToast(getResources().getString(com.pridador.image.R.string.bl_net_disabled));
                        }
                    }
                });

        rvSpecial.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The button shows once the first visible position passes 2, so it appears from
                // position 3 on and hides near the top.
                GridLayoutManager gridLayoutManager = (GridLayoutManager) rvSpecial.getLayoutManager();
                int firstPos = gridLayoutManager.findFirstVisibleItemPosition();
                if (firstPos > 2){
                    ivFastToTop.setVisibility(View.VISIBLE);
                }else {
                    ivFastToTop.setVisibility(View.GONE);
                }
            }
        });
    }



    /**
     * Appends the next page at the current offset: the products of the first element in the
     * response are added to listPro, and a page shorter than AppConstants.PAGE_SIZE also ends
     * load-more with no more data. An empty or missing page moves offset back by one page and ends
     * load-more. Each call builds its own ProductListRequest.
     */
    private void networkRequestOfAddMore() {

        ProductListRequest request = new ProductListRequest(getContext());

        request.loadProducts(2, "", offset, limit, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                rlNetError.setVisibility(View.GONE);
                rvSpecial.setVisibility(View.VISIBLE);
                List<ProductInfoByList> list = JsonUtils.parseList(data, ProductInfoByList.class);
                if(list != null && list.size() >0){

                    productInfoByList = JsonUtils.parseList(data, ProductInfoByList.class).get(0);
                    tempList = productInfoByList.getProducts();
                    if (tempList != null && tempList.size() > 0) {

                        //没有更多数据，停留在最后一项。判断到请求到数据不足
                        if(tempList.size() < AppConstants.PAGE_SIZE){
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();//把上拉显示加载更多置为false
                            loadMoreComplete(false);
                        }else {
                            smartRefreshLayout.finishLoadMore(true);
                            loadMoreComplete(true);

                        }
                        // Products are appended after the existing rows and the whole grid is
                        // redrawn.
                        listPro.addAll(tempList);
                        adapter.notifyDataSetChanged();

                    }else {
                        // Moving the offset back keeps it pointing at the page that returned
                        // nothing.
                        offset = offset - AppConstants.PAGE_SIZE;
                        loadMoreComplete(false);
                    }
                }else {
                    offset = offset - AppConstants.PAGE_SIZE;
                    loadMoreComplete(false);

                }




            }

            @Override
            public void onFailure(String errNo, String msg, Basebean bean) {
                // On failure the offset moves back one page, then the load is marked unsuccessful.
                offset = offset - AppConstants.PAGE_SIZE;
                smartRefreshLayout.finishLoadMore(false);
                // For error code "300" the error panel replaces the grid only when the last
                // response had no products; any other code shows its message as a toast.
                if ("300".equals(errNo)) {
                    if(tempList != null && tempList.size() > 0){
                        rlNetError.setVisibility(View.GONE);
                        rvSpecial.setVisibility(View.VISIBLE);
                    }else {
                        rlNetError.setVisibility(View.VISIBLE);
                        rvSpecial.setVisibility(View.GONE);
                    }
                } else {
                    bluiHandle.showToast(msg);
                }
            }
        });
    }




    /**
     * Full reload from the current offset plus a cart badge refresh; the caller sets offset to 0
     * first.
     */
    private void networkRequestOfAll() {
        networkRequest(true);
        CartBadgeUtils.updateCartBadge(activity, false, activity.getCartBadge());
    }
    private void refreshComplete() {
        smartRefreshLayout.finishRefresh();//完成刷新。
    }
    /**
     * true finishes the load and keeps load-more available; false marks that no more data remains.
     */
    private void loadMoreComplete(boolean b) {
        if(b){
            smartRefreshLayout.finishLoadMore(true);//是否再次触发加载更多
        }else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据了
        }
    }
    /**
     * Sends an advert tracking event for the given entry, tagged with SourceType.SUBJECT_APP; a
     * null entry sends nothing, and any exception while building or sending the tracker is logged.
     */
    private void advertClick(ProductInfoByList productInfoByList) {
        if(productInfoByList != null){
            ProductActionManager manager;
            try {
                manager = ProductActionManager.getInstance(getContext());
                AdvertTracker tracker = manager.createTracker(SourceType.SUBJECT_APP.getValue());
                tracker.setProductSysNo(productInfoByList.getProductBasicSysNo());
                tracker.setActivityNo(productInfoByList.getActivityNo());
                tracker.setSaleChannelSysNo(productInfoByList.getSaleChannelSysNo());
                tracker.send();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Full reload: on a non-empty response listPro is cleared and refilled with an optional header
     * entry followed by the products. The header entry is added, and hasHeader set, only when the
     * first element has a non-empty header image. An empty or missing response leaves listPro as
     * it was. Returns at once when the fragment has no activity.
     */
    public void networkRequest( final boolean refresh){
        if(activity == null){
            return;
        }
        ProductListRequest request = new ProductListRequest(activity);
        request.loadProducts(2, "", offset, limit, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // The refresh spinner is stopped on every outcome, success or failure.
                refreshComplete();
                rlNetError.setVisibility(View.GONE);
                rvSpecial.setVisibility(View.VISIBLE);

                List<ProductInfoByList> list = JsonUtils.parseList(data, ProductInfoByList.class);
                if(list != null && list.size() >0){
                    if (listPro != null){
                        listPro.clear();
                    }
                    productInfoByList = JsonUtils.parseList(data, ProductInfoByList.class).get(0);
                    // hasHeader must be set before notifyDataSetChanged, because the span lookup
                    // and the divider rule read it during layout.
                    if (!TextUtils.isEmpty(productInfoByList.getHeaderImg())){
                        listPro.add(productInfoByList);
                        hasHeader = true;
                    }else {
                        hasHeader = false;
                    }
                    tempList = productInfoByList.getProducts();
                    if (tempList != null){
                        listPro.addAll(tempList);
                    }
                    adapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onFailure(String errNo, String msg, Basebean bean) {
                refreshComplete();

                // Same handling as in load-more: code "300" swaps in the error panel only when no
                // products are held, other codes show a toast.
                if ("300".equals(errNo)) {
                    if(tempList != null && tempList.size() > 0){
                        rlNetError.setVisibility(View.GONE);
                        rvSpecial.setVisibility(View.VISIBLE);
                    }else {
                        rlNetError.setVisibility(View.VISIBLE);
                        rvSpecial.setVisibility(View.GONE);
                    }


                } else {
                    bluiHandle.showToast(msg);
                }
            }
        });
    }

    /**
     * Site change handler: resets offset and reloads the whole list.
     */
    Observer cityObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            offset = 0;
            networkRequest(true);
        }
    };


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()){
            case com.pridador.image.R.id.rl_net_error: //网络异常

                // Tapping the error panel restarts from the first page and also refreshes the cart
                // badge.
                offset=0;
                networkRequestOfAll();

                break;

            case R.id.seckill_top_img:
                // Header image tap sends the advert event for the entry from the last successful
                // response.
                advertClick(productInfoByList);
                break;

            case com.pridador.image.R.id.ivFastScrollToTop:
                rvSpecial.smoothScrollToPosition(0);
                break;
            case R.id.newpro_share://新品分享
                // Clicks within 3000 ms of the previous one are ignored by ClickUtils.isFastClick.
                if(!ClickUtils.isFastClick(v,3000)) {
                    // The share content comes from three MainActivity fields, so this fragment
                    // must be hosted by MainActivity: pendingTarget is the link, pendingUrl the
                    // description and pendingMessage the image.
                    MainActivity homeActivity = ((MainActivity) activity);
                    String StrImage = homeActivity.pendingTarget;
                    String StrContent = homeActivity.pendingUrl;
                    String SharePic = homeActivity.pendingMessage;
                    ShareHelper shareHelper = ShareHelper.INSTANCE;
                    String title = shareHelper.buildUrl(shareHelper.getShareUrl(), "");
                    // The full dialog is used only when all three values are non-empty; otherwise
                    // the dialog has just the title and the fixed description "新品上线".
                    if (StringUtils2.isNotEmpty(StrImage) && StringUtils2.isNotEmpty(StrContent) && StringUtils2.isNotEmpty(SharePic)) {
                        ShareDialog.Builder mBuilder1 = new ShareDialog.Builder(activity);
                        mBuilder1.setTitle(title);
                        mBuilder1.setDescription(StrContent);
                        mBuilder1.setImage(SharePic);
                        mBuilder1.setLink(StrImage);
                        mBuilder1.build().show();
                    } else {
                        ShareDialog.Builder mBuilder1 = new ShareDialog.Builder(activity);
                        mBuilder1.setTitle(title);
                        mBuilder1.setDescription("新品上线");
                        mBuilder1.build().show();
                    }
                }
                break;
        }
        // Every click, whichever branch ran, is reported to the Sensors Data tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    @Override
    public void onDestroy() {

        // Removes the observer registered in initData so site changes stop reaching this fragment
        // once it is destroyed.
        NotificationCenter.getInstance().removeObserver("notiSiteChanged",cityObserver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();


    }


}
