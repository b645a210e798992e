/*
 * Shows the user's coupons in three swipeable tabs, each a pull-to-refresh list, with a field on
 * the first tab for binding a coupon by its code. A refresh sends one request and fills tabs 0, 1
 * and 2 from the response's unused, used and expired groups. The results go into a SparseArray
 * keyed by tab index, which the activity and CouponPagerAdapter share. Load-more appends one page
 * to the visible tab only. Each page's refresh layout is tagged with its tab index so the activity
 * can find it later. The first refresh is posted until the pager has built its pages.
 */
package com.android.benlai.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.activity.couponproduct.CouponProductActivity;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.adapter.product.CouponItemViewBinder;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.CouponInfo;
import com.android.pridador.bean.CouponInfo4Center;
import com.android.benlai.request.BindCouponRequest;
import com.android.benlai.request.CouponListRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlai.tool.TabLayoutUtil;
import com.android.pridador.view.SimpleTextWatcher;
import com.android.benlailife.activity.databinding.ActivityCouponBinding;
import com.android.benlailife.activity.databinding.IncludeBindCouponBinding;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.activity.library.view.ItemClickListener;
import com.android.statistics.StatServiceManage;
import com.pridador.image.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import base.common.app.config.AppConstants;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
@Route(path = "/coupon/list")
public class CouponListActivity extends BasicActivity implements View.OnClickListener, ItemClickListener, OnRefreshLoadMoreListener {

    private ActivityCouponBinding binding;
    /**
     * Tab index to coupon list, shared by reference with CouponPagerAdapter. It is empty until the
     * first refresh succeeds, so get returns null before then. Each successful refresh clears it
     * and refills keys 0, 1 and 2.
     */
    private SparseArray<List<CouponInfo>> couponLists = new SparseArray<>(3);

    private SmartRefreshLayout getCurrentRefreshLayout() {
        return getRefreshLayout(binding.viewPager.getCurrentItem());
    }

    /**
     * Finds the page by the tag instantiateItem set, which is the tab index. On tab 0 the tagged
     * refresh layout sits inside a LinearLayout wrapper, and findViewWithTag still reaches it
     * because the search covers descendants. Returns null if that page has not been built yet.
     */
    private SmartRefreshLayout getRefreshLayout(int tabIndex) {
        View view = binding.viewPager.findViewWithTag(tabIndex);
        return (SmartRefreshLayout) view;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CouponListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Always returns a new list, never null. A null group or an empty group yields an empty list.
     * Every converted item takes its group's status and hides its checkbox.
     */
    private List<CouponInfo> convertCoupons(CouponInfo4Center coupons) {
        List<CouponInfo> result = new ArrayList<>();
        if (coupons != null) {
            List<CouponInfo4Center.CouponItemInfo4Center> data = coupons.getList();
            if (!ListUtils.isEmpty(data)) {
                for (CouponInfo4Center.CouponItemInfo4Center item : data) {
                    CouponInfo couponInfo = new CouponInfo(item);
                    couponInfo.setStatus(coupons.getStatus());
                    couponInfo.setShowCheckBox(false);
                    result.add(couponInfo);
                }
            }
        }
        return result;
    }

    /**
     * Applies the visible tab's list to the shared empty view, to that tab's load-more state and
     * to its adapter, so it must run after every change to couponLists or to the selected tab.
     */
    private void updateCurrentPage() {
        int tabIndex = binding.viewPager.getCurrentItem();
        List<CouponInfo> data = couponLists.get(tabIndex);
        if (ListUtils.isEmpty(data)) {
            binding.emptyView.setVisibility(View.VISIBLE);
            getCurrentRefreshLayout().setEnableLoadMore(false);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            getCurrentRefreshLayout().setEnableLoadMore(true);
            // A list shorter than one page cannot have more behind it. For example, with a page
            // size of 10, 7 items mark the tab as having no more data.
            if (data.size() < AppConstants.pageSize) {
                getCurrentRefreshLayout().finishLoadMoreWithNoMoreData();
            }
        }
        // Both casts rely on the adapter setup in instantiateItem: a HeaderWrapperAdapter wrapping
        // a MultiTypeAdapter.
        HeaderWrapperAdapter wrapperAdapter = (HeaderWrapperAdapter) ((RecyclerView) getCurrentRefreshLayout().findViewById(R.id.recyclerView))
                .getAdapter();
        MultiTypeAdapter adapter = (MultiTypeAdapter) wrapperAdapter.getWrappedAdapter();
        // Before the first refresh the list is null, so the adapter keeps its current items and is
        // only notified.
        if (data != null) {
            adapter.setItems(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull on any tab reloads all three lists, not just the visible one.
        requestCoupons();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused input field, the soft keyboard is hidden. The event
        // is still passed to super, so the touch is handled as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    hideSoftInput();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Asks for offset 0 and one page with type 0, while load-more sends a per-tab type from
     * mapTabToType. The success handler reads all three groups from this one response.
     */
    public void requestCoupons() {
        CouponListRequest request = new CouponListRequest(this);
        // The layout is captured when the request is sent, so the callback finishes that same
        // layout even if the user has swiped to another tab.
        SmartRefreshLayout refreshLayout = getCurrentRefreshLayout();
        request.send(0, AppConstants.pageSize, 0
                , false, new RequestCallback() {
                    @Override
                    public void onSuccess(Basebean bean, String descRes) {
                        // Clears any earlier no-more-data state so load-more works again after a
                        // refresh. updateCurrentPage may set that state again for a short list.
                        refreshLayout.resetNoMoreData();
                        couponLists.clear();
                        CouponInfo4Center center = JsonUtils.fromJson(bean.getData(), CouponInfo4Center.class);
                        List<CouponInfo> unusedCoupons;
                        List<CouponInfo> usedCoupons;
                        List<CouponInfo> expiredCoupons;
                        // If the data does not parse, every tab still gets an empty list. Later
                        // get calls then never return null, and the empty view is shown.
                        if (center != null) {
                            unusedCoupons = convertCoupons(center.getUnusedList());
                            usedCoupons = convertCoupons(center.getUsedList());
                            expiredCoupons = convertCoupons(center.getExpireList());
                        } else {
                            unusedCoupons = new ArrayList<>();
                            usedCoupons = new ArrayList<>();
                            expiredCoupons = new ArrayList<>();
                        }
                        // append works here because the array was just cleared and the keys are
                        // added in ascending order.
                        couponLists.append(0, unusedCoupons);
                        couponLists.append(1, usedCoupons);
                        couponLists.append(2, expiredCoupons);
                        refreshLayout.finishRefresh(true);
                        updateCurrentPage();
                    }

                    @Override
                    public void onFailure(String errorCode, String descBrief, Basebean model) {
                        // On failure the previously loaded lists are kept and stay on screen.
                        refreshLayout.finishRefresh(false);
                        bluiHandle.showToast(descBrief);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == binding.backButton.getId()) {
            // The close button and the system back button both finish through the same path,
            // passing the isPush extra, which defaults to false.
            finishActivity(getContext(), getIntent().getBooleanExtra("isPush", false));
        }
    }

    @Override
    public void onBackPressed() {
        finishActivity(getContext(), getIntent().getBooleanExtra("isPush", false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityCouponBinding) bindContentView(com.android.benlailife.activity.R.layout.activity_coupon);
        binding.backButton.setOnClickListener(this);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs reapplies the empty view, the load-more state and the list for
                // the newly shown tab.
                updateCurrentPage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        CouponPagerAdapter pagerAdapter = new CouponPagerAdapter(this, this, this, couponLists);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps pages up to two away from the current one alive, which covers all three tabs here.
        // Any tab's refresh layout can then be found by tag, for example from a load-more callback
        // that returns after a swipe.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Selected tabs get bold text at 16 and unselected tabs regular text at 14, matching the
        // style getTabView gives the initially selected tab 0.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof AppCompatTextView) {
                    AppCompatTextView textView = (AppCompatTextView) tab.getCustomView();
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextSize(16.f);
                    textView.setSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof AppCompatTextView) {
                    AppCompatTextView textView = (AppCompatTextView) tab.getCustomView();
                    textView.setTypeface(Typeface.DEFAULT);
                    textView.setTextSize(14.f);
                    textView.setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.tabLayout.getLayoutParams();
        // The width available to the tabs is the screen width minus the tab layout's left and
        // right margins. It is passed to TabLayoutUtil together with the other arguments as they
        // stand.
        int tabTotalWidth = AppConfig.getInstance().getScreenWidth() - layoutParams.leftMargin - layoutParams.rightMargin;
        TabLayoutUtil.setupTabs(binding.tabLayout, tabTotalWidth, "未使用", 3, 16);
        // Must come after setupWithViewPager, which creates the tabs from the page titles. The
        // custom views then replace the default tab views.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.getTabView(i));
            }
        }
        // Posted so the pager has laid out and built its pages first, otherwise
        // getCurrentRefreshLayout would return null. autoRefresh triggers onRefresh, which calls
        // requestCoupons.
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                getCurrentRefreshLayout().autoRefresh();
            }
        });
    }

    @Override
    public void onItemViewClicked(int position, View view) {
        // Only clicks on a coupon card in tab 0 react, and the position indexes straight into tab
        // 0's list.
        if (view.getId() == com.android.benlailife.activity.R.id.cl_coupon && binding.viewPager.getCurrentItem() == 0) {
            CouponInfo info = couponLists.get(0).get(position);
            // A usable coupon opens the product list for its code and logs a statistics event with
            // the code under couponbatchno. Otherwise a notice says the coupon cannot be used.
            if (info.showUseBtn()) {
                Intent intent = new Intent(CouponListActivity.this, CouponProductActivity.class);
                intent.putExtra("couponCode", info.getCouponCode());
                startActivity(intent);
                Bundle bundle = new Bundle();
                bundle.putString("couponbatchno", info.getCouponCode());
                StatServiceManage.setEventMessageInfo(CouponListActivity.this, "event", "couponList", "useCoupon", getClass().getName(), bundle);
            } else {
                CommonUtils.showCouponUnusable();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        CouponListRequest request = new CouponListRequest(this);
        // The tab index is captured here, so the callbacks update the tab that asked for data even
        // after a swipe.
        int position = binding.viewPager.getCurrentItem();
        if (couponLists.get(position) == null) {
            refreshLayout.finishLoadMore(false);
            return;
        }
        // The offset is the number of items already loaded on this tab. Until a full refresh
        // fills couponLists, no list exists and load-more ends without a request.
        request.send(couponLists.get(binding.viewPager.getCurrentItem()).size(), AppConstants.pageSize
                , mapTabToType(position), true, new RequestCallback() {
                    @Override
                    public void onSuccess(Basebean bean, String descRes) {
                        CouponInfo4Center center = JsonUtils.fromJson(bean.getData(), CouponInfo4Center.class);
                        if (center != null) {
                            List<CouponInfo> list = couponLists.get(position);
                            // Picks out the group for this tab and ignores the other groups in the
                            // response. For an index outside 0 to 2 the whole response would go to
                            // convertCoupons.
                            switch (position) {
                                case 0:
                                    center = center.getUnusedList();
                                    break;
                                case 1:
                                    center = center.getUsedList();
                                    break;
                                case 2:
                                    center = center.getExpireList();
                                    break;
                            }
                            List<CouponInfo> newList = convertCoupons(center);
                            // Appends in place to the list stored in couponLists for this tab,
                            // then redraws the visible tab.
                            list.addAll(newList);
                            updateCurrentPage();
                            SmartRefreshLayout refreshLayout = getRefreshLayout(position);
                            if (refreshLayout != null) {
                                // Exactly one full page means more may follow. A shorter page,
                                // such as 4 items when the page size is 10, marks the end of this
                                // tab's data.
                                if (newList.size() == AppConstants.pageSize) {
                                    refreshLayout.finishLoadMore(true);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String descBrief, Basebean model) {
                        getRefreshLayout(position).finishLoadMore(false);
                        bluiHandle.showToast(descBrief);
                    }
                });
    }

    /**
     * Converts a tab index into the type code sent for load-more: tab 0 gives 1, tab 1 gives 3,
     * tab 2 gives 2, and any other index gives 0. The codes are sent as they stand.
     */
    private int mapTabToType(int tab) {
        switch (tab) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Builds each tab's page: a refresh layout around a coupon list, with the bind-coupon header
     * above it on tab 0. It reads the activity's shared couponLists and sends clicks, refresh and
     * load-more events back to the activity.
     */
    private static class CouponPagerAdapter extends PagerAdapter {
        private final ItemClickListener itemClickListener;
        private CouponListActivity activity;
        private OnRefreshLoadMoreListener refreshListener;
        private final SparseArray<List<CouponInfo>> couponLists;
        private final String[] titles;

        CouponPagerAdapter(CouponListActivity activity, ItemClickListener itemClickListener,
                           OnRefreshLoadMoreListener refreshListener, SparseArray<List<CouponInfo>> couponLists) {
            this.itemClickListener = itemClickListener;
            this.activity = activity;
            this.refreshListener = refreshListener;
            this.couponLists = couponLists;
            this.titles = activity.getResources().getStringArray(com.android.benlailife.activity.R.array.coupon_list_titles);
        }

        /**
         * The keyboard is hidden only when the code passes the check, after the bind request has
         * been sent.
         */
        private void bindCoupon(String code) {
            if (checkCouponCode(code)) {
                requestBindCoupon(code);
                activity.hideSoftInput();
            }
        }

        /**
         * The caller trims the input first, so a code made only of spaces counts as empty and is
         * rejected with a toast.
         */
        private boolean checkCouponCode(String code) {
            if (StringUtils2.isEmpty(code)) {
                activity.bluiHandle.showToastRes(com.android.benlailife.activity.R.string.bl_input_right_coupon);
                return false;
            }
            return true;
        }

        /**
         * The bind callbacks use this to do nothing if the response arrives after the activity is
         * finishing or destroyed.
         */
        private boolean isActivityGone() {
            return activity == null || activity.isDestroyed() || activity.isFinishing();
        }

        private void requestBindCoupon(String code) {
            BindCouponRequest request = new BindCouponRequest(activity);
            request.send(code, "0", true, new RequestCallback() {
                @Override
                public void onSuccess(Basebean bean, String descRes) {
                    if (isActivityGone()) {
                        return;
                    }
                    activity.bluiHandle.showToast(bean.getMessage());
                    // After a successful bind, auto-refreshing the visible tab runs onRefresh,
                    // which reloads all three lists so the new coupon appears.
                    activity.getCurrentRefreshLayout().autoRefresh();
                }

                @Override
                public void onFailure(String errorCode, String descBrief, Basebean model) {
                    if (isActivityGone()) {
                        return;
                    }
                    activity.bluiHandle.showToast(descBrief);
                }
            });
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes whatever instantiateItem returned, which is the LinearLayout wrapper for tab
            // 0 and the refresh layout for the other tabs.
            container.removeView((View) object);
        }

        /**
         * Returns the title view found inside the inflated tab layout. Tab 0 starts selected, so
         * it gets the selected style here, before any tab listener has fired.
         */
        public View getTabView(int position) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) LayoutInflater.from(activity)
                    .inflate(R.layout.bl_tab_view, null)
                    .findViewById(R.id.tv_title);
            appCompatTextView.setText(titles[position]);
            if (position == 0) {
                appCompatTextView.setSelected(true);
                appCompatTextView.setTypeface(Typeface.DEFAULT_BOLD);
                appCompatTextView.setTextSize(16.f);
            }
            return appCompatTextView;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the page's own view, so identity is the test.
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // Inflated without attaching, so the code below can place it either inside the tab 0
            // wrapper or directly in the container.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) inflater.inflate(com.android.benlailife.activity.R.layout.refresh_recycler_view, container, false);
            ViewGroup pageWithHeader;
            if (position == 0) {
                IncludeBindCouponBinding bindCouponBinding = DataBindingUtil.inflate(inflater,
                        com.android.benlailife.activity.R.layout.include_bind_coupon_layout, refreshLayout, false);
                // The current input is trimmed before it goes to bindCoupon for the check and the
                // request.
                bindCouponBinding.bindButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindCoupon(bindCouponBinding.inputEdit.getText().toString().trim());
                    }
                });
                bindCouponBinding.bindButton.setText(com.android.benlailife.activity.R.string.bl_bind);
                bindCouponBinding.clearButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindCouponBinding.inputEdit.setText("");
                    }
                });
                // The clear button shows, and binding is enabled, only while the field holds text.
                bindCouponBinding.inputEdit.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        boolean noText = TextUtils.isEmpty(s);
                        int visible = noText ? View.GONE : View.VISIBLE;
                        bindCouponBinding.clearButton.setVisibility(visible);
                        bindCouponBinding.bindButton.setEnabled(!noText);
                    }
                });
                // A vertical LinearLayout stacks the bind header above the list. The wrapper, not
                // the refresh layout, is added to the container and returned as the page.
                pageWithHeader = new LinearLayout(activity);
                ((LinearLayout) pageWithHeader).setOrientation(LinearLayout.VERTICAL);
                pageWithHeader.addView(bindCouponBinding.getRoot());
                pageWithHeader.addView(refreshLayout);
                container.addView(pageWithHeader);
            } else {
                pageWithHeader = null;
                container.addView(refreshLayout);
            }
            RecyclerView recyclerView = refreshLayout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(CouponInfo.class, new CouponItemViewBinder(itemClickListener));
            // Null before the first refresh, so the adapter starts with no items until
            // updateCurrentPage sets them.
            List<CouponInfo> data = couponLists.get(position);
            if (data != null) {
                adapter.setItems(data);
            }
            recyclerView.setAdapter(new HeaderWrapperAdapter(adapter));

            // Every page shares the activity as its listener, so refresh and load-more on any tab
            // run the activity's handlers.
            refreshLayout.setOnRefreshLoadMoreListener(refreshListener);
            // This tag is what getRefreshLayout looks up, which links each tab index to its
            // refresh layout.
            refreshLayout.setTag(position);
            if (pageWithHeader != null) {
                return pageWithHeader;
            }
            return refreshLayout;
        }
    }
}
