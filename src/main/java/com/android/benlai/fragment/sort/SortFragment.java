/*
 * Shows a two-pane category screen: a left list of top-level menu entries and a right list of
 * categories, topped by an ad banner header and a "see all" header. Content comes through
 * loadSortData, which shows JSON cached under a key built from the selected menu id, or else asks
 * requestSortData to fetch it. requestSortData writes each successful response back under that
 * same key, and showSortData parses the JSON into shared lists that the adapters read. A
 * site-change observer is registered in initData and removed in onDestroy; when it fires, it
 * refetches from the network and may briefly show a shipping hint. Toolbar clicks open search, the
 * product list, site choice or the scanner.
 */
package com.android.benlai.fragment.sort;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pridador.activity.ProductListActivity;
import com.android.pridador.activity.sitechoose.SiteChooseActivity;
import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.activity.search.SearchActivity;
import com.android.benlai.config.ApiPaths;
import com.android.benlai.adapter.CategoryAdapter;
import com.android.benlai.adapter.MenuAdapter;
import com.android.benlai.basic.BasicFragment;
import com.android.benlai.bean.Basebean;
import com.android.benlai.bean.CategoryFragmentBean;
import com.android.pridador.bean.CityChoosedInfo;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.KeywordRequest;
import com.android.benlai.request.SortContentRequest;
import com.android.pridador.data.UserSession;

import com.android.pridador.data.PreferenceStore;
import com.android.benlai.tool.CartHelper;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.permission.PermissionUtils;
import com.android.benlai.view.AdHeaderView;
import com.android.benlai.view.SeeAllHeaderView;
import com.android.benlailife.activity.R;
import com.android.statistics.StatServiceManage;
import com.android.zxing.camera.CaptureActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 分类页面
 */
@NBSInstrumented
public class SortFragment extends BasicFragment {
    private ImageView searchIcon;
    private ImageView scanIcon;
    private View searchBar;
    private TextView searchText;
    private TextView cityText;

    /**
     * Registered under "notiSiteChanged" in initData and removed in onDestroy; the same instance
     * must be passed to both calls for the removal to match.
     */
    Observer siteObserver;
    private ListView menuList;
    private MenuAdapter menuAdapter;
    /**
     * Backing list handed to MenuAdapter; showSortData clears and refills it in place, so the
     * adapter only needs notifyDataSetChanged.
     */
    private ArrayList<CategoryFragmentBean.MenuBean> menuItems = new ArrayList<CategoryFragmentBean.MenuBean>();

    private AdHeaderView adHeaderView;
    /**
     * Refilled in place by showSortData and handed to the ad header on every display.
     */
    private ArrayList<CategoryFragmentBean.AdBean> adItems = new ArrayList<CategoryFragmentBean.AdBean>();

    private ListView categoryList;
    private CategoryAdapter categoryAdapter;
    private SeeAllHeaderView brandHeaderView;
    /**
     * Backing list for CategoryAdapter, refilled in place like menuItems.
     */
    private List<CategoryFragmentBean.CategoryBean> categoryItems = new ArrayList<CategoryFragmentBean.CategoryBean>();

    /**
     * Id of the chosen top-level menu entry, used both as the cache-key suffix and as the request
     * parameter; it is empty until a menu click or a first menu item flagged selected sets it.
     */
    private String selectedSysNo = "";
    private String selectedName = "";

    private MainActivity mainActivity;
    /**
     * Last parsed response; null means nothing has been shown yet, which onHiddenChanged and the
     * failure handler test.
     */
    private CategoryFragmentBean categoryData;
    private RelativeLayout netErrorLayout;
    private TextView siteHintText;
    /**
     * Posts the delayed task that hides the site hint.
     */
    private Handler handler;
    private Runnable hideSiteHintTask;

    public SortFragment() {
        // A site change first refetches content and the default keyword, then decides whether to
        // show the shipping hint carried in the notification data.
        siteObserver = new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                refresh();
                handleCityChanged(data);
            }
        };
        handler = new Handler();
        hideSiteHintTask = new Runnable() {
            @Override
            public void run() {
                // Scheduled 5000 ms after the hint is shown.
                siteHintText.setVisibility(View.GONE);
            }
        };

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void initViews() {
        navigationBar.init();
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        mainActivity = (MainActivity) activity;
        searchIcon = (ImageView) findView(R.id.ivSearch);
        cityText = (TextView) findView(R.id.tvCity);
        searchBar = findView(R.id.viewBarBg);
        searchText = (TextView) findView(R.id.tvContent);
        scanIcon = (ImageView) findView(R.id.ivScanning);

        siteHintText = (TextView) findView(R.id.ll_site_hint_text);
        menuList = (ListView) findView(R.id.lv_category_menu);
        categoryList = (ListView) findView(R.id.lv_category);

        netErrorLayout = (RelativeLayout) findView(R.id.rl_net_error);
    }

    @Override
    protected void initListeners() {
        searchIcon.setOnClickListener(this);
        cityText.setOnClickListener(this);
        searchBar.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
        netErrorLayout.setOnClickListener(this);
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                NBSEventTraceEngine.onItemClickEnter(view, i,this);
                CategoryFragmentBean.MenuBean menu = (CategoryFragmentBean.MenuBean) adapterView
                        .getItemAtPosition(i);
                // Tapping the entry that is already selected does nothing; both branches call the
                // exit hook so that the trace enter/exit calls stay paired.
                if (menu != null && !menu.isSelected()) {
                    // 选中状态改变，上报点击的C1分类
                    reportCategoryClick(menu.getName());

                    // The id and name are set before loadSortData because it builds the cache key
                    // and the request from selectedSysNo.
                    selectedSysNo = String.valueOf(menu.getSysNo());
                    selectedName = menu.getName();
                    loadSortData(true);

                    NBSEventTraceEngine.onItemClickExit();
                }else{
                    NBSEventTraceEngine.onItemClickExit();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // 初始化城市信息
        setCityText(UserSession.getInstance().getCityName());
        // 获取分类内容数据
        loadSortData(true);
        // The observer is added after the first load, so only later site changes trigger refresh.
        NotificationCenter.getInstance().addObserver("notiSiteChanged", siteObserver);
        loadDefaultKeyword();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // If the fragment becomes visible with nothing parsed yet, for example after an earlier
        // failure, the network fetch and cart count are retried.
        if (!hidden && categoryData == null) {
            refreshSortAndCart();
        }
        super.onHiddenChanged(hidden);
    }

    public void setCityText(String cityText) {

        this.cityText.setText(cityText);
    }

    public void setSearchText(String searchText) {
        this.searchText.setText(searchText);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void requestSortData(final String sysNo, boolean showLoadingView) {
        // sysNo is captured as a final parameter, so a late response is cached under the id it was
        // requested for, even if the selection has changed since.
        new SortContentRequest(mainActivity).request(sysNo, showLoadingView, new RequestCallback() {
            @Override
            public void onSuccess(Basebean model, String json) {
                showSortData(model.getData());
                PreferenceStore.putString("SortContentNew" + sysNo, json);
            }

            @Override
            public void onFailure(String code, String msg, Basebean model) {
                bluiHandle.show(msg);
                // On failure, content already on screen stays visible; only when nothing has ever
                // been parsed does the error layout replace both lists. Tapping that layout
                // retries through onClick.
                if (categoryData != null) {
                    netErrorLayout.setVisibility(View.GONE);
                    menuList.setVisibility(View.VISIBLE);
                    categoryList.setVisibility(View.VISIBLE);
                } else {
                    netErrorLayout.setVisibility(View.VISIBLE);
                    menuList.setVisibility(View.GONE);
                    categoryList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Goes straight to the network, skipping the cache, and also refreshes the cart badge count.
     */
    private void refreshSortAndCart() {
        requestSortData(selectedSysNo, true);
        // 更新购物车数量
        CartHelper.updateCartCount(mainActivity, false, activity.getCartBadge());
    }

    /**
     * On a site change the content is requested from the network, bypassing the cache, so the
     * new site's content is shown.
     */
    public void refresh() {
        // Also reloads the default search keyword.
        requestSortData(selectedSysNo, true);
        loadDefaultKeyword();
    }

    /**
     * Sends a "category"/"c1" statistics event carrying the top-level category name.
     */
    private void reportCategoryClick(String c1Name) {
        Bundle data = new Bundle();
        data.putString("c1_name", c1Name);
        StatServiceManage.setEventMessageInfo(getActivity(), "event", "category",
                "c1", getClass().getName(), data);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.viewBarBg:
                if (activity != null) {
                    // 统计搜索事件
                    Bundle data = new Bundle();
                    data.putString("fromPage", "category");
                    StatServiceManage.setEventMessageInfo(activity, "event", "search",
                            "startSearch", getClass().getName(), data);

                    // The search screen receives the same bundle that was reported to statistics,
                    // so it carries fromPage "category".
                    Intent intent = new Intent(activity, SearchActivity.class);
                    intent.putExtras(data);
                    activity.startActivity(intent);
                }

                break;
            case R.id.ivSearch:
                if (activity != null) {
                    // The search icon skips the search screen and opens the product list directly,
                    // using the text currently shown in the search box as both name and query.
                    Intent intent = new Intent(activity, ProductListActivity.class);// 搜索
                    Bundle bundle = new Bundle();
                    String activityType = "searchAty";
                    bundle.putString("intentFlag", activityType);
                    bundle.putString("name", searchText.getText().toString().trim());
                    bundle.putString("url", " ");
                    bundle.putString("query", searchText.getText().toString().trim());
                    bundle.putString("fromPage", "category");
                    intent.putExtras(bundle);

                    // 统计搜索事件
                    StatServiceManage.setEventMessageInfo(activity, "event", "search",
                            "startSearch", getClass().getName(), bundle);
                    activity.startActivity(intent);
                }

                break;
            case R.id.rl_net_error:
                // Retry from the error layout: fetches from the network and updates the cart
                // count.
                refreshSortAndCart();
                break;
            case R.id.tvCity:
                if (activity != null) {
                    // 站点选择
                    Bundle bundle = new Bundle();
                    // The displayed city name is reported under the key "cityCode".
                    bundle.putString("cityCode", cityText.getText().toString());
                    StatServiceManage.setEventMessageInfo(activity, "event",
                            "location", "startLocation", getClass().getName(), bundle);

                    Intent intent = new Intent(activity, SiteChooseActivity.class);
                    // handleCityChanged shows the hint only when the notification's tag equals
                    // this same SITE_FROM_SORT value.
                    intent.putExtra(ApiPaths.EXTRA_SITE_FROM, ApiPaths.SITE_FROM_SORT);

                    activity.startActivity(intent);
                }

                break;
            case R.id.ivScanning://开启扫描事件
                // Scanning starts right away only when camera permission is granted; otherwise
                // camera and storage permissions are requested with request code 101, and nothing
                // more happens here.
                if(PermissionUtils.hasPermissions(getActivity(), new String[]{ "android.permission.CAMERA"})) {
                    startScan();
                }else{
                    ActivityCompat.requestPermissions(getActivity(),new String[]{ "android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
                }
                break;
            default:
                break;
        }
        // Reached on every branch, which keeps the trace enter/exit calls paired.
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Reports a scan event, then opens the capture screen; it does nothing when no activity is
     * attached.
     */
    public void startScan() {
        if (activity != null) {
            StatServiceManage.setEventMessageInfo(activity,"event","scan","startScan",getClass().getName(),null);
            Intent intent = new Intent(activity, CaptureActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * On success the raw response string is cached and shown as the search hint; on failure the
     * last cached string is shown instead.
     */
    private void loadDefaultKeyword() {
        new KeywordRequest(activity).request(false, new RequestCallback() {
            @Override
            public void onSuccess(Basebean model, String json) {
                PreferenceStore.putString("IProduct/GetDefaultKeyWorld", json);
                setSearchText(json);
            }

            @Override
            public void onFailure(String code, String msg, Basebean model) {
                setSearchText(PreferenceStore.getString("IProduct/GetDefaultKeyWorld"));
            }
        });
    }

    /**
     * Shows both lists and hides the error layout, parses the JSON, refills the shared lists,
     * settles the selection, then binds the adapters and headers.
     */
    private void showSortData(String json) {
        netErrorLayout.setVisibility(View.GONE);
        menuList.setVisibility(View.VISIBLE);
        categoryList.setVisibility(View.VISIBLE);
        // The result is null-checked below; when parsing gives null, all three lists keep their
        // previous items.
        categoryData = JsonUtils.fromJson(json, CategoryFragmentBean.class);
        List<CategoryFragmentBean.MenuBean> listMenu = categoryData != null ? categoryData.getMenu() : null;
        List<CategoryFragmentBean.AdBean> listAd = categoryData != null ? categoryData.getAdList() : null;
        List<CategoryFragmentBean.CategoryBean> category = categoryData != null ? categoryData.getCategory() : null;
        // Each list is replaced only when its part of the response is non-null, so a missing part
        // leaves the old items on screen.
        if (categoryData != null) {
            if (listMenu != null) {
                menuItems.clear();
                menuItems.addAll(listMenu);
            }
            if (listAd != null) {
                adItems.clear();
                adItems.addAll(listAd);
            }
            if (category != null) {
                categoryItems.clear();
                categoryItems.addAll(category);
            }
        }

        // Only the first menu entry is checked. For example, if the response menu is [A selected
        // with sysNo 12, B], selectedSysNo becomes "12" and selectedName becomes "A"; if A is not
        // flagged, the selection stays as it was.
        if (menuItems.size() > 0) {
            CategoryFragmentBean.MenuBean menuBean = menuItems.get(0);
            if (menuBean != null && menuBean.isSelected()) {
                selectedSysNo = String.valueOf(menuBean.getSysNo());
                selectedName = menuBean.getName();
            }
        }
        // The adapter and footer are created once, on the first display; later calls just notify,
        // because the adapter holds the same list instance.
        if (menuAdapter == null) {
            menuAdapter = new MenuAdapter(mainActivity, menuItems);
            menuList.setAdapter(menuAdapter);
            View footerView = View.inflate(getActivity(), R.layout.category_footer, null);
            menuList.addFooterView(footerView);
        } else {
            menuAdapter.notifyDataSetChanged();
        }

        if (categoryAdapter == null) {
            categoryAdapter = new CategoryAdapter(mainActivity, categoryItems);
            adHeaderView = new AdHeaderView(mainActivity);
            brandHeaderView = new SeeAllHeaderView(mainActivity);
            // Headers are added before setAdapter, and in this order, so the ad banner sits above
            // the "see all" header.
            categoryList.addHeaderView(adHeaderView);
            categoryList.addHeaderView(brandHeaderView);
            categoryList.setAdapter(categoryAdapter);

            View footerView = View.inflate(getActivity(), R.layout.category_footer, null);
            categoryList.addFooterView(footerView);
        } else {
            categoryAdapter.notifyDataSetChanged();
            // 数据刷新后手动滚到顶部
            categoryList.setSelection(0);
        }
        // Runs on every call; the headers exist by this point because the block above creates them
        // on the first call.
        categoryAdapter.setSelectedName(selectedName);
        adHeaderView.setAds(adItems);
        // The listener reads the selectedName and selectedSysNo fields when clicked, so it uses
        // the current selection, not the one at bind time.
        brandHeaderView.bind(selectedName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NBSEventTraceEngine.onClickEventEnter(v,this);
                openProductList();
                // 点击C1区域，上报点击的C1分类
                reportCategoryClick(selectedName);

                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * Opens the product list for the current top-level category; both "c1Name" and "name" carry
     * selectedName.
     */
    private void openProductList() {
        Intent intent = new Intent(activity, ProductListActivity.class);
        Bundle bundle = new Bundle();
        String activityType = "C1";
        bundle.putString("intentFlag", activityType);
        bundle.putString("c1SysNo", selectedSysNo);
        bundle.putBoolean("allSort", true);
        bundle.putString("c1Name", selectedName);
        bundle.putString("name", selectedName);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregisters the observer added in initData, so site changes no longer reach this
        // fragment.
        NotificationCenter.getInstance().removeObserver("notiSiteChanged", siteObserver);
        super.onDestroy();
    }

    /**
     * Non-empty cached JSON is shown without any network request; only an empty cache value
     * triggers requestSortData, which then refills the cache.
     */
    public void loadSortData(boolean showLoadingView) {
        String cacheData = PreferenceStore.getString("SortContentNew" + selectedSysNo);
        if (cacheData.length() > 0) {
            showSortData(cacheData);
        } else {
            requestSortData(selectedSysNo, showLoadingView);
        }
    }

    private void handleCityChanged(Object data) {
        if (data != null && data instanceof CityChoosedInfo) {
            CityChoosedInfo info = (CityChoosedInfo) data;
            // The hint is shown only for changes tagged SITE_FROM_SORT while the stored flag is 1.
            // The flag is then set to 0 even when the message is empty, so the hint does not
            // appear again until something sets the flag back to 1.
            if(info.getTag() == ApiPaths.SITE_FROM_SORT && PreferenceStore.getInt("site_hint_need_show") == 1) {
                String content = info.getShipMsg();
                if (content != null && !"".equals(content)) {
                    siteHintText.setText(content);
                    siteHintText.setVisibility(View.VISIBLE);
                    // Any pending hide is cancelled first, so a second change restarts the
                    // 5-second timer instead of letting the earlier timer hide the new text too
                    // soon.
                    handler.removeCallbacks(hideSiteHintTask);
                    handler.postDelayed(hideSiteHintTask, 5000);
                }
                PreferenceStore.putInt("site_hint_need_show", 0);
            }
        }

    }
}
