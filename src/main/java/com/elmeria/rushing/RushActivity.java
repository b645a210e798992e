/*
 * Runs a time-limited sale page whose content comes from a time-line request. onCreate sets up the
 * banner and the scroll and refresh views, then loads the time lines. On success the activity
 * stores the result, paints the background, shows or hides the banner, builds one tab and one
 * product fragment per time line, and starts a countdown that triggers a pull-to-refresh when it
 * ends. A refresh cancels that countdown and loads everything again. Each product fragment reports
 * back through onRefreshDone, which ends the refresh animation; a failed request or an empty list
 * swaps the content for the empty view.
 */
package com.elmeria.rushing;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.Basebean;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.services.AccountServiceManager;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.tool.NavigationBarUtils;
import com.android.benlai.tool.StatusBarUtils;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.ui.util.DensityUtil;
import com.elmeria.rushing.bean.BAdvertisements;
import com.elmeria.rushing.bean.BTimeLineResult;
import com.elmeria.rushing.adapter.BannerHolderCreator;
import com.elmeria.rushing.adapter.TabPagerAdapter;
import com.elmeria.rushing.databinding.RushActivityBinding;
import com.elmeria.rushing.api.RushApiClient;
import com.elmeria.rushing.view.BlRushHeader;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import base.common.app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/rushing/buy")
public class RushActivity extends BaseActivity implements ProductListRefreshListener {
    private RushActivityBinding binding;
    /**
     * Read from the launch intent. When true, closePage goes back to the home screen before
     * finishing.
     */
    private boolean launchedExternally;
    private List<RushProductFragment> productFragments;
    /**
     * The latest parsed response, replaced on every load and read by applyBackground, setupTabs
     * and startCountDown.
     */
    private BTimeLineResult timeLineResult;
    /**
     * Null whenever no countdown is running. cancelCountDown resets it, so a timer is never
     * cancelled twice.
     */
    private CountDownTimer countDownTimer;
    // Keeps the checked state of the custom tab views in sync with the tab selection
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        // The listener reads each tab's custom view, so it may only be attached once every tab has
        // one. setupTabs adds it after the custom views are set.
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            ((CheckedTextView) tab.getCustomView().findViewById(R.id.tv_item_tab_time)).setChecked(true);
            ((CheckedTextView) tab.getCustomView().findViewById(R.id.tv_item_tab_statue)).setChecked(true);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            ((CheckedTextView) tab.getCustomView().findViewById(R.id.tv_item_tab_time)).setChecked(true);
            ((CheckedTextView) tab.getCustomView().findViewById(R.id.tv_item_tab_statue)).setChecked(true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            ((CheckedTextView) tab.getCustomView().findViewById(R.id.tv_item_tab_time)).setChecked(false);
            ((CheckedTextView) tab.getCustomView().findViewById(R.id.tv_item_tab_statue)).setChecked(false);
        }
    };

    /**
     * Shows the empty view instead of the content.
     *
     * @param isEmpty true when there is no rush activity, false when loading failed
     */
    private void showEmptyState(boolean isEmpty) {
        binding.refreshLayout.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        // Exactly one of the two action views is visible: the empty action when isEmpty is true,
        // the failure action otherwise.
        binding.failedActionView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.emptyActionView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.emptyMessageText.setText(isEmpty ? "\u6682\u65e0\u62a2\u8d2d\u6d3b\u52a8\uff0c\u770b\u770b\u522b\u7684\u597d\u7269\u5427\uff5e" : "\u6d3b\u52a8\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u5c1d\u8bd5");
    }

    private void hideEmptyView() {
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
    }

    private void startCountDown() {
        // Only the first time line's refreshTime sets the delay, in seconds. For example, 30 gives
        // 30 000 ms. The 1000L factor makes the product a long. The callers reach this only after
        // checking that the list is not empty.
        countDownTimer = new CountDownTimer(timeLineResult.getRushBuyingTimeLines().get(0).getRefreshTime() * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // autoRefresh runs the onRefresh listener set in setupScrollAndRefresh, which
                // cancels this timer and reloads, and a successful reload starts a new countdown.
                binding.refreshLayout.autoRefresh();
            }
        }.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void loadTimeLines() {
        new RushApiClient().getTimeLines(new RequestCallback() {
            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean responsebean) {
                // The progress indicator is hidden on both the failure and the success path.
                hideProgress();
                showEmptyState(false);
            }

            @Override
            public void onSuccess(Basebean responsebean, String responseString) {
                hideProgress();
                // The parsed value replaces the previous result even when it is null.
                // applyBackground runs before the null check and falls back to default colours in
                // that case.
                timeLineResult = JsonUtils.parseObject(responseString, BTimeLineResult.class);
                applyBackground();
                // Content is shown only when the result exists and has at least one time line.
                // Otherwise the empty state is shown in its "no activity" form.
                if (timeLineResult != null && !ListUtils.isEmpty(timeLineResult.getRushBuyingTimeLines())) {
                    hideEmptyView();
                    // The banner and its decorations are only shown when there are advertisements
                    if (!ListUtils.isEmpty(timeLineResult.getAdvertisements())) {
                        binding.banner.setVisibility(View.VISIBLE);
                        binding.bannerSpaceTop.setVisibility(View.VISIBLE);
                        binding.bannerSpaceBottom.setVisibility(View.VISIBLE);
                        binding.bannerIndicator.setVisibility(View.VISIBLE);
                        List<BAdvertisements> advertisements = timeLineResult.getAdvertisements();
                        // The banner keeps this list as its data, so a position passed to
                        // onBannerClick indexes into these same advertisements.
                        binding.banner.refreshData(advertisements);
                    } else {
                        binding.banner.setVisibility(View.GONE);
                        binding.bannerSpaceTop.setVisibility(View.GONE);
                        binding.bannerSpaceBottom.setVisibility(View.GONE);
                        binding.bannerIndicator.setVisibility(View.GONE);
                    }
                    // The tabs are built before the countdown starts, and both run only after the
                    // non-empty check above, which startCountDown's get(0) relies on.
                    setupTabs();
                    startCountDown();
                } else {
                    showEmptyState(true);
                }
            }
        });
    }

    private void applyBackground() {
        if (timeLineResult != null && !TextUtils.isEmpty(timeLineResult.getBackgroundColor())) {
            // The colour field is split on commas. "#FF0000,#00FF00" gives two parts and a
            // top-to-bottom gradient, while "#FF0000" gives one part and a solid colour. A string
            // with three or more parts also falls to the solid branch and uses only the first
            // part. The status bar always takes the first colour.
            String[] bgColorString = timeLineResult.getBackgroundColor().split(",");
            if (bgColorString.length == 2) {
                GradientDrawable backgroundDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(bgColorString[0]), Color.parseColor(bgColorString[1])});
                binding.backgroundView.setBackground(backgroundDrawable);
            } else {
                binding.backgroundView.setBackgroundColor(Color.parseColor(bgColorString[0]));
            }
            StatusBarUtils.setStatusBarColor(this, Color.parseColor(bgColorString[0]));
        } else {
            // Used when there is no result or no colour string: a red8-to-red10 gradient, with
            // red8 on the status bar.
            GradientDrawable backgroundDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.bl_color_red8), getResources().getColor(R.color.bl_color_red10)});
            binding.backgroundView.setBackground(backgroundDrawable);
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.bl_color_red8));
        }
        // The image is loaded only when a URL is present. Otherwise the image view keeps whatever
        // it showed before.
        if (timeLineResult != null && !TextUtils.isEmpty(timeLineResult.getBackgroundImg())) {
            ImageLoader.loadImage(this, timeLineResult.getBackgroundImg(), binding.backgroundImage, 1);
        }

        // The image is hidden only when a result exists and it has no advertisements. A null
        // result leaves its visibility unchanged.
        if (timeLineResult != null && ListUtils.isEmpty(timeLineResult.getAdvertisements())) {
            binding.backgroundImage.setVisibility(View.GONE);
        }
    }

    private void setupBanner() {
        binding.banner.setHolderCreator(new BannerHolderCreator());
        // The page style and the later settings are given before create(), which runs last once
        // every option is in place.
        binding.banner.setPageStyle(4);
        binding.banner.startLoop();
        binding.banner.setOnPageClickListener((view, position) -> onBannerClick(view, position));
        // The 10 dp page margin and reveal widths are converted to pixels for this screen.
        binding.banner.setPageMargin(DensityUtil.dp2px(this, 10f));
        binding.banner.setRevealWidth(DensityUtil.dp2px(this, 10f), DensityUtil.dp2px(this, 10f));
        binding.banner.setIndicatorSliderWidth(DensityUtil.dp2px(this, 5f), DensityUtil.dp2px(this, 12f));
        binding.banner.setIndicatorView(binding.bannerIndicator);
        binding.banner.create();
    }

    private void setupScrollAndRefresh() {
        // Scrolling drives onScrollChanged, which moves the background image along with the
        // content.
        binding.scrollerLayout.setOnVerticalScrollChangeListener((scrollView, scrollY, oldScrollY, scrollState) -> onScrollChanged(scrollView, scrollY, oldScrollY, scrollState));
        binding.scrollerLayout.setOnStickyChangeListener(new ConsecutiveScrollerLayout.OnStickyChangeListener() {
            @Override
            public void onStickyChange(View oldStickyView, View newStickyView) {
                // The tab container turns white when a view first sticks and transparent when none
                // is stuck. A change from one sticky view to another leaves the colour as it is.
                if (oldStickyView == null && newStickyView != null) {
                    binding.stickyTabContainer.setBackgroundColor(getContext().getResources().getColor(R.color.bl_color_white));
                }
                if (oldStickyView != null && newStickyView == null) {
                    binding.stickyTabContainer.setBackgroundColor(getContext().getResources().getColor(R.color.bl_color_transparent));
                }
            }
        });
        BlRushHeader rushHeader = new BlRushHeader(this, R.layout.bl_rushing_header);
        binding.refreshLayout.setRefreshHeader(rushHeader);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(com.scwang.smart.refresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The header's pull offset becomes the sticky offset, so a stuck tab bar moves
                // down with the refresh header instead of being covered by it.
                binding.scrollerLayout.setStickyOffset(offset);
            }

            @Override
            public void onFooterMoving(com.scwang.smart.refresh.layout.api.RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderReleased(com.scwang.smart.refresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(com.scwang.smart.refresh.layout.api.RefreshHeader header, boolean isDragging) {

            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smart.refresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(com.scwang.smart.refresh.layout.api.RefreshFooter footer, boolean isDragging) {

            }

            @Override
            public void onFooterReleased(com.scwang.smart.refresh.layout.api.RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(com.scwang.smart.refresh.layout.api.RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The old timer is cancelled first, so it cannot fire another refresh while this
                // load is running.
                cancelCountDown();
                loadTimeLines();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * Creates one tab and one product page per time line.
     */
    private void setupTabs() {
        // Each build starts from a fresh fragment list, and the selection listener is removed
        // first. New tabs have no custom view yet, so the listener would fail if it fired during
        // the rebuild.
        productFragments = new ArrayList<>();
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        for (int i = 0; i < timeLineResult.getRushBuyingTimeLines().size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            productFragments.add(RushProductFragment.newInstance(timeLineResult.getRushBuyingTimeLines().get(i).getActivitySysNo()));
        }
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), productFragments, timeLineResult.getRushBuyingTimeLines(), this);
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // setupWithViewPager fills the tab list from the adapter, so the custom views are applied
        // afterwards in the second loop.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < timeLineResult.getRushBuyingTimeLines().size(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(tabPagerAdapter.getTabView(i));
            // Each tab takes a fifth of the screen width
            binding.tabLayout.getTabAt(i).getCustomView().getLayoutParams().width = NavigationBarUtils.getScreenWidth(this) / 5;
            // Each fragment reports its load result to onRefreshDone, which ends the
            // pull-to-refresh started here.
            productFragments.get(i).setRefreshListener(this);
        }
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // The first tab is selected after the listener is attached, so its text views are marked
        // checked. Index 0 exists because the list was checked to be non-empty.
        binding.tabLayout.getTabAt(0).select();
    }

    private void onBannerClick(View view, int position) {
        // The clicked advertisement is read from the banner's own data. After login, the jump URL
        // is read from that same advertisement.
        final BAdvertisements bean = (BAdvertisements) binding.banner.getData().get(position);
        // Advertisements that need no login jump right away. The others jump only once the login
        // check reports a logged-in user.
        if (!bean.isNeedLogin()) {
            CommonUtils.jumpByUrl(false, bean.getJumpUrl(), "");
        } else {
            AccountServiceManager.getInstance().checkLoginWithCallback(new AccountServiceManager.LoginCallback() {
                @Override
                public void isLogin() {
                    CommonUtils.jumpByUrl(false, bean.getJumpUrl(), "");
                }
            });
        }
    }

    private void onScrollChanged(View scrollView, int scrollY, int oldScrollY, int scrollState) {
        // The image moves up by the distance the content has scrolled. For example, scrollY 120
        // gives translationY -120.
        binding.backgroundImage.setTranslationY(-scrollY);
    }

    public void closePage() {
        if (launchedExternally) {
            CommonUtils.backToHome();
        }
        finish();
    }

    @Override
    public void onRefreshDone(boolean isSuc) {
        // Any fragment's load result ends the refresh with that success flag and leaves
        // pull-to-refresh enabled.
        binding.refreshLayout.finishRefresh(isSuc);
        binding.refreshLayout.setEnableRefresh(true);
    }

    public void closeAndExit() {
        // Unlike closePage, this always returns to the home screen, whatever launchedExternally
        // holds.
        CommonUtils.backToHome();
        finish();
    }

    public void reloadData() {
        // loadTimeLines hides this progress indicator in both of its callbacks.
        showProgress();
        loadTimeLines();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchedExternally = getIntent().getBooleanExtra(AppConstants.EXTRA_LAUNCHED_EXTERNALLY, false);
        binding = bindContentView(R.layout.bl_rushing_activity_buy);
        // Passes this activity to the layout's binding variables.
        binding.setActivity(this);
        // The banner and the refresh listener are set up before the first load, because its
        // success path fills the banner and its countdown relies on the refresh listener.
        setupBanner();
        setupScrollAndRefresh();
        loadTimeLines();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so it cannot call autoRefresh after the activity is destroyed.
        cancelCountDown();
    }

}
