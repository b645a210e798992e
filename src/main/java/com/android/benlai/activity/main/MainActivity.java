/*
 * Main screen that hosts five bottom tabs, each a fragment created on first use, added to one
 * container and kept, then switched by hiding every added fragment and showing one. A presenter is
 * created in initComp, started in initData, refreshed shortly after each onResume and destroyed in
 * onDestroy, and it drives the menu list, badges and bottom-bar buttons back through the MainView
 * callbacks. Extras read in initData and onNewIntent set flags such as intentFlag, currentIndex,
 * isProfile and isSquare; onResume turns them into a tab choice, and switchTab clears them again.
 * At startup a cached popup JSON feeds upgrade and notice data to the popup manager and may open a
 * red-packet dialog, a delayed config request is scheduled and a login guide is prepared, each
 * skipped while the privacy terms are not agreed. Back on a tab other than home returns to home;
 * on home the exit path runs.
 */
package com.android.benlai.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.activity.CouponListActivity;
import com.android.pridador.basic.ActivityStack;
import com.android.benlai.basic.BasicActivity;
import com.android.pridador.bean.BottomBarModel;
import com.android.pridador.bean.CityChoosedInfo;
import com.android.pridador.bean.PopBean;
import com.android.pridador.bean.PushMessageInfo;
import com.android.pridador.bean.RedPackage;
import com.android.pridador.bean.ViewBadgeInfo;
import com.android.benlai.data.BadgeDataManager;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.android.benlai.fragment.center.CenterFragment;
import com.android.benlai.fragment.newproduct.NewProductFragment;
import com.android.benlai.glide.GlideHelper;
import com.android.benlai.menu.MenuManager;
import com.pridador.android.community.fragment.SquareParentFragment;
import com.android.benlai.permission.PermissionXActivity;
import com.android.pridador.popup.PrivacyPopupHelper;
import com.android.pridador.request.HomeRequest;
import com.android.benlai.request.AppConfigRequest;
import com.android.benlai.services.AccountServiceManager;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.CouponUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.HomeTracker;
import com.android.pridador.tool.StringUtils2;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.view.BLCartViewBadge;
import com.android.pridador.view.BLViewBadge;
import com.android.pridador.view.MainBottomView;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.dialog.PopDialogManager;
import com.android.benlailife.activity.newcart.ui.fragment.NewCartFragment;
import com.android.benlailife.newhome.NewHomeFragment;
import com.android.statistics.StatServiceManage;
import com.pridador.android.category.NewCategoryFragment;
import com.pridador.android.ui.util.DensityUtils;
import com.pridador.sensors.SensorsTracker;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import login.guide.core.manager.LoginGuideManager;
import q.rorbin.badgeview.Badge;

/**
 * Registered under this router path; implementing MainView lets the presenter push menus, badges
 * and bottom-bar lookups back into this screen.
 */
@Route(path = "/home/main")
public class MainActivity extends BasicActivity implements MainView {

    /**
     * The five tab buttons; initComp tags them with indexes 0 to 4 in this order, and
     * getBottomBarButton maps positions to them in the same order.
     */
    @BindView(R.id.img_tab_home)
    MainBottomView mHomeBtn;
    @BindView(R.id.img_tab_category)
    MainBottomView mCategoryBtn;
    @BindView(R.id.img_tab_product)
    MainBottomView mProductBtn;
    @BindView(R.id.img_tab_center)
    MainBottomView mAccountCenterBtn;
    @BindView(R.id.img_tab_cart)
    MainBottomView mBottomCartBtn;

    /**
     * Each fragment stays null until its tab (or the square) is first shown, then is reused;
     * fragments are hidden, never removed.
     */
    private NewHomeFragment homeFragment;
    private NewCategoryFragment categoryFragment;
    private NewProductFragment productFragment;
    private CenterFragment centerFragment;
    private NewCartFragment cartFragment;
    private SquareParentFragment squareFragment;
    /**
     * Created in initComp; start, refresh and onDestroy all go through it.
     */
    private MainPresenter presenter;

    /**
     * Read from the extras; onResume opens the product tab when it equals "JPushNewProduct" and
     * fromNewIntent is set.
     */
    private String intentFlag;

    /**
     * showNewCouponDialog builds a new dialog only while couponTips is non-empty, and nulls
     * couponTips afterwards so the same text is shown once.
     */
    private Dialog couponDialog;
    private String couponTips;

    /**
     * Both badges are created on the first update that needs them, then reused; an update that
     * clears them calls hide(false).
     */
    private Badge accountCenterBadge;
    private Badge cartBadge;

    /**
     * Which fragment is on screen; onKeyDown compares it with homeFragment to choose between
     * leaving and going home.
     */
    private BaseFragment currentFragment = null;

    /**
     * Entry order matters: updateBottomBarItems uses each entry's siteNo minus one as the button
     * position, while switchTab and trackTabClick read list position 2 as the product tab.
     */
    private List<BottomBarModel> bottomBarModels = new CopyOnWriteArrayList<>();//底部Bar信息
    /**
     * Starts true so that a first onResume with no other flag opens the home tab; switchTab sets
     * it false, and the product tab sets it back to true when it opens a link instead of a
     * fragment.
     */
    private boolean tabClicked = true; //是否点击tab
    private boolean fromNewIntent = false;//是否是从别的页面跳转过来的
    /**
     * "0" or "2" makes onResume open the home or product tab, after which it is reset to ""; while
     * still "2" during that switch, the product branch posts a bottom-bar refresh.
     */
    private String currentIndex = "";//跳转的底端菜单索引
    public String pendingTarget;
    public String pendingUrl;
    public String pendingMessage;
    /**
     * Set by loadBottomMenu and cleared only in updateBottomBarItems, so menu loads arriving
     * before the posted update runs are dropped.
     */
    private boolean menuLoading = false; //底部菜单是否为加载状态
    private boolean isProfile = false;
    private boolean isHome = false;
    private boolean isSquareFollow = false;
    private boolean isSquare = false;
    /**
     * -1 means no tab, as at startup or while the square is shown, so the next home click is not
     * treated as a re-click.
     */
    private int currentTabIndex = -1;
    /**
     * Disposed in onDestroy, which also cancels a countdown still running.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private void startCountdownRequest() {
        // While the privacy terms are not agreed, no config request is scheduled at all.
        if (AppConfig.getInstance().isPrivacyNotAgreed()) {
            return;
        }

        // 20秒后发起请求
        Disposable disposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(20L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe((item) -> {

                }, (throwable) -> {

                }, () -> {
                    new AppConfigRequest().request();
                });
        compositeDisposable.add(disposable);
    }

    private void checkLoginGuide() {
        // The guide is prepared only for a user who has agreed to the privacy terms and is not
        // logged in.
        if (AppConfig.getInstance().isPrivacyNotAgreed()) {
            return;
        }
        if (AccountServiceManager.getInstance().isLogin()) {
            return;
        }
        LoginGuideManager.getInstance().prepare();
    }

    private void showStartupPopup() {
        if (AppConfig.getInstance().isPrivacyNotAgreed()) {
            return;
        }

        // An empty cache clears both upgrade and notice data; a cached value that parses to null
        // returns early and leaves whatever the popup manager already held.
        String popJson = PreferenceStore.getString("pop_bean");
        if (StringUtils2.isNotEmpty(popJson)) {
            PopBean bean = JsonUtils.fromJson(popJson, PopBean.class);
            if (bean == null) {
                return;
            }

            handlePopBean(bean, AppConfig.getInstance().getAppVersion());
        } else {
            PopDialogManager.getInstance().setUpgradeData(null);
            PopDialogManager.getInstance().setNotifyData(null);
        }
    }

    //处理退出
    private void handleBackPress() {
        // The exit runs only when isFastClick reports true for the decor view with a 1500 ms
        // window; otherwise a toast asks for another press.
        if (ClickUtils.isFastClick(getWindow().getDecorView(), 1500)) {
            StatServiceManage.onFinish(this, 0);
            ActivityStack.getInstance().finishAll();
        } else {
            bluiHandle.showToast(R.string.bl_try_again_exit);
        }
    }

    private void refreshPresenter() {
        // A separate method so onResume can post it with a delay.
        presenter.refresh();
    }

    private void observeLiveEvents() {
        // Observers are bound to this activity's lifecycle; each event opens the permission screen
        // with its own type.
        LiveEventBus.get("keyOfRequestImageC", Boolean.class).observe(this, value -> openImagePermission(value));
        LiveEventBus.get("keyOfRequestVideoC", Boolean.class).observe(this, value -> openVideoPermission(value));
    }

    private void updateBottomBarItems(int type) {
        // Buttons are rebound only when exactly five entries exist; a siteNo outside 1 to 5 lands
        // on the home button through getBottomBarButton's default, e.g. siteNo 7 gives position 6,
        // which maps to home.
        if (bottomBarModels.size() == 5) {
            for (BottomBarModel bottomInfo : bottomBarModels) {
                MainBottomView bottomView = getBottomBarButton(bottomInfo.getSiteNo() - 1);
                bottomView.setShowDynamic(bottomInfo.isShowDynamic());
                bottomView.setHome(bottomInfo.getSiteNo() == 1);
                bottomView.bind(bottomInfo, type);
            }
        }
        // Cleared even when the list did not have five entries, so a later loadBottomMenu is not
        // blocked.
        menuLoading = false;
    }

    private void openImagePermission(Boolean value) {
        Intent intent = new Intent(this, PermissionXActivity.class);
        // The "type" extra tells PermissionXActivity which event arrived: 1 here for the image
        // event, 2 in openVideoPermission for the video event.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void openVideoPermission(Boolean value) {
        Intent intent = new Intent(this, PermissionXActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Null info or a hint count of zero or less hides an existing badge; a positive count creates
     * the badge once, anchored at the end-bottom of the account button with offsets of 7.5 % of
     * screen width and 4.5 % of screen height in pixels (the false flag), e.g. 81 px across on a
     * 1080 px screen, and setBadgeNumber(-1) shows it as a dot without a number.
     */
    @Override
    public void updateMyPridadorBadge(ViewBadgeInfo view) {
        if (view != null) {
            if (view.getShowMyPridadorHint() > 0) {//是否显示我的本来小红点
                if (accountCenterBadge == null) {
                    BLViewBadge badge = new BLViewBadge(getActivity());
                    badge.bindTarget(mAccountCenterBtn);
                    badge.setBadgeGravity(Gravity.END | Gravity.BOTTOM);
                    badge.setGravityOffset(AppConfig.getInstance().getScreenWidth() * 0.075F,
                            AppConfig.getInstance().getScreenHeight() * 0.045F, false);
                    accountCenterBadge = badge;
                }
                accountCenterBadge.setBadgeNumber(-1);
            } else if (accountCenterBadge != null) {
                accountCenterBadge.hide(false);
            }
        } else if (accountCenterBadge != null) {
            accountCenterBadge.hide(false);
        }
    }

    /**
     * Empty or null text hides the badge; otherwise the text must be a decimal integer, since
     * Integer.parseInt throws on anything else, e.g. "3" shows 3.
     */
    @Override
    public void updateCartBadge(String view) {
        if (TextUtils.isEmpty(view)) {
            if (cartBadge != null) {
                cartBadge.hide(false);
            }
        } else {
            int size = Integer.parseInt(view);
            if (cartBadge == null) {
                BLCartViewBadge cartViewBadge = new BLCartViewBadge(this);
                cartViewBadge.bindTarget(mBottomCartBtn);
                cartViewBadge.setBadgeGravity(Gravity.END | Gravity.BOTTOM);
                // Offsets are 4.5 % of width and 3.5 % of height in pixels, e.g. 48.6 px across on
                // a 1080 px wide screen.
                cartViewBadge.setGravityOffset(AppConfig.getInstance().getScreenWidth() * 0.045F,
                        AppConfig.getInstance().getScreenHeight() * 0.035F, false);
                cartBadge = cartViewBadge;
            }

            cartBadge.setBadgeNumber(size);
        }
    }

    /**
     * Positions 1 to 4 name their buttons; 0 and every other value, negative or too large, fall
     * through to the home button.
     */
    @Override
    public MainBottomView getBottomBarButton(int position) {
        switch (position) {
            case 1:
                return mCategoryBtn;
            case 2:
                return mProductBtn;
            case 3:
                return mBottomCartBtn;
            case 4:
                return mAccountCenterBtn;
            default:
                return mHomeBtn;
        }
    }

    @Override
    public Badge getBottomCartBadge() {
        return cartBadge;
    }

    @Override
    public void hideCartIcon(boolean hidden) {
        // After the base class runs, the floating cart button's parent is made invisible, keeping
        // its space, and the button is made unclickable and unfocusable.
        super.hideCartIcon(hidden);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mCartBtn.getLayoutParams();
        params.setMargins(0, 0, DensityUtils.dp2px(getContext(), 99.0F), DensityUtils.dp2px(getContext(), 21.0F));
        ((ViewGroup) mCartBtn.getParent()).setVisibility(View.INVISIBLE);
        mCartBtn.setEnabled(false);
        mCartBtn.setClickable(false);
        mCartBtn.setFocusable(false);
    }

    @Override
    protected void initComp() {
        super.initComp();
        // Created with this class's name before initData calls presenter.start().
        presenter = new MainPresenterImpl(this, this.getClass().getName());

        //设置Tag，记录底部Tab的索引
        mHomeBtn.setTag(R.id.bottom_bar_index, 0);
        mCategoryBtn.setTag(R.id.bottom_bar_index, 1);
        mProductBtn.setTag(R.id.bottom_bar_index, 2);
        mBottomCartBtn.setTag(R.id.bottom_bar_index, 3);
        mAccountCenterBtn.setTag(R.id.bottom_bar_index, 4);
    }

    @Override
    protected void initData() {
        super.initData();

        // On a launch without extras, currentIndex keeps its "" default and intentFlag stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            intentFlag = bundle.getString("intentFlag");
            currentIndex = bundle.getString("currentIndex", "");
        }
        // Presenter start comes first; the popup, countdown, guide and event observers follow.
        presenter.start();
        showStartupPopup();
        startCountdownRequest();
        checkLoginGuide();
        observeLiveEvents();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, then the floating cart button is hidden and the navigation bar
        // set.
        setContentView(R.layout.activity_main);

        //隐藏购物车
        hideCartIcon(true);

        setNavigationBar();
    }

    @Override
    public void onCityChosen(CityChoosedInfo cityInfo) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super.onKeyDown, so the activity's default back handling is
        // not started from here; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentFragment == homeFragment) {
                handleBackPress();
            } else {
                onTabClick(mHomeBtn);
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means later getIntent calls see these extras.
        setIntent(intent);
        Bundle bundle = intent.getExtras();
        // Absent booleans read as false, so a new intent carrying only isProfile=true also clears
        // tabClicked, and onResume then opens the account tab.
        if (bundle != null) {
            intentFlag = bundle.getString("intentFlag");
            fromNewIntent = true;
            tabClicked = bundle.getBoolean("isTabClick");
            isProfile = bundle.getBoolean("isProfile");
            isHome = bundle.getBoolean("isHome");
            isSquareFollow = bundle.getBoolean("isSquareFollow");
            isSquare = bundle.getBoolean("isSquare");
            currentIndex = bundle.getString("currentIndex", "");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The badge is redrawn from cached data at once, while the presenter refresh is posted on
        // the home button 200 ms later.
        updateMyPridadorBadge(BadgeDataManager.getInstance().getBadgeInfo());
        mHomeBtn.postDelayed(() -> refreshPresenter(), 200);
        // Only the first matching branch runs; switchTab clears fromNewIntent for the product tab,
        // so the push case does not repeat on the next resume.
        if ("JPushNewProduct".equals(intentFlag) && fromNewIntent) {// 推送到新品，重新加载
            onTabClick(mProductBtn);
        } else if (StringUtils2.isNotEmpty(currentIndex) && currentIndex.equals("0")) {
            onTabClick(mHomeBtn);
            currentIndex = "";
        } else if (StringUtils2.isNotEmpty(currentIndex) && currentIndex.equals("2")) {
            onTabClick(mProductBtn);
            currentIndex = "";
        } else if (isProfile) {
            onTabClick(mAccountCenterBtn);
        } else if (isSquare || isSquareFollow) {
            showSquare(isSquareFollow);
        } else if (tabClicked || isHome) {
            onTabClick(mHomeBtn);
        }
        showNewCouponDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter and pending subscriptions are released before the base class tears down.
        presenter.onDestroy();
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.img_tab_home, R.id.img_tab_category, R.id.img_tab_product, R.id.img_tab_cart, R.id.img_tab_center})
    public void onTabClick(View view) {
        // Example of the guard: with three menu entries, index 4 gives 4 > 3 and shows the config
        // error, while index 3 passes.
        int index = (int) view.getTag(R.id.bottom_bar_index);
        // index is 0..4; when the menu list is empty the check is skipped, so a tab click before
        // any menu has loaded still proceeds, except the product tab, whose switchTab reads
        // bottomBarModels.get(2) and needs at least three entries.
        if ((index > bottomBarModels.size() && bottomBarModels.size() != 0)
                || (index == 2 && bottomBarModels.size() <= 2)) {
            bluiHandle.showToast(R.string.getConfigError);
            return;
        }

        // Before the privacy terms are agreed, only the account tab is held back, showing the
        // privacy popup instead.
        if (AppConfig.getInstance().isPrivacyNotAgreed() && index == 4) {
            PrivacyPopupHelper.Companion.getInstanceLazy().showPrivacyIfNeeded();
            return;
        }

        // Selection is updated before the re-click and fast-click checks, so it changes even when
        // no switch follows.
        toChangeBottomNormal(view);

        // Re-clicking home lets the home fragment react and skips switching and tracking;
        // re-clicking any other tab goes on to the fast-click check and switches again.
        if (currentTabIndex == index) {
            // 重复点击了首页tab, 不切换.
            if (index == 0) {
                if (homeFragment != null) {
                    homeFragment.onHomeBtnReClick();
                    tabClicked = false;
                }
                return;
            }
        }
        // 防止快速点击
        if (ClickUtils.isFastClick(view, 1000)) {
            return;
        }
        switchTab(index);

        // Tracking runs after the switch, including the product cases that open a link instead of
        // a fragment.
        trackTabClick(view, index);
    }

    private void trackTabClick(View view, int index) {
        // For the product tab, its link type and value go to the tracker; reading position 2 of a
        // shorter list throws, which is caught and printed; other tabs send type 0 and an empty
        // title.
        if (view == mProductBtn) {
            try {
                BottomBarModel lose = bottomBarModels.get(2);
                if (lose != null) {
                    int type = lose.getLinkType();
                    String title = lose.getLinkValue();
                    SensorsTracker.Companion.getInstance().trackBottomBarClick(type, title, index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SensorsTracker.Companion.getInstance().trackBottomBarClick(0, "", index);
        }
    }

    /**
     * The community square, asked for by the main screen's intent (isSquare, or isSquareFollow for
     * its followed feed): shown in the tabs' place until a tab is chosen.
     */
    private void showSquare(boolean follow) {
        // All added fragments, tab fragments included, are hidden before the square is shown.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            fragmentTransaction.hide(fragment);
        }
        if (squareFragment == null) {
            squareFragment = new SquareParentFragment();
            fragmentTransaction.add(R.id.fragments_content, squareFragment);
        }
        fragmentTransaction.show(squareFragment);
        currentFragment = squareFragment;
        currentTabIndex = -1;
        // Committed synchronously so the square fragment is attached before selectPage runs on it.
        fragmentTransaction.commitNowAllowingStateLoss();
        squareFragment.selectPage(follow);
    }

    private void switchTab(int index) {
        // Set before branching, so it reads 2 even when the product tab opens a link rather than
        // showing a fragment.
        currentTabIndex = index;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        // Only one of the index blocks below matches; each queues its own show on this shared
        // transaction.
        List<Fragment> fragments = fragmentManager.getFragments();

        // 隐藏已添加的Fragment
        for (Fragment fragment : fragments) {
            fragmentTransaction.hide(fragment);
        }

        // Every branch clears the intent flags so the next onResume does not reopen a page the
        // user has left.
        if (index == 0) {
            tabClicked = false;
            isProfile = false;
            isHome = false;
            isSquareFollow = false;
            isSquare = false;
            if (homeFragment == null) {
                homeFragment = NewHomeFragment.newInstance();
                fragmentTransaction.add(R.id.fragments_content, homeFragment);
            }
            fragmentTransaction.show(homeFragment);
            currentFragment = homeFragment;
            // The commit is asynchronous and allows state loss; the home request and tracking
            // start right after.
            fragmentTransaction.commitAllowingStateLoss();

            new HomeRequest(this).request();
            HomeTracker.INSTANCE.track();
        }

        if (index == 1) {
            tabClicked = false;
            isProfile = false;
            isHome = false;
            isSquareFollow = false;
            isSquare = false;
            if (categoryFragment == null) {
                categoryFragment = new NewCategoryFragment();
                fragmentTransaction.add(R.id.fragments_content, categoryFragment);
            }
            fragmentTransaction.show(categoryFragment);
            currentFragment = categoryFragment;
            fragmentTransaction.commitAllowingStateLoss();
            HomeTracker.INSTANCE.track();
        }

        if (index == 2) {
            tabClicked = false;
            fromNewIntent = false;
            isProfile = false;
            isHome = false;
            isSquareFollow = false;
            isSquare = false;

            // The product tab's behaviour comes from menu entry 2: link type 4 with value "2"
            // shows the product fragment, type 4 with value "3" asks for login and then opens a
            // page, and anything else opens the value as a link.
            int type = bottomBarModels.get(2).getLinkType();
            String value = bottomBarModels.get(2).getLinkValue();
            String name = bottomBarModels.get(2).getName();
            if (type == 4 && TextUtils.equals("2", value)) {
                if (productFragment == null) {
                    productFragment = new NewProductFragment();
                    fragmentTransaction.add(R.id.fragments_content, productFragment);
                }
                fragmentTransaction.show(productFragment);
                currentFragment = productFragment;
                fragmentTransaction.commitAllowingStateLoss();
                if (StringUtils2.isNotEmpty(currentIndex)) {
                    NotificationCenter.getInstance().post("force_refresh_bottom_bar", null);
                }
            } else if (type == 4 && TextUtils.equals("3", value)) {
                tabClicked = true;
                AccountServiceManager.getInstance().checkLoginWithCallback(() -> CommonUtils.openPage(""));
            } else {
                tabClicked = true;
                CouponUtils.openLink(getActivity(), 6, value, name, name, null);
            }
        }

        // Like the product tab, the cart tab also clears fromNewIntent.
        if (index == 3) {
            tabClicked = false;
            fromNewIntent = false;
            isProfile = false;
            isHome = false;
            isSquareFollow = false;
            isSquare = false;
            if (cartFragment == null) {
                cartFragment = NewCartFragment.newInstance();
                fragmentTransaction.add(R.id.fragments_content, cartFragment);
            }
            fragmentTransaction.show(cartFragment);
            currentFragment = cartFragment;
            fragmentTransaction.commitAllowingStateLoss();
        }

        if (index == 4) {
            tabClicked = false;
            isProfile = false;
            isHome = false;
            isSquareFollow = false;
            isSquare = false;
            if (centerFragment == null) {
                centerFragment = new CenterFragment();
                fragmentTransaction.add(R.id.fragments_content, centerFragment);
            }
            fragmentTransaction.show(centerFragment);
            currentFragment = centerFragment;
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void handlePopBean(PopBean popBean, String appInfo) {
        //设置应用更新Bean
        String url;
        String message;
        // With no version block, upgrade data is cleared; otherwise the error field picks a
        // non-forced upgrade for "0", a forced one for "2", and clears it for any other value.
        PopBean.VersionBean upgradeBean = popBean.getVersion();
        if (upgradeBean == null) {
            PopDialogManager.getInstance().setUpgradeData(null);
        } else {
            String isForceString = upgradeBean.getError();//是否强制更新;0:否，2：是
            // Prefixing with "" turns a null proposal into the text "null" rather than a null
            // extra.
            message = "" + upgradeBean.getProprotal();
            // An empty download URL falls back to a fixed package address.
            if (TextUtils.isEmpty(upgradeBean.getDownloadURL())) {
                url = "http://image.fresh-market.example/android/app.apk";
            } else {
                url = upgradeBean.getDownloadURL();
            }
            if (TextUtils.equals("0", isForceString)) {//不需要强制更新
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("message", message);
                bundle.putBoolean("type", false);
                bundle.putString("1.0", upgradeBean.getVersion());
                PopDialogManager.getInstance().setUpgradeData(bundle);
            } else if (TextUtils.equals("2", isForceString)) {//需要强制更新
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("message", message);
                bundle.putBoolean("type", true);
                bundle.putString("1.0", upgradeBean.getVersion());
                PopDialogManager.getInstance().setUpgradeData(bundle);
            } else {
                PopDialogManager.getInstance().setUpgradeData(null);
            }
        }

        //设置通知消息的Bean
        PushMessageInfo notification = popBean.getNotify();
        // A missing notice clears any earlier notice data.
        if (notification != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", notification);
            PopDialogManager.getInstance().setNotifyData(bundle);
        } else {
            PopDialogManager.getInstance().setNotifyData(null);
        }
        //新人红包
        RedPackage redPackage = popBean.getRedPacket();
        // The dialog appears only for a logged-out user, but the app version is stored whenever a
        // red packet is present.
        if (redPackage != null) {
            if (!UserSession.getInstance().isLogin()) {
                showRedPacketDialog(redPackage);
            }
            PreferenceStore.putString("app_version_for_new_user_coupon", appInfo);
        }
    }

    private void showRedPacketDialog(RedPackage redPackage) {
        final Dialog dialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(com.pridador.image.R.layout.dialog_red_package, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled by back or outside taps, leaving the close button and the
        // image as the ways out.
        dialog.setCancelable(false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            // 设置透明的window背景，替换默认的背景
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        final ImageView imageView = view.findViewById(com.pridador.image.R.id.iv_dialog_red_package_image);
        // Limits follow screen width, e.g. 1080 px gives a 1215 px max height and an 810 px max
        // width.
        imageView.setMaxHeight(AppConfig.getInstance().getScreenWidth() * 9 / 8);
        imageView.setMaxWidth(AppConfig.getInstance().getScreenWidth() * 3 / 4);
        imageView.setOnClickListener(v -> onRedPacketClick(dialog, v));

        ImageButton imageButton = view.findViewById(com.pridador.image.R.id.ib_dialog_red_package_close);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // With no image URL the dialog is never shown, though its listeners were already set.
        if (TextUtils.isEmpty(redPackage.getImage())) {
            dialog.dismiss();
            return;
        }

        // Upper-casing makes the check case-insensitive, e.g. "a.gif" matches ".GIF" and loads as
        // an animated GIF.
        if (redPackage.getImage().toUpperCase().endsWith(".GIF")) {
            GlideHelper.with(getContext()).asGif().load(redPackage.getImage())
                    .placeholder(com.pridador.image.R.drawable.place_holder_4r)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(new CustomTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                            imageView.setImageDrawable(resource);
                            resource.start();
                            // The dialog is shown only once the image is ready, so a load that
                            // never reaches here never shows it.
                            dialog.show();
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            // When Glide clears the target, the dialog is dismissed along with it.
                            dialog.dismiss();
                        }
                    });
        } else {
            GlideHelper.with(getContext()).asDrawable().load(redPackage.getImage())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                            dialog.show();
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            dialog.dismiss();
                        }
                    });
        }
    }

    @SensorsDataInstrumented
    private void onRedPacketClick(Dialog dialog, View view) {
        // Login starts unless the click is a fast double click; the dialog is dismissed and the
        // click tracked either way.
        if (!ClickUtils.isFastDoubleClick(view)) {
            AccountServiceManager.getInstance().startLogin(CLASS_NAME, getContext());
        }

        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showNewCouponDialog() {
        // With no tips text, nothing is built and no event is logged.
        if (TextUtils.isEmpty(couponTips)) {
            return;
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_custom_coupon, null);
        couponDialog = new Dialog(getContext());
        couponDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        couponDialog.setCancelable(false);
        couponDialog.setContentView(view);

        TextView tips = view.findViewById(R.id.tv_dialog_new_custom_coupon_tips);
        tips.setText(couponTips);

        Button cancel = view.findViewById(R.id.btn_dialog_new_custom_coupon_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Cancel only dismisses and logs; ensure below also opens the coupon list.
                couponDialog.dismiss();
                StatServiceManage.setEventMessageInfo(getContext(), "event", "redPackage", "clickCancel",
                        getClass().getName(), null);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        Button ensure = view.findViewById(R.id.btn_dialog_new_custom_coupon_ensure);
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                couponDialog.dismiss();

                CouponListActivity.start(getContext());
                StatServiceManage.setEventMessageInfo(getContext(), "event", "redPackage", "clickTake",
                        getClass().getName(), null);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        couponDialog.show();

        // Cleared after showing so the next onResume does not build the dialog again.
        couponTips = null;
        StatServiceManage.setEventMessageInfo(getContext(), "event", "redPackage", "showForNew", getClass().getName(), null);
    }

    @Override
    public void loadBottomMenu(int type) {
        // Example: a type 1 load followed by a type 2 load before the posted update runs drops the
        // type 2 call.
        if (menuLoading) {
            return;
        }
        menuLoading = true;
        switch (type) {
            case 1:
                // Type 1 loads the default menus, type 2 the login menus and type 3 the new-user
                // menus; any other type leaves the list as it was but still posts the update,
                // which clears menuLoading.
                bottomBarModels.clear();
                bottomBarModels.addAll(MenuManager.getInstance().getDefaultMenus());
                break;
            case 2:
                bottomBarModels.clear();
                bottomBarModels.addAll(MenuManager.getInstance().getLoginMenus());
                // With the product tab current, switchTab runs again at once so it uses the new
                // entry 2.
                if (currentTabIndex == 2) {
                    switchTab(currentTabIndex);
                }
                break;
            case 3:
                bottomBarModels.clear();
                bottomBarModels.addAll(MenuManager.getInstance().getNewUserMenus());
                break;
            default:
                break;
        }
        runOnUiThread(() -> updateBottomBarItems(type));
    }

    /**
     * 根据点击的View设置底部各Tab的选中状态
     */
    public void toChangeBottomNormal(View v) {
        // Only the clicked tab ends up selected; a view that is none of the five clears every
        // tab's selection.
        mHomeBtn.setSelected(v == mHomeBtn);
        mCategoryBtn.setSelected(v == mCategoryBtn);
        mProductBtn.setSelected(v == mProductBtn);
        mBottomCartBtn.setSelected(v == mBottomCartBtn);
        mAccountCenterBtn.setSelected(v == mAccountCenterBtn);
    }

    /**
     * 将View设为选中状态
     */
    public void toChangeBottomPress(View v) {
        // Unlike toChangeBottomNormal, other tabs keep their state.
        v.setSelected(true);
    }

    /**
     * Because super is not called, the fragment manager's state is not written to the bundle
     * either, so a recreated activity starts with no tab fragments and every fragment field null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }

    /**
     * Only one listener is kept; setting another replaces it.
     */
    private com.android.benlai.callback.OnHomeFloatChangedListener homeFloatListener;

    /** The view showing the float advert of the older home (HomeFloatImg registers itself). */
    public void setHomeFloatListener(com.android.benlai.callback.OnHomeFloatChangedListener listener) {
        homeFloatListener = listener;
    }

    public void updateFloatData(List<com.android.benlailife.home.bean.HomeFloatData> floatData) {
        // Without a listener the data is dropped.
        if (homeFloatListener != null) {
            homeFloatListener.showFloatData(floatData);
        }
    }
}
