/*
 * Runs the shopping cart screen. It fills one two-column RecyclerView with cart rows (groups,
 * group items, rule rows, products and simple notice rows) and puts recommended products after
 * them, then hands every user action to a CartModel. The model answers through the CartView
 * callbacks such as update, updateCartItems, addRecommendItems, updateAddress and showSaleDetails.
 * In normal mode a selection is sent to the model through checkItems. In edit mode the selection
 * lives only in each row's selectedWithEdit flag, which is used for batch deletion. A floating
 * suspension bar repeats the group of the first visible row: mPositions maps an adapter position
 * to the index of that row's NewCartGroup in mCartList. The two NotificationCenter observers stay
 * registered from onCreate to onDestroy, while mCartModel only exists from onViewCreated on.
 */
package com.android.benlailife.activity.newcart.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.pridador.bean.CityChoosedInfo;
import com.android.pridador.bean.DisplayAddressBean;
import com.android.pridador.bean.ProductDetailDialogCoupon;
import com.android.pridador.bean.ProductModel;
import com.android.pridador.data.UserSession;
import com.android.pridador.fragment.DistributionAddressFragment;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.pridador.view.NavigationBar;
import com.android.pridador.view.swipelistview.SwipeLayout;
import com.android.benlailife.activity.cartcore.adapter.CartAdapter;
import com.android.benlailife.activity.cartcore.adapter.binder.CartGroupBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.CombinationProductBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.EmptyCartBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.GiftProductBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.GroupItemBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.InvalidGroupBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.NormalProductBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.ProductGridBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.PromotionLabelBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.PromotionProductBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.RuleHeaderBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.RuleItemBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.SimpleActionBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.SimpleItemBinder;
import com.android.benlailife.activity.cartcore.adapter.binder.SimpleNoticeBinder;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.cartcore.tracker.CartTracker;
import com.android.benlailife.activity.cartcore.view.CartView;
import com.android.benlailife.activity.cartcore.model.CartModel;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.databinding.CartBinding;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.activity.library.view.ItemClickListener;
import com.android.benlailife.activity.library.view.dialog.ConfirmDialog;
import com.android.benlailife.activity.newcart.dialog.FreightDialog;
import com.android.benlailife.activity.newcart.dialog.WarningTipsDialog;
import com.android.benlailife.activity.newcart.model.bean.CartPromotion;
import com.android.benlailife.activity.newcart.model.bean.CartSelectedPrdType;
import com.android.benlailife.activity.newcart.model.bean.ExtendBean;
import com.android.benlailife.activity.newcart.model.bean.NewCartGroup;
import com.android.benlailife.activity.newcart.model.bean.NewCartGroupItem;
import com.android.benlailife.activity.newcart.model.bean.NewCartInfo;
import com.android.benlailife.activity.newcart.model.bean.NewCartProduct;
import com.android.benlailife.activity.newcart.model.bean.NewCartRuleItem;
import com.android.benlailife.activity.newcart.model.bean.SaleDetailsBean;
import com.android.benlailife.activity.newcart.model.bean.SelectProductBean;
import com.android.benlailife.activity.newcart.model.bean.SelectSettlementBean;
import com.android.benlailife.activity.newcart.model.bean.SimpleItem;
import com.android.benlailife.activity.newcart.ui.activity.NewCartActivity;
import com.android.benlailife.activity.newcart.view.CartNumberBox;
import com.pridador.android.ui.util.DensityUtil;
import com.pridador.android.ui.popup.MainSitePopup;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mmkv.MMKV;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import pridador.product.cart.listener.AddCartListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class NewCartFragment extends BaseFragment implements CartView, View.OnClickListener, CartRecommendListener, ItemClickListener, Coupon4CartFragment.OnCouponReceiveListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Cart rows as last delivered by updateCartItems, never mixed with recommended products. The
     * edit-mode scans and the suspension bar read this list, and showSuspensionBar reads its
     * element 0.
     */
    private List<Object> mCartList;
    /**
     * Runs parallel to the adapter positions of the cart rows. Each value is the index in
     * mCartList of the NewCartGroup that heads that row; a first visible position past its end
     * means the recommended area is on top.
     */
    private List<Integer> mPositions;
    private CartAdapter mAdapter;
    private CartBinding mBinding;
    private NavigationBar navigationBar;
    private CartModel mCartModel;
    /**
     * Recommended items collected across load-more pages. showCartLayout appends them after a copy
     * of mCartList, and edit mode takes them out of the adapter.
     */
    private List<Object> mRecommendPrdList;
    /**
     * Latest cart summary from update. isCheckedAll, the discount check in onClick,
     * clearInvalidProduct tracking and updateTopCouponView read it.
     */
    private NewCartInfo cartInfo;

    private GridLayoutManager mLayoutManager;
    /**
     * Address key from updateAddress, passed to every checkout call.
     */
    private String addressSysNo;
    /**
     * Holds the cityId given to updateAddress and is handed to the address sheet as its
     * "page_content" argument.
     */
    private String addressData;
    private MultiTypeAdapter saleAdapter;
    /**
     * True only while the app bar offset is exactly 0, i.e. fully expanded; only onOffsetChanged
     * writes it.
     */
    private boolean canRefresh;
    /**
     * Index in mCartList of the group the suspension bar is showing. Starting at -1 makes the
     * first non-forced call in showSuspensionBar bind a group.
     */
    private int indexPos = -1;
    /**
     * Group bound to the suspension bar. The bar's buttons reach onClick, and those branches act
     * on this field, not on a list row.
     */
    private NewCartGroup group;
    /**
     * Vertical scroll offset in pixels, refreshed on every onScrolled from
     * computeVerticalScrollOffset.
     */
    private int mOffSet = 0;
    /**
     * 8dp in pixels. The suspension bar stays hidden until the list has scrolled at least this
     * far, e.g. 24px on a 3x screen.
     */
    private int normalOffset;

    public static NewCartFragment newInstance() {
        return new NewCartFragment();
    }

    /**
     * Reacts to "notiSiteChanged" only when the payload is a CityChoosedInfo: it asks the model
     * for the address again and reloads the cart for the new site. Any other payload is ignored.
     */
    private Observer siteObserver = new Observer() {
        @Override
        public void update(Observable observable, Object o) {
            if (o instanceof CityChoosedInfo) {
                mCartModel.requestAddress();
                mCartModel.reloadForSite();
            }
        }
    };

    /**
     * Kept in a field so that onDestroy can remove the same instance it registered for
     * "noti_selected_address".
     */
    private Observer addressObserver = (observable, o) -> handleAddressUpdate(observable, o);

    /**
     * Shows the scroll-to-top button once the first visible adapter position is past 2. Position 3
     * (the fourth row) shows it and position 2 hides it. It is called when scrolling settles and
     * after showCartLayout.
     */
    private void checkIfShowFastScrollToTopBtn() {
        if (mLayoutManager.findFirstVisibleItemPosition() > 2) {
            mBinding.ivFastScrollToTop.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivFastScrollToTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Registered in onCreate rather than with the view, so notifications arrive for the
        // fragment's whole lifetime until onDestroy removes them.
        NotificationCenter.getInstance().addObserver("noti_selected_address", addressObserver);
        NotificationCenter.getInstance().addObserver("notiSiteChanged", siteObserver);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bl_cart_fragment_new_cart2, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the already inflated layout, so bl_cart_fragment_new_cart2 must be the
        // data-binding layout that generates CartBinding.
        mBinding = (CartBinding) DataBindingUtil.bind(view);
        setNormalStatusBar();
        navigationBar = new NavigationBar(mBinding.titleBar.getRoot());
        navigationBar.setTitle(R.string.bl_cart);
        navigationBar.setTitleIcon(R.drawable.bl_cart_location_new);
        navigationBar.showTitleIcon();
        navigationBar.showRightButton();
        navigationBar.setLeftClickListener(this);
        navigationBar.setRightClickListener(this);
        navigationBar.setTitleClickListener(this);
        navigationBar.setMiddleClickListener(this);
        // The back button is kept only when NewCartActivity hosts the fragment; any other host
        // hides it.
        if (!(getActivity() instanceof NewCartActivity)) {
            navigationBar.hideLeftButton();
        }
        // onOffsetChanged only records whether the app bar is fully expanded.
        mBinding.appBarLayout.addOnOffsetChangedListener(this);

        //setSpanSize
        mLayoutManager = new GridLayoutManager(getContext(), 2) {
            // A two-span grid. This override returns false, so the layout manager never scrolls to
            // bring a child's requested rectangle on screen when that child takes focus.
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                return false;
            }

            // When the focused row's top sits above the list's top edge (negative y), the list
            // scrolls by that amount so the row's top lines up. For example, top -40 gives
            // smoothScrollBy(0, -40).
            @Override
            public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
                int y = child.getTop();
                if (y < 0) {
                    parent.smoothScrollBy(0, y);
                }
                return super.onRequestChildFocus(parent, state, child, focused);
            }
        };
        // ProductModel items (recommended products) take one of the two spans, so they sit two per
        // row; every cart row takes both spans. mAdapter is assigned further down, but this lookup
        // only runs at layout time.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getItem(position) instanceof ProductModel ? 1 : 2;
            }
        });
        // Caching span indexes is acceptable here because each span size depends only on the
        // item's class.
        mLayoutManager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
        mBinding.rvCart.setLayoutManager(mLayoutManager);
        mBinding.rvCart.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.rvCart.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks the button only when scrolling stops, instead of on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkIfShowFastScrollToTopBtn();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mOffSet = recyclerView.computeVerticalScrollOffset();
                // Non-forced, so the bar rebinds only when the top group changes and just toggles
                // visibility against normalOffset.
                showSuspensionBar(false);
            }
        });
        // With no item animator, the frequent notifyDataSetChanged and notifyItemChanged calls
        // redraw rows with no change animation.
        mBinding.rvCart.setItemAnimator(null);

        normalOffset = DensityUtil.dp2px(getContext(), 8);
        int itemSpacing = DensityUtil.dp2px(getContext(), 5);
        HorizontalDividerItemDecoration.Builder firstDividerBulider = new HorizontalDividerItemDecoration.Builder(getContext());
        firstDividerBulider.size(itemSpacing);
        // The 5dp horizontal divider shows only under ProductModel items and is hidden for the
        // last two adapter positions. With 10 items, positions 8 and 9 get none and position 7
        // gets one if it is a product, so the last grid row has no bottom gap.
        firstDividerBulider.visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
            @Override
            public boolean shouldHideDivider(int position, RecyclerView parent) {
                return position > mAdapter.getItemCount() - 3 || !(mAdapter.getItem(position) instanceof ProductModel);
            }
        });
        HorizontalDividerItemDecoration firstDivider = firstDividerBulider.build();

        // No visibility provider is set, so every item gets the 5dp vertical divider.
        VerticalDividerItemDecoration.Builder secondDividerBulider = new VerticalDividerItemDecoration.Builder(getContext());
        secondDividerBulider.size(itemSpacing);
        VerticalDividerItemDecoration secondDivider = secondDividerBulider.build();
        mBinding.rvCart.addItemDecoration(secondDivider);
        mBinding.rvCart.addItemDecoration(firstDivider);

        mAdapter = new CartAdapter();
        // SimpleItem rows pick a binder by their type.
        mAdapter.register(SimpleItem.class).to(
                new EmptyCartBinder(),
                new SimpleItemBinder(),
                new SimpleActionBinder(this),
                new SimpleNoticeBinder())
                .withClassLinker(new ClassLinker<SimpleItem>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<SimpleItem, ?>> index(int position, @NonNull SimpleItem item) {
                        // Type 0 uses EmptyCartBinder, 2 uses SimpleActionBinder and 4 uses
                        // SimpleNoticeBinder; 1, 3 and any other value fall to SimpleItemBinder.
                        switch (item.getType()) {
                            case 0:
                                return EmptyCartBinder.class;
                            case 2:
                                return SimpleActionBinder.class;
                            case 4:
                                return SimpleNoticeBinder.class;
                            default:
                                return SimpleItemBinder.class;
                        }
                    }
                });
        // Recommended products use the grid binder built in getGridItemBinder, whose add-to-cart
        // success reloads the cart.
        mAdapter.register(ProductModel.class, getGridItemBinder());
        mAdapter.register(NewCartGroup.class)
                .to(
                        new InvalidGroupBinder(this),
                        new CartGroupBinder(this)
                )
                .withClassLinker(new ClassLinker<NewCartGroup>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<NewCartGroup, ?>> index(int index, @NonNull NewCartGroup item) {
                        // Only type 1 reaches InvalidGroupBinder. Types 2, 3 and 4 return
                        // CartGroupBinder, the same result as the fallback for every other type.
                        if (item.getType() == 3 || item.getType() == 4 || item.getType() == 2) {
                            return CartGroupBinder.class;
                        } else if (item.getType() == 1) {
                            return InvalidGroupBinder.class;
                        }
                        return CartGroupBinder.class;
                    }
                });
        mAdapter.register(NewCartGroupItem.class, new GroupItemBinder(this));
        mAdapter.register(NewCartProduct.class)
                .to(
                        new NormalProductBinder(this),
                        new CombinationProductBinder(this),
                        new PromotionProductBinder(this),
                        new GiftProductBinder(this)
                )
                .withClassLinker(new ClassLinker<NewCartProduct>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<NewCartProduct, ?>> index(int index, @NonNull NewCartProduct item) {

                        // Type 2 uses PromotionProductBinder, 3 uses CombinationProductBinder, 1
                        // and 4 both use GiftProductBinder, and anything else (including 0) uses
                        // NormalProductBinder.
                        switch (item.getType()) {
                            case 2:
                                return PromotionProductBinder.class;
                            case 3:
                                return CombinationProductBinder.class;
                            case 1:
                            case 4:
                                return GiftProductBinder.class;
                            default:
                                return NormalProductBinder.class;
                        }
                    }
                });
        mAdapter.register(NewCartRuleItem.class).to(
                new RuleHeaderBinder(this),
                new RuleItemBinder(this)
        ).withClassLinker(new ClassLinker<NewCartRuleItem>() {
            @NonNull
            @Override
            public Class<? extends ItemViewBinder<NewCartRuleItem, ?>> index(int index, @NonNull NewCartRuleItem item) {
                // The header flag alone decides the binder. Elsewhere, edit-mode selection and
                // batch deletion only consider header rule items.
                if (item.isHeader()) {
                    return RuleHeaderBinder.class;
                }

                return RuleItemBinder.class;
            }
        });
        mBinding.rvCart.setAdapter(new HeaderWrapperAdapter(mAdapter));

        // Holds the promotion label rows of the discount panel; showSaleDetails fills it.
        saleAdapter = new MultiTypeAdapter();
        saleAdapter.register(SaleDetailsBean.PromotionLabelsBean.class, new PromotionLabelBinder());
        mBinding.rvSaleDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvSaleDetails.setAdapter(saleAdapter);

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));
        // The model receives this fragment as its CartView and also serves as the load-more
        // listener, so recommendation paging goes through the model and comes back in
        // addRecommendItems.
        mCartModel = new CartModel(this);
        mBinding.refreshLayout.setOnLoadMoreListener(mCartModel);

        // The bottom bar and the suspension bar both deliver clicks to onClick. That is why
        // onClick handles group buttons such as tv_coupon and ctv_select against the field group.
        mBinding.setClickListener(this);
        mBinding.suspensionBar.setClickListener(this);

        // The model is initialized before the first address request. The cart itself is loaded
        // from onResume.
        mCartModel.initialize();
        mCartModel.requestAddress();
    }

    /**
     * Fails at attach time with IllegalStateException when the host is not a BaseActivity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof BaseActivity)) {
            throw new IllegalStateException("need a BaseActivity as host!!!");
        }
    }

    /**
     * Reloads the cart, with flag true, each time the fragment resumes while added and not hidden.
     * Pull-to-refresh and the network retry button pass true too; onHiddenChanged and add-to-cart
     * success pass false.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isAdded() && !isHidden()) {
            mCartModel.loadCart(true);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the same observer instances that onCreate added.
        NotificationCenter.getInstance().removeObserver("noti_selected_address", addressObserver);
        NotificationCenter.getInstance().removeObserver("notiSiteChanged", siteObserver);
        super.onDestroy();
    }

    /**
     * Routes clicks from the page, the bottom bar and the suspension bar by view id or view
     * identity. Suspension-bar branches act on the field group. The analytics call at the end runs
     * after every branch, including ids that match none.
     */
    @Override
    public void onClick(View v) {
        if (R.id.ctv_select_all == v.getId()) {
            // The checkbox state is read before it is toggled. Edit mode flips every local flag to
            // the opposite value. Normal mode hides the discount panel and sends the opposite
            // value to the model with code 3 and no target; the checkbox is then set again by
            // isCheckedAll once the model returns the new cart rows.
            boolean checked = mBinding.ctvSelectAll.isChecked();
            if (mAdapter.isEditMode()) {
                checkedProductAllWithEdit(!mBinding.ctvSelectAll.isChecked());
            } else {
                mBinding.saleDetailsLayout.setVisibility(View.GONE);
                mCartModel.checkItems(3, !checked, null, null, null);
            }
        } else if (R.id.ll_cart_go_to_pay == v.getId()) {//checkout
            mBinding.saleDetailsLayout.setVisibility(View.GONE);
            // Clicks less than 1500ms apart on this view are dropped, so one tap starts only one
            // checkout.
            if (!ClickUtils.isFastClick(v, 1500)) {
                mCartModel.checkout(addressSysNo);
            }
        } else if (R.id.ivFastScrollToTop == v.getId()) {//fast scroll to top
            // Closes any open refresh header or footer and expands the app bar before scrolling,
            // so the list really shows its first row.
            mBinding.refreshLayout.closeHeaderOrFooter();
            mBinding.appBarLayout.setExpanded(true);
            mLayoutManager.smoothScrollToPosition(mBinding.rvCart, null, 0);
        } else if (R.id.ivNavigationBarLeft == v.getId()) {//left
            getActivity().finish();
        } else if (v == mBinding.tvBulletin) {
            CommonUtils.openBulletin("1", "");
        } else if (v == mBinding.ivBulletinClose) {//顶部优惠关闭按钮
            mBinding.bulletinLayout.setVisibility(View.GONE);
        } else if (R.id.ivNavigationBarMiddle == v.getId() || R.id.clNavigationBarTitle == v.getId()) {//配送至：xxxx
            selectAddressClick();
        } else if (v == mBinding.tvBottomMessage) {
            ARouter.getInstance().build("/cart/newrecommend")

                    .withSerializable("data", (NewCartInfo.BottomMessageBean) mBinding.tvBottomMessage.getTag())
                    .navigation();
        } else if (R.id.tvNavigationBarRight == v.getId()) { //编辑，完成
            // The right title button toggles edit mode. Each layout method sets its own button
            // text, which is "complete" in edit mode and "edit" otherwise.
            if (mAdapter.isEditMode()) {
                showCartLayout();
            } else {
                showEditLayout();
            }
        } else if (v == mBinding.tvDeleteSelected) {
            deleteWithEdit();
        } else if (R.id.tv_coupon == v.getId()) {//商品领取优惠券
            // These branches come from the suspension bar and use the group it is currently
            // showing.
            goToCouponList(group);
        } else if (R.id.tv_clear == v.getId()) {//清除失效商品
            clearInvalidProduct(group);
        } else if (R.id.tv_tips == v.getId()) {
            goToRecommend(group);
        } else if (R.id.ctv_select == v.getId()) {//勾选商品
            if (mAdapter.isEditMode()) {
                checkedProductsWithEdit(group);
            } else {
                checkedProducts(group);
            }
        } else if (R.id.tv_free_ship == v.getId()) {
            showShipTips(group);
        } else if (R.id.tv_net_refresh == v.getId()) {//重新加载
            mCartModel.loadCart(true);
        } else if (R.id.rl_total_amount == v.getId()) {//下方弹出优惠详情
            // Opens the discount panel only when the discount text is not exactly "0", the panel
            // is hidden and the click is not within 800ms of the last one. The model then loads
            // the details and calls showSaleDetails, which slides the panel in. A visible panel is
            // slid out instead.
            if (!TextUtils.equals(cartInfo.getDiscountAmt(), "0") && mBinding.saleDetailsLayout.getVisibility() == View.GONE && !ClickUtils.isFastClick(v, 800)) {
                mCartModel.loadSaleDetails();
            } else if (mBinding.saleDetailsLayout.getVisibility() == View.VISIBLE && !ClickUtils.isFastClick(v, 800)) {
                startSaleDetailOutAnimation();
            }
        } else if (R.id.cl_sale_details == v.getId()) {//点击已优惠金额，关闭
            startSaleDetailOutAnimation();
        } else if (R.id.iv_sale_details_close == v.getId()) {//关闭
            startSaleDetailOutAnimation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Edit-mode footer state, computed in two passes over mCartList. Delete is enabled if any
     * header rule item or any product of any type is marked. Select-all is checked only if no
     * header rule item and no type 0 product is unmarked; other product types do not count. An
     * empty list gives delete disabled and select-all checked.
     */
    private void checkedAllWithEdit() {
        boolean hasItems = false;

        for (Object obj : mCartList) {

            if ((obj instanceof NewCartRuleItem && ((NewCartRuleItem) obj).isSelectedWithEdit() && ((NewCartRuleItem) obj).isHeader())
                    || (obj instanceof NewCartProduct && ((NewCartProduct) obj).isSelectedWithEdit())) {
                hasItems = true;
                break;
            }
        }
        mBinding.tvDeleteSelected.setEnabled(hasItems);
        boolean allChecked = true;
        for (Object obj : mCartList) {

            if (obj instanceof NewCartRuleItem && !((NewCartRuleItem) obj).isSelectedWithEdit() && ((NewCartRuleItem) obj).isHeader()
                    || (obj instanceof NewCartProduct && !((NewCartProduct) obj).isSelectedWithEdit() && ((NewCartProduct) obj).getType() == 0)) {
                allChecked = false;
                break;
            }
        }
        mBinding.ctvSelectAll.setChecked(allChecked);
    }

    /**
     * Called after a child row is toggled in edit mode. It sets or clears the edit flag of one
     * group of the given type, then redraws the whole list.
     */
    private void checkedGroup(int type) {
        boolean checkedAll = true;
        NewCartGroup checkedGroup = null;
        // The scan stops at the first unmarked header rule item of this group type, or at the
        // first unmarked type 0 product of this group type. checkedGroup therefore holds the last group
        // of this type seen before that point, or stays null if none was reached, in which case no
        // group flag changes.
        for (Object obj : mCartList) {
            if (obj instanceof NewCartGroup && ((NewCartGroup) obj).getType() == type) {
                checkedGroup = (NewCartGroup) obj;
            }

            if (obj instanceof NewCartRuleItem && !((NewCartRuleItem) obj).isSelectedWithEdit() && ((NewCartRuleItem) obj).isHeader() && ((NewCartRuleItem) obj).getGroupType() == type) {
                checkedAll = false;
                break;
            }
            if (obj instanceof NewCartProduct && !((NewCartProduct) obj).isSelectedWithEdit() && ((NewCartProduct) obj).getType() == 0 && ((NewCartProduct) obj).getGroupType() == type) {
                checkedAll = false;
                break;
            }
        }
        // With checkedAll true every scanned child of this type was marked, so the group is
        // marked; otherwise it is cleared.
        if (checkedGroup != null) {
            if (checkedAll) {
                checkedGroup.setSelectedWithEdit(true);
            } else {
                checkedGroup.setSelectedWithEdit(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Edit-mode select-all. It sets every group, every header rule item and every product to the
     * same value; non-header rule items keep their flags. The delete button simply follows the
     * value, and the forced bar refresh makes the bar's checkbox match.
     */
    private void checkedProductAllWithEdit(boolean checked) {

        for (Object obj : mCartList) {
            if (obj instanceof NewCartGroup) {
                ((NewCartGroup) obj).setSelectedWithEdit(checked);
            }

            if (obj instanceof NewCartRuleItem && ((NewCartRuleItem) obj).isHeader()) {
                ((NewCartRuleItem) obj).setSelectedWithEdit(checked);
            }

            if (obj instanceof NewCartProduct) {
                ((NewCartProduct) obj).setSelectedWithEdit(checked);
            }
        }
        mAdapter.notifyDataSetChanged();

        mBinding.ctvSelectAll.setChecked(checked);
        mBinding.tvDeleteSelected.setEnabled(checked);
        showSuspensionBar(true);
    }

    /**
     * Normal-mode selection, which changes no local flag. It sends the opposite of the target's
     * current checked state to the model with one non-null target: code 1 with a product, 4 with
     * the rule item's group item, 2 with a group. The rows come back through updateCartItems. Null
     * and other item types do nothing.
     */
    private void checkedProducts(Object item) {
        if (item == null) {
            return;
        }
        if (item instanceof NewCartProduct) {
            NewCartProduct product = (NewCartProduct) item;
            mCartModel.checkItems(1, !product.isChecked(), product, null, null);
        }

        if (item instanceof NewCartRuleItem) {
            NewCartRuleItem ruleItem = (NewCartRuleItem) item;
            mCartModel.checkItems(4, !ruleItem.getItem().isChecked(), null, ruleItem.getItem(), null);
        }
        if (item instanceof NewCartGroup) {
            NewCartGroup group = (NewCartGroup) item;
            mCartModel.checkItems(2, !group.isChecked(), null, null, group);
        }
    }

    /**
     * Edit-mode toggle. A product or rule item flips its own flag and then checkedGroup recomputes
     * its group. A group flips its flag and copies the new value to every header rule item and
     * product whose groupType equals the group's type: marking a type 2 group marks every product
     * of groupType 2. The footer is recomputed at the end in every case.
     */
    private void checkedProductsWithEdit(Object item) {
        if (item == null) {
            return;
        }

        if (item instanceof NewCartProduct) {
            NewCartProduct product = (NewCartProduct) item;
            product.setSelectedWithEdit(!product.isSelectedWithEdit());
            checkedGroup(product.getGroupType());
        }
        if (item instanceof NewCartRuleItem) {
            NewCartRuleItem ruleItem = (NewCartRuleItem) item;
            ruleItem.setSelectedWithEdit(!ruleItem.isSelectedWithEdit());
            checkedGroup(ruleItem.getGroupType());
        }

        if (item instanceof NewCartGroup) {
            NewCartGroup group = (NewCartGroup) item;
            group.setSelectedWithEdit(!group.isSelectedWithEdit());
            for (Object obj : mCartList) {
                if (obj instanceof NewCartRuleItem && group.getType() == ((NewCartRuleItem) obj).getGroupType() && ((NewCartRuleItem) obj).isHeader()) {
                    ((NewCartRuleItem) obj).setSelectedWithEdit(group.isSelectedWithEdit());
                }
                if (obj instanceof NewCartProduct && group.getType() == ((NewCartProduct) obj).getGroupType()) {
                    ((NewCartProduct) obj).setSelectedWithEdit(group.isSelectedWithEdit());
                }
            }
            mAdapter.notifyDataSetChanged();
            showSuspensionBar(true);
        }
        checkedAllWithEdit();

    }

    private void selectAddressClick() {
        // Opens the address sheet with the stored cityId as its "page_content" argument. The
        // context is cast to FragmentActivity to reach its fragment manager.
        DistributionAddressFragment distAddressFragment = new DistributionAddressFragment();// 初始化配送地址fragment
        Bundle bundle = new Bundle();
        bundle.putString("page_content", addressData);
        distAddressFragment.setArguments(bundle);
        distAddressFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "");
    }


    private void setBottomViewVisible(boolean visible) {
        if (visible) {
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves edit mode and shows the normal cart. An empty mCartList returns at once and changes
     * nothing. A SimpleItem first row (empty or notice state) hides the bottom bar and the edit
     * button; otherwise totals and pay are shown with 8dp top padding. The adapter gets a fresh
     * copy plus the recommendations, then select-all, the scroll button and the bar are refreshed.
     */
    private void showCartLayout() {
        if (ListUtils.isEmpty(mCartList)) {
            return;
        }
        if (mCartList.get(0) instanceof SimpleItem) {
            mBinding.rvCart.setPadding(0, 0, 0, 0);
            navigationBar.setRightText("");
            setBottomViewVisible(false);
        } else {
            navigationBar.setRightText(R.string.bl_cart_edit);
            mBinding.totalAmountLayout.setVisibility(View.VISIBLE);
            mBinding.goToPayLayout.setVisibility(View.VISIBLE);
            mBinding.tvDeleteSelected.setVisibility(View.GONE);
            setBottomViewVisible(true);
            mBinding.rvCart.setPadding(0, DensityUtil.dp2px(getContext(), 8), 0, 0);
        }
        mBinding.refreshLayout.setEnableLoadMore(true);
        mAdapter.setEditMode(false);
        // A copy, so that appending recommendations never changes mCartList, which edit mode later
        // hands to the adapter as it is.
        List<Object> mList = new ArrayList<>(mCartList);
        if (!ListUtils.isEmpty(mRecommendPrdList)) {
            mList.addAll(mRecommendPrdList);
        }
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
        mAdapter.onDataReset();
        isCheckedAll();
        checkIfShowFastScrollToTopBtn();
        showSuspensionBar(true);
    }


    /**
     * Enters edit mode. Load-more is disabled and the adapter is given mCartList itself, without
     * recommendations, so flag changes on those objects appear after the next notify. Totals, pay,
     * the bottom message and the scroll-to-top button are hidden, the delete button is shown, and
     * footer and bar are recomputed.
     */
    private void showEditLayout() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mAdapter.setEditMode(true);
        if (!ListUtils.isEmpty(mRecommendPrdList)) {
            mAdapter.getItems().removeAll(mRecommendPrdList);
        }
        mAdapter.setItems(mCartList);
        mAdapter.notifyDataSetChanged();
        mAdapter.onDataReset();
        navigationBar.setRightText(R.string.bl_cart_complete);
        mBinding.totalAmountLayout.setVisibility(View.GONE);
        mBinding.goToPayLayout.setVisibility(View.GONE);
        mBinding.tvBottomMessage.setVisibility(View.GONE);
        mBinding.tvDeleteSelected.setVisibility(View.VISIBLE);
        checkedAllWithEdit();
        mBinding.ivFastScrollToTop.setVisibility(View.GONE);
        showSuspensionBar(true);
    }

    /**
     * Batch delete of the edit selection. Each marked header rule item becomes an entry with its
     * group item's sysNo and a fixed type 3; each marked product becomes an entry with its own
     * keys and type. One header and two products give three entries and the "several" message with
     * 3. Deletion happens only on confirm.
     */
    private void deleteWithEdit() {
        List<SelectProductBean.ProductsBean> selected = new ArrayList<>();

        for (Object obj : mCartList) {

            if (obj instanceof NewCartRuleItem && ((NewCartRuleItem) obj).isSelectedWithEdit() && ((NewCartRuleItem) obj).isHeader()) {
                selected.add(new SelectProductBean.ProductsBean(((NewCartRuleItem) obj).getItem().getSysNo(), "", "", "", "", 3));
            }
            if (obj instanceof NewCartProduct && ((NewCartProduct) obj).isSelectedWithEdit()) {
                NewCartProduct product = (NewCartProduct) obj;
                selected.add(new SelectProductBean.ProductsBean(product.getPromotionSysNo(), product.getSysNo(), product.getProductBasicSysNo(), product.getSaleChannelSysNo(), product.getChannelSysNo(), product.getType()));
            }
        }
        // Nothing marked: a toast explains it and no dialog opens.
        if (ListUtils.isEmpty(selected)) {
            toast(R.string.bl_cart_please_choose_del_product);
            return;
        }

        // The fast-click guard is keyed on the window's decor view, so delete, clear-invalid and
        // swipe-delete dialogs share one 1500ms window.
        if (ClickUtils.isFastClick(getActivity().getWindow().getDecorView(), 1500)) {
            return;
        }

        final ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setMessage(selected.size() == 1 ? getString(R.string.bl_cart_item_delete) : getString(R.string.bl_cart_item_delete_several, selected.size()));
        final int color = ContextCompat.getColor(getContext(), R.color.bl_color_green);
        dialog.setPositiveButton(R.string.bl_ensure, color, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCartModel.deleteItems(selected);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setNegativeButton(R.string.bl_cancel, color, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();

    }

    /**
     * Add-to-cart from a recommended product. Success reloads the cart with flag false so the new
     * item shows; failure is ignored. The "cartCommend" type is handed to the binder as an extra.
     */
    private ProductGridBinder getGridItemBinder() {
        ProductGridBinder gridItemBinder = new ProductGridBinder(new AddCartListener() {
            @Override
            public void onAddCartFailed(String str) {
            }

            @Override
            public void onAddCartSuccess() {
                mCartModel.loadCart(false);
            }
        }, null);

        Bundle bundle = new Bundle();
        bundle.putString("type", "cartCommend");
        gridItemBinder.setExtras(bundle);
        return gridItemBinder;
    }

    /**
     * Time of the last coupon tap. It is stamped before the item is checked, so even a tap that
     * opens nothing starts a new 800ms window.
     */
    private long lastClickCouponTime;

    /**
     * Opens the coupon sheet only for a NewCartGroup whose coupon list is not empty. The coupons
     * are copied into an ArrayList for newInstance, and this fragment is registered to receive
     * onCouponReceived.
     */
    private void goToCouponList(Object item) {

        if (System.currentTimeMillis() - lastClickCouponTime < 800)
            return;
        lastClickCouponTime = System.currentTimeMillis();

        NewCartGroup group = null;
        if (item instanceof NewCartGroup) {
            group = (NewCartGroup) item;
        }
        if (group == null) {
            return;
        }

        if (!ListUtils.isEmpty(group.getCouponList())) {
            ArrayList<ProductDetailDialogCoupon> couponListWrapper = new ArrayList<>();
            couponListWrapper.addAll(group.getCouponList());
            Coupon4CartFragment couponFrag = Coupon4CartFragment.newInstance(couponListWrapper);
            couponFrag.setOnReceiveListener(this);
            couponFrag.show(getFragmentManager(), "");//领取优惠券
        }
    }

    /**
     * Asks before clearing a group's invalid products; confirm calls deleteItem with code 2 and
     * the group. Tracking runs when the dialog opens, not on confirm, using the group's product
     * count and the cart's selected count.
     */
    private void clearInvalidProduct(Object item) {
        NewCartGroup group = null;
        if (item instanceof NewCartGroup) {
            group = (NewCartGroup) item;
        }
        if (group == null) {
            return;
        }

        if (ClickUtils.isFastClick(getActivity().getWindow().getDecorView(), 1500)) {
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(getContext());
        final int color = ContextCompat.getColor(getContext(), R.color.bl_color_green);
        dialog.setNegativeButton(R.string.bl_cancel, color, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // An effectively final copy, needed because group is reassigned above and the anonymous
        // listener below captures it.
        NewCartGroup finalGroup = group;
        dialog.setPositiveButton(R.string.bl_ensure, color, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mCartModel.deleteItem(2, null, null, finalGroup);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setMessage(R.string.bl_cart_item_delete_invalid);
        dialog.show();
        CartTracker.trackClearInvalid(getContext(), group.getProductCount(), cartInfo.getSelectedCount());
    }

    private void goToPromotion(int sysNo) {
        CommonUtils.openPromotion(sysNo, "fromCartActivity");
    }

    /**
     * Opens the gift page for a promotion; the boolean goes out under the "type" key.
     */
    private void goToGift(boolean fromProduct, int promotionSysNo) {
        ARouter.getInstance().build("/cart/gift")
                .withInt("sysNo", promotionSysNo)
                .withBoolean("type", fromProduct)
                .navigation();
    }

    /**
     * Handles a tap on a NewCartGroupItem row and tracks it first. A pre-promotion opens the
     * promotion page, a select-gift item opens the gift page with false, and anything else opens
     * the promotion page. Integer.parseInt throws NumberFormatException if sysNo is not a decimal
     * integer.
     */
    private void goToPromotionOrGift(Object item) {
        NewCartGroupItem groupItem = null;
        if (item instanceof NewCartGroupItem) {
            groupItem = (NewCartGroupItem) item;
        }
        if (groupItem == null) {
            return;
        }
        CartTracker.trackPromotion(getContext(), groupItem.getSysNo(), groupItem.getType());
        if (groupItem.isPrePromotion()) {
            goToPromotion(Integer.parseInt(groupItem.getSysNo()));
        } else if (groupItem.getSelectGift()) {
            goToGift(false, Integer.parseInt(groupItem.getSysNo()));
        } else {
            goToPromotion(Integer.parseInt(groupItem.getSysNo()));
        }
    }

    /**
     * The same choice as goToPromotionOrGift, but read from the product's attached promotion,
     * whose sysNo is already an int. Tracking sends the product's own sysNo as text.
     */
    private void goToPromotionOrGiftNew(Object n) {
        NewCartProduct item = null;
        if (n instanceof NewCartProduct) {
            item = (NewCartProduct) n;
        }
        if (item == null) {
            return;
        }

        CartTracker.trackPromotion(getContext(), item.getSysNo() + "", item.getType());
        if (item.getPromotion().isPrePromotion()) {
            goToPromotion(item.getPromotion().getSysNo());
        } else if (item.getPromotion().isSelectGift()) {
            goToGift(false, item.getPromotion().getSysNo());
        } else {
            goToPromotion(item.getPromotion().getSysNo());
        }
    }


    /**
     * Gift reselect button. It opens the gift page for the product's promotion. The "type" flag is
     * true only for product type 1, so type 4 gifts send false.
     */
    private void goToGift(Object item) {
        NewCartProduct product = null;
        if (item instanceof NewCartProduct) {
            product = (NewCartProduct) item;
        }
        if (product == null) {
            return;
        }
        ARouter.getInstance().build("/cart/gift")
                .withInt("sysNo", Integer.valueOf(product.getPromotionSysNo()))
                .withBoolean("type", product.getType() == 1)
                .navigation();
        CartTracker.trackReselectGift(getContext());
    }

    /**
     * Opens the recommendation page with the whole group serialized as "data". The bottom message
     * branch of onClick opens the same route with a BottomMessageBean instead.
     */
    private void goToRecommend(Object item) {
        NewCartGroup group = null;
        if (item instanceof NewCartGroup) {
            group = (NewCartGroup) item;
        }
        if (group == null) {
            return;
        }
        ARouter.getInstance().build("/cart/newrecommend")
                .withSerializable("data", group)
                .navigation();
        CartTracker.trackRecommend(getContext());
    }


    /**
     * 是否全选或取消全选
     */
    private void isCheckedAll() {
        // Does nothing before the first update. With at least one item selected, select-all is
        // checked only if every group of a type other than 1 is checked; type 1 groups are
        // skipped, so an unchecked type 1 group still allows it. Zero selected unchecks it and
        // hides the selected-count layout.
        if (cartInfo == null) {
            return;
        }
        if (cartInfo.getSelectedCount() > 0) {
            mBinding.ctvSelectAll.setChecked(true);
            for (NewCartGroup group : cartInfo.getGroupItems()) {
                if (group.getType() != 1) {
                    if (!group.isChecked()) {
                        mBinding.ctvSelectAll.setChecked(false);
                        break;
                    }
                }
            }
            mBinding.selectedCountLayout.setVisibility(View.VISIBLE);
        } else {

            mBinding.ctvSelectAll.setChecked(false);
            mBinding.selectedCountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a new cart summary. The bottom message is hidden first, then every message of type 2
     * is applied in turn, so with several the last one's text and tag stay. Only the exact text
     * "0" counts as no discount. Whatever cartInfo is, the list is shown and refresh is finished
     * at the end.
     */
    @Override
    public void update(NewCartInfo cartInfo) {
        this.cartInfo = cartInfo;
        mBinding.tvBottomMessage.setVisibility(View.GONE);
        mBinding.setCartInfo(cartInfo);
        if (cartInfo != null) {
            if (!ListUtils.isEmpty(cartInfo.getBottomMessages())) {
                for (NewCartInfo.BottomMessageBean bottomMessage : cartInfo.getBottomMessages()) {
                    if (bottomMessage.getType() == 2) {
                        mBinding.tvBottomMessage.setText(bottomMessage.getMessage());
                        mBinding.tvBottomMessage.setTag(bottomMessage);
                        mBinding.tvBottomMessage.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (TextUtils.equals(cartInfo.getDiscountAmt(), "0")) {
                mBinding.tvDiscount.setVisibility(View.GONE);
                mBinding.discountIndicator.setVisibility(View.GONE);
                mBinding.totalAmountLayout.setPadding(0, 0, 0, 0);
            } else {
                mBinding.tvDiscount.setVisibility(View.VISIBLE);
                mBinding.discountIndicator.setVisibility(View.VISIBLE);
                mBinding.tvDiscount.setText(String.format(getResources().getString(R.string.bl_cart_discount), cartInfo.getDiscountAmt()));
                mBinding.totalAmountLayout.setPadding(0, 0, 0, DensityUtil.dp2px(getContext(), 10));
            }

        }
        mBinding.refreshLayout.setVisibility(View.VISIBLE);
        mBinding.refreshLayout.finishRefresh();
        mBinding.placeholderLayout.setVisibility(View.GONE);
        mBinding.netErrorLayout.errorContainer.setVisibility(View.GONE);
    }

    /**
     * Stores the new rows and their group index map. Edit mode is kept only if it is on, the list
     * is not empty and its first row is not a SimpleItem. So deleting everything in edit mode
     * returns to the normal layout, while an empty list leaves the mode as it was.
     */
    @Override
    public void updateCartItems(List<Object> items, List<Integer> positions) {
        mCartList = items;
        mPositions = positions;
        if (mAdapter.isEditMode() && !ListUtils.isEmpty(items) && !(items.get(0) instanceof SimpleItem)) {
            showEditLayout();
        } else {
            showCartLayout();
        }
        hideProgress();
    }

    /**
     * Merges a page of recommendations. An initial page first removes the old ones and resets
     * no-more-data. In edit mode the adapter is untouched and selected is only stored for
     * showCartLayout. In normal mode an empty items ends paging; otherwise selected is appended to
     * both lists.
     */
    @Override
    public void addRecommendItems(List<?> selected, List<?> items, boolean initial) {
        if (initial && !ListUtils.isEmpty(mRecommendPrdList)) {
            mAdapter.getItems().removeAll(mRecommendPrdList);
            mRecommendPrdList.clear();
            mBinding.refreshLayout.setNoMoreData(false);
        }
        if (mAdapter.isEditMode()) {
            if (!ListUtils.isEmpty(selected)) {
                if (mRecommendPrdList == null)
                    mRecommendPrdList = new ArrayList<>();
                mRecommendPrdList.addAll(selected);
            }
        } else {
            if (ListUtils.isEmpty(items)) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (mRecommendPrdList == null)
                    mRecommendPrdList = new ArrayList<>();
                //get the last 2 items before add.
                if (mRecommendPrdList.size() > 2) {
                    // The last two rows get no bottom divider from the visibility provider.
                    // Redrawing them before appending lets them pick up dividers once they are no
                    // longer last.
                    mAdapter.notifyItemRangeChanged(mAdapter.getItemCount() - 2, 2);
                }
                mRecommendPrdList.addAll(selected);
                ((List<Object>) mAdapter.getItems()).addAll(selected);
                mAdapter.onDataAppended();
                mBinding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    /**
     * An empty cityId keeps the old value and skips the site popup. An empty address keeps the old
     * subtitle. sysNo is always overwritten, even with an empty value.
     */
    @Override
    public void updateAddress(String cityId, String wholeAddress, String sysNo) {
        if (!TextUtils.isEmpty(cityId)) {
            addressData = cityId;
            showSitePopup();
        }
        if (!TextUtils.isEmpty(wholeAddress)) {
            navigationBar.setSubtitle("配送至：" + wholeAddress);
        }
        addressSysNo = sysNo;
    }

    /**
     * For a DisplayAddressBean payload, it stores the area id in the session and uses the short
     * address when present, otherwise the full address string. It passes an empty cityId, so no
     * popup appears. A String payload is shown as a toast.
     */
    private void handleAddressUpdate(Observable observable, Object o) {
        if (o instanceof DisplayAddressBean) {
            DisplayAddressBean bean = (DisplayAddressBean) o;
            UserSession.getInstance().setAreaId(bean.getAreaId());
            updateAddress("", TextUtils.isEmpty(bean.getAddress()) ? bean.getFullAddressStr() : bean.getAddress(), bean.getSysNo());
        }
        if (o instanceof String) {
            toast(o.toString());
        }
    }

    /**
     * Asks which part to settle when the selection mixes kinds. Each option is a RadioButton whose
     * id is its index in sList, so checkedId indexes sList directly. The group's tag holds the
     * chosen option's type, starting from the first option.
     */
    @Override
    public void showMixup(String msg, List<SelectSettlementBean> sList) {
        if (isDetached() || isRemoving()) {
            return;
        }

        final Dialog dialog = new Dialog(getContext(), R.style.BasicDialog);
        View v = getLayoutInflater().inflate(R.layout.bl_cart_dialog_cross_border_and_others, null);
        ((TextView) v.findViewById(R.id.tvTitle)).setText(msg);
        TextView tvBack = (TextView) v.findViewById(R.id.tvBack);
        TextView tvSettle = (TextView) v.findViewById(R.id.tvSettle);
        final RadioGroup radioGroup = (RadioGroup) v.findViewById(R.id.radioGroup);
        // An empty StateListDrawable as button drawable removes the default radio mark; the
        // checkbox selector is drawn as a start drawable instead.
        StateListDrawable sd = new StateListDrawable();
        final int MAX = sList.size();

        for (int i = 0; i < MAX; i++) {
            RadioButton rb = new RadioButton(getContext());
            rb.setTextColor(ContextCompat.getColor(getContext(), R.color.bl_cart_selector_color_black_green));
            rb.setTextSize(14f);
            rb.setId(i);
            rb.setText(sList.get(i).getName());
            rb.setButtonDrawable(sd);
            rb.setBackground(null);
            rb.setPadding(0, 0, 0, 0);
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(rb, R.drawable.selector_checkbox_default, 0, 0, 0);
            rb.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rb.setLayoutParams(params);
            radioGroup.addView(rb);
            if (i == 0) {
                rb.setChecked(true);
                radioGroup.setTag(sList.get(i).getType());
            }
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Works only because each button's id was set to its list index above.
                radioGroup.setTag(sList.get(checkedId).getType());
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvSettle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A tag of 8 settles with type 1 and a tag of 0 with type 2; any other type just
                // closes the dialog. An empty sList leaves the tag null, so nothing is sent.
                Object tag = radioGroup.getTag();
                if (tag != null) {
                    int n = (int) tag;
                    if (n == 8) {
                        mCartModel.checkoutWithType(addressSysNo, 1);
                    }
                    if (n == 0) {
                        mCartModel.checkoutWithType(addressSysNo, 2);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.setContentView(v);
        dialog.show();
    }

    public void updateDeleteAllView(boolean status) {
        mBinding.tvDeleteSelected.setEnabled(status);
    }

    /**
     * Handles taps inside list rows. The row item comes from the adapter position, and each view
     * id is routed to the same helpers the suspension bar uses, but with the row item instead of
     * the field group.
     */
    @Override
    public void onItemViewClicked(int position, View view) {
        int id = view.getId();
        Object item = mAdapter.getItem(position);
        if (R.id.ctv_select == id) {
            if (mAdapter.isEditMode()) {
                checkedProductsWithEdit(item);
            } else {
                checkedProducts(item);
            }

        } else if (R.id.tv_delete == id) {
            showSideSlipDeleteDialog(item);
        } else if (R.id.ll_cart_item_hit_base == id) {
            goToPromotionOrGift(item);
        } else if (R.id.ll_promotion == id) {
            goToPromotionOrGiftNew(item);
        } else if (R.id.btn_reselect == id) {
            goToGift(item);
        } else if (R.id.tv_tips == id) {
            goToRecommend(item);
        } else if (R.id.tv_coupon == id) {
            goToCouponList(item);
        } else if (R.id.tv_free_ship == id) {
            showShipTips(item);
        } else if (R.id.tv_clear == id) {
            clearInvalidProduct(item);
        } else if (R.id.tv_warning_tips == id) {
            showWarningTipsDialog(item);
        }
    }


    private void showWarningTipsDialog(Object item) {
        // The row is cast to NewCartProduct and its warning text is shown; the product's sysNo is
        // tracked.
        NewCartProduct product = (NewCartProduct) item;
        new WarningTipsDialog(getContext(), product.getWarningTips().getTips()).show();
        CartTracker.trackWarningTips(getContext(), product.getSysNo());
    }


    /**
     * Swipe delete applies to products only. The fast-click guard comes after the type check, so
     * taps on other rows do not use up the window. Combination products (type 3) get their own
     * message, and confirm deletes with code 1.
     */
    private void showSideSlipDeleteDialog(Object item) {
        if (item == null) {
            return;
        }
        if (item instanceof NewCartProduct) {
            final NewCartProduct product = (NewCartProduct) item;

            if (ClickUtils.isFastClick(getActivity().getWindow().getDecorView(), 1500)) {
                return;
            }

            ConfirmDialog dialog = new ConfirmDialog(getContext());
            final int color = ContextCompat.getColor(getContext(), R.color.bl_color_green);
            dialog.setNegativeButton(R.string.bl_cancel, color, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            dialog.setPositiveButton(R.string.bl_ensure, color, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    mCartModel.deleteItem(1, product, null, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (product.getType() == 3) {
                dialog.setMessage(R.string.bl_cart_item_delete_combination);
            } else {
                dialog.setMessage(R.string.bl_cart_item_delete);
            }
            dialog.show();
        }
    }

    /**
     * Rows are recycled, so the open or closed state is restored without animation from the
     * product's swiped flag on every bind.
     */
    @Override
    public void onSwipeLayout(int position, SwipeLayout swipeLayout) {
        Object item = mAdapter.getItem(position);
        if (item instanceof NewCartProduct) {
            if (((NewCartProduct) item).isSwiped()) {
                swipeLayout.open(false, false);
            } else {
                swipeLayout.close(false, false);
            }
        }
    }

    @Override
    public void onSwipeStatusChanged(int position, boolean isOpened) {
        Object item = mAdapter.getItem(position);
        if (item instanceof NewCartProduct) {
            ((NewCartProduct) item).setSwiped(isOpened);
        }
    }

    @Override
    public void statCheckOut(int itemCount) {
        CartTracker.trackCheckOut(mCartList, itemCount);
    }


    /**
     * Quantity changes from a number box; an unchanged value does nothing. A rule item with a
     * positive number updates at once; zero asks to delete its group item with code 4. A product
     * updates only if the new number is positive and at least its start-sale number. With
     * start-sale 3, going from 3 to 2 asks to delete, with a message naming 3.
     */
    @Override
    public void onNumberChanged(int position, CartNumberBox view, int preNumber, int currentNumber) {
        if (preNumber == currentNumber) {
            return;
        }
        Object item = mAdapter.getItem(position);
        if (item instanceof NewCartRuleItem) {
            NewCartGroupItem groupItem = ((NewCartRuleItem) item).getItem();
            if (currentNumber > 0) {
                mCartModel.updateQuantity(preNumber, currentNumber, null, groupItem, position);
                return;
            }

            if (ClickUtils.isFastClick(view, 1500)) {
                return;
            }

            final ConfirmDialog dialog = new ConfirmDialog(getContext());
            final int color = ContextCompat.getColor(getContext(), R.color.bl_color_green);
            dialog.setNegativeButton(R.string.bl_cancel, color, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            dialog.setPositiveButton(R.string.bl_ensure, color, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    mCartModel.deleteItem(4, null, groupItem, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setMessage(R.string.bl_cart_item_delete_combination);
            dialog.show();
        }

        if (item instanceof NewCartProduct) {
            NewCartProduct product = (NewCartProduct) item;

            if (currentNumber > 0 && product.getStartSaleNumber() <= currentNumber) {
                mCartModel.updateQuantity(preNumber, currentNumber, product, null, position);
                return;
            }


            if (ClickUtils.isFastClick(view, 1500)) {
                return;
            }

            final ConfirmDialog dialog = new ConfirmDialog(getContext());
            final int color = ContextCompat.getColor(getContext(), R.color.bl_color_green);
            dialog.setNegativeButton(R.string.bl_cancel, color, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Cancel rebinds the row so the box shows the server quantity again, not the
                    // rejected number.
                    onUpdateItemFailed(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            dialog.setPositiveButton(R.string.bl_ensure, color, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    mCartModel.deleteItem(1, product, null, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            int startSaleNumber = product.getStartSaleNumber();
            if (startSaleNumber > 1) {
                dialog.setMessage(getString(R.string.bl_cart_item_delete_with_start_sale_num, startSaleNumber));
            } else {
                dialog.setMessage(R.string.bl_cart_item_delete);
            }
            dialog.show();
        }
    }

    /**
     * Rebinding the row brings back the number from the model's data after a failed or cancelled
     * change.
     */
    @Override
    public void onUpdateItemFailed(int position) {
        mAdapter.notifyItemChanged(position);
    }

    public void showHitPromotionPopup(List<CartPromotion> promotions) {

    }

    /**
     * A count of 0 puts back the plain pay label. The cart is always refreshed afterwards to show
     * the new coupon state.
     */
    @Override
    public void onCouponReceived(int count) {
        if (count == 0) {
            mBinding.tvGoToPay.setText(getContext().getString(R.string.bl_cart_goto_pay));
        }
        mCartModel.refreshCart(null, false, true);
    }

    @Override
    public void showProgress() {
        super.showProgress();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    /**
     * Hides the list and shows the error container; its tv_net_refresh button reloads the cart
     * through onClick.
     */
    @Override
    public void showNetErrorView() {
        super.showNetErrorView();
        mBinding.refreshLayout.setVisibility(View.GONE);
        mBinding.netErrorLayout.errorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads and drops row focus, so a focused row does not scroll the list through
     * onRequestChildFocus.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        mCartModel.loadCart(true);
        mBinding.rvCart.clearFocus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Becoming visible reloads with flag false. Becoming hidden closes the discount panel
            // at once, without the slide-out animation.
            mCartModel.loadCart(false);
        } else {
            if (mBinding.saleDetailsLayout.getVisibility() == View.VISIBLE) {
                mBinding.saleDetailsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        canRefresh = (verticalOffset == 0);
    }

    /**
     * Shows the last non-empty bulletin message. If the bulletin list is not empty but every
     * message is blank, the bulletin's visibility stays as it was. The pay label depends on
     * whether coupons exist, and the same coupon list is attached to every group for the row and
     * bar coupon buttons. cartInfo must already be set.
     */
    @Override
    public void updateTopCouponView(ExtendBean extend) {
        if (!ListUtils.isEmpty(extend.getBulletin())) {
            for (ExtendBean.BulletinBean bullet : extend.getBulletin()) {
                if (!TextUtils.isEmpty(bullet.getMessage())) {
                    mBinding.bulletinLayout.setVisibility(View.VISIBLE);
                    mBinding.tvBulletin.setText(bullet.getMessage());
                }
            }
        } else {
            mBinding.bulletinLayout.setVisibility(View.GONE);
            mBinding.tvBulletin.setText("");
        }
        if (!ListUtils.isEmpty(extend.getCoupon())) {
            mBinding.tvGoToPay.setText(R.string.bl_cart_goto_pay_coupon);
        } else {
            mBinding.tvGoToPay.setText(R.string.bl_cart_goto_pay);
        }

        for (NewCartGroup group : cartInfo.getGroupItems()) {
            group.setCouponList(extend.getCoupon());
        }
        mAdapter.notifyDataSetChanged();
    }

    public void showExcess(String title, List<CartSelectedPrdType> brandPrdTypes) {

    }

    // Shows the site popup only once, anchored to the title bar
    private void showSitePopup() {
        // The MMKV flag defaults to true and is cleared before the popup is built, so it is
        // offered once per stored value even if showing fails.
        if (MMKV.defaultMMKV().getBoolean("iSShowCartOrProductPopup", true)) {
            MMKV.defaultMMKV().putBoolean("iSShowCartOrProductPopup", false);
            MainSitePopup popup = new MainSitePopup(getContext());
            popup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            popup.setContentGravity(Gravity.CENTER);
            popup.setContentMargin(39, 0, 0, 0);
            popup.showPopupWindow(navigationBar.getTitleView());
        }
    }

    /**
     * Shows the freight tips dialog for a group only when its tips text is not empty.
     */
    private void showShipTips(Object item) {
        NewCartGroup group = null;
        if (item instanceof NewCartGroup) {
            group = (NewCartGroup) item;
        }

        if (group == null) {
            return;
        }

        if (!TextUtils.isEmpty(group.getFreight().getTips())) {
            new FreightDialog(getContext(), group.getFreight().getTips()).show();
        }
    }

    /**
     * Updates the floating group bar. An empty or notice cart hides it and clears its group. No
     * visible row (-1) or a recommended row on top hides it. Forced calls rebind the group even if
     * unchanged and leave visibility alone; scroll calls show it only when mOffSet is at least
     * normalOffset and rebind only on a new group.
     */
    private void showSuspensionBar(boolean force) {
        if (mCartList.get(0) instanceof SimpleItem) {
            mBinding.suspensionBar.setShowBar(false);
            mBinding.suspensionBar.setGroup(null);
            return;
        }
        int firstPos = mLayoutManager.findFirstVisibleItemPosition();
        if (firstPos >= mPositions.size() || firstPos == -1) {
            mBinding.suspensionBar.setShowBar(false);
            return;
        }
        // Maps the first visible adapter position to the mCartList index of its group; that
        // element is cast to NewCartGroup.
        int position = mPositions.get(firstPos);
        if (force) {
            indexPos = position;
            group = (NewCartGroup) mCartList.get(indexPos);
            mBinding.suspensionBar.setGroup(group);
            updateSuspensionBarView();
            return;
        }
        if (mOffSet < normalOffset) {
            mBinding.suspensionBar.setShowBar(false);
        } else {
            mBinding.suspensionBar.setShowBar(true);
        }
        if (indexPos != position) {
            indexPos = position;
            group = (NewCartGroup) mCartList.get(indexPos);
            mBinding.suspensionBar.setGroup(group);
            updateSuspensionBarView();
        }
    }

    /**
     * Binds the bar from the field group. The checkbox follows the edit flag in edit mode and the
     * server checked state otherwise. The coupon button needs type 3 and coupons, the tips button
     * needs a positive stillNeed, and the divider shows only when both are visible. Type 1 groups
     * indent the title by 10dp.
     */
    private void updateSuspensionBarView() {
        if (mAdapter.isEditMode()) {
            mBinding.suspensionBar.ctvSelect.setChecked(group.isSelectedWithEdit());
        } else {
            mBinding.suspensionBar.ctvSelect.setChecked(group.isChecked());
        }

        if ((group.getType() == 3 || group.getType() == 3) && !ListUtils.isEmpty(group.getCouponList())) {
            mBinding.suspensionBar.tvCoupon.setVisibility(View.VISIBLE);
        } else {
            mBinding.suspensionBar.tvCoupon.setVisibility(View.GONE);
        }

        if (group.getFreight().isShow()) {
            mBinding.suspensionBar.tvFreeShip.setVisibility(View.VISIBLE);
            mBinding.suspensionBar.tvFreeShip.setText(group.getFreight().getLabel());
        } else {
            mBinding.suspensionBar.tvFreeShip.setVisibility(View.GONE);
        }

        if (group.getFreight().getStillNeed() > 0) {
            mBinding.suspensionBar.tvTips.setVisibility(View.VISIBLE);
        } else {
            mBinding.suspensionBar.tvTips.setVisibility(View.GONE);
        }

        if (mBinding.suspensionBar.tvTips.getVisibility() == View.VISIBLE && mBinding.suspensionBar.tvCoupon.getVisibility() == View.VISIBLE) {
            mBinding.suspensionBar.vDivider.setVisibility(View.VISIBLE);
        } else {
            mBinding.suspensionBar.vDivider.setVisibility(View.GONE);
        }

        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) mBinding.suspensionBar.titleLayout.getLayoutParams();

        if (group.getType() == 1) {
            param.leftMargin = DensityUtil.dp2px(getContext(), 10);
        } else {
            param.leftMargin = DensityUtil.dp2px(getContext(), 0);
        }
    }

    /*
     *
     * 下方展示优惠详情
     * */
    @Override
    public void showSaleDetails(SaleDetailsBean bean) {
        // Fills the panel with the formatted total discount, the description and the label rows,
        // then slides it in.
        mBinding.tvSaleAmount.setText(String.format(getResources().getString(R.string.bl_cart_sale_rmb), bean.getTotalDiscountAmt()));
        mBinding.tvSaleDescription.setText(bean.getDescription());
        saleAdapter.setItems(bean.getPromotionLabels());
        saleAdapter.notifyDataSetChanged();
        startSaleDetailInAnimation();
    }

    /*
     * 打开优惠详情
     * */
    public void startSaleDetailInAnimation() {
        // Slides the content from one own height below into place over 250ms. Making the panel
        // visible and starting the animation are posted to the next pass of the view's message
        // queue.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(250);
        mBinding.saleDetailsLayout.post(() -> showSaleDetailPanel(animation));
    }

    private void showSaleDetailPanel(TranslateAnimation animation) {
        mBinding.saleDetailsLayout.setVisibility(View.VISIBLE);
        mBinding.saleDetailsContent.startAnimation(animation);
    }

    /*
     * 关闭优惠详情
     * */
    public void startSaleDetailOutAnimation() {
        // Slides the content down by its own height over 250ms. The panel is hidden by a delayed
        // post of the same 250ms, so it stays visible until the slide ends.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(250);
        mBinding.saleDetailsContent.startAnimation(animation);
        mBinding.saleDetailsLayout.postDelayed(() -> hideSaleDetailPanel(), 250);
    }

    private void hideSaleDetailPanel() {
        mBinding.saleDetailsLayout.setVisibility(View.GONE);
    }
}
