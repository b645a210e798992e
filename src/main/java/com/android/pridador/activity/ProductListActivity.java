/*
 * Shows a paged product list and lets the user sort, filter by price and options, and switch
 * between one and two columns. The list can be reached from search, category, hot list, scan code
 * or URL entries. initComp binds views, reads the launching intent into entry fields and loads the
 * filter options; initData then sends the first product request chosen by the entry flag, plus a
 * tag request for category or code entries. Every product request goes through requestProducts and
 * shares the paging offsets, sort tags, price text and option bitmasks, then lands in
 * handleSuccess or handleFailure. When nothing is found, a header view sits above the list and
 * paging moves to hot-product recommendations through loadMoreProducts.
 */
package com.android.pridador.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.pridador.adapter.CategoryTagAdapter;
import com.android.pridador.adapter.FilterOptionAdapter;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.pridador.adapter.ProductTypeAdapter;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.CategoryTags;
import com.android.benlai.bean.ErpConfig;
import com.android.pridador.bean.ProductListInfo;
import com.android.pridador.bean.ProductModel;
import com.android.pridador.bean.SearchOptionBean;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.android.pridador.glide.ImageLoader;
import com.android.pridador.product.SourceType;
import com.android.pridador.request.ConfigRequest;
import com.android.pridador.request.HotProductRequest;
import com.android.pridador.request.ProductSearchRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.CartBadgeUtils;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.LogUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.pridador.tool.StringUtils2;
import com.android.pridador.view.BLSortView;
import com.android.pridador.view.CheckableImageButton;
import com.android.pridador.view.ItemDividerDecoration;
import com.android.pridador.view.ListSpaceDecoration;
import com.android.pridador.view.ProductTagsPopupWindow;
import com.android.benlailife.activity.library.binder.product.ItemBinder;
import com.android.benlailife.activity.library.common.binder.ProductLeftAdapter;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.KeyboardUtils;
import com.android.statistics.StatServiceManage;
import com.android.statistics.utils.SearchStatDataUtil;
import com.pridador.android.ui.util.DensityUtil;
import com.pridador.sensors.DataType;
import com.pridador.sensors.SensorsTracker;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.android.benlai.config.Constants;
import base.common.app.callback.ProductPageTracker;
import me.drakeet.multitype.Linker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Opened through this route path. The extras read in parseIntent decide which request method fills
 * the list and which scroll behaviour the top bar gets.
 */
@Route(path = "/product/list")
public class ProductListActivity extends BasicActivity implements View.OnClickListener, ProductPageTracker, OnRefreshLoadMoreListener {

    /**
     * Entry flag from the "intentFlag" extra. requestProducts, getPageName, showEmptyResult,
     * initListener and onResume all branch on it; a null or unrecognised value falls through to
     * requestByUrl.
     */
    private String flag;
    /**
     * Endpoint used by requestByUrl. For the push entry, parseIntent may rebuild it from the
     * "urlPara" extra.
     */
    private String url;
    private String name;
    /**
     * Last parsed tag response. toggleTagsPopup shows the parent name only once this is non-null.
     */
    private CategoryTags categoryTags;

    /**
     * One list instance, created in initComp and shared by the tag strip adapter and the tag
     * popup. handleCategoryTags refills it in place so both keep pointing at current data.
     */
    private List<CategoryTags.ChildrenBean> childrenTags;
    private Handler handler = new Handler();
    private DrawerLayout drawerLayout;
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds only the animation started most recently by animateTranslationY; each call replaces
     * it.
     */
    private ValueAnimator translateAnimator;

    /**
     * deepLink and isPush are passed to finishActivity as one combined flag when the page is left.
     */
    private boolean deepLink = false;
    private boolean isPush = false;

    /**
     * Fully qualified class name, sent as the page name with statistics events.
     */
    private String pageName = getClass().getName();
    private View barBackground;
    private CheckableImageButton gridSwitchButton;

    /**
     * The first three sort buttons are mutually exclusive, and their selected state and integer
     * tag feed getSortType. filterSortView only opens the drawer; it is marked selected while any
     * filter is active.
     */
    private BLSortView defaultSortView;
    private BLSortView priceSortView;
    private BLSortView salesSortView;
    private BLSortView filterSortView;
    /**
     * 查询字段
     */
    private String query;
    /**
     * Category levels from the intent. onTagSelected overwrites c2SysNo and c3SysNo, and the
     * code-entry editor search clears c2SysNo.
     */
    private String c1SysNo;
    private String c2SysNo;
    private String c3SysNo;
    private String newC1Name;
    private String newC2Name;
    private String newC3Name;
    /**
     * When this equals "1", initData does not request the tag strip and onResume keeps it hidden.
     */
    private String categoryKey;
    private String code;
    /**
     * Set by buildSourceBundle from the "search_source" extra, default 0, and reused when search
     * results are tracked.
     */
    private int searchSource;
    /**
     * Sent with the tag request. In onTagSelected it decides whether a tag sets both the second
     * and third category levels or only the second.
     */
    private boolean allSort = false;
    private String sysNo;
    /**
     * Hot-list parameter sent by requestHomeHotProducts, and also reported with product clicks.
     */
    private String cx;

    /**
     * Free-text price bounds, sent as strings with every product request. Their view tags hold the
     * text applied when the drawer last closed.
     */
    private EditText priceLeftEdit;
    private EditText priceRightEdit;
    private RecyclerView optionRecyclerView;
    private TextView sureText;
    private TextView resetText;
    /**
     * 标签group
     */
    private RecyclerView tagsRecyclerView;
    /**
     * Created on the first tag response and only notified afterwards, because it reads
     * childrenTags directly.
     */
    private CategoryTagAdapter tagsAdapter;
    private TextView tagsParentName;
    private View tagsLayout;
    private ImageView arrowImage;
    /**
     * 55 dp in pixels. The scroll-to-top button is laid out with a -40 dp bottom margin, so
     * sliding it up by this distance leaves it 15 dp above its anchor edge.
     */
    private int fastScrollOffset;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView productRecyclerView;

    /**
     * emptyHintLayout, refreshLayout and netErrorLayout are switched as a set, so that only one of
     * them is visible at a time.
     */
    private LinearLayout emptyHintLayout;
    private LinearLayout scrollLayout;
    private View backButton;
    private TextView searchEntryText;
    private EditText searchEditText;
    private ImageView scrollToTopButton;
    private RelativeLayout netErrorLayout;
    private TextView refreshText;
    private PopupWindow popupWindow;

    private ProductTagsPopupWindow tagsPopupWindow;
    private ProductTypeAdapter productAdapter;
    /**
     * Wraps productAdapter and carries the no-result or recommendation header when one is shown.
     * Its header count picks the path in onRefresh and gives full-width spans in grid mode.
     */
    private HeaderWrapperAdapter headerAdapter;
    private RelativeLayout hotSearchLayout;
    /**
     * gridItemDecoration is attached only in one-column mode, and listItemDecoration only in
     * two-column mode; switchLayoutMode swaps them.
     */
    private ItemDividerDecoration gridItemDecoration;
    private ListSpaceDecoration listItemDecoration;
    /**
     * Reused map from option parameter to bitmask string. collectOptionValues overwrites keys on
     * every call and never removes them.
     */
    Map selectedOptions = new HashMap();
    /**
     * Parsed from the user session in initOptions. While it is null, no option map is sent and
     * resetFilters skips the options.
     */
    private List<SearchOptionBean> searchOptions;
    private FilterOptionAdapter optionsAdapter;

    private SkeletonScreen skeletonScreen;

    /**
     * An item offset, not a page number. onLoadMore adds PAGE_SIZE, a failed append subtracts it
     * again, and a fresh request resets it to 0. If PAGE_SIZE were 20, the third page would be
     * sent with 40.
     */
    private int pageIndex = 0;
    /**
     * Same offset scheme as pageIndex, but for the hot-product fallback list paged by
     * loadMoreProducts.
     */
    private int recommendPage = 0;

    /**
     * Picks the list that onLoadMore pages. It is true for real results and for
     * recommended-keyword results, and false while the hot-product fallback is shown.
     */
    private boolean hasSearchResult;
    /**
     * 搜索结果点击来源
     */
    private String fromPage;
    private AppBarLayout appBarLayout;
    /**
     * True while the app bar is fully expanded, that is, at offset 0; set by the offset listener
     * in initView.
     */
    private boolean appBarExpanded;


    /**
     * Registered in initListener and removed in onDestroy under the same notification name.
     */
    Observer siteChangedObserver = new Observer() {
        @Override
        public void update(Observable observable, Object o) {
            // 如果站点变化，则退出该页面
            finish();
        }
    };

    /**
     * 矫正价格区间
     */
    private void correctPriceRange() {
        //左值大于右值时交换
        Editable leftEditable = priceLeftEdit.getText();
        Editable rightEditable = priceRightEdit.getText();
        // Runs only when both boxes have text. If either value fails to parse as a number, both
        // boxes are left untouched.
        if (StringUtils2.isNotEmpty(leftEditable) && StringUtils2.isNotEmpty(rightEditable)) {
            double left;
            double right;
            try {
                left = Double.parseDouble(leftEditable.toString());
                right = Double.parseDouble(rightEditable.toString());
            } catch (NumberFormatException e) {
                return;
            }
            // For example, 80 and 20 become 20 and 80; equal values are kept as they are.
            if (left > right) {
                String temp = leftEditable.toString();
                priceLeftEdit.setText(rightEditable.toString());
                priceRightEdit.setText(temp);
            }
        }
    }

    /**
     * Undoes what toggleTagsPopup sets: it hides the parent name and the popup, shows the
     * horizontal tag strip again and unselects the arrow.
     */
    private void resetTagsView() {
        tagsParentName.setVisibility(View.GONE);
        tagsPopupWindow.setVisibility(View.GONE);
        tagsRecyclerView.setVisibility(View.VISIBLE);
        arrowImage.setSelected(false);
    }

    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Hides the keyboard before finishing.
     */
    private void exitPage() {
        KeyboardUtils.hideKeyboard(this.searchEditText);
        finishActivity(this, (deepLink || isPush));
    }

    /**
     * 检查并结束加载更多
     */
    private void checkLoadMoreEnd() {
        int adapterCount = productRecyclerView.getChildCount();
        if (productAdapter.getItemCount() < adapterCount) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Shows the scroll-to-top button once the first visible position passes 3, and hides it at 3
     * or below. The visibility checks stop the animation from restarting on every scroll event.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (gridLayoutManager.findFirstVisibleItemPosition() > 3) {
                if (scrollToTopButton.getVisibility() == View.GONE) {
                    // Sliding up by fastScrollOffset brings the button into view from its negative
                    // bottom margin; sliding to 0 parks it again.
                    animateTranslationY(scrollToTopButton, -fastScrollOffset);
                    scrollToTopButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (scrollToTopButton.getVisibility() == View.VISIBLE) {
                    animateTranslationY(scrollToTopButton, 0);
                    scrollToTopButton.setVisibility(View.GONE);
                }
            }
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Fetches the category tag strip for the three category levels. Failures are ignored, so the
     * strip stays as it was.
     */
    private void requestCategoryProducts() {
        ProductSearchRequest request = new ProductSearchRequest(getActivity());
        request.getCategoryTags(c1SysNo, c2SysNo, c3SysNo, allSort, false, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String result) {
                handleCategoryTags(result);
            }

            @Override
            public void onFailure(String errorCode, String msg, Basebean responseBean) {

            }
        });
    }

    /**
     * Asks config 201 for the banner in the no-result header and loads the first picture into the
     * view. A missing config, an empty picture list or a null view leaves whatever image the
     * layout already shows.
     */
    private void loadBanner(ImageView imgView) {
        ConfigRequest configRequest = new ConfigRequest(this);
        configRequest.getConfig(201, 0, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String result) {
                ErpConfig config = JsonUtils.parseObject(result, ErpConfig.class);
                if (config == null || config.getPicList() == null || config.getPicList().isEmpty() || imgView == null) {
                    return;
                }
                String bannerUrl = config.getPicList().get(0).getPicUrl();
                ImageLoader.loadImage(getContext(), bannerUrl, imgView, com.pridador.image.R.mipmap.bg_recommend_title);
            }

            @Override
            public void onFailure(String errorCode, String msg, Basebean responseBean) {

            }
        });
    }

    /**
     * Fetches the tag strip for a scan-code entry; the response goes through the same
     * handleCategoryTags path as category tags.
     */
    private void requestByCode() {
        ProductSearchRequest request = new ProductSearchRequest(getActivity());
        request.getCodeTags(code, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String result) {
                handleCategoryTags(result);
            }

            @Override
            public void onFailure(String errorCode, String msg, Basebean responseBean) {

            }
        });
    }

    /**
     * Binder at linker index 0, used while the switch is unchecked, so in two-column mode. It
     * carries the same source bundle as the index 1 binder.
     */
    private ProductLeftAdapter createLeftAdapter() {
        ProductLeftAdapter leftAdapter = new ProductLeftAdapter(null, this);
        leftAdapter.setExtras(buildSourceBundle());
        return leftAdapter;
    }

    /**
     * Must run after initView, because it reads the app bar, scroll layout and search views. It
     * first clears the top bar's scroll flags, so only search, category and code entries let the
     * bar scroll away with the list.
     */
    private void parseIntent() {
        Bundle extras = getIntent().getExtras();
        fromPage = getIntent().getStringExtra("fromPage");
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams();
        //默认为不设置任何滚动标志
        params.setScrollFlags(0);
        if (null != extras) {
            flag = extras.getString("intentFlag");
            url = extras.getString("url");
            name = extras.getString("name");
            deepLink = extras.getBoolean("deepLink", false);
            isPush = extras.getBoolean("isPush", false);
            if ("searchAty".equals(flag)) {
                query = extras.getString("query");
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                // With exit-until-collapsed, this 40 dp minimum height stays on screen when the
                // scrolling header collapses.
                scrollLayout.setMinimumHeight(DensityUtil.dp2px(this, 40));
            } else if ("HomeHotView".equals(flag)) {
                cx = extras.getString("cx");
                sysNo = extras.getString("sysNo");
            } else if ("category".equals(flag)) {
                c1SysNo = extras.getString("c1SysNo");
                c2SysNo = extras.getString("c2SysNo");
                c3SysNo = extras.getString("c3SysNo");
                extras.getString("c1Name");
                newC1Name = extras.getString("Newc1Name");
                newC2Name = extras.getString("Newc2Name");
                newC3Name = extras.getString("Newc3Name");
                categoryKey = extras.getString("categroy");
                allSort = extras.getBoolean("allSort", false);
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            } else if ("JPushProductList".equals(flag)) {
                // urlPara is split on underscores and only the first two pieces are used, as one
                // query name and value; for example "k_v_x" gives name k and value v. Without an
                // underscore the "url" extra stays in place.
                String urlPara = extras.getString("urlPara");
                if (urlPara != null && urlPara.contains("_")) {
                    String[] paramStr = urlPara.split("_");
                    if (paramStr.length > 1) {
                        url = "https://api.shop.example/ISearch?" + paramStr[0] + "=" + paramStr[1];
                    }
                }
            } else if ("code".equals(flag)) {
                // Swaps the tappable search entry for an editable box hinted with the name extra.
                // Its editor action in initListener reruns the code search with the typed text.
                code = extras.getString("code");
                searchEditText.setVisibility(View.VISIBLE);
                searchEntryText.setVisibility(View.GONE);
                searchEditText.setHint(name);
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            }
        }
    }

    /**
     * Builds the extras both item binders carry: a type string, a SourceType value, and for search
     * entries the search source and a non-empty keyword. A missing or unrecognised flag gives an
     * empty bundle. It also refreshes searchSource and query from the intent as a side effect.
     */
    private Bundle buildSourceBundle() {
        Bundle bundle = new Bundle();
        searchSource = getIntent().getIntExtra("search_source", 0);
        query = getIntent().getExtras().getString("query");
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("intentFlag"))) {
            String intentFlag = getIntent().getStringExtra("intentFlag");
            if (TextUtils.equals(intentFlag, "category")) {
                bundle.putString("type", "home");
                bundle.putInt("source", SourceType.CATEGORY.getValue());
            } else if (TextUtils.equals(intentFlag, "searchAty")) {
                bundle.putString("type", "searchList");
                bundle.putInt("source", SourceType.SEARCH.getValue());
                bundle.putInt("search_source", searchSource);
                if (!TextUtils.isEmpty(query)) {
                    bundle.putString("keyword", query);
                }
            } else if (TextUtils.equals(intentFlag, "code")) {
                bundle.putString("type", "fromGiftCode"); //扫码
                bundle.putInt("source", SourceType.CODE.getValue());
            }
        }
        return bundle;
    }

    private ItemBinder createRightAdapter() {
        ItemBinder rightAdapter = new ItemBinder(null, this);
        rightAdapter.setExtras(buildSourceBundle());
        return rightAdapter;
    }

    /**
     * 设置查询参数
     */
    private Map collectOptionValues() {
        if (searchOptions == null) {
            return null;
        }
        for (SearchOptionBean searchOptionsBean : searchOptions) {
            String key = searchOptionsBean.getParameter();
            int result = 0;
            List<SearchOptionBean.OptionsBean> options = searchOptionsBean.getOptions();
            for (SearchOptionBean.OptionsBean optionsBean : options) {
                result = result | optionsBean.getSelectedValue();
            }
            selectedOptions.put(key, String.valueOf(result));
        }
        return selectedOptions;
    }

    /**
     * Central dispatch for the result list. A fresh request (needAppend false) zeroes both offsets
     * and shows progress, while an append keeps the offset onLoadMore just advanced. ACTION_SEND
     * reuses keyword search, and any other flag, null included, uses the URL endpoint.
     */
    private void requestProducts(String flagEntry, boolean needAppend) {
        if (!needAppend) {
            pageIndex = 0;
            recommendPage = 0;
            showProgress();
        }

        if ("HomeHotView".equals(flagEntry)) {// 首页-热销榜单
            requestHomeHotProducts(needAppend);
        } else if ("searchAty".equals(flagEntry)) {// 搜索跳转
            requestSearchKeyword(needAppend);
        } else if ("category".equals(flagEntry)) {// 分类跳转
            requestCategory(needAppend);
        } else if (Intent.ACTION_SEND.equals(flagEntry)) {
            requestSearchKeyword(needAppend);
        } else if ("code".equals(flagEntry)) {
            requestCodeProducts(needAppend);
        } else {
            requestByUrl(needAppend);
        }
    }

    /**
     * Returns an empty string when the box has no text, so the request always gets a non-null
     * lower bound.
     */
    private String getPriceLeft() {
        String priceLeft = "";
        Editable priceLeftEditable = priceLeftEdit.getText();
        if (priceLeftEditable != null) {
            priceLeft = priceLeftEditable.toString();
        }
        return priceLeft;
    }

    /**
     * Same as getPriceLeft but for the upper bound.
     */
    private String getPriceRight() {
        String priceRight = "";
        Editable priceRightEditable = priceRightEdit.getText();
        if (priceRightEditable != null) {
            priceRight = priceRightEditable.toString();
        }
        return priceRight;
    }

    /**
     * Reads the sort code from the tag of the selected button. Default uses its tag or 0, price
     * uses its tag or 3, sales uses its tag or 0, and 0 is returned when none is selected. onClick
     * writes 0 for default, 3 or 4 for the two price directions and 8 for sales.
     */
    private int getSortType() {
        int sortType = 0;
        if (defaultSortView.isSelected()) {
            Object obj = defaultSortView.getTag();
            if (obj != null) {
                sortType = (int) obj;
            }
        } else if (priceSortView.isSelected()) {
            Object obj = priceSortView.getTag();
            if (obj != null) {
                sortType = (int) obj;
            } else {
                sortType = 3;
            }
        } else if (salesSortView.isSelected()) {
            Object obj = salesSortView.getTag();
            if (obj != null) {
                sortType = (int) obj;
            }
        }
        return sortType;
    }

    /**
     * Same shape as the other request methods. It checks connectivity first, then sends the
     * current sort, page size, offset, price bounds and option map, and passes both outcomes with
     * the append flag to handleFailure or handleSuccess. This entry also sends the typed query and
     * the current second-level category.
     */
    private void requestCodeProducts(final boolean needAppend) {
        if (AppConfig.getInstance().isNetworkConnected()) {
            new ProductSearchRequest(getActivity()).getCodeProducts(code, query, getSortType(), c2SysNo, newC2Name, Constants.PAGE_SIZE
                    , pageIndex, getPriceLeft(), getPriceRight(), collectOptionValues(), new RequestCallback() {
                        @Override
                        public void onFailure(String errorCode, String msg, Basebean responseBean) {
                            handleFailure(errorCode, msg, needAppend);
                        }

                        @Override
                        public void onSuccess(Basebean bean, String result) {
                            handleSuccess(result, needAppend);
                        }
                    });
        } else {
            // Offline, no request is made and only the network error layout stays visible.
            showNetError();
        }
    }

    /**
     * Hot-list entry: identified by cx and sysNo, with the same paging and filter parameters as
     * the other requests.
     */
    private void requestHomeHotProducts(final boolean needAppend) {
        if (AppConfig.getInstance().isNetworkConnected()) {
            new ProductSearchRequest(getActivity()).getHotProducts(cx, sysNo, getSortType(), Constants.PAGE_SIZE
                    , pageIndex, getPriceLeft(), getPriceRight(), collectOptionValues(), new RequestCallback() {
                        @Override
                        public void onSuccess(Basebean bean, String result) {
                            handleSuccess(result, needAppend);
                        }

                        @Override
                        public void onFailure(String errorCode, String msg, Basebean responseBean) {
                            handleFailure(errorCode, msg, needAppend);
                        }
                    });
        } else {
            showNetError();
        }
    }

    /**
     * Options come from a JSON string kept in the user session. The adapter is given the same list
     * instance that collectOptionValues and resetFilters walk.
     */
    private void initOptions() {
        searchOptions = JsonUtils.parseList(UserSession.getInstance().getSearchOptions(), SearchOptionBean.class);
        optionsAdapter = new FilterOptionAdapter(this, searchOptions);
        optionRecyclerView.setAdapter(optionsAdapter);
    }

    /**
     * Fallback entry: sends the url field, rebuilt for push entries in parseIntent, with the
     * shared paging and filter parameters.
     */
    private void requestByUrl(final boolean needAppend) {
        if (AppConfig.getInstance().isNetworkConnected()) {
            new ProductSearchRequest(getActivity()).getUrlProducts(url, getSortType(), Constants.PAGE_SIZE
                    , pageIndex, getPriceLeft(), getPriceRight(), collectOptionValues(), new RequestCallback() {
                        @Override
                        public void onFailure(String errorCode, String msg, Basebean responseBean) {
                            handleFailure(errorCode, msg, needAppend);
                        }

                        @Override
                        public void onSuccess(Basebean bean, String result) {
                            handleSuccess(result, needAppend);
                        }
                    });
        } else {
            showNetError();
        }
    }

    /**
     * Keyword search used by search and ACTION_SEND entries and by the recommended-keyword tags.
     */
    private void requestSearchKeyword(final boolean needAppend) {
        if (AppConfig.getInstance().isNetworkConnected()) {
            new ProductSearchRequest(getActivity()).searchProducts(query, getSortType(), Constants.PAGE_SIZE
                    , pageIndex, getPriceLeft(), getPriceRight(), collectOptionValues(), new RequestCallback() {
                        @Override
                        public void onFailure(String errorCode, String msg, Basebean responseBean) {
                            handleFailure(errorCode, msg, needAppend);
                        }

                        @Override
                        public void onSuccess(Basebean bean, String result) {
                            handleSuccess(result, needAppend);
                        }
                    });
        } else {
            showNetError();
        }
    }

    private void requestCategory(final boolean needAppend) {
        if (AppConfig.getInstance().isNetworkConnected()) {
            // The start time is used only to log the round-trip duration in debug output.
            final long statTime = System.currentTimeMillis();
            new ProductSearchRequest(getActivity()).getCategoryProducts(c1SysNo, c2SysNo, c3SysNo, newC1Name, newC2Name, newC3Name, categoryKey
                    , getSortType(), Constants.PAGE_SIZE, pageIndex, getPriceLeft(), getPriceRight(), collectOptionValues(), new RequestCallback() {
                        @Override
                        public void onFailure(String errorCode, String msg, Basebean responseBean) {
                            handleFailure(errorCode, msg, needAppend);
                        }

                        @Override
                        public void onSuccess(Basebean bean, String result) {
                            handleSuccess(result, needAppend);
                            LogUtils.debug("statTime", "initSortListData onSuccess" + (System.currentTimeMillis() - statTime));
                        }
                    });
        } else {
            showNetError();
        }
    }

    /**
     * Handles a normal (non-recommendation) first page. A null or empty list marks no result,
     * shows the empty header with the hot-product fallback and reports zero hits. Otherwise it
     * removes the header, switches the spacing back to header-less, shows the list, and reports
     * the comma-joined product numbers and the built item ids, with the layout mode as "2" for one
     * column or "1" for two.
     */
    private void handleProductList(List<ProductModel> list, String recommendMsg) {
        if (list == null || list.isEmpty()) {
            hasSearchResult = false;
            showEmptyResult(recommendMsg);
            SensorsTracker.Companion.getInstance().trackSearchResult(fromPage, query, 0, "", TextUtils.isEmpty(c1SysNo), searchSource);
            return;
        }
        // Lets onLoadMore page the real results instead of the fallback list.
        hasSearchResult = true;
        // The empty or recommend header is dropped once real results arrive. The adapter is then
        // notified so the RecyclerView updates its views.
        if (headerAdapter.getHeaderViewsCount() > 0) {
            headerAdapter.removeHeaderView(headerAdapter.getHeaderView());
            headerAdapter.notifyDataSetChanged();
        }
        // Without a header there is no full-width first row for the spacing decoration to skip.
        listItemDecoration.setHasHeader(false);
        showProducts(list);
        StringBuffer stringBuffer = new StringBuffer();
        for (ProductModel productModel : list) {
            stringBuffer.append(productModel.getSysNo());
            stringBuffer.append(",");
        }
        SearchStatDataUtil.showSearchResult(getContext(), fromPage, query, list.size()
                , stringBuffer.toString().trim(), gridSwitchButton.isChecked() ? "2" : "1");

        // 神策统计
        StringBuilder spuidsSB = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            spuidsSB.append(SensorsTracker.Companion.getInstance()
                    .buildSpuId(list.get(i).getProductBasicSysNo(), list.get(i).getActivityNo(), list.get(i).getSaleChannelSysNo()));
        }
        SensorsTracker.Companion.getInstance()
                .trackSearchResult(fromPage, query, list.size(), spuidsSB.substring(0, spuidsSB.length() - 1), TextUtils.isEmpty(c1SysNo), searchSource);
    }

    /**
     * Used when the server substitutes recommended keywords: the header shows them, then the
     * products returned for them. A null product list leaves the list empty, since
     * showRecommendWords has just cleared it.
     */
    private void handleRecommendInfo(ProductListInfo productListInfo) {
        showRecommendWords(productListInfo.getRecommentWordList());
        List<ProductModel> recommendProducts = productListInfo.getProducts();
        if (recommendProducts == null) {
            return;
        }
        listItemDecoration.setHasHeader(true);
        showProducts(recommendProducts);
    }

    /**
     * Triggered from the network error view: refreshes the cart badge and asks again for the first
     * page of the current entry.
     */
    private void retryLoad() {
        CartBadgeUtils.updateCartBadge(this, false, mCartBadge);
        requestProducts(flag, false);
    }

    /**
     * 重置筛选条件
     */
    private void resetFilters() {
        priceLeftEdit.setText("");
        priceRightEdit.setText("");
        if (searchOptions != null) {
            for (SearchOptionBean optionBean : searchOptions) {
                for (SearchOptionBean.OptionsBean dataBean : optionBean.getOptions()) {
                    dataBean.setSelectedValue(0);
                }
            }
            optionsAdapter.setSelectedCount(0);
            if (optionsAdapter != null) {
                optionsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Parses the tags and refills the shared childrenTags in place, so the strip adapter and the
     * popup both see the new items. A null parse keeps the old tags. The horizontal layout manager
     * and the click listener are set again on every response.
     */
    private void handleCategoryTags(String result) {
        categoryTags = JsonUtils.parseObject(result, CategoryTags.class);
        if (categoryTags == null) {
            return;
        }
        childrenTags.clear();
        childrenTags.addAll(categoryTags.getChildren());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagsRecyclerView.setLayoutManager(layoutManager);
        tagsLayout.setVisibility(View.VISIBLE);
        if (tagsAdapter == null) {
            tagsAdapter = new CategoryTagAdapter(this, childrenTags);
            tagsRecyclerView.setAdapter(tagsAdapter);
        } else {
            tagsAdapter.notifyDataSetChanged();
        }
        tagsAdapter.setOnItemClickListener(new CategoryTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                onTagSelected(position);
            }
        });
    }

    /**
     * Shows the server message, then ends whichever gesture is pending. A fresh request finishes
     * the refresh and clears the no-more-data state so paging can start again.
     */
    private void handleFailure(String errorCode, String msg, boolean needAppend) {
        bluiHandle.showToast(msg);
        if (!needAppend) {
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        } else {
            // The failed page is asked for again on the next pull.
            pageIndex = pageIndex - Constants.PAGE_SIZE;
            refreshLayout.finishLoadMore(false);
        }
        hideProgress();
        if (this.skeletonScreen != null) {
            this.skeletonScreen.hide();
        }
    }

    /**
     * A fresh result resets the container views and parses the full response. Recommended-keyword
     * results go to handleRecommendInfo, other results to handleProductList, and an unparseable
     * body shows the empty header and turns paging off. An append parses only the "products"
     * array, adds it to the adapter, finishes loading or marks the end, then logs a page turn as
     * sort or search depending on fromPage.
     */
    private void handleSuccess(String result, boolean needAppend) {
        if (!needAppend) {
            refreshLayout.finishRefresh();
            refreshLayout.setVisibility(View.VISIBLE);
            emptyHintLayout.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.GONE);
            ProductListInfo productListInfo = JsonUtils.parseObject(result, ProductListInfo.class);
            if (productListInfo != null) {
                List<ProductModel> productList = productListInfo.getProducts();
                if (productListInfo.isRecommentSearch()) {
                    // Recommended results count as results, so onLoadMore keeps paging this search
                    // rather than the hot list.
                    hasSearchResult = true;
                    handleRecommendInfo(productListInfo);
                    SearchStatDataUtil.showSearchResult(getContext(), fromPage, query, 0, "", gridSwitchButton.isChecked() ? "2" : "1");
                    SensorsTracker.Companion.getInstance().trackSearchResult(fromPage, query, 0, "", TextUtils.isEmpty(c1SysNo), searchSource);
                } else {
                    handleProductList(productList, productListInfo.getMessage());
                }
            } else {
                showEmptyResult(null);
                refreshLayout.setEnableLoadMore(false);
                SearchStatDataUtil.showSearchResult(getContext(), fromPage, query, 0, "", gridSwitchButton.isChecked() ? "2" : "1");
                SensorsTracker.Companion.getInstance().trackSearchResult(fromPage, query, 0, "", TextUtils.isEmpty(c1SysNo), searchSource);
            }
        } else { // 加载更多
            List<ProductModel> list = JsonUtils.parseListByKey(result, "products", ProductModel.class);
            if (list != null && !list.isEmpty()) {
                // Appends to the adapter's own item list, so earlier pages keep their positions
                // below any header.
                productAdapter.getItems().addAll(list);
                productAdapter.refresh();
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                // Called only when an append came back empty.
                checkLoadMoreEnd();
            }
            //分页统计
            SearchStatDataUtil.pageTurning(getContext(), query, TextUtils.equals(fromPage, "sort") ? SearchStatDataUtil.EntType.SORT : SearchStatDataUtil.EntType.SEARCH);
        }

        hideProgress();
    }

    /**
     * Binds every view field and sets up the product list; parseIntent and initListener rely on
     * the fields it assigns. The layout mode comes from a stored preference that defaults to two
     * columns.
     */
    private void initView() {
        drawerLayout = findViewById(com.android.benlailife.activity.R.id.drawer_layout_root);
        defaultSortView = findViewById(com.android.benlailife.activity.R.id.bl_sort_view_1);
        priceSortView = findViewById(com.android.benlailife.activity.R.id.bl_sort_view_2);
        salesSortView = findViewById(com.android.benlailife.activity.R.id.bl_sort_view_3);
        filterSortView = findViewById(com.android.benlailife.activity.R.id.bl_sort_view_4);

        defaultSortView.setSelected(true);
        gridSwitchButton = findViewById(com.android.benlailife.activity.R.id.sort_switchgrid_bn);
        boolean isGrid = PreferenceStore.getBoolean("LIST_SWITCH_TYPE_KEY", false);
        gridSwitchButton.setChecked(isGrid);
        backButton = findViewById(com.android.benlailife.activity.R.id.iv_product_back);
        barBackground = findViewById(com.android.benlailife.activity.R.id.viewBarBg);
        searchEntryText = findViewById(com.android.benlailife.activity.R.id.prdlist_aty_edit_search);
        searchEditText = findViewById(com.android.benlailife.activity.R.id.et_search_product);
        netErrorLayout = findViewById(com.pridador.image.R.id.rl_net_error);
        refreshText = findViewById(com.pridador.image.R.id.tv_net_refresh);
        emptyHintLayout = findViewById(com.android.benlailife.activity.R.id.ll_empty_hint);
        priceLeftEdit = findViewById(com.android.benlailife.activity.R.id.et_price_range_left);
        priceRightEdit = findViewById(com.android.benlailife.activity.R.id.et_price_range_right);
        // Tags remember the price text last applied; onDrawerClosed rewrites them after every
        // change.
        priceLeftEdit.setTag(priceLeftEdit.getText().toString());
        priceRightEdit.setTag(priceRightEdit.getText().toString());
        optionRecyclerView = findViewById(com.android.benlailife.activity.R.id.rv_option);
        sureText = findViewById(com.android.benlailife.order.R.id.tv_sure);
        resetText = findViewById(com.android.benlailife.order.R.id.tv_reset);
        tagsRecyclerView = findViewById(com.android.benlailife.activity.R.id.tagsgroupview);
        tagsParentName = findViewById(com.android.benlailife.activity.R.id.tv_tags_parent_name);
        tagsLayout = findViewById(com.pridador.image.R.id.ll_tags);
        tagsPopupWindow = findViewById(com.android.benlailife.activity.R.id.tags_popup_window);
        arrowImage = findViewById(com.pridador.image.R.id.iv_arrow);
        scrollToTopButton = findViewById(com.pridador.image.R.id.ivFastScrollToTop);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) scrollToTopButton.getLayoutParams();
        // The negative margin parks the scroll-to-top button below its parent edge until the
        // scroll listener slides it up.
        params.bottomMargin = -DensityUtil.dp2px(this, 40);
        params.rightMargin = DensityUtil.dp2px(this, 26);
        fastScrollOffset = DensityUtil.dp2px(this, 55);

        // Moves the inherited cart badge to the bottom end of its icon, with a fixed offset.
        mCartBadge.setBadgeGravity(Gravity.END | Gravity.BOTTOM);
        mCartBadge.setGravityOffset(3, 25, true);

        productRecyclerView = findViewById(com.android.benlailife.activity.R.id.rv_product);
        scrollLayout = findViewById(com.android.benlailife.activity.R.id.layout_scroll);
        productRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        // In grid mode header rows span both columns, so the no-result header is full width; in
        // one-column mode every row takes the single span.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (gridLayoutManager.getSpanCount() == 1) {
                    return 1;
                }
                if (headerAdapter != null && headerAdapter.isHeader(position)) {
                    return 2;
                }
                return 1;

            }
        });
        productRecyclerView.setLayoutManager(gridLayoutManager);
        listItemDecoration = new ListSpaceDecoration(this);
        listItemDecoration.setSpace(3);
        listItemDecoration.setHasHeader(false);

        productRecyclerView.addItemDecoration(listItemDecoration);
        productAdapter = new ProductTypeAdapter();
        // The linker picks the binder for each item from the switch state: checked gives index 1
        // (one-column item), unchecked gives index 0 (grid item). A mode change therefore needs a
        // full notify, which switchLayoutMode does.
        productAdapter.register(ProductModel.class).to(createLeftAdapter(), createRightAdapter()).withLinker(new Linker<ProductModel>() {

            @Override
            public int index(int position, ProductModel item) {
                return gridSwitchButton.isChecked() ? 1 : 0;
            }
        });
        // The RecyclerView talks to the header wrapper, not to productAdapter, so header positions
        // are counted before product items.
        headerAdapter = new HeaderWrapperAdapter(productAdapter);
        productRecyclerView.setAdapter(headerAdapter);
        // Zero-height divider, attached only in one-column mode.
        gridItemDecoration = new ItemDividerDecoration(1);
        gridItemDecoration.setDividerHeight(DensityUtil.dp2px(getApplicationContext(), 0));
        gridItemDecoration.setDividerColor(ContextCompat.getColor(getApplicationContext(), com.pridador.image.R.color.bl_color_gray_lite));
        refreshLayout = findViewById(com.android.benlailife.activity.R.id.smart_refresh_layout);
        appBarLayout = findViewById(com.android.benlailife.activity.R.id.layout_appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarExpanded = verticalOffset >= 0;
            }
        });
        // Applies the stored mode once both decorations and the adapter exist.
        switchLayoutMode(gridSwitchButton.isChecked());
    }

    /**
     * Tapping the arrow while the popup is shown collapses it. Otherwise the popup opens with the
     * current childrenTags, and once tags have loaded the strip is hidden and the parent name
     * shown. A dismiss or an item click in the popup ends in resetTagsView.
     */
    private void toggleTagsPopup() {
        if (tagsPopupWindow.isShown()) {
            resetTagsView();
            return;
        }
        arrowImage.setSelected(true);
        if (categoryTags != null) {
            tagsParentName.setText(categoryTags.getName());
            tagsParentName.setVisibility(View.VISIBLE);
            tagsRecyclerView.setVisibility(View.GONE);
        }
        tagsPopupWindow.setVisibility(View.VISIBLE);
        tagsPopupWindow.populateTags(childrenTags);
        tagsPopupWindow.setOnDismissListener(new ProductTagsPopupWindow.DismissListener() {
            @Override
            public void onDismiss(View anchorView) {
                resetTagsView();
            }
        });
        tagsPopupWindow.setOnItemClickListener(new ProductTagsPopupWindow.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onTagSelected(position);
                resetTagsView();
            }
        });
    }

    /**
     * Leaves only the network error layout visible; its refresh text calls retryLoad.
     */
    private void showNetError() {
        hideProgress();
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        emptyHintLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the adapter items with a whole first page, scrolls to the top and clears the
     * no-more-data state so paging can start again. An empty list instead shows the empty hint
     * layout and hides the list.
     */
    private void showProducts(List<ProductModel> products) {
        netErrorLayout.setVisibility(View.GONE);
        if (products == null || products.isEmpty()) {
            emptyHintLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        emptyHintLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        productAdapter.setItems(products);
        productAdapter.refresh();
        productRecyclerView.scrollToPosition(0);
        refreshLayout.resetNoMoreData();
    }

    /**
     * Reuses the header when exactly one exists, and otherwise inflates and adds one. It then
     * clears the items and writes the hint by how many keywords came back: none gives a fixed
     * hint, one is highlighted inline, and several are each quoted and highlighted, then also laid
     * out as tappable tags.
     */
    private void showRecommendWords(List<String> recommendWords) {
        View headerView;
        if (headerAdapter.getHeaderViewsCount() == 1) {
            headerView = headerAdapter.getHeaderView();
        } else {
            headerView = LayoutInflater.from(this).inflate(com.android.benlailife.activity.R.layout.header_product_list, null, false);
            headerAdapter.addHeaderView(headerView);
        }
        hotSearchLayout = headerView.findViewById(com.android.benlailife.activity.R.id.rlPrdSearchHotSearch);
        TextView emptyHintTV = headerView.findViewById(com.android.benlailife.activity.R.id.tv_nosearch);
        headerView.findViewById(com.android.benlailife.activity.R.id.iv_search_recommend_image).setVisibility(View.GONE);
        productAdapter.getItems().clear();
        headerAdapter.notifyDataSetChanged();
        int count = recommendWords == null ? 0 : recommendWords.size();
        if (recommendWords == null || count == 0) {
            emptyHintTV.setText("没有找到相应的商品，您也可以看看热销商品");
            hotSearchLayout.setVisibility(View.GONE);
            return;
        } else if (count == 1) {
            SpannableStringBuilder styledText = new SpannableStringBuilder();
            styledText.append("没有找到相应的商品，为您推荐“");
            SpannableString spannableString = new SpannableString(recommendWords.get(0));
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.pridador.image.R.color.bl_color_black2)), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            styledText.append(spannableString);
            styledText.append("”下的搜索结果");
            emptyHintTV.setText(styledText);
            hotSearchLayout.setVisibility(View.GONE);
        } else if (count > 1) {
            emptyHintTV.setText(null);
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append("没有找到相关商品，为您推荐");
            for (int i = 0; i < count; i++) {
                String keyword = recommendWords.get(i);
                sb.append("“");
                SpannableString ss2 = SpannableString.valueOf(keyword);
                ss2.setSpan(new ForegroundColorSpan(getResources().getColor(com.pridador.image.R.color.bl_color_black2)), 0, ss2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sb.append(ss2);
                if (i == count - 1) {
                    sb.append("”");
                } else {
                    sb.append("”及");
                }
            }
            emptyHintTV.append(sb);
            emptyHintTV.append("下的搜索结果。您也可以试试");
            hotSearchLayout.setVisibility(View.VISIBLE);
            // 4200 is the base for the tag ids that layoutSearchTags generates and uses in its
            // RIGHT_OF and BELOW rules.
            layoutSearchTags(hotSearchLayout, recommendWords, false, 4200);
        }
    }

    /**
     * Shows the no-result header over an empty adapter and forces two-column mode. Code entries
     * show the server's message and hide the banner. All other entries start the hot-product
     * fallback, show the standard empty text and load the banner. A "searchUnfoundShow" event with
     * the keyword is sent in every case.
     */
    private void showEmptyResult(String emptyMsg) {
        View contentView;
        if (headerAdapter.getHeaderViewsCount() > 0) {
            contentView = headerAdapter.getHeaderView();
        } else {
            contentView = LayoutInflater.from(this).inflate(com.android.benlailife.activity.R.layout.header_product_list, null, false);
            headerAdapter.addHeaderView(contentView);
        }
        listItemDecoration.setHasHeader(true);
        hotSearchLayout = contentView.findViewById(com.android.benlailife.activity.R.id.rlPrdSearchHotSearch);
        ImageView imageBanner = headerAdapter.getHeaderView().findViewById(com.android.benlailife.activity.R.id.iv_search_recommend_image);
        TextView emptyHintTV = contentView.findViewById(com.android.benlailife.activity.R.id.tv_nosearch);
        contentView.findViewById(com.android.benlailife.activity.R.id.rlPrdSearchHotSearch).setVisibility(View.GONE);
        productAdapter.getItems().clear();
        headerAdapter.notifyDataSetChanged();
        // Forced to unchecked so the fallback products render as grid items; the stored preference
        // is not changed here.
        gridSwitchButton.setChecked(false);
        switchLayoutMode(false);
        if ("code".equals(flag)) {
            emptyHintTV.setText(emptyMsg);
            imageBanner.setVisibility(View.GONE);
        } else {
            // Fills the rows below the header with the first hot-product page. hasSearchResult is
            // already false at this point, so onLoadMore keeps paging that list.
            loadMoreProducts(false);
            emptyHintTV.setText(com.android.benlailife.activity.R.string.bl_search_empty_msg);
            loadBanner(imageBanner);
            imageBanner.setVisibility(View.VISIBLE);
        }
        Bundle bundle = new Bundle();
        bundle.putString("keyword", query);
        StatServiceManage.setEventMessageInfo(getContext(), "event", "search", "searchUnfoundShow", pageName, bundle);
    }

    /**
     * Animates translationY to an absolute offset over 500 ms, so repeated calls with the same
     * target do not add up. When the animation ends, the cart button's window position is read
     * again into cart_Location.
     */
    private void animateTranslationY(View target, int yOffset) {
        translateAnimator = ObjectAnimator.ofFloat(target, "translationY", yOffset);
        translateAnimator.setDuration(500);
        translateAnimator.start();
        translateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mCartBtn.getLocationInWindow(cart_Location);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 切换列表布局模式
     */
    private void switchLayoutMode(boolean list) {
        if (list) {// 列表显示
            gridSwitchButton.setImageResource(com.android.benlailife.activity.R.drawable.switchgrid);
            gridLayoutManager.setSpanCount(1);
            if (listItemDecoration != null) {
                productRecyclerView.removeItemDecoration(listItemDecoration);
                listItemDecoration.setBackgroundColor(ContextCompat.getColor(this, com.pridador.image.R.color.bl_color_search_bar_bg));
            }
            if (gridItemDecoration != null) {
                productRecyclerView.removeItemDecoration(gridItemDecoration);
            }
            productRecyclerView.addItemDecoration(gridItemDecoration);
        } else {
            gridSwitchButton.setImageResource(com.android.benlailife.activity.R.drawable.switchlist);
            gridLayoutManager.setSpanCount(2);
            if (listItemDecoration != null) {
                productRecyclerView.removeItemDecoration(listItemDecoration);
            }
            if (gridItemDecoration != null) {
                productRecyclerView.removeItemDecoration(gridItemDecoration);
            }
            productRecyclerView.addItemDecoration(listItemDecoration);
            listItemDecoration.setBackgroundColor(ContextCompat.getColor(this, com.pridador.image.R.color.bl_color_search_bar_bg));
        }
        productAdapter.notifyDataSetChanged();
        // Keeps the first visible item in view after the span count changes.
        productRecyclerView.scrollToPosition(gridLayoutManager.findFirstVisibleItemPosition());
    }

    /**
     * Applies a tapped tag as the category filter and reloads page one. In a category listing
     * without allSort and with no code, the tag's parent becomes the second level and the tag the
     * third. Otherwise only the second level is replaced. Then only the tapped tag is marked
     * selected, and the strip scrolls so it sits at the left edge.
     */
    private void onTagSelected(int position) {
        collectOptionValues();
        CategoryTags.ChildrenBean tag = childrenTags.get(position);
        if (tag != null) {
            if (!allSort && TextUtils.isEmpty(code)) {
                c2SysNo = tag.getParentSysNo() + "";
                c3SysNo = tag.getSysNo() + "";
            } else {
                c2SysNo = tag.getSysNo() + "";
            }
        }
        requestProducts(flag, false);

        for (int i = 0; i < childrenTags.size(); i++) {
            if (i == position) {
                childrenTags.get(i).setSelected(true);
            } else {
                childrenTags.get(i).setSelected(false);
            }
        }
        tagsAdapter.notifyDataSetChanged();
        ((LinearLayoutManager) tagsRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * Reports "search" only for search entries, and an empty name for all others.
     */
    @Override
    public String getPageName() {
        return "searchAty".equals(flag) ? "search" : "";
    }

    /**
     * Pages the hot-product fallback list shown under the no-result header, using recommendPage as
     * the offset. A first page replaces the items; an append adds to them and ends the gesture,
     * and an empty append marks no more data. A failed append steps recommendPage back one page.
     */
    public void loadMoreProducts(final boolean loadMore) {
        HotProductRequest request = new HotProductRequest(this);
        request.getHotProducts(recommendPage, Constants.PAGE_SIZE, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String result) {
                refreshLayout.finishRefresh();
                List<ProductModel> recommendProducts = JsonUtils.parseListByKey(result, "productList", ProductModel.class);
                if (recommendProducts != null && recommendProducts.size() > 0) {
                    if (!loadMore) {
                        productAdapter.setItems(recommendProducts);
                        productAdapter.notifyDataSetChanged();
                        refreshLayout.resetNoMoreData();
                    } else {
                        productAdapter.getItems().addAll(recommendProducts);
                        productAdapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (loadMore) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String msg, Basebean responseBean) {
                bluiHandle.showToast(msg);
                if (loadMore) {
                    recommendPage = recommendPage - Constants.PAGE_SIZE;
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Advances the offset of whichever list is showing before asking for it, and the matching
     * failure path undoes the step. For example, with pageIndex at 0 the first pull requests
     * offset PAGE_SIZE.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (hasSearchResult) {
            pageIndex = pageIndex + Constants.PAGE_SIZE;
            requestProducts(flag, true);
        } else {
            recommendPage = recommendPage + Constants.PAGE_SIZE;
            loadMoreProducts(true);
        }
    }

    /**
     * Without a header, pulling reloads the real results. With the no-result header in place, only
     * the first hot-product page is reloaded and the header stays.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (headerAdapter.getHeaderViewsCount() == 0) {
            requestProducts(flag, false);
        } else {
            recommendPage = 0;
            loadMoreProducts(false);
        }
    }

    /***
     * 搜索标签布局 自动换行
     */
    public void layoutSearchTags(RelativeLayout searchTagLayout, List<String> keywors, boolean bOriginalRecommend, int baseSearchTagId) {
        searchTagLayout.removeAllViews();
        int count = keywors.size();
        int textMargin = DensityUtil.dp2px(this, 10);
        int lineStartLength = textMargin * 2;
        // Usable row width is the screen width minus 80 dp, and each row starts with 20 dp already
        // counted.
        int screenLength = AppConfig.getInstance().getScreenWidth() - DensityUtil.dp2px(getActivity(), 80);
        int viewLength = lineStartLength;
        int lineCount = 0;
        // 上一行第一个标签的序号，用于换行后的 BELOW 规则
        int firstViewIndex = 0;
        for (int i = 0, j = 0; i < count; i++) {
            if (!StringUtils2.isNotBlank(keywors.get(i))) {
                continue;
            }

            final String keyword = keywors.get(i).trim();
            LayoutInflater lif = LayoutInflater.from(this);
            View itemView = lif.inflate(com.android.benlailife.activity.R.layout.item_search, null);
            final TextView tagView = itemView.findViewById(com.android.benlailife.activity.R.id.tv_item_search);

            tagView.setText(keyword);

            // With base 4200, the third tag on the first row gets 4202, while a tag pushed to the
            // second row at j = 3 is renumbered 4303.
            tagView.setId(baseSearchTagId + j + lineCount * 100);

            searchTagLayout.addView(tagView);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            int curViewLength = ClickUtils.getViewWidth(tagView);

            // j > 0 leaves the first tag without a RIGHT_OF rule.
            if (j > 0 && screenLength - viewLength >= curViewLength + textMargin) {
                layoutParams.addRule(RelativeLayout.RIGHT_OF, baseSearchTagId + j + lineCount * 100 - 1);
            }

            // A tag fits if the remaining width covers it plus a 10 dp margin. Otherwise the line
            // count grows, the id is rewritten for the new line, and the row width restarts from
            // this tag.
            if (screenLength - viewLength >= curViewLength + textMargin) {
                viewLength += (curViewLength + textMargin);
            } else {
                lineCount++;
                firstViewIndex = j - 1;
                tagView.setId(baseSearchTagId + j + lineCount * 100);
                viewLength = curViewLength + textMargin + lineStartLength;
            }

            if (lineCount == 0) {
                layoutParams.setMargins(0, textMargin, textMargin, 0);
            } else {
                layoutParams.addRule(RelativeLayout.BELOW, baseSearchTagId + (lineCount - 1) * 100 + firstViewIndex);
                layoutParams.setMargins(0, textMargin + lineCount * tagView.getHeight(), textMargin, 0);
            }

            tagView.setLayoutParams(layoutParams);
            j++;

            tagView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Calls requestSearchKeyword directly, whatever the entry flag, so pageIndex
                    // is zeroed here instead of in requestProducts.
                    searchEntryText.setText(tagView.getText().toString());
                    query = keyword;
                    pageIndex = 0;
                    requestSearchKeyword(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * childrenTags must exist before any tag response arrives, and initView must run before
     * parseIntent reads its views.
     */
    @Override
    protected void initComp() {
        super.initComp();
        childrenTags = new ArrayList<>();
        initView();
        parseIntent();
        initOptions();
    }

    /**
     * Loads the first page for the entry and shows the name extra in the search entry. It also
     * requests the tag strip for code entries, and for category entries whose categoryKey is not
     * "1". onNewIntent runs it again.
     */
    @Override
    protected void initData() {
        super.initData();
        requestProducts(flag, false);
        if (null != name && null != searchEntryText) {
            searchEntryText.setText(name);
        }
        if ("category".equals(flag) && !"1".equals(categoryKey)) {
            requestCategoryProducts();
        } else if ("code".equals(flag)) {
            requestByCode();
        }

    }

    /**
     * Clicks on the bar background open the search page, except for code entries, which search in
     * place through the editor action.
     */
    @Override
    protected void initListener() {
        super.initListener();
        productRecyclerView.addOnScrollListener(scrollListener);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshText.setOnClickListener(this);
        defaultSortView.setOnClickListener(this);
        priceSortView.setOnClickListener(this);
        salesSortView.setOnClickListener(this);
        filterSortView.setOnClickListener(this);
        gridSwitchButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        arrowImage.setOnClickListener(this);
        if (!"code".equals(flag)) {
            barBackground.setOnClickListener(this);
        }
        scrollToTopButton.setOnClickListener(this);
        sureText.setOnClickListener(this);
        resetText.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any of these three keyboard actions runs the code search with the typed text and
                // clears the second-level category. Returning false lets the editor go on with its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE // 软键盘上的完成键
                        || actionId == EditorInfo.IME_ACTION_GO // 软键盘上的前往键
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {// 搜索按键action
                    query = searchEditText.getText().toString();
                    c2SysNo = "";
                    requestProducts("code", false);
                }
                return false;
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @SensorsDataInstrumented
            @Override
            public void onDrawerOpened(View drawerView) {
                hideCartIcon(true);
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @SensorsDataInstrumented
            @Override
            public void onDrawerClosed(View drawerView) {
                hideCartIcon(false);
                KeyboardUtils.hideKeyboard(drawerView);
                boolean bStatus;
                if (optionsAdapter != null) {
                    bStatus = optionsAdapter.getSelectedCount() > 0 || !TextUtils.isEmpty(priceLeftEdit.getText().toString())
                            || !TextUtils.isEmpty(priceRightEdit.getText().toString());
                } else {
                    bStatus = !TextUtils.isEmpty(priceLeftEdit.getText().toString()) || !TextUtils.isEmpty(priceRightEdit.getText().toString());
                }
                filterSortView.setSelected(bStatus);
                optionsAdapter.refreshState();
                correctPriceRange();
                priceLeftEdit.setTag(priceLeftEdit.getText().toString());
                priceRightEdit.setTag(priceRightEdit.getText().toString());
                requestProducts(flag, false);
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Paired with the removal in onDestroy.
        NotificationCenter.getInstance().addObserver("notiSiteChanged", siteChangedObserver);
    }

    /**
     * Reports the click with the hot-list parameter cx, the layout mode, and the entry type: sort
     * when fromPage is "sort", search otherwise.
     */
    @Override
    public void onProductClick(String productSysNo, int position) {
        SearchStatDataUtil.clickProduct(getContext(), cx, productSysNo, gridSwitchButton.isChecked() ? "2" : "1"
                , TextUtils.equals(fromPage, "sort") ? SearchStatDataUtil.EntType.SORT : SearchStatDataUtil.EntType.SEARCH, position);
    }

    /**
     * Each click path reports to the auto-track helper once; the early returns make the call
     * themselves before leaving.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // A repeated tap on the already selected default sort does nothing further.
            case com.android.benlailife.activity.R.id.bl_sort_view_1://默认排序
                resetTagsView();
                if (defaultSortView.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    defaultSortView.setSelected(true);
                    priceSortView.setSelected(false);
                    salesSortView.setSelected(false);
                }
                defaultSortView.setTag(0);
                requestProducts(flag, false);
                break;
            // The first tap selects ascending price (3). Each further tap toggles between 3 and 4
            // and swaps the arrow image, for example 3, then 4, then 3.
            case com.android.benlailife.activity.R.id.bl_sort_view_2://价格排序
                resetTagsView();
                defaultSortView.setSelected(false);
                salesSortView.setSelected(false);
                if (priceSortView.isSelected()) {
                    int sortType = 3;
                    if (getSortType() == 3) {
                        sortType = 4;
                        priceSortView.setImageResource(com.android.benlailife.activity.R.drawable.selector_sort_price_descend);
                    } else {
                        priceSortView.setImageResource(com.android.benlailife.activity.R.drawable.selector_sort_price_ascend);
                    }
                    priceSortView.setTag(sortType);
                } else {
                    priceSortView.setSelected(true);
                    priceSortView.setTag(3);
                }
                requestProducts(flag, false);
                break;
            // A repeated tap on the selected sales sort does nothing; otherwise sales becomes the
            // only selected sort with code 8.
            case com.android.benlailife.activity.R.id.bl_sort_view_3://销量排序
                dismissPopup();
                if (salesSortView.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    defaultSortView.setSelected(false);
                    priceSortView.setSelected(false);
                    salesSortView.setSelected(true);
                }
                salesSortView.setTag(8);
                requestProducts(flag, false);
                break;
            case com.android.benlailife.activity.R.id.bl_sort_view_4://侧滑筛选
                dismissPopup();
                drawerLayout.openDrawer(Gravity.END);
                break;
            // Persists the new mode so later visits open in it, and reports it as "2" for one
            // column or "1" for two.
            case com.android.benlailife.activity.R.id.sort_switchgrid_bn://网格转换
                gridSwitchButton.setChecked(!gridSwitchButton.isChecked());
                switchLayoutMode(gridSwitchButton.isChecked());
                PreferenceStore.putBoolean("LIST_SWITCH_TYPE_KEY", gridSwitchButton.isChecked());
                Bundle bundles1 = new Bundle();
                Bundle bundle = new Bundle();
                bundle.putString("mode", gridSwitchButton.isChecked() ? "2" : "1");
                StatServiceManage.setEventMessageInfo(this, "event", "productlist", "switchPresentationMode", pageName, bundle);
                break;
            case com.android.benlailife.activity.R.id.iv_product_back:
                exitPage();
                break;

            case com.pridador.image.R.id.tv_net_refresh: // 网络失败 重试
                retryLoad();
                break;
            case com.android.benlailife.order.R.id.tv_reset: // 筛选条件的重置按钮
                resetFilters();
                break;
            // After a long scroll, jumps to position 15 first so the smooth scroll to 0 only
            // animates the last stretch.
            case com.pridador.image.R.id.ivFastScrollToTop: // 返回顶部按钮
                refreshLayout.closeHeaderOrFooter();
                if (gridLayoutManager.findLastVisibleItemPosition() > 15) {
                    productRecyclerView.scrollToPosition(15);
                }
                productRecyclerView.smoothScrollToPosition(0);
                break;
            // Only closes the drawer; onDrawerClosed does the reload.
            case com.android.benlailife.order.R.id.tv_sure: // 侧滑栏最下方确定按钮
                drawerLayout.closeDrawers();
                break;
            case com.pridador.image.R.id.iv_arrow:
                toggleTagsPopup();
                break;
            // Opens the search page with the current query and records the tap with both
            // statistics helpers.
            case com.android.benlailife.activity.R.id.viewBarBg:
                hideSoftInput();
                CommonUtils.startSearch("list", query);
                SearchStatDataUtil.clickSearchInput(getContext(), SearchStatDataUtil.EntType.LIST);
                // 神策searchInputClick
                SensorsTracker.Companion.getInstance().trackSearchInputClick(DataType.List.nameLowerCase());
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.android.benlailife.activity.R.layout.activity_product_list);
        // The inherited navigation bar is hidden; the layout's own top bar holds the back button
        // and search entry.
        navigationBar.hide();
        hideCartIcon(false);
    }

    @Override
    protected void onDestroy() {
        NotificationCenter.getInstance().removeObserver("notiSiteChanged", siteChangedObserver);
        super.onDestroy();
    }

    /**
     * Catch the onkeydown event of backkey
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs exitPage and then still passes the event to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A new launch into this instance reads the new intent and reloads. Fields missing from the
     * new extras keep their earlier values, and the views set up in initView are not rebuilt.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntent();
        initData();
    }

    /**
     * Refreshes the cart badge on every return to the page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CartBadgeUtils.updateCartBadge(this, false, mCartBadge);
        StringUtils2.reset();
        // The tag strip is hidden unless the entry is category or code and categoryKey is not "1".
        // It is never shown here; handleCategoryTags does that when tags arrive.
        boolean isOrgSort = TextUtils.equals("category", flag) || TextUtils.equals("code", flag);
        if (!isOrgSort || "1".equals(categoryKey)) {
            tagsLayout.setVisibility(View.GONE);
        }
        LogUtils.debug("statTime", "productList onResume:" + System.currentTimeMillis());
    }

}
