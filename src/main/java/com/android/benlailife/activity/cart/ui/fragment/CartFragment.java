/*
 * Drives the shopping-cart screen: a two-column RecyclerView of cart rows, plus recommendation
 * rows that are loaded more than once, with a settle bar, a tips bar and a coupon entry. The
 * fragment acts as the CartView for a CartPresenter, which calls back with setItems, showCartData,
 * loadMoreItems and dialogs, while row and bar clicks are turned into presenter requests built
 * from item sysNo strings. Two lists are shared state. cartItems holds the cart rows last passed
 * to setItems, and moreItems buffers the appended recommendation rows. The adapter's editing flag
 * chooses between a selection-only delete layout and the normal settle layout, and each switch
 * rebuilds the adapter data from those two lists.
 */
package com.android.benlailife.activity.cart.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.pridador.bean.ProductDetailDialogCoupon;
import com.android.pridador.bean.ProductModel;
import com.android.benlai.callback.SimpleCallback;
import com.android.pridador.data.UserSession;
import com.android.pridador.data.PreferenceStore;
import com.android.benlai.event.PageEvent;
import com.android.benlai.request.CompanyUserRequest;
import com.android.benlai.tool.DensityTool;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.StringTool;
import com.android.benlai.view.BadgeView;
import com.android.pridador.view.NavigationBar;
import com.android.pridador.view.swipelistview.SwipeLayout;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.adapter.CartAdapter;
import com.android.benlailife.activity.cart.adapter.OnCartItemListener;
import com.android.benlailife.activity.cart.adapter.binder.CartStatusActionBinder;
import com.android.benlailife.activity.cart.adapter.binder.CartStatusBinder;
import com.android.benlailife.activity.cart.adapter.binder.EmptyCartBinder;
import com.android.benlailife.activity.cart.adapter.binder.HitPromotionBinder;
import com.android.benlailife.activity.cart.adapter.binder.InvalidProductBinder;
import com.android.benlailife.activity.cart.adapter.binder.ProductItemBinder;
import com.android.benlailife.activity.cart.adapter.binder.PromotionChildItemBinder;
import com.android.benlailife.activity.cart.adapter.binder.PromotionGroupBinder;
import com.android.benlailife.activity.cart.adapter.binder.PromotionItemBinder;
import com.android.benlailife.activity.cart.adapter.binder.PromotionRuleBinder;
import com.android.benlailife.activity.cart.adapter.binder.ValidProductBinder;
import com.android.benlailife.activity.cart.databinding.BlCartFragmentCartBinding;
import com.android.benlailife.activity.cart.model.bean.CartInfo;
import com.android.benlailife.activity.cart.model.bean.CartItem;
import com.android.benlailife.activity.cart.model.bean.CartStatus;
import com.android.benlailife.activity.cart.model.bean.CartTip;
import com.android.benlailife.activity.cart.model.bean.HitPromotion;
import com.android.benlailife.activity.cart.model.bean.MultiProductGroup;
import com.android.benlailife.activity.cart.model.bean.ProductItem;
import com.android.benlailife.activity.cart.model.bean.ProductWrapper;
import com.android.benlailife.activity.cart.model.bean.PromotionChildItem;
import com.android.benlailife.activity.cart.model.bean.PromotionGroup;
import com.android.benlailife.activity.cart.model.bean.PromotionItem;
import com.android.benlailife.activity.cart.model.bean.PromotionRule;
import com.android.benlailife.activity.cart.model.bean.SelectOption;
import com.android.benlailife.activity.cart.model.bean.SingleProductGroup;
import com.android.benlailife.activity.cart.model.bean.SrCartItem;
import com.android.benlailife.activity.cart.presenter.CartPresenter;
import com.android.benlailife.activity.cart.ui.CartView;
import com.android.benlailife.activity.newcart.ui.activity.NewCartActivity;
import com.android.benlailife.activity.newcart.view.CartNumberBox;
import com.android.benlailife.activity.library.adapter.binder.RecommendProductBinder;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.router.PageRouter;
import com.android.benlailife.activity.library.util.CollectionUtils;
import com.android.benlailife.activity.library.basic.BaseView;
import com.android.benlailife.activity.library.view.dialog.ConfirmDialog;
import com.android.benlailife.activity.library.view.dialog.PopupDialog;
import com.android.statistics.StatServiceManage;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.DefaultLoadMoreViewFooter;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import q.rorbin.badgeview.Badge;

/**
 * 购物车首页/tab
 */
@NBSInstrumented
public class CartFragment extends BaseFragment implements View.OnClickListener, OnCartItemListener,
    CartView, Coupon4CartFragment.OnCouponListener, BaseView {

    /**
     * Wraps the view stub. Its left and right clicks come back to onClick, and it stays visible
     * only when hosted by NewCartActivity.
     */
    private NavigationBar navigationBar;
    private BlCartFragmentCartBinding binding;
    private CartAdapter adapter;
    private GridLayoutManager layoutManager;
    private CartPresenter presenter;
    /**
     * The group decoration added by the latest setItems call. It is kept so the next call can
     * remove exactly that decoration before adding its replacement.
     */
    private RecyclerView.ItemDecoration lastItemDecoration;

    /**
     * Cart rows from the presenter's latest setItems call. Select-all, settle, delete and the
     * back-to-top threshold all iterate this list, never the adapter's combined list.
     */
    private List<Object> cartItems;
    /**
     * 加载更多数据
     */
    private List<Object> moreItems;

    /**
     * Created lazily on the first updateCouponBadge call that has coupons, then reused. It stays
     * null until then, so updateCouponCount checks it before use.
     */
    private Badge couponBadge;

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
        Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_cart_fragment_cart, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        // The navigation bar is built and its listeners set before the host check, so the
        // right-side text set by the edit modes still has a target when it is hidden.
        navigationBar = new NavigationBar(binding.navigationBarStub.getViewStub());
        navigationBar.setTitle(R.string.bl_cart);
        navigationBar.show();
        navigationBar.setLeftClickListener(this);
        navigationBar.setRightClickListener(this);
        if (!(getActivity() instanceof NewCartActivity)) {
            navigationBar.hide();
        }
        // A span count of 2 lets recommendation products sit two per row while all other rows span
        // the full width through the lookup below.
        layoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View
                child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                // 直接返回false 不允许系统使用smoothScrollBy进行滚动
                // 系统调用requestFocus 会伴随调用此方法 真正的处理会在 onRequestChildFocus中
                return false;
            }

            @Override
            public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State
                state, View child, View focused) {
                // 系统调用requestFocus 最终会触发此方法
                // 子view顶部被遮挡时 纵向滚动使其完整显示
                final int dx = child.getTop();
                // Only a negative top, where the child is partly above the list, triggers a
                // scroll. For example, a child at top -30 gives smoothScrollBy(0, -30), which
                // reveals its hidden 30 pixels.
                if (dx < 0) {
                    parent.smoothScrollBy(0, dx);
                }
                return super.onRequestChildFocus(parent, state, child, focused);
            }
        };
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // ProductModel rows are recommendation products and take one of the two spans.
                // Every other row type returns 2 and fills the line.
                return adapter.getItem(position) instanceof ProductModel ? 1 : 2;
            }
        });
        // Span indexes are cached, since every lookup is a simple type check on the item at that
        // position.
        layoutManager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
        binding.rvCart.setLayoutManager(layoutManager);
        binding.rvCart.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.rvCart.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The back-to-top button is re-evaluated only when scrolling stops, not on every
                // scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateBackToTopVisibility();
                }
            }
        });
        // With no item animator, the many notifyDataSetChanged and notifyItemChanged calls in this
        // class redraw rows in place instead of animating them.
        binding.rvCart.setItemAnimator(null);
        final int rvItemSpace = DensityTool.dip2px(getContext(), 5);
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration groupDecoration = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
            .size(rvItemSpace)
            .visibilityProvider(new com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration.VisibilityProvider() {
                @Override
                public boolean shouldHideDivider(int i, RecyclerView recyclerView) {
                    // Hides the horizontal gap for the last three positions (for 10 items, indexes
                    // 8 and 9 are hidden because they exceed 7) and under any non-product row, so
                    // spacing appears only between recommendation grid rows.
                    return i > adapter.getItemCount() - 3
                        || !(adapter.getItem(i) instanceof ProductModel);
                }
            })
            .build();
        // The vertical decoration uses the same 5dp size, giving the gap between the two grid
        // columns.
        com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration groupFullDecoration = new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(getContext())
            .size(rvItemSpace)
            .build();
        binding.rvCart.addItemDecoration(groupFullDecoration);
        binding.rvCart.addItemDecoration(groupDecoration);
        adapter = new CartAdapter();
        adapter.register(CartStatus.class)
            .to(
                new EmptyCartBinder(),
                new CartStatusBinder(),
                new CartStatusActionBinder(this))
            .withClassLinker(new ClassLinker<CartStatus>() {
                @NonNull
                @Override
                public Class<? extends ItemViewBinder<CartStatus, ?>> index(int position,
                    @NonNull CartStatus promotion) {
                    // Status 0 selects the empty-cart row, status 2 selects the row with an
                    // action, and every other status uses the plain status row.
                    switch (promotion.getStatus()) {
                        case 0:
                            return EmptyCartBinder.class;
                        case 2:
                            return CartStatusActionBinder.class;
                        default:
                            return CartStatusBinder.class;
                    }
                }
            });
        // Recommendation products use the binder from createCommendAdapter, which reveals the
        // recommendation header through its callback.
        adapter.register(ProductModel.class, createCommendAdapter());
        adapter.register(PromotionGroup.class, new PromotionGroupBinder(this));
        adapter.register(ProductItem.class, new ProductItemBinder(this));
        adapter.register(ProductWrapper.class)
            .to(new ValidProductBinder(this),
                new InvalidProductBinder(this))
            .withClassLinker(new ClassLinker<ProductWrapper>() {
                @NonNull
                @Override
                public Class<? extends ItemViewBinder<ProductWrapper, ?>> index(int position,
                    @NonNull ProductWrapper promotionWrapper) {
                    // Valid and invalid products share the ProductWrapper type, and isValid alone
                    // chooses which binder renders the row.
                    return promotionWrapper.isValid()
                        ? ValidProductBinder.class
                        : InvalidProductBinder.class;
                }
            });
        adapter.register(PromotionChildItem.class, new PromotionChildItemBinder(this));
        adapter.register(PromotionRule.class, new PromotionRuleBinder());
        adapter.register(PromotionItem.class, new PromotionItemBinder(this));
        // The adapter is wrapped so the pull-to-refresh layout can attach its load-more footer
        // around the cart rows.
        binding.rvCart.setAdapter(new RecyclerAdapterWithHF(adapter));
        binding.ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh goes only through the presenter, which later answers with
                // setItems and showCartData. Clearing focus stops a focused row from triggering
                // the focus-scroll logic during the reload.
                presenter.refresh();
                binding.rvCart.clearFocus();
            }
        });
        binding.ptrLayout.setLoadMoreEnable(true);
        binding.ptrLayout.setFooterView(new DefaultLoadMoreViewFooter());
        // The presenter is created before it is registered as the load-more listener. The refresh
        // callback above reads the field only when a pull happens, by which time it is set.
        presenter = new CartPresenter(this);
        binding.ptrLayout.setOnLoadMoreListener(presenter);
        binding.setClickHandler(this);
        //添加下划线
        binding.tvUnderline.setPaintFlags(binding.tvUnderline.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Registered here and removed in onDestroyView, so the observer lives only while this view
        // exists.
        NotificationCenter.getInstance().addObserver("isCompanyUser", companyUserObserver);
    }

    //响应是否为企业用户的观察者
    Observer companyUserObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            // The event argument is cast directly, so anything posted under the isCompanyUser key
            // must be a PageEvent.
            PageEvent event = (PageEvent) arg;
            // Reacts only when both the source and the target of the event equal this fragment's
            // pageName. Events meant for other pages are ignored.
            if (pageName.equals(event.getFrom()) && pageName.equals(event.getTo())) {
                final Dialog dialog = new Dialog(getContext(), R.style.BasicDialog);
                View view = getLayoutInflater().inflate(R.layout.dialog_company_user, null);
                TextView tvOk = view.findViewById(R.id.company_user_dialog_ok);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        dialog.dismiss();
                        // The request is sent only after the user taps OK. The dialog cannot be
                        // cancelled or dismissed by touching outside, so that button is the only
                        // way out.
                        new CompanyUserRequest(getContext()).submit(null);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates whether load-more may run each time the screen comes back, because the
        // presenter drives paging.
        presenter.updateLoadMoreState();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments shown and hidden inside a host get onHiddenChanged instead of onResume, so the
        // load-more state is refreshed here when the fragment becomes visible again.
        if (!hidden) {
            presenter.updateLoadMoreState();
        }
    }

    @Override
    public void onDestroyView() {
        NotificationCenter.getInstance().removeObserver("isCompanyUser", companyUserObserver);
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // toast, showProgress and hideProgress all cast getActivity() to BaseActivity, so any
        // other host is rejected here at attach time.
        if (context instanceof BaseActivity) {
        } else {
            throw new IllegalStateException("need a BaseActivity as host!!!");
        }
    }

    /**
     * 创建猜你喜欢的adapter
     */
    private RecommendProductBinder createCommendAdapter() {
        // The callback runs from the binder and makes the recommendation header visible.
        // showNetErrorView and showCartData hide it again.
        RecommendProductBinder commendAdapter = new RecommendProductBinder(new SimpleCallback() {
            @Override
            public void onCallback() {
                binding.recommendHeader.setVisibility(View.VISIBLE);
            }
        });
        Bundle bundle = new Bundle();
        // The type extra is attached to every recommendation product this binder renders, under
        // the value cartCommend.
        bundle.putString("type", "cartCommend");
        commendAdapter.setExtras(bundle);
        return commendAdapter;
    }

    private void updateBackToTopVisibility() {
        final int firstPosition =
            layoutManager.findFirstVisibleItemPosition();
        // The threshold grows with the number of cart rows, so the button appears only once the
        // list has scrolled into the rows after them. With 10 cart rows the limit is 14: a first
        // visible position of 14 hides the button and 15 shows it.
        final int visibleLimit = 4 + (cartItems == null ? 0 : cartItems.size());
        final int visibilityToSet = firstPosition <= visibleLimit ? View.GONE : View.VISIBLE;
        binding.ivFastScrollToTop.setVisibility(visibilityToSet);
    }

    @Override
    public void showNetErrorView() {
        binding.layoutNetError.netErrorView.setVisibility(View.VISIBLE);
        binding.ptrLayout.refreshComplete();
        binding.recommendHeader.setVisibility(View.GONE);
    }

    @Override
    public void setItems(@NonNull List<Object> dataSource,
                         @NonNull RecyclerView.ItemDecoration groupItemDecoration) {
        // The list reference is stored as given. Later mode switches read it, and enterEditMode
        // copies it before appending recommendation rows.
        this.cartItems = dataSource;
        binding.rvCart.removeItemDecoration(lastItemDecoration);
        binding.rvCart.addItemDecoration(groupItemDecoration);
        lastItemDecoration = groupItemDecoration;
        // A fresh data set keeps the editing layout only if the adapter was already editing and
        // the list is not empty. An empty result always falls back to the normal layout.
        if (adapter.isEditing()
            && !CollectionUtils.isEmpty(dataSource)) {
            enterCompleteMode();
        } else {
            enterEditMode();
        }
    }

    @Override
    public void showHitPromotion(@NonNull List<HitPromotion> mayActivePromotions) {
        View view = getLayoutInflater().inflate(R.layout.bl_cart_popup_hit_promotion, null);
        // The popup is square, 292dp on each side, converted to pixels for the current density.
        int width = DensityTool.dip2px(getContext(), 292);
        final PopupDialog dialog = new PopupDialog(getContext(), width, width);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.NumberKeyboardAnim);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.recyclerView);
        // A local MultiTypeAdapter shows the HitPromotion list in the popup. It hides the adapter
        // field only inside this method.
        MultiTypeAdapter adapter = new MultiTypeAdapter(mayActivePromotions);
        adapter.register(HitPromotion.class, new HitPromotionBinder());
        rv.setAdapter(adapter);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void toast(String msg) {
        ((BaseActivity) getActivity()).toast(msg);
    }

    public void toastRes(int resId) {
        ((BaseActivity) getActivity()).toast(resId);
    }

    @Override
    public void showProgress() {
        ((BaseActivity) getActivity()).showProgress();
    }

    @Override
    public void hideProgress() {
        ((BaseActivity) getActivity()).hideProgress();
    }

    private void enterCompleteMode() {
        // Paging is switched off while editing, so no recommendation rows are appended while rows
        // are being picked for deletion.
        binding.ptrLayout.setLoadMoreEnable(false);
        adapter.setEditing(true);
        if (!CollectionUtils.isEmpty(moreItems)) {
            // Recommendation rows are taken out of the adapter's list before it is reset to cart
            // rows only. moreItems itself is kept, so enterEditMode can append them again.
            adapter.getItems().removeAll(moreItems);
        }
        // Every cart row starts the editing session unselected and closed. This matches the
        // select-all box being unchecked below.
        for (Object o : cartItems) {
            CartItem cartItem = toCartItem(o);
            if (cartItem != null) {
                cartItem.setSelected(false);
                cartItem.setSwiped(false);
            }
        }
        adapter.setData(cartItems);
        adapter.notifyDataSetChanged();
        adapter.refreshHeaders();
        navigationBar.setRightTextRes(R.string.bl_cart_complete);
        binding.llSettle.setVisibility(View.GONE);
        binding.llPriceInfo.setVisibility(View.GONE);
        binding.tvCartDeleteAll.setVisibility(View.VISIBLE);
        binding.ctvSelectAll.setChecked(false);
        binding.ivFastScrollToTop.setVisibility(View.GONE);
    }

    private void enterEditMode() {
        // Nothing is redrawn when cartItems is null or empty, so the previous layout stays on
        // screen.
        if (!CollectionUtils.isEmpty(cartItems)) {
            // A leading CartStatus row means the list is a status screen, such as an empty cart.
            // That layout has no edit action, no pay bar, no tips bar and no top padding.
            if (cartItems.get(0) instanceof CartStatus) {
                navigationBar.setRightText("");
                setPayBarVisible(false);
                binding.llTips.setVisibility(View.GONE);
                binding.rvCart.setPadding(0, 0, 0, 0);
            } else {
                boolean allSelected = true;
                for (Object o : cartItems) {
                    CartItem cartItemGroup = toCartItem(o);
                    if (cartItemGroup != null) {
                        cartItemGroup.setSwiped(false);
                        // Promotion rows and rows that cannot be selected are ignored, so the
                        // select-all box is checked when every selectable product row is selected.
                        // A list with no such rows leaves it checked.
                        if (!(cartItemGroup instanceof PromotionItem)
                            && !(cartItemGroup instanceof PromotionChildItem)
                            && !cartItemGroup.getIsSelected() && cartItemGroup.isSelectable()) {
                            allSelected = false;
                        }
                    }
                }
                binding.ctvSelectAll.setChecked(allSelected);
                navigationBar.setRightTextRes(R.string.bl_cart_edit);
                binding.llSettle.setVisibility(View.VISIBLE);
                binding.llPriceInfo.setVisibility(View.VISIBLE);
                binding.tvCartDeleteAll.setVisibility(View.GONE);
                setPayBarVisible(true);
                binding.rvCart.setPadding(0, DensityTool.dip2px(getContext(), 8), 0, 0);
            }
            adapter.setEditing(false);
            // A copy is built so the recommendation rows are added to a separate list rather than
            // to cartItems, which must keep only cart rows.
            List<Object> newList = new ArrayList<>(cartItems);
            if (!CollectionUtils.isEmpty(moreItems)) {
                newList.addAll(moreItems);
            }
            adapter.setData(newList);
            adapter.notifyDataSetChanged();
            adapter.refreshHeaders();
            // Both refreshes run after the new data is set, because they read the adapter's
            // editing flag and the new cartItems size.
            updateLoadMoreState();
            updateBackToTopVisibility();
        }
    }

    @Nullable
    private CartItem toCartItem(Object o) {
        CartItem cartItem;
        // ProductWrapper rows are unwrapped to their CartItem, and any other row type gives null.
        // Callers therefore skip null for status and recommendation rows.
        if (o instanceof CartItem) {
            cartItem = (CartItem) o;
        } else if (o instanceof ProductWrapper) {
            cartItem = ((ProductWrapper) o).getCartItem();
        } else {
            cartItem = null;
        }

        return cartItem;
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.ivNavigationBarLeft) {
            getActivity().finish();
        } else if (v.getId() == R.id.tvNavigationBarRight) {
            // The right navigation button toggles between the two layouts according to the
            // adapter's current editing flag.
            if (adapter.isEditing()) {
                enterEditMode();
            } else {
                enterCompleteMode();
            }
        } else if (v.getId() == R.id.tv_cart_delete_all) {
            deleteItems(false);
        } else if (v.getId() == R.id.ivFastScrollToTop) {
            // When the list is far down, it first jumps to position 15 and then animates to 0. The
            // smooth scroll therefore covers at most about 15 rows, however long the list is.
            if (layoutManager.findLastVisibleItemPosition() > 15) {
                layoutManager.scrollToPosition(15);
            }
            layoutManager.smoothScrollToPosition(binding.rvCart, null, 0);
        } else if (v.getId() == R.id.ctv_select_all) {
            boolean isCurrentChecked = binding.ctvSelectAll.isChecked();
            // While editing, select-all only flips the local selection flags and nothing is sent.
            // In the normal layout the change is sent to the presenter, which answers with fresh
            // data.
            if (adapter.isEditing()) {
                for (Object o : cartItems) {
                    CartItem cartItemGroup = toCartItem(o);
                    if (cartItemGroup != null) {
                        cartItemGroup.setSelected(!isCurrentChecked);
                    }
                }
                adapter.notifyDataSetChanged();
                binding.ctvSelectAll.setChecked(!isCurrentChecked);
                binding.tvCartDeleteAll.setEnabled(true);
            } else {
                if (isCurrentChecked) {
                    presenter.unselectAll();
                } else {
                    // Passing -1 makes collectSysNos include every product row, which requests
                    // selecting all of them.
                    String[] sysNos = collectSysNos(-1);
                    presenter.selectItems(sysNos[0], sysNos[1]);
                }
            }
        } else if (v.getId() == R.id.tv_discount) {
            presenter.showDiscount();
        } else if (v.getId() == R.id.ll_cart_go_to_pay) {
            // A second tap within 1500 ms is dropped. The trace exit call is made before returning
            // so it stays paired with the enter call at the top.
            if (ClickUtils.isFastClick(1500)) {
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            StringBuilder selectedItemSysNo = new StringBuilder();
            StringBuilder unselectedItemSysNo = new StringBuilder();
            // Builds the two settle strings. Each product becomes sysNo,quantity, with SR,
            // inserted for SrCartItem rows, and entries are joined by underscores. For example,
            // selected rows 101 with quantity 2 and SR row 202 with quantity 1 give
            // 101,2_202,SR,1.
            for (Object o : cartItems) {
                CartItem cartItemGroup = toCartItem(o);
                if (cartItemGroup == null || cartItemGroup instanceof PromotionChildItem || cartItemGroup instanceof PromotionItem) {
                    continue;
                }
                if (cartItemGroup.getIsSelected()) {
                    if (selectedItemSysNo.length() > 0) {
                        selectedItemSysNo.append("_");
                    }
                    selectedItemSysNo.append(cartItemGroup.getSysNo());
                    selectedItemSysNo.append(",");
                    if (cartItemGroup instanceof SrCartItem) {
                        selectedItemSysNo.append("SR,");
                    }
                    selectedItemSysNo.append(cartItemGroup.getQuantity());
                } else {
                    if (unselectedItemSysNo.length() > 0) {
                        unselectedItemSysNo.append("_");
                    }
                    unselectedItemSysNo.append(cartItemGroup.getSysNo());
                    unselectedItemSysNo.append(",");
                    if (cartItemGroup instanceof SrCartItem) {
                        unselectedItemSysNo.append("SR,");
                    }
                    unselectedItemSysNo.append(cartItemGroup.getQuantity());
                }
            }
            // Settling needs at least one selected product. Otherwise a prompt is shown and the
            // presenter is not called. The final -1 is the select-number argument, which the
            // cross-border dialog otherwise fills in.
            if (StringTool.isNotEmpty(selectedItemSysNo)) {
                presenter.settle(selectedItemSysNo.toString(), unselectedItemSysNo.toString(), -1);
            } else {
                toastRes(R.string.bl_cart_please_choose_product);
            }
        } else if (v == binding.tvCoupon) {
            Object tag = binding.tvCoupon.getTag();
            // The tag is the coupon list stored by updateCouponBadge. Before any coupons are set
            // it is not an ArrayList and the tap does nothing.
            if (tag instanceof ArrayList<?>) {
                Coupon4CartFragment fragment = Coupon4CartFragment.newInstance((ArrayList<ProductDetailDialogCoupon>) tag);
                fragment.setListener(this);
                fragment.show(getFragmentManager(), "");
            }
        } else if (v == binding.tvShipTips || v == binding.tvPromotionTips) {
            Object tag = v.getTag();
            // showPromotionTips stores the CartTip as the tag. The free-postage text in
            // showCartData sets the tag to null, so tapping that text opens nothing.
            if (tag instanceof CartTip) {
                CartTip promotion = (CartTip) tag;
                PageRouter.openLink(promotion.getType(), promotion.getMsg(), promotion.getPricelevel());
            }
        } else if (v == binding.tvCloseableTips) {
            Object tag = binding.tvCloseableTips.getTag();
            if (tag instanceof CartTip) {
                PageRouter.openCartTip("1", "");
            }
        } else if (v == binding.ivCloseTips) {
            binding.llCloseableTips.setVisibility(View.GONE);
            // The set holds today's date plus city site ids. When it does not already contain
            // today's date it is cleared first, so old dates and their cities are dropped.
            // showPromotionTips hides type-1 tips while both today's date and the current city are
            // present.
            String format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            Set<String> dateSet = PreferenceStore.getStringSet("close_cart_ship_tips");
            if (!dateSet.contains(format)) {
                dateSet.clear();
                dateSet.add(format);
            }
            dateSet.add(UserSession.getInstance().getCitySiteId());
            PreferenceStore.putStringSet("close_cart_ship_tips", dateSet);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void showCrossBorderExcess(@NonNull String errorHintText, @NonNull final List<SelectOption> extras) {
        // A fragment that is detached or being removed does not build the dialog.
        if (isDetached() || isRemoving()) {
            return;
        }
        final Dialog dialog = new Dialog(getContext(), R.style.BasicDialog);
        View view = getLayoutInflater().inflate(R.layout.bl_cart_dialog_cross_border_excess, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        LinearLayout linearLayout = view.findViewById(R.id.llTips);
        TextView tvBack = view.findViewById(R.id.tvBack);
        tvTitle.setText(errorHintText);
        int extrasSize = extras.size();
        // Each option becomes one centred 14sp line under the title, with an 8dp top margin.
        for (int index = 0; index < extrasSize; index++) {
            TextView tv = new TextView(getContext());
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.bl_color_black));
            tv.setTextSize(14);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            tv.setText(StringTool.normalize(extras.get(index).getSelectName()));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp8);
            tv.setLayoutParams(params);
            linearLayout.addView(tv);
        }
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void showCrossBorderAndOthers(@NonNull String errorHintText, @NonNull final List<SelectOption> extras,
                                         @NonNull final String exceptSysNo, @NonNull final String type) {
        if (isDetached() || isRemoving()) {
            return;
        }
        final Dialog dialog = new Dialog(getContext(), R.style.BasicDialog);
        View view = getLayoutInflater().inflate(R.layout.bl_cart_dialog_cross_border_and_others, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvBack = view.findViewById(R.id.tvBack);
        TextView tvSettle = view.findViewById(R.id.tvSettle);
        final RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        tvTitle.setText(errorHintText);
        int extrasSize = extras.size();
        StateListDrawable stateButtonDrawable = new StateListDrawable();
        // One empty StateListDrawable instance replaces the default radio button, and the checkbox
        // selector is set as the start compound drawable instead.
        for (int index = 0; index < extrasSize; index++) {
            RadioButton tv = new RadioButton(getContext());
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.bl_cart_selector_color_black_green));
            tv.setTextSize(14);
            // The view id equals the option's index. This lets the change listener map checkedId
            // straight back to extras.get(checkedId).
            tv.setId(index);
            tv.setText(extras.get(index).getSelectName());
            tv.setButtonDrawable(stateButtonDrawable);
            tv.setBackground(null);
            tv.setPadding(0, 0, 0, 0);
            RadioButton rb = tv;
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(rb, R.drawable.selector_checkbox_default, 0, 0, 0);
            rb.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(params);
            radioGroup.addView(rb);
            // The first option is checked and its select number stored before the change listener
            // is attached, so the tag already holds a value when no other option is picked.
            if (index == 0) {
                rb.setChecked(true);
                radioGroup.setTag(extras.get(index).getSelectNo());
            }
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is checked against the list size before indexing, so an id outside the
                // option range leaves the stored tag unchanged.
                if (checkedId < extras.size()) {
                    radioGroup.setTag(extras.get(checkedId).getSelectNo());
                }
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tvSettle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                Object tag = radioGroup.getTag();
                if (tag != null) {
                    // The tag is unboxed to an int, so the stored select number must be an
                    // Integer. The dialog is dismissed before the request is sent.
                    int selectNo = (int) tag;
                    presenter.settle(exceptSysNo, type, selectNo);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void updateCouponBadge(@Nullable ArrayList<ProductDetailDialogCoupon> coupons) {
        // The badge and coupon entry appear only for a logged-in user, when the has_Cart_Coupon
        // preference is true and the list is not empty. Any other case goes through
        // updateCouponCount(0), which hides the entry.
        if (UserSession.getInstance().isLoggedIn()
            && PreferenceStore.getBoolean("has_Cart_Coupon", false)
            && !CollectionUtils.isEmpty(coupons)) {
            if (couponBadge == null) {
                final int backgroundColor = ContextCompat.getColor(getContext(), R.color.bl_color_orange);
                couponBadge = new BadgeView(getContext())
                    .bindTarget(binding.tvCoupon)
                    .stroke(backgroundColor, 0.5f, true)
                    .setBadgeTextSize(9, true)
                    .setBadgeBackgroundColor(backgroundColor)
                    .setGravityOffset(0, 4, true)
                    .setBadgePadding(2, true)
                    .setBadgeTextColor(Color.WHITE);
            }
            int size = coupons.size();
            updateCouponCount(size);
            // The list is kept as the view's tag, and the coupon-click branch of onClick reads it
            // from there to open the coupon dialog.
            binding.tvCoupon.setTag(coupons);
            // Two statistics events are logged each time coupons are shown. The second one carries
            // the coupon count.
            StatServiceManage.setEventMessageInfo(getContext(), "event",
                    "cart", "showCouponBar", pageName, null);
            Bundle bundle = new Bundle();
            bundle.putString("count", String.valueOf(size));
            StatServiceManage.setEventMessageInfo(getContext(), "event",
                    "cart", "showCouponView", pageName, bundle);
        } else {
            updateCouponCount(0);
        }
    }

    private void deleteItems(boolean excludeSelectedOnes) {
        int selectedCount = 0;
        StringBuilder selectedItemSysNo = new StringBuilder();
        for (Object o : cartItems) {
            CartItem cartItemGroup = null;
            // Invalid wrapped products are never collected, even when selected. Other rows go
            // through toCartItem.
            if (o instanceof ProductWrapper) {
                if (((ProductWrapper) o).isValid()) {
                    cartItemGroup = ((ProductWrapper) o).getCartItem();
                }
            } else {
                cartItemGroup = toCartItem(o);
            }
            if (cartItemGroup == null || cartItemGroup instanceof PromotionItem || cartItemGroup instanceof PromotionChildItem) {
                continue;
            }
            // With excludeSelectedOnes true, which comes from the clear-under-shelf button, rows
            // that are not on sale are collected whatever their selection. With false, which comes
            // from delete-all, only selected rows are collected. sysNos are joined by underscores
            // without quantities, for example 101_202.
            if (excludeSelectedOnes && !cartItemGroup.onSale() || !excludeSelectedOnes && cartItemGroup.isSelected()) {
                if (selectedCount != 0) {
                    selectedItemSysNo.append("_");
                }
                selectedItemSysNo.append(cartItemGroup.getSysNo());
                selectedCount++;
            }
        }
        // No dialog appears when nothing matched. The dialog text uses the single-item string for
        // one row and the count-formatted string for more.
        if (selectedCount > 0) {
            final ConfirmDialog dialog = new ConfirmDialog(getContext());
            dialog.setText(selectedCount == 1
                ? getString(R.string.bl_cart_item_delete)
                : getString(R.string.bl_cart_item_delete_several, selectedCount));
            final int color = ContextCompat.getColor(getContext(), R.color.bl_color_green);
            dialog.setPositive(R.string.bl_ensure, color, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    presenter.deleteItems(selectedItemSysNo.toString());
                    dialog.dismiss();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            dialog.setNegative(R.string.bl_cancel, color, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    dialog.dismiss();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void loadMoreItems(@Nullable List<?> items, boolean replace) {
        // A replace request removes the old recommendation rows from the adapter's list and
        // empties the buffer before the new page is applied.
        if (replace
            && !CollectionUtils.isEmpty(moreItems)) {
            adapter.getItems().removeAll(moreItems);
            moreItems.clear();
        }
        // While editing, new rows are only buffered, because the editing list shows cart rows
        // only. enterEditMode appends the buffer when leaving that layout.
        if (adapter.isEditing()) {
            if (!CollectionUtils.isEmpty(items)) {
                if (moreItems == null) {
                    moreItems = new ArrayList<>();
                }
                moreItems.addAll(items);
            }
        } else {
            // An empty page ends paging by reporting that there is no more data.
            if (CollectionUtils.isEmpty(items)) {
                binding.ptrLayout.loadMoreComplete(false);
            } else {
                if (moreItems == null) {
                    moreItems = new ArrayList<>();
                }
                // Once the buffer already holds more than two rows, the last two adapter positions
                // are redrawn before the new rows are added, so the last two existing rows are
                // rebound.
                if (moreItems.size() > 2) {
                    adapter.notifyItemRangeChanged(adapter.getItemCount() - 2, 2);
                }
                moreItems.addAll(items);
                adapter.getItems().addAll(items);
                // Rows are appended to both the buffer and the adapter's list, then sections are
                // refreshed without a full data-set reset.
                adapter.refreshSections();
                binding.ptrLayout.loadMoreComplete(true);
            }
            updateLoadMoreState();
        }
    }

    private void updateLoadMoreState() {
        if (!adapter.isEditing()) {
            // Load-more is enabled only when more than two recommendation rows are buffered. While
            // editing, the flag is left off as enterCompleteMode set it.
            binding.ptrLayout.setLoadMoreEnable(moreItems != null
                && moreItems.size() > 2);
        }
    }

    @Override
    public void showCartData(@Nullable CartInfo cartInfo) {
        // All tip views are reset first, and the tips bar initially follows the coupon entry's
        // visibility. The calls below then show only what this cart needs.
        binding.llCloseableTips.setVisibility(View.GONE);
        binding.tvShipTips.setVisibility(View.GONE);
        binding.llTips.setVisibility(binding.tvCoupon.getVisibility());
        binding.tvPromotionTips.setVisibility(View.GONE);
        binding.setCartInfo(cartInfo);
        if (cartInfo != null) {
            showPromotionTips(cartInfo.getRecommend());
            // A ship price of exactly the string 0 shows the no-postage text with no arrow and no
            // tag. Any other value, including null, only sets the arrow drawable, and the text
            // stays hidden unless a type-3 tip shows it.
            if (TextUtils.equals(cartInfo.getShipPrice(), "0")) {
                binding.tvShipTips.setText(R.string.bl_cart_no_postage);
                binding.tvShipTips.setTag(null);
                binding.tvShipTips.setVisibility(View.VISIBLE);
                binding.llTips.setVisibility(View.VISIBLE);
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.tvShipTips, R.drawable.bl_cart_ic_ship_tips, 0, 0, 0);

            } else {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.tvShipTips, R.drawable.bl_cart_ic_ship_tips, 0, R.drawable.bl_cart_arrow_right_gray, 0);

            }
        }
        // The list is shown and the refresh indicator stopped even when cartInfo is null.
        binding.ptrLayout.setVisibility(View.VISIBLE);
        binding.ptrLayout.refreshComplete();
        binding.recommendHeader.setVisibility(View.GONE);
        binding.layoutNetError.netErrorView.setVisibility(View.GONE);
    }

    private void showPromotionTips(@Nullable List<CartTip> tips) {
        if (!CollectionUtils.isEmpty(tips)) {
            for (CartTip tip : tips) {
                View bgView = null;
                TextView messageView = null;
                // Type 1 uses the closeable bar, type 3 uses the ship-tip text inside the tips
                // bar, and type 2 has only a message view. Any other type leaves both views null
                // and is ignored.
                switch (tip.getType()) {
                    case 1:
                        bgView = binding.llCloseableTips;
                        messageView = binding.tvCloseableTips;
                        Set<String> dateStringSet = PreferenceStore.getStringSet("close_cart_ship_tips");
                        String currentDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                        // The closeable tip is skipped for the day once it was closed today in the
                        // current city. Both the date and the city id must be in the stored set.
                        if (!CollectionUtils.isEmpty(dateStringSet) && dateStringSet.contains(currentDateString) && dateStringSet.contains(UserSession.getInstance().getCitySiteId()))
                            continue;
                        bgView = binding.llCloseableTips;
                        messageView = binding.tvCloseableTips;
                        break;
                    case 3:
                        messageView = binding.tvShipTips;
                        bgView = binding.llTips;
                        break;
                    case 2:
                        messageView = binding.tvPromotionTips;
                        break;
                }

                if (bgView != null) {
                    bgView.setVisibility(View.VISIBLE);
                }
                if (messageView != null) {
                    String tipsText = StringTool.normalize(tip.getMsg());
                    SpannableStringBuilder ssb = new SpannableStringBuilder(tipsText);
                    if (StringTool.isNotEmpty(tip.getHighLight())) {
                        String highlightText = StringTool.normalize(tip.getHighLight());
                        if (tipsText != null && highlightText != null && tipsText.contains(highlightText)) {
                            TextAppearanceSpan textHighlightSpan = new TextAppearanceSpan(getContext(), R.style.bl_cart_tips_highlight_text);
                            int start = tipsText.indexOf(highlightText);
                            // The highlight is styled only when it starts after index 0. For a
                            // message Buy 2 more with highlight 2, start is 4 and the span covers
                            // indexes 4 to 5. A highlight at the very start is left plain.
                            if (start > 0) {
                                ssb.setSpan(textHighlightSpan, start, start + highlightText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                if (tip.getType() == 1) {
                                    UnderlineSpan uls = new UnderlineSpan();
                                    ssb.setSpan(uls, start, start + highlightText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                }
                            }
                        }
                    }
                    messageView.setText(ssb);
                    // The tip is stored as the tag, and onClick reads it back to choose the link
                    // to open.
                    messageView.setTag(tip);
                    messageView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onNumberChanged(final int position, final CartNumberBox itemView, final int lastNum, final int num) {
        // An unchanged number sends no request.
        if (lastNum == num) {
            return;
        }
        final CartItem cartItemGroup = toCartItem(adapter.getItem(position));
        if (cartItemGroup != null) {
            // A number of zero or less, or a number below the start-sale number, is treated as a
            // removal and needs confirmation. For example, with a start-sale number of 3, entering
            // 2 opens the dialog that names 3.
            if (num <= 0 || cartItemGroup.getStartSaleNumber() > num) {
                final ConfirmDialog dialog = new ConfirmDialog(getContext());
                final int color = ContextCompat.getColor(getContext(), R.color.bl_color_green);
                dialog.setNegative(R.string.bl_cancel, color, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        dialog.dismiss();
                        // Cancelling redraws the row so the number box shows the stored quantity
                        // again instead of the rejected input.
                        refreshItem(position);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                dialog.setPositive(R.string.bl_ensure, color, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        dialog.dismiss();
                        // Confirming sends a change from the last number to 0, which removes the
                        // item rather than setting the number that was entered.
                        presenter.changeQuantity(cartItemGroup.getSysNo(), lastNum, 0, getCartType(cartItemGroup), position);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                int startSaleNumber = cartItemGroup.getStartSaleNumber();
                if (startSaleNumber > 1) {
                    dialog.setText(
                        getString(R.string.bl_cart_item_delete_with_start_sale_num, startSaleNumber));
                } else {
                    dialog.setTextRes(R.string.bl_cart_item_delete);
                }
                dialog.show();
            } else {
                presenter.changeQuantity(cartItemGroup.getSysNo(), lastNum, num, getCartType(cartItemGroup), position);
            }
        }
    }

    private void confirmDeleteItem(@NonNull final CartItem item) {
        final ConfirmDialog dialog = new ConfirmDialog(getContext());
        final int color = ContextCompat.getColor(getContext(), R.color.bl_color_green);
        dialog.setNegative(R.string.bl_cancel, color, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.setPositive(R.string.bl_ensure, color, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                // The delete key is sysNo,quantity, for example 101,2 for item 101 with quantity
                // 2.
                String sysNoWithQty = String.format("%1$s,%2$s", item.getSysNo(), item.getQuantity());

                presenter.deleteItem(sysNoWithQty, getCartType(item));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.setTextRes(R.string.bl_cart_item_delete);
        dialog.show();
    }

    private void confirmDeletePromotion(PromotionItem promotion) {
        // The dialog needs both a parent rule and a grandparent group. If either is missing, the
        // tap does nothing.
        PromotionRule promotionRule = promotion.getParent();
        if (promotionRule != null) {
            final PromotionGroup promotionGroup = promotionRule.getParent();
            if (promotionGroup != null) {
                Object group = promotionGroup.getParent();
                final ConfirmDialog dialog = new ConfirmDialog(getContext());
                String promotionName = promotion.getHitBaseName();
                final String productSysNo;
                // Only a single-product group gives a real product sysNo, and it prefers the hit
                // base name when that name is not empty. Other groups use the product name and
                // send -1 as the product sysNo.
                if (group instanceof SingleProductGroup) {
                    productSysNo = ((SingleProductGroup) group).getProduct().getSysNo();
                    if (TextUtils.isEmpty(promotionName)) {
                        promotionName = promotion.getProductName();
                    }
                } else {
                    promotionName = promotion.getProductName();
                    productSysNo = "-1";
                }
                dialog.setText(getString(R.string.bl_cart_ensure_cancel_promotion, promotionName));
                final int color = ContextCompat.getColor(getContext(), R.color.bl_color_green);
                dialog.setNegative(R.string.bl_cancel, color, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        dialog.dismiss();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                dialog.setPositive(R.string.bl_ensure, color, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        dialog.dismiss();
                        presenter.cancelPromotion(productSysNo, promotionGroup.getPromotionType(), promotionGroup.getPromotionsSysNo(), promotionGroup.getHitCeng());
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                dialog.show();
            }
        }
    }

    private String getCartType(CartItem cartItemGroup) {
        // SrCartItem rows send cart type 2, and every other row sends 1.
        return cartItemGroup instanceof SrCartItem
            ? "2"
            : "1";
    }

    @Override
    public void onItemChildClick(int position, View view) {
        int id = view.getId();
        Object item = adapter.getItem(position);
        if (id == R.id.ctv_select) {
            CartItem cartItemGroup = toCartItem(item);
            if (cartItemGroup != null) {
                // Selecting a row whose quantity is below its start-sale number is refused with a
                // message. Deselecting such a row is still allowed.
                if (cartItemGroup.getQuantity() < cartItemGroup.getStartSaleNumber()
                    && !cartItemGroup.getIsSelected()) {
                    toast(getString(R.string.bl_cart_failed_to_select, cartItemGroup.getStartSaleNumber()));
                } else if (adapter.isEditing()) {
                    cartItemGroup.setSelected(!cartItemGroup.isSelected());
                    adapter.notifyItemChanged(position);
                    if (cartItemGroup.isSelected()) {
                        binding.tvCartDeleteAll.setEnabled(true);
                        boolean allSelected = true;
                        for (Object o : cartItems) {
                            CartItem group = toCartItem(o);
                            if (group != null && !group.isSelected()) {
                                allSelected = false;
                                break;
                            }
                        }
                        binding.ctvSelectAll.setChecked(allSelected);
                    } else {
                        binding.ctvSelectAll.setChecked(false);
                        boolean allUnSelected = true;
                        for (Object o : cartItems) {
                            CartItem group = toCartItem(o);
                            if (group != null && group.isSelected()) {
                                allUnSelected = false;
                                break;
                            }
                        }
                        binding.tvCartDeleteAll.setEnabled(!allUnSelected);
                    }
                } else {
                    // In the normal layout the tapped row's toggle is sent to the presenter as the
                    // full set of rows that should end up selected.
                    String[] sysNos = collectSysNos(position);
                    presenter.selectItems(sysNos[0], sysNos[1]);
                }
            }
        } else if (id == R.id.tv_delete) {
            // Promotion rows and their child rows cancel the whole promotion through their parent.
            // Plain cart rows are deleted one at a time.
            if (item instanceof PromotionItem) {
                confirmDeletePromotion((PromotionItem) item);
            } else if (item instanceof PromotionChildItem) {
                confirmDeletePromotion(((PromotionChildItem) item).getParent());
            } else if (item instanceof CartItem) {
                confirmDeleteItem((CartItem) item);
            }
        } else if (id == R.id.ll_cart_item_hit_base
            || id == R.id.ll_cart_item_selected_promotion) {
            openPromotions(item);
        } else if (id == R.id.tv_cart_clear_under_shelf) {
            deleteItems(true);
        } else if (id == R.id.btn_reselect) {
            openPromotions(item);
        }
    }

    private void openPromotions(Object item) {
        PromotionGroup promotionGroup = null;
        if (item instanceof PromotionGroup) {
            promotionGroup = (PromotionGroup) item;
        } else if (item instanceof PromotionItem) {
            PromotionRule promotionRule = ((PromotionItem) item).getParent();
            if (promotionRule == null) {
                return;
            }
            promotionGroup = promotionRule.getParent();
        }

        if (promotionGroup != null) {
            Object group = promotionGroup.getParent();
            String productSysNo = null;
            StringBuilder type = new StringBuilder();
            // The type string joins the group kind and the promotion kind with an ampersand, for
            // example single&man_zeng or full&huan_gou. productSysNo stays null unless the group
            // is a SingleProductGroup.
            if (group instanceof SingleProductGroup) {
                productSysNo = ((SingleProductGroup) group).getProduct().getSysNo();
                type.append("single");
            } else if (group instanceof MultiProductGroup) {
                type.append("multi");
            } else {
                type.append("full");
            }
            type.append("&");
            if (promotionGroup.isManZeng()) {
                type.append("man_zeng");
            } else {
                type.append("huan_gou");
            }

            // Opens the promotions page through the ARouter library with the group as serializable
            // data, for a result with request code 1.
            ARouter.getInstance().build("/cart/promotions").withSerializable("data", promotionGroup).withInt("sysNo", promotionGroup.getPromotionsSysNo()).withString("type", type.toString()).withString("sysno", productSysNo).navigation(getActivity(), 1);

        }
    }

    @Override
    public void setItemSwiped(int position, boolean isSwiped) {
        Object item = adapter.getItem(position);
        // The swipe state is kept on the item, so a recycled row can be restored by syncSwipe when
        // it is bound again.
        if (item instanceof CartItem) {
            ((CartItem) item).setSwiped(isSwiped);
        }
    }

    @Override
    public void syncSwipe(int position, SwipeLayout layout) {
        Object item = adapter.getItem(position);
        if (item instanceof CartItem) {
            if (((CartItem) item).isSwiped()) {
                // The row layout is set to the stored swipe state, open or closed, with both flags
                // false.
                layout.open(false, false);
            } else {
                layout.close(false, false);
            }
        }
    }

    @NonNull
    private String[] collectSysNos(int position) {
        // Index 0 receives sysNos of ProductItem rows and index 1 receives those of other cart
        // rows. Each sysNo is followed by a comma, for example 101,102,.
        String[] sysNos = new String[2];
        StringBuilder selectedItemSysNo = new StringBuilder();
        StringBuilder unselectedItemSysNo = new StringBuilder();
        if (!CollectionUtils.isEmpty(cartItems)) {
            CartItem cartItemSelected = toCartItem(adapter.getItem(position));
            for (Object o : cartItems) {
                CartItem cartItemGroup = toCartItem(o);
                if (cartItemGroup == null || cartItemGroup instanceof PromotionItem
                    || cartItemGroup instanceof PromotionChildItem) {
                    continue;
                }
                // With position -1 every product row is included. Otherwise the XOR keeps the
                // state each row will have once the tapped row is toggled. For selected A and
                // unselected B, tapping B includes both, while tapping A includes neither.
                if (position == -1  // 不需要根据position来判断
                    || (cartItemGroup.getIsSelected() ^ cartItemGroup.equals(cartItemSelected))) {
                    if (cartItemGroup instanceof ProductItem) {
                        selectedItemSysNo.append(cartItemGroup.getSysNo()).append(",");
                    } else {
                        unselectedItemSysNo.append(cartItemGroup.getSysNo()).append(",");
                    }
                }
            }
        }
        sysNos[0] = selectedItemSysNo.toString();
        sysNos[1] = unselectedItemSysNo.toString();

        return sysNos;
    }

    private void setPayBarVisible(boolean visible) {
        if (visible) {
            binding.payBar.setVisibility(View.VISIBLE);
        } else {
            binding.payBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateCouponCount(int count) {
        if (count == 0) {
            binding.tvCoupon.setVisibility(View.GONE);
            binding.couponDivider.setVisibility(View.GONE);
            // With no coupons, the tips bar stays visible only while the ship tip is visible.
            binding.llTips.setVisibility(binding.tvShipTips.getVisibility());
            if (couponBadge != null) {
                couponBadge.hide(false);
            }
        } else {
            binding.tvCoupon.setVisibility(View.VISIBLE);
            binding.couponDivider.setVisibility(View.VISIBLE);
            binding.llTips.setVisibility(View.VISIBLE);
            // The count is shown only after updateCouponBadge has created the badge. Before that,
            // only the entry and the divider become visible.
            if (couponBadge != null) {
                couponBadge.setBadgeNumber(count);
            }
        }
    }
}
