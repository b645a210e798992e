/*
 * Shows the category page: a left menu of first-level categories beside a list of category rows,
 * kept in step in both directions. The presenter loads data and calls showCategories, which pairs
 * each menu entry with the detail groups sharing its number and refills both lists in place.
 * Tapping a menu scrolls the rows, and scrolling the rows moves the menu highlight through
 * selectMenu and the shared selectedMenuIndex. Row taps build category arguments, route to the
 * product list and log a statistics event. Site-change and badge notifications are observed from
 * onViewCreated until onDestroyView.
 */
package com.android.benlai.fragment.category;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.pridador.activity.sitechoose.SiteChooseActivity;
import com.android.benlai.activity.search.SearchActivity;
import com.android.benlai.data.BadgeDataManager;
import com.android.pridador.bean.CityChoosedInfo;
import com.android.pridador.bean.ViewBadgeInfo;
import com.android.benlai.bean.category.CategoryBean;
import com.android.benlai.bean.category.CategoryChildrenBean;
import com.android.benlai.bean.category.CategoryDetailBean;
import com.android.benlai.bean.category.CategoryItemBean;
import com.android.benlai.bean.category.CategoryMenuBean;
import com.android.benlai.bean.category.CategoryMultiEntity;
import base.common.app.config.AppConstants;
import com.android.pridador.data.UserSession;
import com.android.pridador.data.PreferenceStore;
import com.pridador.android.ui.util.DensityUtil;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.view.BadgeViewBuilder;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.CategoryFragmentBinding;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.navigation.AdNavigator;
import com.android.statistics.StatServiceManage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 分类页面
 */
@NBSInstrumented
public class CategoryFragment extends BaseFragment implements View.OnClickListener, CategoryView, BaseQuickAdapter.OnItemChildClickListener {
    private CategoryFragmentBinding binding;
    private CategoryPresenter presenter;
    private List<CategoryMenuBean> menuList;
    /**
     * One inner list per category row, each holding a single CategoryDetailBean; row i is expected
     * to line up with menu entry i.
     */
    private List<List<CategoryMultiEntity>> categoryLists;
    private CategoryMenuAdapter menuAdapter;
    private LinearLayoutManager menuLayoutManager;
    private CategoryListAdapter categoryAdapter;
    private LinearLayoutManager categoryLayoutManager;
    /**
     * Index into menuList of the highlighted entry; read and written by menu taps, scroll syncing
     * and showCategories, which resets it to 0.
     */
    private int selectedMenuIndex = 0;
    /**
     * Created lazily on the first badge update that carries message-center data; null until then.
     */
    private q.rorbin.badgeview.Badge badgeView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is set here and read by every other view method, so they rely on
        // onViewCreated having run.
        binding = DataBindingUtil.bind(view);
        binding.titleBar.tvCity.setText(UserSession.getInstance().getCityName());
        presenter = new CategoryPresenter(this);

        binding.titleBar.tvCity.setOnClickListener(this);

        binding.titleBar.viewBarBg.setOnClickListener(this);
        binding.titleBar.ivSearch.setOnClickListener(this);
        binding.titleBar.ivCenterMsg.setOnClickListener(this);
        binding.netError.tvNetErrorTips.setOnClickListener(this);

        menuList = new ArrayList<>();
        menuAdapter = new CategoryMenuAdapter(menuList);
        binding.rvMenu.setAdapter(menuAdapter);
        menuLayoutManager = new LinearLayoutManager(getContext());
        binding.rvMenu.setLayoutManager(menuLayoutManager);
        // Taps on the already highlighted entry are ignored; otherwise the menu position is reused
        // directly as the row position, and offset 0 puts that row at the top of the list.
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position != selectedMenuIndex) {
                    selectMenu(position);
                    categoryLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        categoryLists = new ArrayList<>();
        categoryAdapter = new CategoryListAdapter(categoryLists, this);
        categoryAdapter.addFooterView(createFooterView());
        binding.rvCategory.setAdapter(categoryAdapter);
        categoryLayoutManager = new LinearLayoutManager(getContext());
        binding.rvCategory.setLayoutManager(categoryLayoutManager);
        // Scroll sync: each visible row within menu range that crosses the reference line from
        // isViewVisible highlights the menu entry at the same index; when several pass, the last
        // one checked wins. The i < menuList.size() check keeps positions without a menu entry,
        // such as the footer, out of selectMenu.
        binding.rvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstIndex = categoryLayoutManager.findFirstVisibleItemPosition();
                int lastIndex = categoryLayoutManager.findLastVisibleItemPosition();
                for (int i = firstIndex; i <= lastIndex; i++) {
                    View v = categoryLayoutManager.findViewByPosition(i);
                    if (i < menuList.size() && v != null && isViewVisible(v)) {
                        selectMenu(i);
                        menuLayoutManager.scrollToPosition(i);
                    }
                }
            }
        });

        // These registrations are undone in onDestroyView; the request is issued last so the lists
        // and adapters exist when results arrive.
        NotificationCenter.getInstance().addObserver("notiSiteChanged", siteChangedObserver);
        NotificationCenter.getInstance().addObserver("update_view_badge", badgeObserver);
        presenter.requestCategories();
    }

    /**
     * True when the view straddles a horizontal line at half the screen width, measured from the
     * list's top. Example: width 1080 puts the line at 540; a 300-pixel view counts when its top
     * is 240 to 539, i.e. top < 540 <= top + 300.
     */
    private boolean isViewVisible(View view) {
        int screenMiddle = getResources().getDisplayMetrics().widthPixels / 2;
        int min = screenMiddle - view.getHeight();
        int top = view.getTop();
        if (screenMiddle > top && top >= min) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the cached badge state each time the page returns to the foreground.
        updateBadge(BadgeDataManager.getInstance().getViewBadgeInfo());
    }

    @Override
    public void onDestroyView() {
        // The names and observer objects must match those used in onViewCreated so the fragment
        // stops receiving notifications once its view is gone.
        NotificationCenter.getInstance().removeObserver("notiSiteChanged", siteChangedObserver);
        NotificationCenter.getInstance().removeObserver("update_view_badge", badgeObserver);
        super.onDestroyView();
    }

    public void setLocationText(String text) {
        binding.titleBar.tvCity.setText(text);
    }

    /**
     * Error and content states are exclusive: each hides what the other shows.
     */
    @Override
    public void showNetErrorView() {
        binding.netError.netErrorContainer.setVisibility(View.VISIBLE);
        binding.rvMenu.setVisibility(View.GONE);
        binding.rvCategory.setVisibility(View.GONE);
    }

    public void showContent() {
        binding.netError.netErrorContainer.setVisibility(View.GONE);
        binding.rvMenu.setVisibility(View.VISIBLE);
        binding.rvCategory.setVisibility(View.VISIBLE);
    }

    /**
     * These three delegate to the host, so the hosting activity must be a BaseActivity or the cast
     * throws ClassCastException.
     */
    @Override
    public void toast(String msg) {
        ((BaseActivity) getActivity()).toast(msg);
    }

    @Override
    public void showProgress() {
        ((BaseActivity) getActivity()).showProgress();
    }

    @Override
    public void hideProgress() {
        ((BaseActivity) getActivity()).hideProgress();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCity:
                openSiteChooser();
                break;

            case R.id.ivCenterMsg:
                onMessageCenterClick();
                break;

            case R.id.viewBarBg:
                openSearch();
                break;
            // Searches directly with the text now shown in the search box, which setSearchText
            // fills from the placeholder; it is sent as both name and query.
            case R.id.ivSearch:
                String searchKey = binding.titleBar.tvSearch.getText().toString().trim();
                openProductList("searchAty", "sort", searchKey, searchKey, "", "", "", "", "", "", false);
                break;
            case R.id.tv_net_error_tips:
                presenter.requestCategories();
                break;
        }
    }

    /**
     * The first element of the clicking adapter's data must be a CategoryDetailBean; it supplies
     * the first-level name and number for item and child taps. Each clicked view carries its own
     * bean or URL in its tag.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CategoryDetailBean rootNode = (CategoryDetailBean) adapter.getData().get(0);
        switch (view.getId()) {
            case R.id.tv_category_item_name:
                CategoryItemBean itemBean = (CategoryItemBean) view.getTag();
                // Second-level tap: c1SysNo comes from the item's parent and c2SysNo from the
                // item; the item name goes in as the second title, which only feeds tracking.
                openProductList("category", "sort", itemBean.getName(), "",
                        rootNode.getParentName(), itemBean.getName(), "", itemBean.getParentSysNo() + "",
                        itemBean.getSysNo() + "", "", false);
                break;

            case R.id.ll_category_title:
                CategoryDetailBean detailBean = (CategoryDetailBean) view.getTag();
                // Header tap opens the whole first-level category with allSort true and no
                // lower-level numbers.
                openProductList("category", "sort", detailBean.getParentName(), "",
                        detailBean.getParentName(), "", "", detailBean.getParentSysNo() + "", "", "", true);
                break;

            case R.id.iv_category_child:
                CategoryChildrenBean childrenBean = (CategoryChildrenBean) view.getTag();
                // Third-level tap fills all three numbers: the root group, the child's parent,
                // then the child.
                openProductList("category", "sort", childrenBean.getName(), "",
                        rootNode.getParentName(), "", childrenBean.getName(), rootNode.getParentSysNo() + "",
                        childrenBean.getParentSysNo() + "", childrenBean.getSysNo() + "", false);
                break;

            case R.id.iv_category_ad:
                String url = (String) view.getTag();
                AdNavigator.openUrl(false, url, "");
                break;
        }
    }

    @Override
    public void setSearchText(String placeHolder) {
        // Null or empty placeholders show as an empty search box.
        String searchText = "";
        if (!TextUtils.isEmpty(placeHolder)) {
            searchText = placeHolder;
        }
        binding.titleBar.tvSearch.setText(searchText);
    }

    @Override
    public void showCategories(CategoryBean result) {
        // A null result shows the error view and leaves the lists untouched.
        if (result != null) {
            showContent();
            categoryLists.clear();
            // Pairs menus with detail groups where sysNo equals parentSysNo, in menu order then
            // detail order, and stamps each group with its menu's name. Example: menus A(1), B(2)
            // and details x(parent 2), y(parent 1) give rows [y], [x], with y named A. A detail
            // matching no menu is dropped.
            for (int i = 0; i < result.getMenu().size(); i++) {
                CategoryMenuBean menuBean = result.getMenu().get(i);
                for (int j = 0; j < result.getAllCategory().size(); j++) {
                    CategoryDetailBean detailBean = result.getAllCategory().get(j);
                    if (menuBean.getSysNo() == detailBean.getParentSysNo()) {
                        detailBean.setParentName(menuBean.getName());
                        List<CategoryMultiEntity> detailList = new ArrayList<>();
                        detailList.add(detailBean);
                        categoryLists.add(detailList);
                    }
                }
            }
            // Both lists are refilled in place rather than replaced, then scrolled to the top with
            // entry 0 highlighted; an empty menu list makes get(0) throw
            // IndexOutOfBoundsException.
            menuList.clear();
            selectedMenuIndex = 0;
            result.getMenu().get(selectedMenuIndex).setSelected(true);
            menuList.addAll(result.getMenu());
            menuAdapter.notifyDataSetChanged();
            menuLayoutManager.scrollToPosition(selectedMenuIndex);
            categoryAdapter.notifyDataSetChanged();
            categoryLayoutManager.scrollToPosition(selectedMenuIndex);
            hideProgress();
        } else {
            showNetErrorView();
        }
    }

    /**
     * Acts only on CityChoosedInfo payloads: shows the one-time hint, then asks the presenter to
     * handle the new site.
     */
    private Observer siteChangedObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            if (data != null && data instanceof CityChoosedInfo) {
                showSiteHint((CityChoosedInfo) data);
                presenter.onSiteChanged();
            }
        }
    };

    private Observer badgeObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            if (data != null && data instanceof ViewBadgeInfo) {
                updateBadge((ViewBadgeInfo) data);
            }
        }
    };

    /**
     * Null info or null message-center data hides an existing badge. Otherwise a positive count
     * shows the number, else the red-dot flag requests a dot by passing -1, else the badge is
     * hidden; the count wins when both are set.
     */
    public void updateBadge(ViewBadgeInfo badgeInfoResult) {
        if (badgeInfoResult != null) {
            ViewBadgeInfo.MessageCenterBean bean = badgeInfoResult.getMessageCenter();
            if (bean != null) {
                if (badgeView == null) {
                    badgeView = new BadgeViewBuilder(getContext()).bindTarget(binding.titleBar.ivCenterMsg);
                }
                if (bean.getCount() > 0) {
                    badgeView.setBadgeNumber(badgeInfoResult.getMessageCenter().getCount());
                    badgeView.setBadgeTextSize(9, true);
                    badgeView.setBadgePadding(2, true);
                    badgeView.setGravityOffset(9, true);
                } else if (bean.isShowRedDot()) {
                    badgeView.setBadgeNumber(-1);
                    badgeView.setBadgePadding(3, true);
                    badgeView.setGravityOffset(13, true);
                } else {
                    badgeView.hide(false);
                }
            } else if (badgeView != null) {
                badgeView.hide(false);
            }
        } else if (badgeView != null) {
            badgeView.hide(false);
        }
    }

    private void openSiteChooser() {
        Intent intent = new Intent(getContext(), SiteChooseActivity.class);
        // showSiteHint compares the tag of the posted CityChoosedInfo with this same constant
        // before doing anything.
        intent.putExtra(AppConstants.EXTRA_SITE_CHOOSE_TAG, AppConstants.SITE_CHOOSE_TAG_CATEGORY);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_bottom_in, 0);

        Bundle bundle = new Bundle();
        // Logs the displayed city text under the cityCode key.
        bundle.putString("cityCode", binding.titleBar.tvCity.getText().toString());
        StatServiceManage.setEventMessageInfo(getContext(), "event", "location", "startLocation", this.getClass().getName(), bundle);
    }

    private void showSiteHint(CityChoosedInfo cityChoosedInfo) {
        // Runs only for choices carrying this page's tag and while the stored flag is 1. The flag
        // is then set to 0 even when the tip text is empty, so the hint appears at most once until
        // something sets it back.
        if ((cityChoosedInfo.getTag() == AppConstants.SITE_CHOOSE_TAG_CATEGORY) && PreferenceStore.getInt("site_hint_need_show") == 1) {
            String siteTip = cityChoosedInfo.getShipMsg();
            if (!TextUtils.isEmpty(siteTip)) {
                TextView tvContent = new TextView(getContext());
                tvContent.setBackgroundResource(R.drawable.first_open_site_hint_bg);
                tvContent.setText(siteTip);
                tvContent.setTextColor(Color.WHITE);
                tvContent.setTextSize(13);
                tvContent.setGravity(Gravity.CENTER);
                // A 40dp-high popup is anchored below the city label, shifted 12dp right, and
                // dismissed 5000 ms later by a callback posted on its own text view.
                final PopupWindow popupWindow = new PopupWindow(tvContent, ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getContext(), 40));
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                popupWindow.showAsDropDown(binding.titleBar.tvCity, DensityUtil.dip2px(getContext(), 12), 0);
                tvContent.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        popupWindow.dismiss();
                    }
                }, 5 * 1000);
            }
            PreferenceStore.putInt("site_hint_need_show", 0);
        }
    }

    private void openSearch() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        // The search screen receives fromPage sort, while the statistics event records category.
        intent.putExtra("fromPage", "sort");
        getContext().startActivity(intent);
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", "category");
        StatServiceManage.setEventMessageInfo(getContext(), "event", "search", "startSearch", this.getClass().getName(), bundle);
    }

    /**
     * Routes to the product list; the second and third titles are not sent as extras and only feed
     * trackCategoryClick.
     */
    private void openProductList(String intentFrom, String fromPage, String name, String key, String bannerFirTitle, String bannerSecTitle,
                                 String bannerThirdTitle, String bannerFirNo, String bannerSecNo, String bannerThirdNo, boolean isShowAllNavigation) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/product/list")
                .withString("intentFlag", intentFrom)
                .withString("fromPage", fromPage)
                .withString("name", name)
                .withString("query", key)
                .withString("c1Name", bannerFirTitle)
                .withString("c1SysNo", bannerFirNo)
                .withString("c2SysNo", bannerSecNo)
                .withString("c3SysNo", bannerThirdNo)
                .withBoolean("allSort", isShowAllNavigation)
                .navigation();
        trackCategoryClick(bannerFirTitle, bannerSecTitle, bannerThirdTitle);
    }

    /**
     * level ends as the deepest non-empty title. Example: c1 Fruit, c2 empty, c3 Apple puts
     * c1_name and c3_name in the bundle with level c3; all empty leaves level as an empty string.
     */
    private void trackCategoryClick(String c1, String c2, String c3) {
        Bundle bundle = new Bundle();
        String level = "";
        if (!TextUtils.isEmpty(c1)) {
            bundle.putString("c1_name", c1);
            level = "c1";
        }
        if (!TextUtils.isEmpty(c2)) {
            bundle.putString("c2_name", c2);
            level = "c2";
        }
        if (!TextUtils.isEmpty(c3)) {
            bundle.putString("c3_name", c3);
            level = "c3";
        }
        StatServiceManage.setEventMessageInfo(getContext(), "event", "category", level, this.getClass().getName(), bundle);
    }

    /**
     * When a badge exists it is hidden, the cached message-center data is reset to zero with no
     * dot, and the change is broadcast so other observers, this fragment's own included, refresh.
     * The message center opens in every case.
     */
    private void onMessageCenterClick() {
        if (badgeView != null) {
            badgeView.hide(false);
            ViewBadgeInfo.MessageCenterBean bean = new ViewBadgeInfo.MessageCenterBean(0, false);
            BadgeDataManager.getInstance().getViewBadgeInfo().setMessageCenter(bean);
            NotificationCenter.getInstance().postNotification("update_view_badge", BadgeDataManager.getInstance().getViewBadgeInfo());
        }
        AdNavigator.openMessageCenter();
    }

    /**
     * Clears the old highlight before setting the new one; both indexes must be valid positions in
     * menuList. The whole menu is refreshed even when the position is unchanged.
     */
    public void selectMenu(int position) {
        menuList.get(selectedMenuIndex).setSelected(false);
        selectedMenuIndex = position;
        menuList.get(selectedMenuIndex).setSelected(true);
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Inflated against the list's parent for layout params without attaching; clicks go to
     * onClick, where an id that no case matches does nothing.
     */
    private View createFooterView() {
        View view = getLayoutInflater().inflate(R.layout.item_gift_card_record_footer, (ViewGroup) binding.rvCategory.getParent(), false);
        view.setOnClickListener(this);
        return view;
    }

}
