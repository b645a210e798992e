/*
 * Drives the personal-center screen: once the view is bound it wires a scroll-driven tool bar
 * fade, the balance-card, icon-grid, order-shortcut, level-tip and asset lists, and three
 * NotificationCenter observers, then refetches data every time it resumes or is shown again.
 * getCenterData starts three independent requests (user info, balance cards, feature
 * configuration) whose callbacks refill the shared backing lists in place, call
 * notifyDataSetChanged and set data-bound fields on mBinding. Login state flows through
 * refreshViews, which the user-info callbacks, the feature failure paths and the login observer
 * all call to switch the avatar and icon red markers between logged-in and logged-out forms. Taps
 * arrive through onItemClick for the icon grid and balance cards and through onClick by view id,
 * with most destinations gated by a fast-click check and a login check.
 */
package com.android.benlai.fragment.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.activity.CouponListActivity;
import com.android.benlai.activity.LoginGuideActivity;
import com.android.benlai.activity.UserSettingsActivity;
import com.android.benlai.adapter.BalanceCardAdapter;
import com.android.benlai.adapter.CenterIconAdapter;
import com.android.benlai.adapter.ProfileOrderAdapter;
import com.android.benlai.adapter.LevelTipAdapter;
import com.android.benlai.adapter.binder.AssetItemBinder;
import com.android.benlai.basic.BasicFragment;
import com.android.pridador.bean.AfterLoginCouponBean;
import com.android.benlai.bean.AssetsData;
import com.android.pridador.bean.BalanceCardBean;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.CenterFeatureBean;
import com.android.pridador.bean.CenterIconData;
import com.android.pridador.bean.DefaultCenterFeatureBean;
import com.android.benlai.bean.ErpConfig;
import com.android.pridador.bean.OrderCountData;
import com.android.pridador.bean.ProfileOrderMenu;
import com.android.benlai.bean.UserHomeInfo;
import com.android.pridador.bean.ViewBadgeInfo;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.data.BooleanPreference;
import com.android.benlai.data.BadgeDataManager;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.request.CenterApiRequest;
import com.android.benlai.request.ReBackRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.services.AccountServiceManager;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.CouponUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.pridador.tool.StringUtils2;
import com.android.pridador.tool.SwitchPageUtil;
import com.android.benlai.tool.WebRouter;
import com.android.benlai.tool.json.BeanJsonParser;
import com.android.pridador.view.BLViewBadge;
import com.android.pridador.view.ItemDividerDecoration;
import com.android.benlailife.activity.databinding.CenterFragmentBinding;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.newhome.view.ReBackPopupHelper;
import com.android.statistics.StatServiceManage;
import com.pridador.android.oauth.model.AccountRequest;
import com.pridador.android.ui.util.DensityUtils;
import com.pridador.image.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mmkv.MMKV;

import base.common.app.config.AppConstants;
import base.common.app.config.ApiConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import me.drakeet.multitype.MultiTypeAdapter;

import q.rorbin.badgeview.Badge;

public class CenterFragment extends BasicFragment implements AdapterView.OnItemClickListener, BalanceCardAdapter.OnItemClickListener {
    /**
     * Bound from the fragment's root view in onViewCreated; every request callback and click
     * handler reaches views and data-bound fields through it.
     */
    private CenterFragmentBinding mBinding;
    private CenterIconAdapter mGridAdapter;
    private LevelTipAdapter mLevelTipAdapter;
    private ProfileOrderAdapter mOrderAdapter;
    /**
     * Last user info parsed from a user-info response, either from a success body or from a
     * failure body that carries data; it keeps its previous value when a response has none, and it
     * stays null until the first parse succeeds.
     */
    private UserHomeInfo mUserHomeInfo;
    /**
     * Feature configuration from the latest successful features request; null until one has been
     * parsed.
     */
    private CenterFeatureBean mCenterFeatureData;
    private BalanceCardAdapter mTopUpAdapter;
    /**
     * Backing list shared by reference with mTopUpAdapter, so it is refilled in place rather than
     * replaced; the select flag on its items decides which lot mergeBalanceCardUrl opens.
     */
    private final List<BalanceCardBean.BalanceCardLotListBean> mTopUpCartList = new ArrayList<>();
    /**
     * Shared by reference with mGridAdapter; filled from the feature response or the default
     * configuration, and refreshViews toggles red markers on whatever items it holds at that
     * moment.
     */
    private final List<CenterIconData> centerIconList = new ArrayList<>();
    /**
     * Order shortcuts taken from AppConfig and shared with mOrderAdapter; their red counts are
     * matched by the value strings "1", "2" and "3".
     */
    private final List<ProfileOrderMenu> profileOrderMenuList = new ArrayList<>();
    private final List<UserHomeInfo.LevelTipBean> levelTipList = new ArrayList<>();
    /**
     * Created lazily by updateViewBadges the first time there is message-center info to show, and
     * bound to the message icon.
     */
    private Badge mMessageBadge;
    private MultiTypeAdapter mAssetAdapter;
    /**
     * The same list instance is handed to mAssetAdapter.setItems, so the clear/addAll in the
     * feature callback shows up after notifyDataSetChanged.
     */
    private List<AssetsData> assetList = new ArrayList<>();
    /**
     * Singleton used for every login check, login redirect and login-gated callback in this
     * fragment.
     */
    private AccountServiceManager manager = AccountServiceManager.getInstance();

    @Deprecated
    @Override
    protected void initComp() {

    }

    @Deprecated
    @Override
    protected void initData() {

    }

    @Override
    protected int create() {
        return com.android.benlailife.activity.R.layout.fragment_center;
    }

    @Deprecated
    @Override
    protected void initListener() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setClickHandler(this);

        setNormalStatusBar();
        navigationBar.hide();

        final View scrollView = findViewById(com.android.benlailife.activity.R.id.esl_user_center);
        final View toolBar = findViewById(com.android.benlailife.activity.R.id.ll_user_center_tool_bar);
        // Fades the tool bar background in as the page scrolls and swaps icon colours and title
        // visibility at a fixed opacity threshold.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = scrollView.getScrollY();
                // The header height is the divisor below, so a header that has not been laid out
                // yet (height 0) skips the update instead of dividing by zero.
                if (mBinding.headerLayout.getHeight() == 0) {
                    return;
                }
                // Full opacity is reached after scrolling half the header height; with a 400 px
                // header, scrollY 100 gives 100*510/400 = 127, and scrollY 200 or more clamps to
                // 255.
                int alpha = Math.min(255, scrollY * 510 / mBinding.headerLayout.getHeight());
                toolBar.getBackground().setAlpha(alpha);

                // With a 400 px header the switch happens between scrollY 50 (alpha 63, white
                // icons, no title) and scrollY 51 (alpha 65, black icons, title shown).
                if (alpha > 64) {
                    mBinding.messageIcon.setColorFilter(0xff000000);
                    mBinding.settingIcon.setColorFilter(0xff000000);
                    mBinding.toolbarTitle.setVisibility(View.VISIBLE);

                } else {
                    mBinding.messageIcon.setColorFilter(0xffffffff);
                    mBinding.settingIcon.setColorFilter(0xffffffff);
                    mBinding.toolbarTitle.setVisibility(View.GONE);

                }
            }
        });
        // Starts the message icon in the white style used while unscrolled, before any scroll
        // event has fired.
        mBinding.messageIcon.setColorFilter(0xffffffff);

        RecyclerView list = (RecyclerView) findViewById(com.android.benlailife.activity.R.id.center_balance_card_list);
        // Passing this as the listener routes card taps to onItemClick(View, int), which moves the
        // selection.
        list.setAdapter(mTopUpAdapter = new BalanceCardAdapter(getContext(), mTopUpCartList, this));
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // No spacing before the first or after the last card; 10 dp between neighbouring cards.
        ItemDividerDecoration decoration = new ItemDividerDecoration(0);
        decoration.setEdgeSpacing(0);
        decoration.setItemSpacing(DensityUtils.dp2px(getContext(), 10.0F));
        list.addItemDecoration(decoration);

        mBinding.iconGrid.setAdapter(mGridAdapter = new CenterIconAdapter(getContext(), centerIconList));
        // Grid taps go to onItemClick(AdapterView, ...), which decides between a direct page
        // switch and a login redirect.
        mBinding.iconGrid.setOnItemClickListener(this);

        // Order shortcuts are laid out four per row.
        mBinding.orderList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The list is a field that outlives the view, so it is cleared before refilling; otherwise
        // a recreated view would show duplicated menus.
        profileOrderMenuList.clear();
        profileOrderMenuList.addAll(AppConfig.getInstance().getProfileOrderMenus());
        mOrderAdapter = new ProfileOrderAdapter(getContext(), profileOrderMenuList);
        mBinding.orderList.setAdapter(mOrderAdapter);

        mBinding.levelTipRecyclerView.setAdapter(mLevelTipAdapter = new LevelTipAdapter(getContext(), levelTipList));
        // Nested scrolling is turned off so vertical drags are handled by the enclosing scroll
        // view rather than by this list.
        mBinding.levelTipRecyclerView.setNestedScrollingEnabled(false);

        mAssetAdapter = new MultiTypeAdapter();
        // AssetItemBinder receives this fragment, and the binder renders every AssetsData item in
        // assetList.
        mAssetAdapter.register(AssetsData.class, new AssetItemBinder(this));
        mAssetAdapter.setItems(assetList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mBinding.assetRecyclerView.setNestedScrollingEnabled(false);
        mBinding.assetRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.assetRecyclerView.setAdapter(mAssetAdapter);

        mBinding.assetRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollHorizontally(1) is false once the list has reached its right end, so
                // the "more" indicator is hidden there and shown again after scrolling back; until
                // the first scroll event it keeps whatever visibility it already had.
                if (!mBinding.assetRecyclerView.canScrollHorizontally(1)) {
                    mBinding.assetMoreIndicator.setVisibility(View.GONE);
                } else {
                    mBinding.assetMoreIndicator.setVisibility(View.VISIBLE);
                }
            }
        });


        // Registered once per view; onDestroyView removes the same field instances, which is why
        // the observers are fields rather than new objects here.
        NotificationCenter.getInstance().addObserver("notiLoginChanged", loginObserver);
        NotificationCenter.getInstance().addObserver("config_changed", configObserver);
        NotificationCenter.getInstance().addObserver("update_view_badge", badgeObserver);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away so later notifications no longer reach mBinding or
        // the adapters.
        NotificationCenter.getInstance().removeObserver("notiLoginChanged", loginObserver);
        NotificationCenter.getInstance().removeObserver("config_changed", configObserver);
        NotificationCenter.getInstance().removeObserver("update_view_badge", badgeObserver);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloading when the fragment is shown again keeps counts and login state current after
        // switching tabs; hiding triggers no request.
        if (!hidden) {
            getCenterData();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Null items only record the tap for analytics and do nothing else.
        CenterIconData iconData = (CenterIconData) parent.getItemAtPosition(position);
        if (iconData == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        int clickType = iconData.getTarget();
        Bundle bundle = new Bundle();
        // The avatar URL is passed to every destination whenever user info is present.
        if (mUserHomeInfo != null) {
            bundle.putString("userImage", mUserHomeInfo.getImageUrl());
        }

        // Target 21 additionally gets the profile fields that the header click in onClick sends to
        // the account info page.
        if (clickType == 21) {
            if (mUserHomeInfo != null) {
                bundle.putString("portraitUrl", mUserHomeInfo.getImageUrl());
                bundle.putString("nickName", mUserHomeInfo.getNickname());
                bundle.putString("rankName", mUserHomeInfo.getRankName());
                bundle.putInt("background", mUserHomeInfo.getBackground());
                bundle.putString("userId", mUserHomeInfo.getUserId());
            }
        }

        // The fast-click check runs after the bundle is built but before the statistics call, so
        // rapid repeat taps are neither counted nor navigated.
        if (ClickUtils.isFastClick(view)) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }

        // Records the grid position and icon name under the "clickWallet" event before any
        // navigation happens.
        statProfileMenuClick(position, iconData.getName());

        // Icons that do not require login switch pages immediately; the others switch only when
        // logged in and otherwise start the login flow. Every return path calls trackListView so
        // the analytics SDK sees each tap exactly once.
        if (!iconData.getNeedLogin()) {
            SwitchPageUtil.Companion.getInstance().switchPage(clickType, iconData.getRedirectUrl(), getContext(), CLASS_NAME, bundle);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }

        if (manager.isLogin()) {
            SwitchPageUtil.Companion.getInstance().switchPage(clickType, iconData.getRedirectUrl(), getContext(), CLASS_NAME, bundle);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }

        manager.startLogin(CLASS_NAME, getContext());
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the cached badge info right away so the message badge is correct before any
        // network reply arrives.
        updateViewBadges(BadgeDataManager.getInstance().getViewBadgeInfo());
        getCenterData();
    }

    /**
     * Starts the three requests one after another without waiting for any of them; their callbacks
     * can arrive in any order and each updates only its own part of the screen.
     */
    private void getCenterData() {
        getUserInfo();
        getBalanceCardData();
        getIAppSupportFeatures();
    }


    /**
     * 获取头部我的余额loopList
     */
    private void getBalanceCardData() {
        // A non-empty body with at least one lot replaces the card binding and the list.
        new CenterApiRequest().requestBalanceCards(new RequestCallback() {
            @Override
            public void onSuccess(Basebean responseObj, String data) {
                if (!TextUtils.isEmpty(data)) {
                    BalanceCardBean balanceCardBean = JsonUtils.fromJson(data, BalanceCardBean.class);
                    // A body whose lot list is empty changes nothing, so the previously shown card
                    // and list remain.
                    if (balanceCardBean != null && balanceCardBean.getBalanceCardLotList().size() > 0) {
                        mBinding.setBalanceCard(balanceCardBean);
                        mTopUpCartList.clear();
                        mTopUpCartList.addAll(balanceCardBean.getBalanceCardLotList());
                        mTopUpAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty body or a failed request clears the card binding.
                    mBinding.setBalanceCard(null);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean basebean) {
                mBinding.setBalanceCard(null);
            }
        });
    }

    private void getMemberProfile() {
    }

    /**
     * 获取更新个人中心页面数据
     */
    private void getIAppSupportFeatures() {
        // Without a network connection no request is made; default icons, logged-out views and
        // zeroed order counts are shown instead.
        if (NetworkUtils.getInstance().isConnected()) {
            new CenterApiRequest().requestCenterFeatures(new RequestCallback() {
                @Override
                public void onSuccess(Basebean responseObj, String data) {
                    // Parses responseObj.getData() rather than the data argument; a parse that
                    // yields null leaves every section as it was.
                    mCenterFeatureData = BeanJsonParser.parse(responseObj.getData(), CenterFeatureBean.class);
                    if (mCenterFeatureData != null) {
                        //Icon配置
                        if (mCenterFeatureData.getIcons() != null) {
                            centerIconList.clear();
                            centerIconList.addAll(mCenterFeatureData.getIcons());
                            mGridAdapter.notifyDataSetChanged();
                        } else {
                            initDefaultIconList();
                        }

                        //订单数设置
                        OrderCountData orderCount = mCenterFeatureData.getOrderCount();
                        // UserSession's login flag is also written by the user-info callback,
                        // which may or may not have arrived yet, so this check sees whichever
                        // state is current when this reply lands.
                        if (orderCount != null && UserSession.getInstance().isLogin()) {
                            int completeOrderCount = orderCount.getCount();
                            int unCommentOrderCount = orderCount.getReviewCount();
                            int unCompleteOrderCount = orderCount.getWaitReceiveCount();
                            // Value "1" receives getCount, "2" receives getWaitReceiveCount and
                            // "3" receives getReviewCount; menus with any other value keep their
                            // counts.
                            int len = profileOrderMenuList.size();
                            for (int i = 0; i < len; i++) {
                                ProfileOrderMenu item = profileOrderMenuList.get(i);
                                if ("1".equals(item.getValue())) {
                                    item.setRedCount(completeOrderCount);
                                }
                                if ("2".equals(item.getValue())) {
                                    item.setRedCount(unCompleteOrderCount);
                                }
                                if ("3".equals(item.getValue())) {
                                    item.setRedCount(unCommentOrderCount);
                                }
                            }
                            mOrderAdapter.notifyDataSetChanged();
                        } else {
                            // Missing counts or a logged-out session reset the three counted menus
                            // to 0.
                            refreshOrderNum();
                        }

                        //新客活动图片
                        if (mCenterFeatureData.getActivity() != null && !TextUtils.isEmpty(mCenterFeatureData.getActivity().getImg())) {
                            mBinding.newOldTipImage.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(getContext(), mCenterFeatureData.getActivity().getImg(), mBinding.newOldTipImage, R.drawable.place_holder_50);
                        } else {
                            mBinding.newOldTipImage.setVisibility(View.GONE);
                        }

                        //资产
                        if (ListUtils.isEmpty(mCenterFeatureData.getAssets())) {
                            mBinding.assetLayout.setVisibility(View.GONE);
                        } else {
                            mBinding.assetLayout.setVisibility(View.VISIBLE);
                            assetList.clear();
                            assetList.addAll(mCenterFeatureData.getAssets());
                            mAssetAdapter.notifyDataSetChanged();
                        }

                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg, Basebean basebean) {
                    // On a failed request the screen falls back to default icons and zero counts;
                    // refreshViews(false) also shows the default avatar and clears the icon red
                    // markers.
                    initDefaultIconList();
                    refreshViews(false);
                    refreshOrderNum();
                }
            });
        } else {
            initDefaultIconList();
            refreshViews(false);
            refreshOrderNum();

        }
    }

    private void initDefaultIconList() {
        // Cleared first so a default list never stacks on top of server icons; if the default JSON
        // does not parse, the grid is left empty.
        centerIconList.clear();
        DefaultCenterFeatureBean defaultCenterFeatureBean = BeanJsonParser.parse(AppConfig.getInstance().getDefaultCenterFeatures(), DefaultCenterFeatureBean.class);
        if (defaultCenterFeatureBean != null) {
            centerIconList.addAll(defaultCenterFeatureBean.getIcons());
        }
        mGridAdapter.notifyDataSetChanged();
    }

    private void statProfileMenuClick(int index, String name) {
        // The position is sent as a string, together with the icon name and a fixed source of "1".
        Bundle bundle = new Bundle();
        bundle.putString("position", String.valueOf(index));
        bundle.putString("name", name);
        bundle.putString("source", "1");
        StatServiceManage.setEventMessageInfo(getActivity(), "event", "profile", "clickWallet", CLASS_NAME, bundle);
    }

    private void refreshOrderNum() {
        // Sets the red count to 0 on menus whose value is "1", "2" or "3", the same three that the
        // feature callback fills.
        int len = profileOrderMenuList.size();
        for (int i = 0; i < len; i++) {
            ProfileOrderMenu item = profileOrderMenuList.get(i);
            if ("1".equals(item.getValue())) {
                item.setRedCount(0);
            }
            if ("2".equals(item.getValue())) {
                item.setRedCount(0);
            }
            if ("3".equals(item.getValue())) {
                item.setRedCount(0);
            }
        }
        mOrderAdapter.notifyDataSetChanged();
    }

    /**
     * 登录观察者
     */

    Observer loginObserver = (observable, o) -> onLoginChanged(observable, o);
    /**
     * 配置更新观察者
     */

    Observer configObserver = new Observer() {
        @Override
        public void update(Observable observable, Object o) {
            // An empty or missing menu list from the new configuration is ignored, so the menus
            // already shown stay in place.
            if (!ListUtils.isEmpty(AppConfig.getInstance().getProfileOrderMenus())) {
                profileOrderMenuList.clear();
                profileOrderMenuList.addAll(AppConfig.getInstance().getProfileOrderMenus());
                // Guards against a config notification arriving before the order adapter has been
                // created.
                if (mOrderAdapter != null) {
                    mOrderAdapter.notifyDataSetChanged();
                }
            }
        }
    };
    /**
     * 个人中心 BadgeView 观察者
     */

    Observer badgeObserver = (observable, o) -> onBadgeUpdate(observable, o);

    private void onLoginChanged(Observable observable, Object data) {
        // The login notification carries a Boolean: true refreshes the logged-in view and checks
        // for the return-user popup, false shows the logged-out view.
        boolean isLogin = (Boolean) data;
        if (isLogin) {
            refreshViews(true);
            getMemberProfile();
            checkReBackUser();
        } else if (data instanceof Boolean) {
            refreshViews(false);
        }
    }

    private void onBadgeUpdate(Observable observable, Object data) {
        // Only ViewBadgeInfo payloads update the badge; any other payload is ignored.
        if (data instanceof ViewBadgeInfo) {
            ViewBadgeInfo viewBadgeInfo = (ViewBadgeInfo) data;
            updateViewBadges(viewBadgeInfo);
        }
    }

    public void getUserInfo() {
        // When offline, the view is refreshed as logged out using whatever user info is already
        // held.
        if (NetworkUtils.getInstance().isConnected()) {
            new CenterApiRequest().requestUserHomeInfo(new RequestCallback() {
                @Override
                public void onSuccess(Basebean responseObj, String data) {
                    // A successful reply both updates the session's login flag and redraws the
                    // view in the matching state.
                    mUserHomeInfo = JsonUtils.fromJson(responseObj.getData(), UserHomeInfo.class);
                    if (mUserHomeInfo != null) {
                        UserSession.getInstance().setLogin(mUserHomeInfo.isLogin());
                        refreshViews(mUserHomeInfo.isLogin());
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg, Basebean basebean) {
                    // A failure body may still carry user info, which is kept for the bindings.
                    if (!TextUtils.isEmpty(basebean.getData())) {
                        mUserHomeInfo = JsonUtils.fromJson(basebean.getData(), UserHomeInfo.class);
                    }
                    // Error code "100" also marks the session as logged out; the view is refreshed
                    // as logged out on every failure.
                    if ("100".equals(errorCode)) {
                        UserSession.getInstance().setLogin(false);
                        refreshViews(false);
                    }
                    refreshViews(false);
                }
            });
            //登录状态下且本地没有sobot partner id时拉取一次
            String sobotPartnerId = MMKV.defaultMMKV().getString("SobotPartnerId", "");
            if (TextUtils.isEmpty(sobotPartnerId) && manager.isLogin()) {
                AccountRequest request = new AccountRequest();
                request.getSobotPartnerId();
            }
            //拉取sobot功能配置
            new AccountRequest().getSobotFeatures();
        } else {
            refreshViews(false);
        }
    }

    public void refreshViews(final boolean isLogin) {
        // The binding receives the current info even when it is null or the user is logged out, so
        // bound fields follow mUserHomeInfo.
        mBinding.setUserInfo(mUserHomeInfo);

        if (isLogin && mUserHomeInfo != null) {
            String headerUrl = mUserHomeInfo.getImageUrl();
            // Only a valid avatar URL is cached in the session and loaded; an invalid one leaves
            // the avatar view and cache unchanged.
            if (StringUtils2.isValidUrl(headerUrl)) {
                //如果头像地址有效，更新本地缓存
                UserSession.getInstance().setAvatarUrl(headerUrl);
                ImageLoader.loadAvatar(getContext(), headerUrl, mBinding.userAvatar, com.android.benlailife.activity.R.drawable.default_avatar);
            }
            UserSession.getInstance().setNickname(mUserHomeInfo.getNickname());
            for (CenterIconData item : centerIconList) {

                // Icons with target 4 get a red marker when getCount is positive and target 13
                // when getNoReCommandCount is positive; other icons keep their current marker.
                switch (item.getTarget()) {
                    case 4:
                        item.setShowRed(mUserHomeInfo.getCount() > 0);
                        break;
                    case 13:
                        item.setShowRed(mUserHomeInfo.getNoReCommandCount() > 0);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // The logged-out state shows the default avatar and clears markers only on targets 4
            // and 13.
            mBinding.userAvatar.setImageResource(com.android.benlailife.activity.R.drawable.default_avatar);
            for (CenterIconData item : centerIconList) {
                switch (item.getTarget()) {
                    case 4:
                    case 13:
                        item.setShowRed(false);
                        break;
                    default:
                        break;
                }
            }
        }
        if (mGridAdapter != null) {
            mGridAdapter.notifyDataSetChanged();
        }
        // Level tips are refreshed only when user info with tips exists; otherwise the previous
        // tips stay.
        if (mLevelTipAdapter != null && mUserHomeInfo != null && mUserHomeInfo.getLevelTips() != null) {
            levelTipList.clear();
            levelTipList.addAll(mUserHomeInfo.getLevelTips());
            // Three tips are laid out in three columns; any other count uses two columns.
            int spanCount = 2;
            if (mUserHomeInfo.getLevelTips().size() == 3) {
                spanCount = 3;
            }
            ((GridLayoutManager) mBinding.levelTipRecyclerView.getLayoutManager()).setSpanCount(spanCount);
            mLevelTipAdapter.setVipTheme(mUserHomeInfo.useVipTheme());
            mLevelTipAdapter.notifyDataSetChanged();
        }
    }

    public void startMessageActivity() {
        // Does nothing when the fragment has no activity attached.
        if (activity != null) {
            CommonUtils.openMessageCenter();
        }
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case com.android.benlailife.activity.R.id.center_nickname:
            case com.android.benlailife.activity.R.id.center_rank_name:
            case com.android.benlailife.activity.R.id.user_rank_over_time:
            case com.android.benlailife.activity.R.id.center_user_pic:
            case com.android.benlailife.activity.R.id.center_rank_name_vip:
                // Profile header views open account info when logged in with loaded info;
                // otherwise they start login, and only that login path is guarded against fast
                // clicks.
                if (manager.isLogin() && mUserHomeInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("portraitUrl", mUserHomeInfo.getImageUrl());
                    bundle.putString("nickName", mUserHomeInfo.getNickname());
                    bundle.putString("rankName", mUserHomeInfo.getRankName());
                    bundle.putInt("background", mUserHomeInfo.getBackground());
                    bundle.putString("userId", mUserHomeInfo.getUserId());
                    CommonUtils.openAccountInfo(bundle);
                    StatServiceManage.setEventMessageInfo(getContext(), "event", "profile", "goAccountInfo", CLASS_NAME, bundle);
                } else {
                    if (com.android.benlai.tool.ClickUtils.isFastClick(v)) {
                        break;
                    }
                    manager.startLogin(CLASS_NAME, getContext());
                }
                break;
            case com.android.benlailife.activity.R.id.tv_user_center_wallet:
                if (com.android.benlai.tool.ClickUtils.isFastClick(v)) {
                    break;
                }
                // Wallet and order list open only after checkLoginWithCallback confirms login; the
                // order list is opened with an empty string and 0.
                manager.checkLoginWithCallback(getContext(), CommonUtils::openWallet);
                break;
            case com.android.benlailife.activity.R.id.tv_user_center_order:
                if (com.android.benlai.tool.ClickUtils.isFastClick(v)) {
                    break;
                }
                manager.checkLoginWithCallback(getContext(), () -> CommonUtils.openOrderList("", 0));
                break;
            case com.android.benlailife.activity.R.id.center_balance_card_btn:
                // The recharge statistic is recorded on every non-fast tap, even if the login
                // check does not go on to open the recharge page.
                if (!com.android.benlai.tool.ClickUtils.isFastClick(v)) {
                    manager.checkLoginWithCallback(getContext(), () -> mergeBalanceCardUrl());
                    statBalanceCardBtnClick();
                }
                break;
            case com.android.benlailife.activity.R.id.ivCenterMsg:
                // The message entry has no fast-click guard; each tap opens the message center and
                // records the event.
                startMessageActivity();
                statCenterPoint();
                break;
            case com.android.benlailife.activity.R.id.tvCenterLogin:
                if (com.android.benlai.tool.ClickUtils.isFastClick(v)) {
                    break;
                }
                manager.startLogin(CLASS_NAME, getContext());
                break;
            case com.android.benlailife.activity.R.id.tvCenterSetting:
                Intent intent = new Intent(getContext(), UserSettingsActivity.class);
                Bundle bundle = new Bundle();
                // Settings always receives a userImage entry, an empty string when no user info is
                // loaded.
                bundle.putString("userImage", mUserHomeInfo == null ? "" : mUserHomeInfo.getImageUrl());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case com.android.benlailife.activity.R.id.iv_new_old_tip:
                // Reads mCenterFeatureData directly and opens the activity link only when one is
                // present; the statistic records the stored int value of the new/old close flag.
                if (mCenterFeatureData.getActivity() != null && !TextUtils.isEmpty(mCenterFeatureData.getActivity().getLink())) {
                    WebRouter.open(getActivity(), 6, mCenterFeatureData.getActivity().getLink(), "", "", null, mCenterFeatureData.getActivity().isNeedLogin());
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("newCustomer", BooleanPreference.getAsInt(AppConstants.STR_BOOLEAN_IS_NEW_OLD_CLOSE));
                    StatServiceManage.setEventMessageInfo(getActivity(), "event", "profile", "clickCustomerAds", CLASS_NAME, mBundle);
                }
                break;
            case com.android.benlailife.activity.R.id.cl_asset:
                if (com.android.benlai.tool.ClickUtils.isFastClick(v)) {
                    break;
                }
                // The view's tag is cast to Integer and unboxed, so it must hold an Integer; a
                // null tag throws here.
                int actionType = (int) v.getTag();
                clickAssetLayout(actionType);
                break;
            case com.android.benlailife.activity.R.id.cl_place_holder_1:
            case com.android.benlailife.activity.R.id.cl_place_holder_2:
                if (com.android.benlai.tool.ClickUtils.isFastClick(v)) {
                    break;
                }
                // Both placeholder views open the membership page after the login check.
                manager.checkLoginWithCallback(getContext(), () -> openMyMembership());
                break;

            default:
                break;
        }
        // Runs after the switch for every click, including those a fast-click check broke out of,
        // since break only leaves the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void clickAssetLayout(int type) {
        // The asset type is captured by the lambda and handled only after the login check
        // succeeds.
        manager.checkLoginWithCallback(getContext(), () -> handleAssetClick(type));

    }

    private void handleAssetClick(int type) {
        // Type 1 opens the coupon list, 2 account balance, 3 the points center, 6 the card center,
        // and 4 the configured asset link when it is non-empty; any other type does nothing.
        switch (type) {
            case 1:
                CouponListActivity.start(getContext());
                break;
            case 2:
                CommonUtils.openAccountBalance("CenterFragment");
                break;
            case 3:
                CommonUtils.openPointsCenter();
                break;
            case 6:
                CommonUtils.openCardCenter();
                break;
            case 4:
                if (!TextUtils.isEmpty(AppConfig.getInstance().getAssetLinkUrl())) {
                    CommonUtils.openUrl(AppConfig.getInstance().getAssetLinkUrl());
                }
                break;
        }
    }

    private void openMyMembership() {
        // Opens the membership URL from AppConfig in the web page helper with the title "我的会员".
        CouponUtils.openWebPage(getContext(), 6, AppConfig.getInstance().getMemberUrl(), "我的会员");
    }

    /**
     * 个人中心消息入口点击
     */

    private void statCenterPoint() {
        // Records the message-entry tap without a class name or extra data.
        StatServiceManage.setEventMessageInfo(getActivity(), "event", "message", "clickCenterPoint", null, null);
    }

    /**
     * 个人中心余额卡立即充值按钮点击
     */

    private void statBalanceCardBtnClick() {
        // Records taps on the recharge button under the "recharge" event group.
        StatServiceManage.setEventMessageInfo(getActivity(), "event", "recharge", "clickRechargeButton", CLASS_NAME, null);
    }

    /**
     * 个人中心余额卡片选择点击
     *
     * @param index 位置
     */

    private void statBalanceCardClick(int index, int price) {
        // onItemClick passes the lot's sys number as price, and it is stored under "sysno" next to
        // the tapped position.
        Bundle bundle = new Bundle();
        bundle.putString("position", String.valueOf(index));
        bundle.putString("sysno", String.valueOf(price));
        StatServiceManage.setEventMessageInfo(getActivity(), "event", "recharge", "selectItem", CLASS_NAME, bundle);
    }

    /**
     * 更新BadgeView的状态
     *
     * @param viewBadgeInfo ViewBadgeInfo
     */

    private void updateViewBadges(ViewBadgeInfo viewBadgeInfo) {
        // Missing info or a missing message-center section hides any existing badge and returns
        // without creating one.
        if (viewBadgeInfo == null || viewBadgeInfo.getMessageCenter() == null) {
            hideBade(mMessageBadge);
            return;
        }
        ViewBadgeInfo.MessageCenterBean messageCenterBean = viewBadgeInfo.getMessageCenter();
        // The badge is created on first use and reused afterwards, so it is bound to the message
        // icon only once.
        if (mMessageBadge == null) {
            BLViewBadge badgeView = new BLViewBadge(getContext());
            badgeView.bindTarget(mBinding.messageIcon);
            mMessageBadge = badgeView;
        }
        // A positive count shows the number at a 9 sp text size; otherwise the red-dot flag shows
        // the badge with -1 as its number and a single offset, and with neither the badge is
        // hidden.
        if (messageCenterBean.getCount() > 0) {
            mMessageBadge.setBadgeNumber(viewBadgeInfo.getMessageCenter().getCount());
            mMessageBadge.setBadgeTextSize(9.0F, true);
            mMessageBadge.setGravityOffset(5.0F, 7.0F, true);

        } else if (messageCenterBean.isShowRedDot()) {
            mMessageBadge.setBadgeNumber(-1);
            mMessageBadge.setGravityOffset(12.0F, true);
        } else {
            mMessageBadge.hide(false);

        }
    }

    private void hideBade(Badge badgeViewHelper) {
        // Skips hiding when no badge has been created yet.
        if (badgeViewHelper != null) {
            badgeViewHelper.hide(false);
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        // Marks only the tapped index as selected and clears every other card; with three cards,
        // tapping 1 selects card 1, deselects 0 and 2, and records one statistic. An index outside
        // the list deselects all of them.
        for (int j = 0; j < mTopUpCartList.size(); j++) {
            if (i == j) {
                mTopUpCartList.get(j).setSelect(true);
                statBalanceCardClick(i, mTopUpCartList.get(j).getLotSysNo());
            } else {
                mTopUpCartList.get(j).setSelect(false);
            }
        }
        mTopUpAdapter.notifyDataSetChanged();
    }

    private void mergeBalanceCardUrl() {

        // Acts on every selected lot; onItemClick keeps at most one selected, so normally one page
        // opens.
        for (BalanceCardBean.BalanceCardLotListBean balanceCardLotListBean : mTopUpCartList) {
            if (balanceCardLotListBean.getSelect()) {

                // With native recharge enabled, only the lot number is handed to
                // selectBalanceCardLot and no web page is built.
                if (AppConfig.getInstance().useNativeRecharge()) {
                    CommonUtils.selectBalanceCardLot(balanceCardLotListBean.getLotSysNo() + "");
                    continue;
                }
                // For lot 12, amount 100 and no promotion text this builds BASE_URL +
                // "userHome/goPaynew?tabNumber=12&tabPrice=100&tabPromotionText=no"; the lot is
                // also passed to selectBalanceCardLot before the page opens.
                StringBuilder url = new StringBuilder();
                url.append(ApiConfig.BASE_URL)
                        .append("userHome" + "/goPaynew")
                        .append("?tabNumber=")
                        .append(balanceCardLotListBean.getLotSysNo());
                CommonUtils.selectBalanceCardLot(balanceCardLotListBean.getLotSysNo() + "");
                url.append("&tabPrice=")
                        .append(balanceCardLotListBean.getAmount())

                        .append("&tabPromotionText=");
                // An empty promotion text is sent as the literal "no" so the parameter is never
                // blank.
                if (TextUtils.isEmpty(balanceCardLotListBean.getPromotionalText())) {
                    url.append("no");
                } else {
                    url.append(balanceCardLotListBean.getPromotionalText());
                }

                CouponUtils.openWebPage(getContext(), 6, url.toString(), "");
            }
        }
    }

    private void checkReBackUser() {
        // Runs after a login notification; a failed request is ignored.
        new ReBackRequest().requestReBackInfo(new RequestCallback() {
            @Override
            public void onSuccess(Basebean responseObj, String data) {
                AfterLoginCouponBean afterLoginCouponBean = JsonUtils.fromJson(data, AfterLoginCouponBean.class);
                if (afterLoginCouponBean == null) {
                    return;
                }
                // The enterprise flag opens the login guide screen, and a new registration stores
                // the check-in guide flag; both happen before the return-user checks.
                if (afterLoginCouponBean.isEnterprisePopup()) {
                    getActivity().startActivity(new Intent(getContext(), LoginGuideActivity.class));
                }
                if (afterLoginCouponBean.isNewRegister()) {
                    PreferenceStore.putBoolean("new_function_guide_check_in", true);
                }
                // Without hit info nothing is stored; otherwise the hit flag and the activity sys
                // number are saved to preferences whether or not the user was hit.
                if (afterLoginCouponBean.getHitRedBackInfo() == null) {
                    return;
                }
                boolean isHitRedBack = afterLoginCouponBean.getHitRedBackInfo().isIsHit();
                int hitRedBackStatus = afterLoginCouponBean.getHitRedBackInfo().getActivitySysNo();
                PreferenceStore.putBoolean("RB_ACTIVITY_STATUS", isHitRedBack);
                PreferenceStore.putInt("RB_ACTIVITY_ID", hitRedBackStatus);
                if (isHitRedBack) {
                    ErpConfig reBackConfig = afterLoginCouponBean.getReBackConfig();
                    if (reBackConfig == null) {
                        return;
                    }

                    // The popup needs a config with at least one picture, and only the first
                    // picture is shown.
                    if (ListUtils.isEmpty(reBackConfig.getPicList())) {
                        return;
                    }
                    ErpConfig.PicListBean reBackBean = reBackConfig.getPicList().get(0);
                    // Login is checked again because the reply can arrive after the user has
                    // logged out.
                    if (AccountServiceManager.getInstance().isLogin()) {
                        ReBackPopupHelper.show(getContext(), reBackBean);
                    }

                }

            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean basebean) {

            }
        });
    }

}
