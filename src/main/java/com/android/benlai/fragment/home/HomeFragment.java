/*
 * Renders the home screen: cached or freshly loaded HomeData builds a tab bar over a ViewPager of
 * ContentFragment pages, plus a promotion image and a network-error panel that are toggled by the
 * data and by connectivity. initViews creates the HomePresenter and registers two
 * NotificationCenter observers, which onDestroy removes. initData renders the cache, asks the
 * presenter for fresh home, float and config data, runs the push-prompt check, starts the push
 * handler and checks whether the located city matches the chosen site. The presenter answers
 * through the HomeView callbacks such as showHomeData, showEmptyState, showFloatData and
 * setSearchHint. A site-change notification reloads the page and may show a shipping hint that
 * hides itself after five seconds, and the static currentSysNo and currentPosition expose the
 * selected tab to other code.
 */
package com.android.benlai.fragment.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.tabs.TabLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pridador.activity.ProductListActivity;
import com.android.pridador.activity.sitechoose.SiteChooseActivity;
import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.activity.search.SearchActivity;
import com.android.benlai.basic.BasicFragment;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.CityChoosedInfo;
import com.android.benlai.bean.CityInfo;
import com.android.benlailife.home.bean.HomeFloatData;
import com.android.benlai.config.ApiPaths;

import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.android.benlai.fragment.home.contentfragment.ContentFragment;
import com.android.benlai.fragment.home.model.FirstAds;
import com.android.benlai.fragment.home.model.HomeData;
import com.android.benlai.fragment.home.model.TitleItem;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.manager.PushMessageHandler;
import com.android.pridador.request.CityChooseCallback;
import com.android.benlai.service.callback.SiteChangeListener;
import com.android.benlai.tool.AdsNavigator;
import com.android.benlai.tool.StringUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.NotificationSettingUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.permission.PermissionUtils;
import com.android.benlai.view.HomeFloatImg;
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
 * 首页Fragment
 */
@NBSInstrumented
public class HomeFragment extends BasicFragment implements HomeView {

    /**
     * Shown by showSiteHint and hidden again by hideSiteHintTask after the delay posted on
     * handler.
     */
    private TextView siteHintText;
    /**
     * 大促
     */
    private ImageView promotionImage;

    /**
     * 联网失败页面
     */
    private RelativeLayout netErrorLayout;

    /**
     * Tucked aside or expanded by floatObserver, and only while it is visible.
     */
    private HomeFloatImg floatImage;

    private TextView cityText;
    private ImageView searchIcon;
    private ImageView scanIcon;
    private TextView searchHintText;

    private View barBackground;
    private TabLayout homeTabLayout;
    private ViewPager homeViewPager;
    private LinearLayout tabLayoutContainer;
    /**
     * Created lazily on the first startPushService call and reused on any later call, so start()
     * may run more than once on the same instance.
     */
    private PushMessageHandler pushServiceHelper;

    // ============================= tab相关 ================================

    private HomePresenter homePresenter;

    // 解决双击事件
    private int lastPageSelected;
    /**
     * Together with lastPageSelected this holds the index and time of the last accepted page
     * selection, so onPageSelected can drop a repeat of the same page within 200 ms.
     */
    private long lastPageSelectTime;

    /**
     * Replaced by a new adapter on every setupTabs call.
     */
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Last non-null data passed to showHomeData; the promotion-image click reads its FirstAds from
     * here, so that click does nothing before the first render with data.
     */
    private HomeData homeData;

    /**
     * Tab items, cleared and refilled only when incoming data carries at least one title, so a
     * response without titles keeps the previous tabs.
     */
    private List<TitleItem> titles = new ArrayList<>();
    /**
     * One page per entry in titles, at the same index; rebuilt together with the adapter in
     * setupTabs.
     */
    private ArrayList<ContentFragment> contentFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        promotionImage = (ImageView) findView(R.id.ivPromotion);
        homeTabLayout = (TabLayout) findView(R.id.homeTabLayout);
        homeViewPager = (ViewPager) findView(R.id.homeViewPager);
        siteHintText = (TextView) findView(R.id.ll_site_hint_text);
        tabLayoutContainer = (LinearLayout) findView(R.id.llTabLayout);
        floatImage = (HomeFloatImg) findView(R.id.ivFloat);
        cityText = (TextView) findView(R.id.tvCity);
        searchIcon = (ImageView) findView(R.id.ivSearch);
        searchHintText = (TextView) findView(R.id.tvContent);
        scanIcon = (ImageView) findView(R.id.ivScanning);
        barBackground = findView(R.id.viewBarBg);
        netErrorLayout = (RelativeLayout) findView(R.id.rl_net_error);

        homePresenter = new HomePresenter(this);

        // Both observers are removed in onDestroy; any observer added here needs a matching delete
        // there.
        NotificationCenter.getInstance().addObserver("floatChanged", floatObserver);
        /** 切换城市／选择城市 观察者 **/
        NotificationCenter.getInstance().addObserver("notiSiteChanged", siteObserver);

        // Offline start: the cache key is KEY_HOME_DATA_CACHE joined with the current site number,
        // so each site has its own cache, and the error panel is shown only when no cached string
        // exists for the current site.
        if (!NetworkUtils.isConnected(getContext())) { // 如果没网 且 没缓存，认为是 未联网状态
            if (TextUtils.isEmpty(PreferenceStore.getString(ApiPaths.KEY_HOME_DATA_CACHE + UserSession.getInstance().getSiteNo()))) { // 未设置缓存
                netErrorLayout.setVisibility(View.VISIBLE);
                tabLayoutContainer.setVisibility(View.GONE);
            } else {
                netErrorLayout.setVisibility(View.GONE);
                tabLayoutContainer.setVisibility(View.VISIBLE);
            }
        } else {// 重新 设置成 默认 可见性 进行下面的操作
            netErrorLayout.setVisibility(View.GONE);
            tabLayoutContainer.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void bindListeners() {
        // All of these views route their clicks through onClick below.
        searchIcon.setOnClickListener(this);
        cityText.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
        barBackground.setOnClickListener(this);
        floatImage.setOnClickListener(this);
        promotionImage.setOnClickListener(this);
        netErrorLayout.setOnClickListener(this);
    }

    // 页面不可见 到可见的监听
    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment becomes visible again while the error panel is still up and the
        // network is back, reload with isPullToRefresh false so the cache is rendered before the
        // fresh requests return.
        if (!hidden) {
            if (netErrorLayout.getVisibility() == View.VISIBLE) {
                if (NetworkUtils.isConnected(getContext())) {
                    refreshHome(false);
                }
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * The payload is treated as a Boolean: true calls showFloat, which tucks the float aside,
     * false calls hideFloat, which expands it, and a null payload is ignored.
     */
    Observer floatObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            if (data != null) {
                if ((boolean) data) {
                    showFloat();
                } else {
                    hideFloat();
                }
            }
        }
    };
    /**
     * Set to the first tab's value on each render with titles and to the selected page's value on
     * each accepted page change; static, so it is shared across instances.
     */
    public static String currentSysNo;
    public static int currentPosition = 0;

    /**
     * 悬浮按钮缩回
     */
    public void showFloat() {
        if (floatImage.getVisibility() == View.VISIBLE) {
            floatImage.tuckAside();
        }
    }

    /**
     * 悬浮按钮展开
     */
    public void hideFloat() {
        if (floatImage.getVisibility() == View.VISIBLE) {
            floatImage.expand();
        }
    }

    @Override
    public void onClick(View view) {
        // The trace hooks wrap the whole switch; no case returns early, so every path reaches the
        // exit call at the end.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        super.onClick(view);
        switch (view.getId()) {
            // The bar background opens SearchActivity, putting fromPage "home" into both the stat
            // event and the intent extras.
            case R.id.viewBarBg:
                if(activity!=null){
                    Bundle bundle = new Bundle();
                    bundle.putString("fromPage", "home");
                    StatServiceManage.setEventMessageInfo(activity,"event","search","startSearch",getClass().getName(),bundle);
                    Intent intent = new Intent(activity,SearchActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
                break;
            /*搜索*/
            case R.id.ivSearch:
                if(activity!=null){
                    // The search icon skips the search screen and opens the product list directly,
                    // passing the trimmed hint text as both name and query.
                    Intent intent=new Intent(activity,ProductListActivity.class);
                    Bundle b = new Bundle();
                    b.putString("intentFlag", "searchAty");
                    b.putString("name", searchHintText.getText().toString().trim());
                    b.putString("url", " ");
                    b.putString("query", searchHintText.getText().toString().trim());
                    b.putString("fromPage", "home");
                    intent.putExtras(b);
                    StatServiceManage.setEventMessageInfo(activity, "event", "search", "startSearch", getClass().getName(),b);
                    activity.startActivity(intent);
                }
                break;
            case R.id.ivPromotion:
                // Navigates by the first ad's type and value, and only when home data with a
                // FirstAds entry has been rendered.
                if (homeData != null && homeData.getFirstAds() != null) {
                    AdsNavigator.navigate(getActivity(), homeData.getFirstAds().getType(), homeData.getFirstAds().getValue(), "");
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "" + homeData.getFirstAds().getType());
                    bundle.putString("sysno", "" + homeData.getFirstAds().getSysNo());
                    bundle.putString("value", homeData.getFirstAds().getValue());
                    StatServiceManage.setEventMessageInfo(activity, "event", "main", "segAdsClick", getClass().getName(), null);
                }
                break;
            case R.id.rl_net_error: // 联网失败
                // Tapping the error panel retries only when connected; offline taps do nothing and
                // the panel stays.
                if (NetworkUtils.isConnected(getContext())) {
                    refreshHome(false);
                }
                break;
            case R.id.tvCity:
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    // The stat bundle carries the displayed city name under the key cityCode, and
                    // SITE_TAG_HOME goes with the intent; showSiteHint reacts only to a
                    // CityChoosedInfo whose tag equals SITE_TAG_HOME.
                    bundle.putString("cityCode",cityText.getText().toString());
                    StatServiceManage.setEventMessageInfo(activity, "event", "location", "startLocation", getClass().getName(),bundle);
                    Intent intent = new Intent(activity,SiteChooseActivity.class);
                    intent.putExtra(ApiPaths.EXTRA_SITE_TAG,ApiPaths.SITE_TAG_HOME);
                    activity.startActivity(intent);

                }
                break;
            case R.id.ivScanning:
                // With camera permission held the scanner opens at once; otherwise camera and
                // storage are requested with request code 100, and nothing in this method opens
                // the scanner after that request.
                if (PermissionUtils.hasPermissions(getActivity(), new String[]{Manifest.permission.CAMERA})){
                    openScanner();
                }else{
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /*打开扫描功能*/
    public void openScanner() {
        // Guarded on activity because both the stat call and startActivity need it.
        if (activity != null) {
            StatServiceManage.setEventMessageInfo(activity, "event", "scan", "startScan", getClass().getName(), null);
            Intent intent = new Intent(activity,CaptureActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        // Order matters: the city label is set, then refreshHome renders the cache and fires the
        // requests, then the push prompt check runs before the push handler starts, and the site
        // check comes last.
        setCityName(UserSession.getInstance().getCityName());
        refreshHome(false);
        checkPushVersion();
        startPushService();
        loadInitialData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is read and reset here, so the city check runs once per wake of the main screen
        // and not on every resume.
        if (PreferenceStore.getBoolean("isMainATyAwake", false)) {
            PreferenceStore.putBoolean("isMainATyAwake", false); // 设置当前MainATy不是从后台被唤醒
            checkCityChange();
        }
    }

    // ============================= view operation ========================

    /**
     * 刷新首页数据
     *
     * @param isPullToRefresh 是否是pullToRefresh
     */
    public void refreshHome(boolean isPullToRefresh) {

        // A normal refresh first renders the cached data so the page appears at once; siteObserver
        // passes true, which skips the cache and waits for the fresh data.
        if (!isPullToRefresh) {
            updateHomeData(isPullToRefresh);
        }
        // Three independent requests; their results come back through showHomeData or
        // showEmptyState, showFloatData or clearFloatData, and setSearchHint.
        homePresenter.loadHomeData(CLASS_NAME, false);
        homePresenter.loadFloatData(CLASS_NAME, false);
        homePresenter.loadConfig("7", CLASS_NAME, false);
    }

    /**
     * 使用缓存数据渲染页面
     *
     * @param isPullToRefresh 是否是手动刷新
     */
    private void updateHomeData(boolean isPullToRefresh) {
        // The cache string from the presenter is parsed into HomeData; if parsing yields null,
        // showHomeData passes it on to showEmptyState.
        HomeData data = JsonUtils.fromJson(homePresenter.getHomeCache(), HomeData.class);
        showHomeData(data, isPullToRefresh);
    }

    /**
     * 如果有数据，显示Tab，否则显示默认EmptyView
     *
     * @param homeData 首页模板数据
     * @param fromLoc  是否是手动刷新
     */
    @Override
    public void showHomeData(HomeData homeData, boolean fromLoc) {
        // Three outcomes: null data goes to showEmptyState, data with titles rebuilds the tabs and
        // hides the error panel, and data without titles may only show the error panel.
        if (homeData != null) {
            this.homeData = homeData;
            FirstAds firstAds = homeData.getFirstAds();
            // The promotion image is shown only when FirstAds exists and has a non-empty image
            // URL; otherwise it is hidden.
            if (firstAds != null && StringUtils.isNotEmpty(firstAds.getImg())) {
                promotionImage.setVisibility(View.VISIBLE);
                ImageLoader.load(getActivity(), firstAds.getImg(), promotionImage);
            } else {
                promotionImage.setVisibility(View.GONE);
            }
            if (homeData.getTitles() != null && homeData.getTitles().size() > 0) {
                titles.clear();
                titles.addAll(homeData.getTitles());
                // Every render resets the selection to the first tab, e.g. titles [A, B, C] give
                // currentPosition 0 and currentSysNo equal to A's value.
                currentPosition = 0;
                currentSysNo = titles.get(currentPosition).getValue();
                netErrorLayout.setVisibility(View.GONE);
                tabLayoutContainer.setVisibility(View.VISIBLE);
                setupTabs();
            }else {
                // The condition reduces to fromLoc or not connected: with no titles and fromLoc
                // true the error panel always shows, and with fromLoc false while online the views
                // are left as they were.
                if ((!fromLoc && !NetworkUtils.isConnected(getActivity()))
                        || fromLoc){
                    netErrorLayout.setVisibility(View.VISIBLE);
                    tabLayoutContainer.setVisibility(View.GONE);
                }
            }
        }
        else {
            showEmptyState(fromLoc);
        }
    }

    private void setupTabs() {
        // Each call drops the old pages and creates a fresh ContentFragment per title, each
        // carrying its title's value as sysNo and its index as position.
        contentFragments.clear();
        for (int i = 0; i < titles.size();i++) {
            ContentFragment frag = new ContentFragment();
            Bundle args = frag.getArguments();
            // A new fragment may have no arguments yet, so a bundle is created before the keys are
            // written.
            if (args == null) {
                args = new Bundle();
            }
            args.putString("sysNo", titles.get(i).getValue());
            args.putInt("position", i);

            frag.setArguments(args);
            contentFragments.add(frag);
        }

        // With a single category the tab bar is hidden. The pager stays visible so the single
        // category's page is shown.
        if (contentFragments.size() == 1) {
            tabLayoutContainer.setVisibility(View.GONE);
        homeViewPager.setVisibility(View.VISIBLE);

        } else {
            tabLayoutContainer.setVisibility(View.VISIBLE);
        homeViewPager.setVisibility(View.VISIBLE);
        }
        // The adapter reads contentFragments and titles live, so both lists must stay the same
        // length and in the same order.
        pagerAdapter = new FragmentStatePagerAdapter(activity.getSupportFragmentManager()){
            @Override
            public int getCount() {
                return contentFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return contentFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position).getTitle();
            }

            // Returning POSITION_NONE makes the pager treat every existing page as gone when the
            // data set changes, so all pages are rebuilt rather than reused.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        homeViewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so once created every page stays alive while
        // the user swipes.
        homeViewPager.setOffscreenPageLimit(contentFragments.size());
        // The tab labels come from getPageTitle, i.e. each TitleItem's title.
        homeTabLayout.setupWithViewPager(homeViewPager);

        homeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                //处理双击事件
                if (position == lastPageSelected && (System.currentTimeMillis() - lastPageSelectTime < 200)) {
                    NBSEventTraceEngine.onPageSelectedExit();
                    return;
                }

                // Reached only for a different page or after 200 ms or more: page 2 at t=1000 is
                // accepted, page 2 again at t=1150 is dropped, and page 2 at t=1250 is accepted.
                lastPageSelected = position;
                lastPageSelectTime = System.currentTimeMillis();
                //通知pageChanged发生变化
                NotificationCenter.getInstance().notifyObservers("pageChanged", position+1);
                // Observers of pageChanged receive a 1-based index above, while currentPosition
                // and the stat bundle below use the 0-based index.
                currentPosition = position;
                currentSysNo = titles.get(currentPosition).getValue();
                // analyse statistic here
                Bundle bundle = new Bundle();
                bundle.putString("index", String.valueOf(currentPosition));
                bundle.putString("sysno", currentSysNo);
                StatServiceManage.setEMI4MainClick(getContext(), "event", "main", "segClick", getClass().getName(), bundle);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * 展示联网失败或 无分类的 页面
     */
    @Override
    public void showEmptyState(boolean fromLoc) {
        // Same condition as in showHomeData; the error panel replaces the tabs only when no titles
        // were ever loaded, so a failed refresh keeps tabs already shown.
        if ((!fromLoc && !NetworkUtils.isConnected(getActivity()))
                || fromLoc){
            // no title item detected and no internet
            if (titles == null || titles.size() == 0) {
                netErrorLayout.setVisibility(View.VISIBLE);
                tabLayoutContainer.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 获取初始数据
     */

    private void loadInitialData() {
        checkCityChange();
    }

    /**
     * 检查城市变化
     */
    private void checkCityChange() {
        // The presenter calls one of three outcomes: no site set opens the site chooser, a
        // mismatch between the located city and the chosen site asks the user, and an automatic
        // switch chooses the new site directly; each first clears the is_choice_site flag.
        homePresenter.checkSite(CLASS_NAME, false, new SiteChangeListener() {
            @Override
            public void onSiteUnset(CityInfo cityInfo) {
                consumeSiteChoice();
                try {
                    // Starting the chooser is wrapped so any exception is only printed and the
                    // home screen stays open.
                    Intent intent = new Intent(activity, SiteChooseActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 显示提示框：定位与当前选择站点不一致时
             * @param cityInfo 定位后城市信息
             */
            @Override
            public void onSiteMismatch(final CityInfo cityInfo) {
                // No dialog is shown while the host activity is finishing.
                if (activity.isFinishing()) return;
                consumeSiteChoice();

                // The confirm label is a fixed prefix joined with the trimmed recommended city
                // name, and the cancel label is a fixed prefix joined with the current city name.
                String btnConfirm = "\u8fdb\u5165".concat(cityInfo.getNewRecommendation().trim());
                String btnCancel = "\u7559\u5728".concat(UserSession.getInstance().getCityName());
                // Cancel only dismisses the dialog; confirm calls chooseSite with the located
                // city's id and then dismisses.
                bluiHandle.showConfirmDialog(
                        "",
                        "\u9500\u552e\u5546\u54c1\u968f\u57ce\u5e02\u53d8\u5316\uff0c\u8bf7\u9009\u62e9\u60a8\u6536\u8d27\u5730\u5740\u6240\u5728\u57ce\u5e02",
                        btnCancel,
                        btnConfirm,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                bluiHandle.dismiss();
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                chooseSite(cityInfo.getNewCity());
                                bluiHandle.dismiss();
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });

            }

            @Override
            public void onSiteAutoSwitch(CityInfo cityInfo) {
                consumeSiteChoice();
                chooseSite(cityInfo.getNewCity());
            }
        });
    }

    /**
     * Reads is_choice_site, which defaults to true, writes false if it was true, and returns the
     * value read before the write, e.g. true on the first call after install and false on every
     * call after that.
     */
    private boolean consumeSiteChoice() {
        boolean isChoice = PreferenceStore.getBoolean("is_choice_site", true);
        if (isChoice) {
            PreferenceStore.putBoolean("is_choice_site", false);
        }
        return isChoice;
    }

    /**
     * 选择站点 接口调用
     *
     * @param siteId site sysNo
     */
    private void chooseSite(int siteId) {
        // On success the chosen site info is stored in UserSession; on failure or error only the
        // is_choice_site flag is cleared.
        homePresenter.chooseSite(siteId, CLASS_NAME, false, new CityChooseCallback() {
            @Override
            public void onSuccess(CityChoosedInfo cityChoosedInfo) {
                UserSession.getInstance().setCityChoosedInfo(cityChoosedInfo);
            }

            @Override
            public void onFailure(String title, String message, Basebean data) {
                consumeSiteChoice();
            }

            @Override
            public void onError(String error) {
                consumeSiteChoice();
            }
        });
    }

    //============================= Push start ==========================================

    /**
     * 开启推送
     */
    private void startPushService() {
        if (pushServiceHelper == null) {
            pushServiceHelper = new PushMessageHandler(activity);
        }
        pushServiceHelper.start();
    }

    /**
     * 是否显示推送弹出层
     */
    private void checkPushVersion() {

        // PUSH_VERSION holds the app version the prompt state belongs to, and PUSH_IS_SHOW holds
        // that state: 0 not yet handled, 1 handled, and -1 meaning the system notification setting
        // is read again here.
        String version = PreferenceStore.getString("PUSH_VERSION");                      //push版本号
        String thisVersion = NetworkUtils.getVersionName();                                //本次运行的版本号

        // When the stored version differs, it is overwritten and the state reset to 0; if a
        // version had been stored before, the recursive call now finds the versions equal and
        // continues in the else branch below, and on a run with no stored version no prompt is
        // shown this time.
        if (!version.equals(thisVersion)) {
            // 新版本号，版本号不一致置显示状态初始为未显示
            PreferenceStore.putString("PUSH_VERSION", NetworkUtils.getVersionName());
            PreferenceStore.putInt("PUSH_IS_SHOW", 0);
            if (!version.equals("")) {
                checkPushVersion();
            }
        } else {
            // A state of 1 ends the check with no prompt.
            int isShow = PreferenceStore.getInt("PUSH_IS_SHOW");               //push显示状态
            if (isShow != 1) {                                       //如果是显示状态，则不显示
                switch (isShow) {
                    case 0: {                                 //如果是未显示状态，则再判断手机是否开启推送
                        showPushDialog();
                        break;
                    }
                    case -1: {                               //检测手机是否在设置页面操作开启推送后返回的情况
                        PreferenceStore.putString("PUSH_VERSION", NetworkUtils.getVersionName());
                        // For -1 the state becomes 1 when notifications are enabled and 0 when
                        // they are not.
                        int notificationState = NetworkUtils.getNotificationState(getActivity()) ? 1 : 2;
                        if (notificationState == 2) {
                            PreferenceStore.putInt("PUSH_IS_SHOW", 0);
                        } else if (notificationState == 1) {
                            PreferenceStore.putInt("PUSH_IS_SHOW", 1);
                        }
                        break;
                    }
                }
                // Runs after the switch for any state other than 1 read above, and showPushDialog
                // itself still checks the notification setting.
                showPushDialog();
            }
        }

    }

    /**
     * 推送提示框
     */
    private void showPushDialog() {
        // The guide appears only while notifications are disabled; both buttons set the state to
        // 1, so the guide is not offered again for this version, and the first button also opens
        // the notification settings.
        if (!NetworkUtils.getNotificationState(getActivity())) {
            bluiHandle.showPushGuide(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    bluiHandle.dismiss();
                    PreferenceStore.putInt("PUSH_IS_SHOW", 1);
                    NotificationSettingUtils.openSettings(getActivity());
                    NBSEventTraceEngine.onClickEventExit();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    bluiHandle.dismiss();
                    PreferenceStore.putInt("PUSH_IS_SHOW", 1);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    //============================= Push end ============================================

    //============================= float image data ====================================
    @Override
    public void showFloatData(List<HomeFloatData> homeFloatDataList) {
        ((MainActivity) activity).updateFloatData(homeFloatDataList);
    }

    /**
     * Casts the host to MainActivity, as showFloatData does, and passes null to clear the float
     * data.
     */
    @Override
    public void clearFloatData() {
        ((MainActivity) activity).updateFloatData(null);
    }

    //============================= float image data ====================================

    /**
     * 设置 默认搜索框提示
     */
    @Override
    public void setSearchHint(String hint){
        searchHintText.setText(hint);
    }
    /**
     * 设置 当前城市
     */
    public void setCityName(String cityName) {
        cityText.setText(cityName);
    }

    @Override
    public void onDestroy() {
        // Removes the two observers added in initViews before the fragment is destroyed.
        NotificationCenter.getInstance().deleteObserver("notiSiteChanged", siteObserver);
        NotificationCenter.getInstance().deleteObserver("floatChanged", floatObserver);
        super.onDestroy();
    }

    /**
     * siteObserver 观察后的后继动作
     * @param arg
     */
    private void showSiteHint(Object arg) {
        // Acts only on a CityChoosedInfo tagged SITE_TAG_HOME while site_hint_need_show is 1; the
        // flag is reset to 0 even when shipMsg is empty, so one set flag yields at most one hint.
        if (arg != null && arg instanceof CityChoosedInfo) {
            CityChoosedInfo info = (CityChoosedInfo) arg;
            if (info.getTag() == ApiPaths.SITE_TAG_HOME) {//判断是否 选择站点
                if (PreferenceStore.getInt("site_hint_need_show") == 1) {
                    String shipMsg = info.getShipMsg();
                    if (shipMsg != null && !"".equals(shipMsg)) {
                        siteHintText.setText(shipMsg);
                        siteHintText.setVisibility(View.VISIBLE);
                        // Any pending hide is cancelled before a new one is posted 5000 ms later,
                        // so a second hint restarts the timer instead of being hidden early.
                        handler.removeCallbacks(hideSiteHintTask);
                        handler.postDelayed(hideSiteHintTask, 5000l);
                    }
                    PreferenceStore.putInt("site_hint_need_show", 0);
                }
            }
        }
    }

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment.
     */
    private Handler handler = new Handler();
    private Runnable hideSiteHintTask = new Runnable() {
        @Override
        public void run() {
            siteHintText.setVisibility(View.GONE);
        }
    };
    /**
     * A site change reloads the page without the cache first, then shows the shipping hint for the
     * new site.
     */
    Observer siteObserver = new Observer() {
        @Override
        public void update(Observable observable, Object arg) {
            refreshHome(true);            // 刷新 广告 tab
            showSiteHint(arg);              // 切换站点提示
        }
    };

}
