/*
 * Shows the products of one promotion, identified by the "sysNo" intent extra, as a paged list the
 * user can narrow by keyword, category, price range, filter options and sort order. onCreate binds
 * the layout to a PromotionSearchValue holding the query state and to a PromotionActions click
 * handler. It then starts three independent requests: filter options, the first product page and
 * the promotion info. Every query change ends in search, which either clears and reloads page 1 or
 * appends the next page; handleSearchResult and handleSearchError then update the list, category
 * tree, empty view and refresh footer. The promotion's text line is placed as a String item at the
 * head of the product list by whichever of the search and promotion-info responses arrives second.
 */
package com.android.benlailife.activity.newcart.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.pridador.adapter.FilterOptionAdapter;
import com.android.pridador.bean.BSearchProductCategory;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductModel;
import com.android.pridador.bean.SearchOptionBean;
import com.android.pridador.request.SearchOptionRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.databinding.CartPromotionBinding;
import com.android.benlailife.activity.library.adapter.binder.BaseProductBinder;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonRouter;
import com.android.benlailife.activity.library.util.CollectionUtils;
import com.android.benlailife.activity.library.util.KeyboardUtils;
import com.android.benlailife.activity.newcart.model.bean.BPromotionResult;
import com.android.benlailife.activity.newcart.model.bean.BPromotionSearchResult;
import com.android.benlailife.activity.newcart.model.bean.NewCartProduct;
import com.android.benlailife.activity.newcart.model.bean.NewCartPromotion;
import com.android.benlailife.activity.newcart.model.bean.PromotionSearchValue;
import com.android.benlailife.activity.newcart.ui.fragment.PromotionPlusFragment;
import com.android.benlailife.activity.cartcore.adapter.binder.CategoryViewBinder;
import com.android.benlailife.activity.promotion.adapter.binder.PromotionProductBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.SubCategoryViewBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.WrapperAdapter;
import com.android.benlailife.activity.cartcore.listener.CategorySelectListener;
import com.android.benlailife.activity.cartcore.data.request.PromotionRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;
import base.common.app.config.AppConstants;
import com.android.benlailife.activity.library.basic.BaseView;

/**
 * Registered with ARouter under "/cart/promotion"; the category view binders call back into
 * onCategorySelected and onMiddleCategorySelected through CategorySelectListener.
 */
@Route(path = "/cart/promotion")
public class NewPromotionActivity extends BaseActivity implements CategorySelectListener, BaseView
{

    //region 变量 Member Variables
    private PromotionSearchValue searchValue;

    /**
     * Handed to data binding in onCreate, so the layout's click handlers invoke its methods.
     */
    private PromotionActions actions = new PromotionActions();

    //region 分类相关变量
    private List<BSearchProductCategory> categories = new ArrayList<>();
    /**
     * Adapter for the top-level category list; its items are the categories field, replaced
     * whenever a search rebuilds the category tree.
     */
    private MultiTypeAdapter categoryAdapter;
    /**
     * Adapter for the subcategories of one top-level category, given a new list each time a
     * category is expanded or restored.
     */
    private MultiTypeAdapter middleCategoryAdapter;
    /**
     * Top-level category whose subcategories are shown but not yet committed to the query; cleared
     * once a subcategory is picked or a new keyword search starts.
     */
    private BSearchProductCategory selectedCategory;
    //endregion

    //region 商品列表相关变量
    private List<Object> items;
    /**
     * Shares the items list by reference, so changes to items appear after a notify call; items
     * may start with a String header followed by ProductModel entries.
     */
    private MultiTypeAdapter productAdapter;

    /**
     * One-based page number: incremented by load-more, reset to 1 by clearing searches, and
     * decremented again when a load-more fails.
     */
    private int pageIndex = 1;

    /**
     * Defaults to 0 when the intent has no "sysNo" extra.
     */
    private int promotionId;
    /**
     * Filter parameter name to the OR of selected option values, as a string; reused across calls,
     * so keys written once stay in the map.
     */
    private Map searchMap = new HashMap();
    //endregion

    //region 筛选相关变量
    private List<SearchOptionBean> searchOptions;
    /**
     * Null until loadSearchOptions succeeds, which is why the drawer-close handler checks it.
     */
    private FilterOptionAdapter optionAdapter;

    /**
     * Null until loadPromotionInfo succeeds; the header text, plus dialog and getter methods, read
     * it.
     */
    private BPromotionResult promotionResult;
    //endregion

    //region 数据绑定初始化 Initialization
    private CartPromotionBinding binding;

    //endregion

    //endregion

    //region 初始化 Methods
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = (CartPromotionBinding) bindContentView(R.layout.bl_cart_promotion);

        // Read before initView because the first search and the promotion request both send
        // promotionId.
        promotionId = getIntent().getIntExtra("sysNo", 0);

        // The search value and actions must be bound before initView, since search reads both
        // searchValue and binding.
        searchValue = new PromotionSearchValue();
        binding.setSearchValue(searchValue);
        binding.setActions(actions);

        initView();
    }

    private void initView()
    {
        items = new ArrayList<>();

        productAdapter = new MultiTypeAdapter();
        BaseProductBinder productBinder = new PromotionProductBinder(this, null);
        // Forwards the launching intent's extras to each product item binder.
        productBinder.setExtras(getIntent().getExtras());

        // String entries in items, the promotion text header, are rendered by WrapperAdapter.
        productAdapter.register(String.class, new WrapperAdapter());
        productAdapter.register(ProductModel.class, productBinder);

        binding.rvProducts.setAdapter(productAdapter);
        productAdapter.setItems(items);

        bindListeners(); //布局中的事件绑定

        initRecyclerViews(); //初始化各个RecyclerView

        loadSearchOptions(); //加载筛选条件

        // First load clears the list and rebuilds the category tree from the response.
        search(true, true); //加载商品

        loadPromotionInfo(); //获取活动信息
    }

    private void bindListeners()
    {
        //软键盘回车键
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Only the search IME action triggers a query, and only when the text differs from
                // the stored key, so pressing search twice on the same text does not reload;
                // returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    if (!TextUtils.equals(binding.etSearch.getText().toString(), searchValue.getKey()))
                    {
                        // searchByKeyword replaces searchValue with a fresh object, so the keyword
                        // is set again there along with reset category, price and filter state.
                        searchValue.setKey(binding.etSearch.getText().toString());

                        searchByKeyword(binding.etSearch.getText().toString());
                    }
                    KeyboardUtils.hideKeyboard(binding.etSearch);
                }
                return false;
            }
        });

        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> onLoadMore(refreshLayout));

        //筛选抽屉关闭时隐藏键盘并检查价格区间
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onDrawerOpened(View drawerView)
            {
                // Sensors analytics tracking for the drawer open event.
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @Override
            @SensorsDataInstrumented
            public void onDrawerClosed(View drawerView)
            {
                //键盘隐藏
                KeyboardUtils.hideKeyboard(drawerView);

                // 当有筛选时亮点
                boolean searchCheck;
                if (optionAdapter != null)
                {
                    // The filter entry is highlighted when any option is selected or either price
                    // field has text.
                    searchCheck = (optionAdapter.getSelectedCount() > 0) || !TextUtils.isEmpty(binding.etStartPrice.getText().toString()) || !TextUtils.isEmpty(binding.etEndPrice.getText().toString());
                } else
                {
                    searchCheck = !TextUtils.isEmpty(binding.etStartPrice.getText().toString()) || !TextUtils.isEmpty(binding
                            .etEndPrice.getText().toString());
                }

                searchValue.setSearchCheck(searchCheck);
                if (optionAdapter != null)
                {
                    // Commits the adapter's pending option choices before applyFilters reads the
                    // selected values.
                    optionAdapter.confirmSelection();
                }

                //检查价格区间
                checkPriceRange();

                //当前价格区间Tag
                binding.etStartPrice.setTag(binding.etStartPrice.getText().toString());
                // Tags record the price text as it stood when the drawer closed.
                binding.etEndPrice.setTag(binding.etEndPrice.getText().toString());

                // Issues a clearing search, so every drawer close reloads page 1 even if nothing
                // changed.
                applyFilters();

                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState)
            {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset)
            {

            }
        });

    }

    private void initRecyclerViews()
    {
        categoryAdapter = new MultiTypeAdapter();
        categoryAdapter.register(BSearchProductCategory.class, new CategoryViewBinder(this));
        binding.rvCategory.setAdapter(categoryAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // Both category lists scroll vertically.
        binding.rvCategory.setLayoutManager(linearLayoutManager);

        middleCategoryAdapter = new MultiTypeAdapter();
        middleCategoryAdapter.register(BSearchProductCategory.class, new SubCategoryViewBinder(this));
        binding.rvMiddleCategory.setAdapter(middleCategoryAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        binding.rvMiddleCategory.setLayoutManager(linearLayoutManager1);
    }

    private void loadSearchOptions()
    {
        SearchOptionRequest request = new SearchOptionRequest();
        // On failure nothing is set, so searchOptions and optionAdapter stay null and applyFilters
        // adds no options.
        request.getSearchOptions(1, new RequestCallback()
        {
            @Override
            public void onSuccess(Basebean baseData, String data)
            {
                searchOptions = JsonUtils.parseList(data, SearchOptionBean.class);
                optionAdapter = new FilterOptionAdapter(NewPromotionActivity.this, searchOptions);
                binding.rvOptions.setAdapter(optionAdapter);

            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean baseData)
            {
            }
        });
    }

    private void loadPromotionInfo()
    {
        PromotionRequest request = new PromotionRequest(this);
        request.loadPromotion(promotionId, new RequestCallback()
        {
            @Override
            public void onSuccess(Basebean baseData, String data)
            {
                // Once parsed, the header may need adding: if products already arrived without it,
                // the promotion text is inserted at index 0.
                promotionResult = JsonUtils.parseObject(data, BPromotionResult.class);
                binding.setPromotion(promotionResult);
                // 列表不为空且首项不是文案时插入文案
                if (!CollectionUtils.isEmpty(items))
                {
                    Object object = items.get(0);
                    // Skips insertion when a String header is already first, so the header never
                    // appears twice.
                    if (!(object instanceof String))
                    {
                        items.add(0, promotionResult.getLanguage());
                        productAdapter.notifyDataSetChanged();
                    }
                }

                binding.tvTips.setText(StringUtils2.formatText(promotionResult.getTips()));
                // 按钮文本
                switch (promotionResult.getButtonType())
                {
                    // Button types other than 1, 2 and 3 leave the button text unchanged.
                    case 1: // 换购
                        binding.tvButton.setText("换购商品");
                        break;
                    case 2: // 赠品
                        binding.tvButton.setText("查看赠品");
                        break;
                    case 3: // 优惠券
                        binding.tvButton.setText("优惠券");
                        break;
                }
            }

            @Override
            public void onFailure(String error, String message, Basebean baseData)
            {

            }
        });
    }

    @Override
    public void onRetry()
    {
        // Retry reloads only the promotion info, not the product list.
        loadPromotionInfo();
    }
    //endregion


    @Override
    public void showEmptyView()
    {
        // Load-more is disabled while the empty view shows; hideEmptyView restores both.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void hideEmptyView()
    {
        binding.emptyView.setVisibility(View.GONE);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    //region 分类事件监听
    @Override
    public void onCategorySelected(BSearchProductCategory category)
    {
        // Checks only the category whose sysNo matches the tapped one, unchecking the rest.
        for (int i = 0; i < categories.size(); i++)
        {
            categories.get(i).setCheck(TextUtils.equals(category.getSysNo(), categories.get(i)
                    .getSysNo
                    ()));
        }
        categoryAdapter.notifyDataSetChanged();

        // A category without subcategories is committed at once as C1 with C2 cleared, then
        // searched; one with subcategories is only expanded and held in selectedCategory until a
        // subcategory is picked.
        if (CollectionUtils.isEmpty(category.getMiddleCategorys()))
        {
            binding.rvMiddleCategory.setVisibility(View.INVISIBLE);
            actions.hideCategoryView();
            searchValue.setC1(category.getSysNo());
            searchValue.setC2(null);
            searchValue.setCategoryText(category.getName());
            search(true, false);
        } else
        {

            selectedCategory = category;
            binding.rvMiddleCategory.setVisibility(View.VISIBLE);
            // Marks the subcategory matching the committed C2, if any, so reopening shows the
            // current choice.
            for (int i = 0; i < selectedCategory.getMiddleCategorys().size(); i++)
            {
                ((BSearchProductCategory) selectedCategory.getMiddleCategorys().get(i)).setCheck
                        (TextUtils.equals(searchValue.getC2(), ((BSearchProductCategory) selectedCategory.getMiddleCategorys().get(i)).getSysNo()));
            }
            middleCategoryAdapter.setItems(selectedCategory.getMiddleCategorys());
            middleCategoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMiddleCategorySelected(BSearchProductCategory percate)
    {
        // Commits the pending top-level category as C1 now that one of its subcategories is
        // chosen; clearing selectedCategory stops hideCategoryView from reverting the check marks.
        if (selectedCategory
                != null)
        {
            searchValue.setC1(selectedCategory.getSysNo());
            selectedCategory = null;
        }
        searchValue.setC2(percate.getSysNo());
        searchValue.setCategoryText(percate.getName());
        // Checks only the subcategory whose sysNo matches the picked one.
        for (int j = 0; j < middleCategoryAdapter.getItems().size(); j++)
        {
            ((BSearchProductCategory) middleCategoryAdapter.getItems().get(j)).setCheck
                    (TextUtils.equals(((BSearchProductCategory) middleCategoryAdapter.getItems().get(j)).getSysNo(),
                            percate.getSysNo()));
        }
        middleCategoryAdapter.notifyDataSetChanged();

        percate.setCheck(true);

        search(true, false);
        // With selectedCategory already null, this only hides the panel.
        actions.hideCategoryView();

    }
    //endregion

    //region 筛选
    private void checkPriceRange()
    {
        Editable start = binding.etStartPrice.getText();
        Editable end = binding.etEndPrice.getText();

        // Swaps the fields when both parse as numbers and start exceeds end: start 50 and end 10
        // become start 10 and end 50. Non-numeric or empty fields are left as typed.
        if (StringUtils2.isNumber(start) && StringUtils2.isNumber(end) && Double
                .parseDouble(start.toString()) > Double.parseDouble(end.toString()))
        {
            String cache = start.toString();
            binding.etStartPrice.setText(end.toString());
            binding.etEndPrice.setText(cache);
        }

        // Copies the possibly swapped text, which may be empty, into the query.
        searchValue.setStartPrice(binding.etStartPrice.getText().toString());
        searchValue.setEndPrice(binding.etEndPrice.getText().toString());
    }

    private void applyFilters()
    {
        if (searchOptions != null)
        {
            for (SearchOptionBean option : searchOptions)
            {
                String key = option.getParameter();
                int value = 0;
                // Combines selected values with bitwise OR: selections 1 and 4 give 5, sent as
                // "5"; with nothing selected the value is "0".
                for (SearchOptionBean.OptionsBean optionsBean : option.getOptions())
                {
                    value |= optionsBean.getSelectedValue();
                }
                searchMap.put(key, value + "");
            }
        }

        searchValue.setSearchMap(searchMap);
        // Filters keep the current category, so the tree is not rebuilt.
        search(true, false);
    }
    //endregion

    //region 搜索
    private void searchByKeyword(String key)
    {
        // A new keyword starts a fresh query: page 1, a new search value without category, price,
        // sort or filter state, and rebinding so the layout reads the new object.
        pageIndex = 1;
        searchValue = new PromotionSearchValue();
        searchValue.setKey(key);
        selectedCategory = null;
        actions.resetFilters();
        binding.setSearchValue(searchValue);

        // Lets the refresh footer load more again after an earlier no-more-data state.
        binding.refreshLayout.resetNoMoreData();

        search(true, true);
    }


    //上拉加载
    private void onLoadMore(RefreshLayout refreshLayout)
    {
        // Appends the next page without clearing or rebuilding categories.
        pageIndex++;
        search(false, false);
    }

    private void search(boolean clear, boolean resetCategory)
    {
        // On a clearing search, if the search box text no longer matches the stored key, the keyword
        // has changed, so the category tree is rebuilt from this response even when the caller asked
        // to keep it.
        if (clear && !resetCategory && !TextUtils.equals(binding.etSearch.getText().toString(), searchValue.getKey()))
        {
            // Stores the current box text so the category rebuild and the request use it.
            searchValue.setKey(binding.etSearch.getText().toString());
            resetCategory = true;
        }
        if (clear)
        {
            // Clearing empties the list before the request, so stale products disappear while
            // loading.
            pageIndex = 1;
            binding.refreshLayout.setNoMoreData(false);
            items.clear();
            productAdapter.notifyDataSetChanged();
        }
        // Effectively final copy for the callback, since resetCategory may be reassigned above.
        boolean finalResetCategory = resetCategory;
        PromotionRequest request = new PromotionRequest(this);

        //参数：搜索条件，活动ID，页码，每页条数
        request.searchProducts(searchValue, promotionId, pageIndex, AppConstants.PAGE_SIZE, new RequestCallback()
        {
            @Override
            public void onSuccess(Basebean baseData, String data)
            {
                // A success with empty data is handled as an error using the response's own error
                // code and message.
                if (!TextUtils.isEmpty(data))
                {
                    handleSearchResult(clear, finalResetCategory, data);
                } else
                {
                    handleSearchError(clear, baseData.getError(), baseData.getMessage());
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean baseData)
            {
                handleSearchError(clear, errorCode, errorMsg);
            }
        });
    }

    private void handleSearchResult(boolean clear, boolean resetCategory, String data)
    {
        // Any parsed response hides the empty view; a clearing search with no products shows it
        // again below.
        hideEmptyView();

        BPromotionSearchResult result = JsonUtils.parseObject(data, BPromotionSearchResult.class);

        if (resetCategory)
        {
            // Replaces the category tree with the response's, checks the first entry and hides the
            // subcategory list.
            categories = result.getCategorys();
            if (!CollectionUtils.isEmpty(categories))
            {
                categories.get(0).setCheck(true);
            }
            categoryAdapter.setItems(categories);
            categoryAdapter.notifyDataSetChanged();
            binding.rvMiddleCategory.setVisibility(View.INVISIBLE);
        }

        List<ProductModel> products = result.getProducts();

        // Clearing searches rebuild items: the promotion header is added only when products exist
        // and promotion info has already loaded, otherwise loadPromotionInfo inserts it later.
        if (clear)
        {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setEnableLoadMore(true);
            items.clear();

            if (products != null && products.size() > 0)
            {
                if (promotionResult != null)
                {
                    items.add(promotionResult.getLanguage());
                }
                items.addAll(products);
            }

            if (CollectionUtils.isEmpty(products))
            {
                showEmptyView();
            }
        } else
        {
            // Load-more appends; an empty page marks the footer as having no more data, while
            // pageIndex stays at the empty page.
            if (products != null && products.size() > 0)
            {
                items.addAll(products);
                binding.refreshLayout.finishLoadMore(true);
            } else
            {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        binding.refreshLayout.setVisibility(View.VISIBLE);
        // Re-sets the same list and notifies so the adapter reflects every mutation above.
        productAdapter.setItems(items);
        productAdapter.notifyDataSetChanged();
    }

    private void handleSearchError(boolean clear, String code, String msg)
    {
        //清除状态
        if (clear)
        {
            binding.refreshLayout.finishRefresh();
        } else
        {
            // a failed load-more asks for the same page again next time
            pageIndex--;
            binding.refreshLayout.finishLoadMore(false);
        }
        //没有商品时显示空视图并清空分类
        if ("-1".equals(code))
        {
            if (clear)
            {
                showEmptyView();
                categories.clear();
                categoryAdapter.setItems(categories);
                categoryAdapter.notifyDataSetChanged();
            }
        } else
        {
            if ("0".equals(code))
            {
                if (clear)
                {
                    showEmptyView();
                    categories.clear();
                    categoryAdapter.setItems(categories);
                    categoryAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    //endregion

    //region DataBinder事件监听


    @Override
    public void onShowMessage(String message)
    {

    }


    /**
     * Restores category check marks and the subcategory list to the committed C1 and C2,
     * discarding any expanded but uncommitted category. With no C1, the first category is checked
     * and subcategories are hidden.
     */
    private void restoreCategorySelection()
    {
        // 未选择分类时默认选中第一项
        if (searchValue.getC1() == null)
        {
            for (int i = 0; i < categories.size(); i++)
            {
                categories.get(i).setCheck(i == 0);
            }
            binding.rvMiddleCategory.setVisibility(View.INVISIBLE);
            categoryAdapter.notifyDataSetChanged();
            middleCategoryAdapter.notifyDataSetChanged();
            return;
        }

        for (int i = 0; i < categories.size(); i++)
        {
            // For the matching category, its subcategories are checked against C2 and shown if C2
            // is set, or all unchecked and hidden if not; a matching category with an empty
            // subcategory list leaves visibility unchanged.
            if (TextUtils.equals(searchValue.getC1(), categories.get(i).getSysNo()))
            {
                categories.get(i).setCheck(true);

                for (int j = 0; j < categories.get(i).getMiddleCategorys().size(); j++)
                {
                    // 中类选择
                    if (searchValue.getC2() != null)
                    {
                        ((BSearchProductCategory) categories.get(i).getMiddleCategorys().get(j)).setCheck
                                (TextUtils.equals(searchValue.getC2(), ((BSearchProductCategory) categories.get(i).getMiddleCategorys().get
                                        (j)).getSysNo()));
                        binding.rvMiddleCategory.setVisibility(View.VISIBLE);
                    } // 无中类选择
                    else
                    {
                        ((BSearchProductCategory) categories.get(i).getMiddleCategorys().get(j)).setCheck(false);
                        binding.rvMiddleCategory.setVisibility(View.INVISIBLE);
                    }
                }
                // The subcategory adapter takes the committed category's list so a reopened panel
                // shows it.
                middleCategoryAdapter.setItems(categories.get(i).getMiddleCategorys());
            } else
            {
                categories.get(i).setCheck(false);
            }
        }
        categoryAdapter.notifyDataSetChanged();
        middleCategoryAdapter.notifyDataSetChanged();
    }
    //endregion

    //region 界面相关点击事件


    @SuppressWarnings("unused")
    public class PromotionActions
    {

        public void onBack()
        {
            // Closes the activity through the overridden finish.
            finish();
        }

        public void clearKeyword()
        {
            // Only clears the text; the stored key changes on the next clearing search.
            binding.etSearch.setText("");
        }

        /**
         * The parameter shadows the field: the dialog gets the activity's promotion id and the
         * passed id, plus the achieved flag from promotionResult, which is only set after
         * promotion info loads.
         */
        public void showPlusDialog(int promotionId)
        {
            PromotionPlusFragment dialog = new PromotionPlusFragment(NewPromotionActivity.this.promotionId,
                    promotionId, promotionResult.isAchieved());
            dialog.show(getSupportFragmentManager(), "1");
        }

        public void showHelp()
        {
            // Opens the help page through the common router.
            CommonRouter.toHelp();
        }


        // 隐藏分类视图
        public void hideCategoryView()
        {
            // Reverts check marks when a category was expanded but never committed.
            if (selectedCategory != null)
            {
                restoreCategorySelection();
            }
            searchValue.setShowCategoryView(false);
        }

        public void hideSortView()
        {
            searchValue.setShowSortView(false);
        }

        /**
         * Clears price fields and query prices and zeroes every option's selected value; no search
         * runs here, since callers such as searchByKeyword search afterwards.
         */
        public void resetFilters()
        {
            binding.etStartPrice.setText("");
            searchValue.setEndPrice(null);
            binding.etEndPrice.setText("");
            searchValue.setStartPrice(null);
            if (searchOptions != null)
            {
                for (SearchOptionBean option : searchOptions)
                {
                    for (SearchOptionBean.OptionsBean optionsBean : option.getOptions())
                    {
                        optionsBean.setSelectedValue(0);
                    }
                }
                optionAdapter.setSelectedCount(RecyclerView.SCROLL_STATE_IDLE);

                if (optionAdapter != null)
                {
                    optionAdapter.notifyDataSetChanged();
                }
            }

        }

        public void closeDrawer()
        {
            binding.drawerLayout.closeDrawers();
        }

        public void setSort(int sort)
        {
            // A new sort reloads page 1 but keeps the category tree.
            searchValue.setSort(sort);
            search(true, false);
            hideSortView();
        }

        public void toggleCategoryView()
        {
            hideSoftInput();
            hideSortView();
            // Restores committed selections first so the panel opens showing the current query.
            restoreCategorySelection();
            searchValue.setShowCategoryView(!searchValue.isShowCategoryView());
        }

        public void openDrawer()
        {
            hideSoftInput();
            // Opens the filter drawer from the end edge and closes the sort and category panels.
            binding.drawerLayout.openDrawer(GravityCompat.END);
            hideSortView();
            hideCategoryView();
        }

        public void toggleSortView()
        {
            hideSoftInput();
            hideCategoryView();
            // Category and sort panels are mutually exclusive: opening one hides the other.
            searchValue.setShowSortView(!searchValue.isShowSortView());
        }

    }
    //endregion

    //region 暴露方法
    public List<NewCartPromotion.CouponBean> getCouponList()
    {
        // Delegates to promotionResult, so it is only usable after promotion info has loaded.
        return promotionResult.getCouponList();
    }

    public List<NewCartProduct> getGiftProductList()
    {
        // Likewise requires loaded promotion info.
        return promotionResult.getGiftProductList();
    }
    //endregion

    @Override
    public void finish()
    {
        // Only delegates to the base implementation.
        super.finish();
    }
}
