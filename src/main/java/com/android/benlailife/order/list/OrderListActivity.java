/*
 * Hosts a tabbed order list: a ViewPager with one OrderListFragment page per title string, a
 * MagicIndicator tab strip bound to it, and an end-side drawer of filter options loaded from the
 * server. Drawer taps change only the checked flags on the SearchOption objects, through
 * FilterActionHandler. Those flags become the selectedOptions map only when the drawer closes
 * after applyFilters; any other close restores the flags from the map. refreshOrderLists passes
 * the map to every attached fragment and restarts their paging. Order-count badges reload on each
 * resume when logged in, and the "notiMyOrderRefresh" notification reloads both lists and badges;
 * its observer is added in initData and removed in onDestroy.
 */
package com.android.benlailife.order.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.adapter.BaseBindingAdapter;
import base.adapter.SimpleCodeAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.view.BLCartViewBadge;
import com.android.benlai.view.BLCustomerPagerTitleView;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.order.R;
import com.android.benlailife.order.databinding.BlOrderListActivityBinding;
import com.android.benlai.request.OrderListRequest;
import com.android.benlailife.order.model.bean.OrderCountBean;
import com.android.benlailife.order.model.bean.SearchOption;
import com.pridador.android.ui.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import q.rorbin.badgeview.Badge;

@Route(path = "/order/list")
public class OrderListActivity extends BaseActivity {

    /**
     * Set in onCreate before loadSearchOptions and initData run, since every later step reads
     * views through it.
     */
    private BlOrderListActivityBinding binding;
    /**
     * One handler instance serves both the layout's data binding and the option rows' adapter, so
     * both see the same searchOptions and selectedOptions.
     */
    private FilterActionHandler filterListener = new FilterActionHandler();

    /**
     * Both badges are created lazily on the first non-null count result and reused afterwards;
     * until then they are null, which hideBadge tolerates.
     */
    private Badge orderBadge;
    private Badge waitReceiveBadge;

    /**
     * Filled from resources in initData when still null; its length sets the tab count for both
     * the pager adapter and the navigator.
     */
    String[] titles = null;

    /**
     * The applied filters, mapping a search parameter to its chosen option value; put overwrites,
     * so each parameter holds at most one value. Fragments keep the reference they are given, so
     * this same map instance reaches them.
     */
    HashMap<String, String> selectedOptions = new HashMap<>();
    /**
     * Model for the drawer; the checked flags here are the pending selection, which may differ
     * from selectedOptions until applied.
     */
    private List<SearchOption> searchOptions = new ArrayList<>();

    /**
     * Set only by applyFilters so the next drawer close commits the checked flags;
     * applySelectedFilters clears it again.
     */
    private boolean applyOnClose = false;

    private void initData() {

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            @SensorsDataInstrumented
            public void onDrawerClosed(View drawerView) {
                // Commits or reverts on close. Example: selectedOptions holds {status: "2"}, the
                // user checks "3" and swipes the drawer shut without applying; applyOnClose is
                // false, so option "2" is rechecked and "3" unchecked.
                if (applyOnClose) {
                    applySelectedFilters();
                } else {
                    //reset searchOptions' checked
                    for (SearchOption so : searchOptions) {
                        if (selectedOptions.containsKey(so.getParameter())) {
                            for (SearchOption.OrderOption oo : so.getOptions()) {
                                // Exactly the option whose value equals the applied value stays
                                // checked, which keeps the drawer's state matching the last
                                // applied filters.
                                oo.setChecked(oo.getValue().equals(selectedOptions.get(so.getParameter())));
                            }
                        } else {
                            // A group with no applied value is fully unchecked, which is also how
                            // resetFilters' cleared map reaches the checkboxes.
                            for (SearchOption.OrderOption oo : so.getOptions()) oo.setChecked(false);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override public void onDrawerStateChanged(int newState) {}
            @Override public void onDrawerSlide(View drawerView, float slideOffset) {}

            @Override
            @SensorsDataInstrumented
            public void onDrawerOpened(View view) {
                SensorsDataAutoTrackHelper.trackDrawerOpened(view);
            }
        });

        // The starting tab comes from the "default_selected" extra and defaults to 0 when absent.
        int position = 0;// 获取当前栏目
        Intent intent = getIntent();
        if (intent != null) {
            try {
                position = getIntent().getIntExtra("default_selected", 0);// 获取当前栏目
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (titles == null) {
            titles = getResources().getStringArray(R.array.bl_order_titles);
        }
        TabPagerAdapter mTabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titles);

        // Keeps pages up to three away from the current one attached, so their fragments stay in
        // the FragmentManager and are reached by refreshOrderLists.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(mTabPagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // The filter entry is hidden on tab index 3 and shown on every other tab.
                binding.tvFilter.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
            }

            @Override public void onPageScrollStateChanged(int state) {}
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the title views across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the indicator at the fixed 56dp line width rather than the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtil.dp2px(context, 56.0F));
                indicator.setLineHeight(DensityUtil.dp2px(context, 2.0F));
                indicator.setColors(context.getResources().getColor(R.color.bl_color_green));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BLCustomerPagerTitleView simplePagerTitleView = new BLCustomerPagerTitleView(context);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.bl_color_green));
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.bl_color_gray1));
                simplePagerTitleView.setSelectedSize(16);
                simplePagerTitleView.setNormalSize(14);
                simplePagerTitleView.setIsBold(true);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A title tap only moves the pager; ViewPagerHelper then moves the
                        // indicator to match.
                        binding.viewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // Applied after binding the indicator so the tab strip starts on the same page as the
        // pager.
        binding.viewPager.setCurrentItem(position);
        NotificationCenter.getInstance().addObserver("notiMyOrderRefresh", refreshObserver);
    }


    /**
     * When launched with the "isPush" extra, the home screen is opened before this activity
     * finishes; otherwise it just finishes.
     */
    private boolean exitPage() {
        if (getIntent().getBooleanExtra("isPush", false)) {
            CommonUtils.goHome();
        }
        finish();
        return false;
    }

    /**
     * Rebuilds selectedOptions from the checked flags: for every checked option, its group's
     * parameter maps to its value. toggleOption keeps at most one checked per group, so no entry
     * is overwritten in practice.
     */
    private void applySelectedFilters() {
        selectedOptions.clear();
        for (int i = 0; i < searchOptions.size(); i++){
            for (int j = 0; j < searchOptions.get(i).getOptions().size(); j++){
                if (searchOptions.get(i).getOptions().get(j).isChecked()){
                    selectedOptions.put(searchOptions.get(i).getParameter(), searchOptions.get(i).getOptions().get(j).getValue());
                }
            }
        }
        applyOnClose = false;
        refreshOrderLists();
    }

    /**
     * On failure the filter entry is hidden. On success the options are parsed from the response
     * message, each option gets its group's parameter, and the list is bound to the drawer's
     * RecyclerView.
     */
    private void loadSearchOptions() {
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onFailure(String requestTag, String msg, Basebean errorReturn) {
                binding.tvFilter.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Basebean obj, String Msg) {
                searchOptions = JsonUtils.parseArray(Msg, SearchOption.class);
                for (int i = 0; i < searchOptions.size(); i++){
                    for (int j = 0; j < searchOptions.get(i).getOptions().size(); j++){
                        // Copies the parent parameter down so toggleOption, given only an option,
                        // can find and clear its sibling options.
                        searchOptions.get(i).getOptions().get(j).setParameter(searchOptions.get(i).getParameter());
                    }
                }
                SimpleCodeAdapter<SearchOption> adapter = new SimpleCodeAdapter<>(OrderListActivity.this, R.layout.bl_order_item_main_search_option);
                adapter.setData(searchOptions);
                adapter.setListener(filterListener);
                binding.rvSearchOption.setAdapter(adapter);
            }
        };
        new OrderListRequest().getSearchOptions(callback);
    }

    /**
     * Runs only when logged in; a failed request or an unparsable result hides both badges instead
     * of leaving stale numbers.
     */
    private void loadOrderCounts() {
        if(AppConfig.getInstance().isLogin()){
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onFailure(String requestTag, String msg, Basebean errorReturn) {
                    hideBadge(orderBadge);
                    hideBadge(waitReceiveBadge);
                }

                @Override
                public void onSuccess(Basebean obj, String Msg) {
                    OrderCountBean bean = JsonUtils.parseObject(obj.getData(), OrderCountBean.class);
                    if (bean != null) {
                        if (orderBadge == null) {
                            BLCartViewBadge badge = new BLCartViewBadge(getContext());
                            // The two badges attach to view_target1 and view_target2 and show the
                            // total count and the wait-receive count.
                            badge.bindTarget(findViewById(R.id.view_target1));
                            badge.setGravityOffset(12.0F, 3.0F, true);
                            orderBadge = badge;
                        }
                        orderBadge.setBadgeNumber(bean.getCount());

                        if (waitReceiveBadge == null) {
                            BLCartViewBadge badge = new BLCartViewBadge(getContext());
                            badge.bindTarget(findViewById(R.id.view_target2));
                            badge.setGravityOffset(12.0F, 3.0F, true);
                            waitReceiveBadge = badge;
                        }
                        waitReceiveBadge.setBadgeNumber(bean.getWaitReceiveCount());
                    } else {
                        hideBadge(orderBadge);
                        hideBadge(waitReceiveBadge);
                    }
                }
            };
            new OrderListRequest().getOrderCount(callback);
        }
    }

    private void hideBadge(Badge badge) {
        if (badge != null) {
            badge.hide(false);
        }
    }

    /**
     * Relabels the filter entry by whether any filter is applied, then every OrderListFragment in
     * the FragmentManager restarts at page 1 and reloads with the map. Passing true skips the
     * fragment's progress dialog.
     */
    private void refreshOrderLists() {
        binding.tvFilter.setText(selectedOptions.isEmpty() ? " 筛选 " : "已筛选");
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (!ListUtils.isEmpty(fragments)) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof OrderListFragment) {
                    OrderListFragment orderListFragment = ((OrderListFragment) fragment);
                    orderListFragment.resetOffsetOrPage();
                    orderListFragment.refreshData(true, selectedOptions);
                }
            }
        }
    }

    Observer refreshObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            // Both lists and badge counts are reloaded whenever the notification fires.
            refreshOrderLists();
            loadOrderCounts();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BlOrderListActivityBinding) bindContentView(R.layout.bl_order_list_activity);
        binding.setFilterHandler(filterListener);
        loadSearchOptions();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts reload on each resume, so orders changed on other screens show up on return.
        loadOrderCounts();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back always goes through exitPage, so push-launched entries return to home.
        exitPage();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the notification no longer reaches this destroyed
        // activity.
        NotificationCenter.getInstance().removeObserver("notiMyOrderRefresh", refreshObserver);
        super.onDestroy();
    }

    /**
     * Click targets for the layout and the option rows; all of them act on the activity's binding
     * and filter state.
     */
    public class FilterActionHandler implements BaseBindingAdapter.GiftCodeClickListener {

        public void hideFilterMask() {
            binding.filterMask.setVisibility(View.GONE);
        }

        public void onBackClick(){
            finish();
        }

        public void openSearchPage(){
            CommonUtils.goOrderSearch(OrderListActivity.this, binding.viewPager.getCurrentItem(), selectedOptions);
        }

        public void openFilterDrawer(){
            binding.drawerLayout.openDrawer(Gravity.END);
        }

        /**
         * Clears the applied map and refreshes at once; the close callback then finds every group
         * missing from the map and unchecks all options.
         */
        public void resetFilters(){
            selectedOptions.clear();
            binding.drawerLayout.closeDrawer(Gravity.END);
            refreshOrderLists();
        }

        /**
         * Only sets the flag; the filters are committed in onDrawerClosed once the drawer has
         * finished closing.
         */
        public void applyFilters(){
            applyOnClose = true;
            binding.drawerLayout.closeDrawer(Gravity.END);
        }

        /**
         * Single choice per parameter, and tapping a checked option unchecks it. Example: options
         * A and B share a parameter, A checked; tapping B clears both and checks B; tapping B
         * again leaves none checked.
         */
        public void toggleOption(SearchOption.OrderOption option) {
            if (option.isChecked()) {
                option.setChecked(false);
            } else {
                //clear the list for only choose one
                for (SearchOption so : searchOptions){
                    if (so.getParameter().equals(option.getParameter())){
                        for (SearchOption.OrderOption oo : so.getOptions()){
                            oo.setChecked(false);
                        }
                    }
                }

                option.setChecked(true);
            }
        }
    }

    /**
     * One fragment per title; the tab position is passed as the fragment's list type.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {
        private String[] titles;

        TabPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return OrderListFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2457 makes the tab strip and top bar visible again; other result codes
        // change nothing.
        switch (resultCode) {
            case 2457:
                binding.magicIndicator.setVisibility(View.VISIBLE);
                binding.topBar.setVisibility(View.VISIBLE);
                break;
        }
    }

}
