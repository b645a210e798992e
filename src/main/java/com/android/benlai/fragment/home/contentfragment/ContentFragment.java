/*
 * Shows one page of home-screen lots in a ListView with pull-to-refresh, load-more paging and a
 * category grid that appears over the list once the category row scrolls out of view. initView
 * first fills the list from cached HomeData for page 0, then loadData asks ContentPresenter for
 * the first page. onLotsLoaded replaces the list, prefetches the next page when the page was full,
 * and requests modules. onModulesLoaded builds a category lot and a bottom lot and holds them in
 * pendingLots until onAllLotsLoaded appends them after the last page. pageOffset and loadingMore
 * together allow only one next-page request at a time, and displayedLots mirrors the adapter rows
 * so the category row can be found by index.
 */
package com.android.benlai.fragment.home.contentfragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.benlai.basic.BasicApplication;
import com.android.benlai.basic.BasicFragment;
import com.android.benlai.fragment.home.adapter.CategoryAdapter;
import com.android.benlai.fragment.home.adapter.LotListAdapter;
import com.android.benlai.fragment.home.model.CategoryItem;
import com.android.benlai.fragment.home.model.HomeData;
import com.android.benlai.fragment.home.model.HomeModule;
import com.android.benlai.fragment.home.model.Lot;
import com.android.benlai.fragment.home.listener.HomeListeners;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.StringUtils;
import com.android.pridador.view.CommenGridView;
import com.android.benlailife.activity.R;
import com.android.benlai.config.ApiPaths;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 首页列表数据页
 */
@NBSInstrumented
public class ContentFragment extends BasicFragment implements ContentView {

    /**
     * Set true when onAllLotsLoaded reports the last page and cleared again by each loadData.
     */
    private boolean loadFinished;

    private PtrClassicFrameLayout refreshLayout;
    private RelativeLayout netErrorLayout;

    /**
     * First visible position seen by the previous onScroll; together with lastFirstChildTop it
     * tells the scroll direction.
     */
    private int lastFirstVisible;
    /**
     * Taken from the last visible position on an early scroll, so it is about one screen of rows;
     * the scroll-to-top button shows once the first visible row passes it.
     */
    private int fastScrollThreshold;
    /**
     * Set by the scroll-to-top click so that the idle handler can scroll again if the list stopped
     * short of the top.
     */
    private boolean scrollToTopPending;
    private LotListAdapter lotAdapter;
    private int lastFirstChildTop;
    /**
     * Backs categoryAdapter and is changed in place, so the adapter sees new items and selection
     * flags after notifyDataSetChanged.
     */
    private List<CategoryItem> categories = new ArrayList<>();
    /**
     * Kept equal to the adapter's rows by setLots and appendLots so findCategoryLotIndex can
     * search it.
     */
    private List<Lot> displayedLots = new ArrayList<>();
    /**
     * Page index read from the arguments; 0 gets the cache preload, the onResume reload and the
     * pageChanged broadcast.
     */
    private int position;
    /**
     * True while a next-page request is in flight; cleared by the more, all and error callbacks
     * and by loadData.
     */
    private boolean loadingMore;
    private String sysNo;

    /**
     * Also the fullness test: a first page shorter than this turns load-more off.
     */
    private int pageSize = 5;

    /**
     * Offset of the last page asked for. It is advanced before the request and rolled back on
     * error, e.g. 0 to 5 to 10, then back to 5 if the request at 10 fails.
     */
    private int pageOffset = 0;
    /**
     * Category lot followed by bottom lot, held back so they are appended only after the last page
     * of lots.
     */
    private List<Lot> pendingLots = new ArrayList<>();
    /**
     * Bottom lots cached by category sysno, so choosing a category again needs no new request.
     */
    private HashMap<String, Lot> lotsByCategory = new HashMap<>();

    private ListView listView;
    private boolean scrollIdle = true;
    private String cacheKey;
    /**
     * User id at the last loadData; a different current id makes a visible page reload.
     */
    private String lastUserId;
    private ImageView fastScrollTopButton;
    private CategoryAdapter categoryAdapter;
    private CommenGridView categoryGrid;
    private ContentPresenter presenter;
    /**
     * Starts at 0 to match buildCategoryLots, which marks the first category selected.
     */
    private int selectedCategory = 0;
    /**
     * Index of the type-30 lot in displayedLots, or -1 when there is none.
     */
    private int categoryLotIndex = -1;
    /**
     * First visible position when the grid was last shown; scrolling above it hides the grid
     * again.
     */
    private int gridShownFrom;
    /**
     * Lets onScroll search for the category row only when the row count changes.
     */
    private int lastTotalItems = 0;
    private TextView warnText;
    private boolean attached;
    /** Sent with the page's requests; no caller sets it. */
    private String pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_content;
    }

    /**
     * 设置控件默认值、设置适配器、填充数据等操作
     */
    @Override
    protected void initView() {
        fastScrollTopButton = (ImageView) findView(R.id.ivFastScrollToTop);
        listView = (ListView) findView(R.id.listview);
        listView.setDividerHeight(0);
        // Clicks on the list's own category row pass false, so lotAdapter.selectCategory is not
        // called back for a row it already handles.
        lotAdapter = new LotListAdapter(getContext(), listView, new HomeListeners.ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCategory(parent, view, position, id,false);
            }
        });
        listView.setAdapter(lotAdapter);
        categoryGrid = (CommenGridView) findView(R.id.topGridView);

        refreshLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.rotate_header_web_view_frame);
        netErrorLayout = (RelativeLayout) rootView.findViewById(R.id.rl_net_error);
        warnText = (TextView) rootView.findViewById(R.id.tv_warn);
        categoryAdapter = new CategoryAdapter(getActivity(), categories);
        categoryGrid.setAdapter(categoryAdapter);
        presenter = new ContentPresenter(this);
        // Paired with the unregister in onDestroy; the observer reloads this page when its index
        // is broadcast.
        NotificationCenter.getInstance().register("pageChanged", pageChangedObserver);
        setupRefresh();

        /* 如果是第一页 */
        if (position == 0 && listView.getChildCount() == 0) {
            /*首先加载缓存*/
            HomeData localTempData = JsonUtils.fromJson(PreferenceStore.getString(ApiPaths.KEY_HOME_DATA_CACHE + UserSession.getInstance().getCityId()), HomeData.class);
            // The cache is keyed by city id and is shown before any network reply; when it parses,
            // its main data is used without a null check.
            if (localTempData != null) {
                setLots(localTempData.getMainData());
                if (localTempData.getMainData().size() > 0) {
                    refreshLayout.setLoadMoreEnable(true);
                }
            }

            /* 加载网络 */
            if (NetworkUtils.isConnected(BasicApplication.getThis())) {
                loadData(true);
            }
        }
    }

    /**
     * Pull-down starts only when the content is at its top, as decided by the library's default
     * check. When offline, refresh and load-more end at once and a toast is shown instead of a
     * request.
     */
    public void setupRefresh() {
        refreshLayout.setPtrHandler(new com.chanven.lib.cptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(com.chanven.lib.cptr.PtrFrameLayout frame, View content, View header) {
                return com.chanven.lib.cptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(com.chanven.lib.cptr.PtrFrameLayout frame) {
                if (NetworkUtils.isConnected(BasicApplication.getThis())) {
                    loadData(true);
                } else {
                    refreshLayout.refreshComplete();
                    bluiHandle.showToast(getResources().getString(R.string.bl_net_disabled));
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.chanven.lib.cptr.loadmore.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                if (NetworkUtils.isConnected(BasicApplication.getThis())) {
                    // loadNextPage sends no request while an earlier page is still in flight;
                    // that reply ends the load-more state.
                    loadNextPage();

                } else {
                    // Passing true keeps load-more available, so the user can try again once
                    // online.
                    refreshLayout.loadMoreComplete(true);
                    bluiHandle.showToast(getResources().getString(R.string.bl_net_disabled));
                }
            }
        });
        refreshLayout.setOnScrollListener(scrollListener);
        refreshLayout.setLoadMoreEnable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Combines city id and app version, so the loaded flag below is tracked per city and per
        // version.
        cacheKey = UserSession.getInstance().getCityId() + "," + NetworkUtils.getVersionName();

        // Reloads the first page until that flag is set for this key; the flag is not written in
        // this class.
        if (!PreferenceStore.getBoolean(ApiPaths.KEY_HOME_LOADED + cacheKey, false)) {
            if (position == 0) {
                loadData(true);
            }
        }
    }

    /**
     * 设置监听器响应用户操作
     */
    @Override
    protected void initListener() {
        fastScrollTopButton.setOnClickListener(this);
        netErrorLayout.setOnClickListener(this);
        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCategory(parent, view, position, id,true);
            }
        });
    }

    Observer pageChangedObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            // The argument must be an Integer equal to this page's position. The page then reloads
            // if it is empty or if the signed-in user changed since the last load.
            if (StringUtils.isNotEmpty(arg) && (Integer) arg == position) {
                if (listView.getChildCount() == 0) {
                    loadData(true);
                } else {
                    if (lastUserId != null && !lastUserId.equals(UserSession.getInstance().getUserId())) {
                        loadData(true);
                    }
                }
            }
        }
    };

    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int newState) {
            // Posts floatChanged true only on the first touch scroll after idle, and false
            // whenever scrolling stops, so listeners get one signal per gesture.
            switch (newState) {
                case SCROLL_STATE_TOUCH_SCROLL:
                    if (scrollIdle) {
                        scrollIdle = false;
                        NotificationCenter.getInstance().post("floatChanged", true);
                    }
                    break;

                case SCROLL_STATE_IDLE:
                    scrollIdle = true;
                    NotificationCenter.getInstance().post("floatChanged", false);

                    if (listView.getFirstVisiblePosition() > fastScrollThreshold) {
                        fastScrollTopButton.setVisibility(View.VISIBLE);
                    } else {
                        fastScrollTopButton.setVisibility(View.GONE);
                    }

                    // double-check whether ListView is full-scrolled
                    // sometimes once is not able to scroll to top
                    if (scrollToTopPending && listView.getFirstVisiblePosition() > 0) {
                        // Passing 100 ms keeps the repeat scroll short; the flag stays set so a
                        // later idle can try again while the top is still not reached.
                        listView.smoothScrollToPositionFromTop(0, 0, 100);
                        scrollToTopPending = true;
                    } else {
                        scrollToTopPending = false;
                    }
                    break;

                case SCROLL_STATE_FLING:
                default:
                    break;
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // getLastVisiblePosition is below 1 while the list has few or no children, so the
            // threshold is taken again on each scroll until it is at least 1.
            if (fastScrollThreshold < 1) {
                fastScrollThreshold = listView.getLastVisiblePosition();
            }

            // Done before the zero-count return, so a list emptied of rows resets the index to -1.
            if (lastTotalItems != totalItemCount) {
                lastTotalItems = totalItemCount;
                categoryLotIndex = findCategoryLotIndex();
            }

            if (totalItemCount == 0) {
                return;
            }

            // With the same first row, direction comes from its top pixel: e.g. a top of -20
            // earlier and -50 now means the content moved up, which shows the grid; a rising top
            // hides it.
            if (isFirstVisibleUnchanged(firstVisibleItem)) {
                int currentTop = getFirstChildTop();
                int diff = Math.abs(lastFirstChildTop - currentTop);
                boolean moved = (diff > 0);
                if (moved) {
                    if (lastFirstChildTop > currentTop) {
                        showCategoryGrid(view, firstVisibleItem, visibleItemCount, totalItemCount);
                    } else {
                        hideCategoryGrid(view, firstVisibleItem, visibleItemCount, totalItemCount);
                    }
                }
                lastFirstChildTop = currentTop;
            } else {
                // A larger first visible index means the list scrolled down; the top and index are
                // stored for the next call.
                if (firstVisibleItem > lastFirstVisible) {
                    showCategoryGrid(view, firstVisibleItem, visibleItemCount, totalItemCount);
                } else {
                    hideCategoryGrid(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                lastFirstChildTop = getFirstChildTop();
                lastFirstVisible = firstVisibleItem;
            }
        }
    };

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        // Advances the offset only when no request is pending, e.g. with a page size of 5 the
        // offset goes 0 to 5 for the second page.
        if (!loadingMore) {
            loadingMore = true;
            pageOffset += pageSize;
            presenter.loadMoreLots(sysNo, pageSize, pageOffset, pageType, false);
        }
    }

    /**
     * 找到标题栏在listView的Index
     */
    private int findCategoryLotIndex() {
        // Returns the first lot of type 30, which is the lot carrying the category list built in
        // buildCategoryLots.
        for (int i = 0; i < displayedLots.size(); i++) {
            if (displayedLots.get(i).getLotType() == 30) {
                return i;
            }
        }
        return -1;
    }

    private void showCategoryGrid(AbsListView listView, final int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Shows the grid only once the category row is at or above the top of the list, and
        // records where that happened.
        if (firstVisibleItem >= categoryLotIndex && categoryLotIndex != -1) {
            gridShownFrom = firstVisibleItem;
            categoryGrid.setVisibility(View.VISIBLE);
        }
    }

    private void hideCategoryGrid(AbsListView listView, final int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // E.g. if the grid was shown at position 8, it hides when the first visible row becomes 7
        // or lower.
        if (firstVisibleItem <= gridShownFrom - 1) {
            categoryGrid.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_net_error:

                // Ignores taps that come within 2000 ms of the previous one, so one retry starts
                // one load.
                if (ClickUtils.isFastClick(2000L)) {
                    return;
                }
                if (NetworkUtils.isConnected(BasicApplication.getThis())) {
                    netErrorLayout.setVisibility(View.GONE);
                    loadData(true);
                }
                break;
            case R.id.ivFastScrollToTop:
                // Jumping to row 5 first means the smooth scroll covers at most five rows; the
                // flag lets the idle handler finish the scroll.
                listView.setSelection(5);
                listView.smoothScrollToPosition(0);
                scrollToTopPending = true;
                break;
        }
    }

    private boolean isFirstVisibleUnchanged(int first) {
        return (first == lastFirstVisible);
    }

    private int getFirstChildTop() {
        // Gives 0 when the list has no children, so direction checks have a value before the first
        // layout.
        return (listView != null
                && listView.getChildAt(0) != null) ? listView.getChildAt(0).getTop() : 0;
    }


    @Override
    protected void initData() {
        // Each fresh data setup starts paging from the first page.
        pageOffset = 0;
        readArguments();
    }

    /**
     * Null checks let it run before initView has built the adapter; the page info is pushed to the
     * adapter only once it exists.
     */
    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            sysNo = args.getString("sysNo");
            position = args.getInt("position");
            if (lotAdapter != null) {
                lotAdapter.setPageInfo(position, sysNo);
            }
        }
    }

    /**
     * 用户是否可见
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        readArguments();
        // A null presenter means the views are not built yet, so no load is tried. A visible page
        // 0 broadcasts index 1, so the page at position 1 can load through its observer.
        if (isVisibleToUser) {
            if (presenter != null) {
                if (listView.getChildCount() == 0) {
                    loadData(true);
                } else {
                    if (lastUserId != null && !lastUserId.equals(UserSession.getInstance().getUserId())) {
                        loadData(true);
                    }
                }
                if (position == 0) {
                    NotificationCenter.getInstance().post("pageChanged", 1);
                }
            }
            // An empty list with no network shows the network error view; any other case hides it.
            if (listView != null && listView.getChildCount() == 0 && !NetworkUtils.isConnected(BasicApplication.getThis())) {
                if (netErrorLayout != null) {
                    netErrorLayout.setVisibility(View.VISIBLE);
                    warnText.setText(getResources().getString(R.string.net_error_tips));
                    warnText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.neterror, 0, 0);
                }
            } else {
                if (netErrorLayout != null) {
                    netErrorLayout.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Passing true restarts at offset 0 even when offline, but the request and the reset of the
     * user and paging state happen only with a connection.
     */
    public void loadData(boolean loading) {
        if (loading) {
            pageOffset = 0;
        }
        if (NetworkUtils.isConnected(BasicApplication.getThis())) {
            lastUserId = UserSession.getInstance().getUserId();
            loadFinished = false;
            loadingMore = false;
            presenter.loadLots(loading, sysNo, pageSize, pageOffset, pageType, false);
        }
    }

    /**
     * 填充数据
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onLotsLoaded(boolean trueCacheData, List<Lot> lots) {
        // Fresh data drops the cached category lots. A full page turns load-more on and at once
        // requests the next page, e.g. 5 of 5 lots prefetches offset 5, while 3 lots turns
        // load-more off.
        if (trueCacheData) {
            lotsByCategory.clear();
            pendingLots.clear();
        }
        setLots(lots);
        refreshLayout.refreshComplete();
        if (lots != null && lots.size() >= pageSize) {
            refreshLayout.setLoadMoreEnable(true);
            if (NetworkUtils.isConnected(getActivity())) {
                loadNextPage();
            }
        } else {
            refreshLayout.setLoadMoreEnable(false);
        }
        // An empty or null result hides the list and shows the no-data message in the error view.
        if (lots != null && lots.size() > 0) {
            netErrorLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            netErrorLayout.setVisibility(View.VISIBLE);
            warnText.setText(getResources().getString(R.string.load_data_fail_tips));
            warnText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.iv_no_data, 0, 0);
            listView.setVisibility(View.GONE);
        }
        // Modules are requested after each first-page result, so the category lots are rebuilt
        // each time.
        presenter.loadModules(sysNo, pageType, false);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onLoadFailed() {
        // Returns early when detached, since resources and views may not be usable. The error view
        // is shown only for an empty list, so earlier content stays visible.
        if (!isAdded()) {
            return;
        }
        if (listView.getChildCount() == 0) {
            netErrorLayout.setVisibility(View.VISIBLE);
            warnText.setText(getResources().getString(R.string.load_data_fail_tips));
            warnText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.iv_no_data, 0, 0);
        }
        refreshLayout.refreshComplete();
    }

    @Override
    public void onMoreLotsLoaded(List<Lot> lots) {
        // Completing with true keeps load-more on for the next page.
        loadingMore = false;
        appendLots(lots);
        refreshLayout.loadMoreComplete(true);
    }

    @Override
    public void onAllLotsLoaded(List<Lot> lots) {
        // The last page is followed by the held category and bottom lots, and completing with
        // false turns further load-more off.
        loadingMore = false;
        loadFinished = true;
        if (lots != null && lots.size() > 0) {
            appendLots(lots);
        }
        appendLots(pendingLots);
        refreshLayout.loadMoreComplete(false);
    }

    @Override
    public void onLoadMoreError() {
        // The offset is rolled back only if this fragment had a next page in flight, so the same
        // page is asked for again.
        if (loadingMore) {
            loadingMore = false;
            pageOffset -= pageSize;
        }
        refreshLayout.loadMoreComplete(true);
    }

    private void setLots(List<Lot> lots) {
        // A null list leaves the current rows alone; otherwise the adapter and the mirror list are
        // both replaced.
        if (lots != null) {
            lotAdapter.setData(lots);
            displayedLots.clear();
            displayedLots.addAll(lots);
        }
    }

    private void appendLots(final List<Lot> lots) {
        // Null or empty lists add nothing, so appending empty pendingLots has no effect.
        if (lots != null && lots.size() > 0) {
            lotAdapter.addData(lots);
            displayedLots.addAll(lots);
        }
    }

    @Override
    public void onModulesLoaded(ArrayList<HomeModule> moudles) {
        // Needs the first module to have a non-empty object list. pendingLots.get(0) is the
        // category lot buildCategoryLots just added first, so the grid shares the same
        // CategoryItem objects and selection flags as that row.
        if (moudles != null && moudles.size() > 0 && moudles.get(0).getObjList() != null && moudles.get(0).getObjList().size() > 0) {
            buildCategoryLots(moudles);
            categories.clear();
            categories.addAll(pendingLots.get(0).getCategroyList());
            categoryAdapter.notifyDataSetChanged();
        } else {
            onModulesEmpty();
        }
    }

    /**
     * Makes one CategoryItem per module with the first one selected, and builds the bottom lot
     * from the first module. Expects a non-empty list, since it reads element 0; that bottom lot
     * is cached only when its sysno is non-empty.
     */
    public void buildCategoryLots(ArrayList<HomeModule> moudles) {
        Lot categoryLot;
        Lot bottomLot;
        List<CategoryItem> listCategory = new ArrayList<CategoryItem>();

        for (HomeModule module : moudles) {
            CategoryItem categoryItem = new CategoryItem();
            categoryItem.setTitle(module.getTitle());
            categoryItem.setSysno(module.getSysno() + "");
            listCategory.add(categoryItem);
        }
        listCategory.get(0).setSelect(true);

        categoryLot = new Lot();
        categoryLot.setLotType(30);
        categoryLot.setCategroyList(listCategory);

        bottomLot = new Lot();
        bottomLot.setLotType(31);
        bottomLot.setBottomGrid(moudles.get(0));

        lotsByCategory.clear();
        pendingLots.clear();

        if (StringUtils.isNotEmpty(moudles.get(0).getSysno())) {
            lotsByCategory.put(moudles.get(0).getSysno(), bottomLot);
        }
        pendingLots.add(categoryLot);
        pendingLots.add(bottomLot);
    }

    /**
     * Returns null when the module or its object list is null, so callers check before caching or
     * showing it.
     */
    private Lot toLot(HomeModule module) {
        Lot bottomLot = null;

        if (module != null && module.getObjList() != null) {
            bottomLot = new Lot();
            bottomLot.setLotType(31);
            bottomLot.setBottomGrid(module);
        }
        return bottomLot ;
    }



    @Override
    public void onModulesEmpty() {
    }

    /**
     * Choosing the current index does nothing. Otherwise all flags are cleared and one is set.
     * Grid clicks also tell the lot adapter, and the bottom lot comes from the cache or from a
     * request carrying the index.
     */
    private void selectCategory(AdapterView<?> parent, View view, int position, long id, boolean isScrollTopGrid) {
        if (position != selectedCategory) {
            selectedCategory = position;
            for (int i = 0; i < categories.size(); i++) {
                categories.get(i).setSelect(false);
            }
            categories.get(position).setSelect(true);
            categoryAdapter.notifyDataSetChanged();
            if (isScrollTopGrid){
                lotAdapter.selectCategory(position);
            }
            final String sysno = categories.get(position).getSysno();
            if (lotsByCategory.get(sysno) != null) {
                lotAdapter.setBottomLot(lotsByCategory.get(sysno));

            } else {
                presenter.loadCategoryModule(position, categories.get(position).getSysno(), pageType, false);
            }
        }
    }

    @Override
    public void onCategoryModuleLoaded(int selectedCategory, String sysno, HomeModule module) {
        // Caches the result, but shows it only if the same index is still selected; e.g. picking 1
        // then 2 before 1's reply caches 1 without showing it.
        if (module != null) {
            if (toLot(module) != null) {
                lotsByCategory.put(sysno, toLot(module));
            }
            if (this.selectedCategory == selectedCategory) {
                lotAdapter.setBottomLot(toLot(module));
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attached = false;
    }

    @Override
    public void onDestroy() {
        // Stops page-change broadcasts from reaching this fragment once it is destroyed.
        NotificationCenter.getInstance().unregister("pageChanged", pageChangedObserver);
        super.onDestroy();
    }
}
