/*
 * Shows one order's detail screen as a two-column list of mixed rows, with a popup for extra
 * action buttons and paged product recommendations underneath. The order is identified by the
 * sysNo, type and orderId intent extras and fetched through DetailPresenter, which calls back
 * renderDetail, appendProducts, setTitle and showMoreMenu on this view. renderDetail replaces the
 * shared items list and rebuilds the popup; appendProducts adds to the same list, and the adapter,
 * span lookup and divider all read it by position. A refresh can come from a returning activity
 * result, a new intent or the "noti_order_detail_refresh" notification, which is registered in
 * onCreate and removed in onDestroy.
 */
package com.android.benlailife.order.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.pridador.bean.GetBannerResultBean;
import com.android.pridador.bean.ProductModel;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.mvp.NewMVPActivity;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.StatusBarUtils;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.dialog.BasicNormalDialog;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.order.LogisticsTracker;
import com.android.benlailife.order.R;
import com.android.benlailife.order.bean.OrderButton;
import com.android.benlailife.order.binder.BannerViewBinder;
import com.android.benlailife.order.binder.ClickableSimpleViewBinder;
import com.android.benlailife.order.binder.DetailBoxViewBinder;
import com.android.benlailife.order.binder.DetailInfoViewBinder;
import com.android.benlailife.order.binder.DetailItemViewBinder;
import com.android.benlailife.order.binder.DetailReviewViewBinder;
import com.android.benlailife.order.binder.DetailTitleViewBinder;
import com.android.benlailife.order.binder.DetailTotalAmtViewBinder;
import com.android.benlailife.order.binder.InvoiceViewBinder;
import com.android.benlailife.order.binder.LabelViewBinder;
import com.android.benlailife.order.binder.OrderCompensateViewBinder;
import com.android.benlailife.order.binder.PackageItemViewBinder;
import com.android.benlailife.order.binder.PriceListViewBinder;
import com.android.benlailife.order.binder.ProductListViewBinder;
import com.android.benlailife.order.binder.ProductViewBinder;
import com.android.benlailife.order.binder.SecondarySimpleViewBinder;
import com.android.benlailife.order.binder.SimpleViewBinder;
import com.android.benlailife.order.binder.StringViewBinder;
import com.android.benlailife.order.databinding.BlOrderDetailActivityBinding;
import com.android.benlailife.order.model.bean.DetailBean;
import com.android.benlailife.order.model.bean.DetailBoxBean;
import com.android.benlailife.order.model.bean.DetailReviewBean;
import com.android.benlailife.order.model.bean.DetailSimpleBean;
import com.android.benlailife.order.model.bean.DetailTitleBean;
import com.android.benlailife.order.model.bean.DetailTotalAmtBean;
import com.android.benlailife.order.model.bean.OrderCompensate;
import com.pridador.android.ui.util.DensityUtil;
import com.bumptech.glide.Priority;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.utils.Tools;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import base.adapter.BaseBindingAdapter;
import base.adapter.SimpleCodeAdapter;
import me.drakeet.multitype.MultiTypeAdapter;
import q.rorbin.badgeview.DisplayUtil;

/**
 * @Description 订单详情
 */
@Route(path = "/order/detail")
public class DetailActivity extends NewMVPActivity<DetailPresenter, BlOrderDetailActivityBinding> implements DetailView, View.OnClickListener {

    /**
     * Built in initData; every row type that can appear in items needs a binder registered there,
     * or the row cannot be bound.
     */
    private MultiTypeAdapter adapter;
    /**
     * Stays null until the first renderDetail, so the click handlers and popup code that read it
     * assume a detail has already loaded.
     */
    private DetailBean detail;
    /**
     * Handed to the adapter, and also read by index in the span lookup and the divider visibility
     * check, so those positions must match the adapter's.
     */
    private List<Object> items = new ArrayList<>();
    private GridLayoutManager layoutManager;
    /**
     * Recommendation page number; load-more increments it before each request, and a reload sets
     * it back to 1.
     */
    private int page = 1;
    private String sysNo;
    private int type;
    private String orderId;
    private PopupWindow morePopup;
    /**
     * Maps an order status code to the icon shown in the header; codes 3 and 4 share one drawable.
     */
    private SparseIntArray statusIcons = new SparseIntArray();
    public DetailActivity() {
        statusIcons.put(1, R.drawable.bl_order_ic_paying);
        statusIcons.put(2, R.drawable.bl_order_ic_sending);
        statusIcons.put(3, R.drawable.bl_order_ic_send);
        statusIcons.put(4, R.drawable.bl_order_ic_send);
        statusIcons.put(5, R.drawable.bl_order_ic_complete);
        statusIcons.put(11, R.drawable.bl_order_ic_cancel);
        statusIcons.put(13, R.drawable.bl_order_ic_rebates);
        statusIcons.put(14, R.drawable.bl_order_ic_refund);
    }

    // 按钮弹出框
    private void showMorePopup() {
        // Only buttons from index 3 on go into the popup, so with fewer than 3 no popup is built
        // and any earlier morePopup is left as it was.
        if (ListUtils.isEmpty(detail.getButtons()) || detail.getButtons().size() < 3) {
            return;
        }
        View layout = LayoutInflater.from(this).inflate(R.layout.bl_order_popup_detail_more, null);
        RecyclerView rvDetailPopupGiftCode = layout.findViewById(R.id.rv_detail_popup_more);
        SimpleCodeAdapter nSimpleCodeAdapter = new SimpleCodeAdapter<>(this, R.layout.bl_order_item_more_button);
        // subList(3, size) skips the first three buttons; with exactly 3 the popup gets an empty
        // list.
        nSimpleCodeAdapter.setItems(detail.getButtons().subList(3, detail.getButtons().size()));
        nSimpleCodeAdapter.setListener(new MoreItemListener());
        rvDetailPopupGiftCode.setAdapter(nSimpleCodeAdapter);
        morePopup = new PopupWindow(this);
        // Fixed 40px side padding, with the top and bottom padding pulled in by 3dp and 13dp.
        layout.setPadding(40, layout.getPaddingTop() - DisplayUtil.dp2px(this, 3), 40, layout.getPaddingBottom() - DisplayUtil.dp2px(this, 13));
        morePopup.setContentView(layout);
        int itemCount = detail.getButtons().size() - 3;
        // Height grows by 40dp per popup button plus 25dp; for 5 buttons, itemCount is 2 and the
        // height is dp2px(105).
        morePopup.setHeight(DisplayUtil.dp2px(this, 40 * itemCount + 25));
        morePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        morePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        morePopup.setOutsideTouchable(false);
        // Focusable lets the popup take touches first, so a tap outside dismisses it rather than
        // reaching the screen below.
        morePopup.setFocusable(true);
        morePopup.setTouchable(true);
    }

    @Override
    public void appendProducts(String title, List<ProductModel> list, int startIndex) {
        // A non-empty title starts the recommendation section: if it has products, the title is
        // added as a String row and load-more is turned on.
        if (!TextUtils.isEmpty(title)) {
            if (ListUtils.isEmpty(list)) {
                // A titled batch with no products adds nothing and leaves the load-more state
                // unchanged.
                return;
            }
            items.add(title);
            binding.refreshLayout.setEnableLoadMore(true);
        }
        if (ListUtils.isEmpty(list)) {
            // An empty batch without a title ends paging.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            for (int i = 0; i < list.size(); i++) {
                // Products are numbered on from startIndex, so with startIndex 10 and four
                // products the positions are 10 to 13.
                list.get(i).setPosition(startIndex + i);
            }
            // The load-more spinner is closed before the rows are added and the adapter refreshed.
            binding.refreshLayout.finishLoadMore(true);
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.bl_color_basic));
        navigationBar.show();
        navigationBar.setTitle(getResources().getString(R.string.bl_order_detail));
        navigationBar.setOnClickListener(this);
        navigationBar.setBackgroundColorRes(R.color.bl_color_transparent);
        adapter = new MultiTypeAdapter();
        adapter.register(DetailBean.class, new DetailInfoViewBinder(this));
        adapter.register(OrderCompensate.class, new OrderCompensateViewBinder(this));
        adapter.register(DetailBoxBean.class, new DetailBoxViewBinder());
        adapter.register(DetailBean.ItemsBean.class, new DetailItemViewBinder());
        adapter.register(DetailBean.ItemsBean.PackageItemsBean.class, new PackageItemViewBinder());
        adapter.register(DetailBean.ItemsBean.PackageItemsBean.ProductListBean.class, new ProductListViewBinder(this));
        adapter.register(DetailReviewBean.class, new DetailReviewViewBinder(this));
        adapter.register(DetailTitleBean.class, new DetailTitleViewBinder(this));
        adapter.register(DetailBean.PriceListBean.class, new PriceListViewBinder());
        adapter.register(DetailTotalAmtBean.class, new DetailTotalAmtViewBinder());
        adapter.register(DetailBean.InvoiceBean.class, new InvoiceViewBinder(this));
        adapter.register(DetailBean.LabelBean.class, new LabelViewBinder(this));
        adapter.register(GetBannerResultBean.class, new BannerViewBinder());
        adapter.register(ProductModel.class, new ProductViewBinder());
        adapter.register(String.class, new StringViewBinder());
        // DetailSimpleBean has three binders; the linker picks one per item from its type field.
        adapter.register(DetailSimpleBean.class).to(new SimpleViewBinder(),
                new ClickableSimpleViewBinder(this),
                new SecondarySimpleViewBinder())
                .withClassLinker((index, item) -> {
                    // Type 3 rows are clickable, type 2 rows use the secondary style, and any
                    // other value falls back to the plain binder.
                    if (item.getType() == 3) {
                        return ClickableSimpleViewBinder.class;
                    } else if (item.getType() == 2) {
                        return SecondarySimpleViewBinder.class;
                    }
                    return SimpleViewBinder.class;
                });
        adapter.setItems(items);
        binding.rvDetail.setAdapter(adapter);
        // Two spans per row: products take one span each so two sit side by side, and every other
        // row takes the full width.
        layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof ProductModel ? 1 : 2;
            }
        });
        // Caches span indexes; with the lookup above this holds only while each position keeps the
        // same row type, which is why the list is refreshed with notifyDataSetChanged.
        layoutManager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
        // 分割线
        int diffDp = DensityUtil.dp2px(getContext(), 10);
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration divider = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .size(diffDp)
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int i, RecyclerView recyclerView) {
                        // A horizontal gap is drawn only under product rows and never for the last
                        // two positions; with 20 items, positions 18 and 19 get none.
                        return i > adapter.getItemCount() - 3 ||
                                !(items.get(i) instanceof ProductModel);
                    }
                })
                .build();
        com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration dividerDec = new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(getContext())
                .size(diffDp)
                .build();

        binding.rvDetail.addItemDecoration(dividerDec);
        binding.rvDetail.addItemDecoration(divider);
        binding.rvDetail.setLayoutManager(layoutManager);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is bumped before the request, so the first load-more asks for page 2.
                page++;
                presenter.loadRecommend(sysNo, type, orderId, page);
            }
        });
        // 加载优惠券图片
        binding.ivCoupon.post(() -> loadCouponBanner());
        sysNo = getIntent().getStringExtra("sysNo");
        // Type defaults to 1 when the extra is absent.
        type = getIntent().getIntExtra("type", 1);
        orderId = getIntent().getStringExtra("orderId");
        // Reads the extras after the listeners are set up; the presenter then answers through
        // renderDetail.
        presenter.loadDetail(sysNo, type, orderId);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.bl_order_detail_activity;
    }

    @Override
    protected DetailPresenter createPresenter() {
        DetailPresenter nDetailPresenter = new DetailPresenter();
        // The view is attached here and detached in onDestroy.
        nDetailPresenter.attachView(this);
        return nDetailPresenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code reloads the order once the launched screen returns.
        if (requestCode == 10011 || requestCode == 10012) {
            // 刷新数据
            refreshData();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // A rapid repeat tap is still reported to the analytics helper but does nothing else.
        if (Tools.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int i = v.getId();

        if (i == R.id.cl_order_compensate) {
            presenter.openCompensate();
        } else if (i == R.id.cl_logistics) {
            // Branches that read detail rely on renderDetail having run; the tagged views put
            // their payload, such as a product or a string, in the view tag.
            presenter.openLogistics(detail.getSysNo());
        } else if (i == R.id.btn_to_returns) {
            presenter.openReturns(detail.getSysNo(), v.getTag().toString());
        } else if (i == R.id.btn_to_cart) {
            presenter.addToCart((DetailBean.ItemsBean.PackageItemsBean.ProductListBean) v.getTag());
        } else if (i == R.id.btn_send_invoice) {
            presenter.sendInvoice(detail.getSysNo(), detail.getSoId(), detail.getInvoice().getEmail());
        } else if (i == R.id.btn_show_invoice) {
            presenter.showInvoice(detail.getSoId(), detail.getInvoice().getInvoiceUrl());
        } else if (i == R.id.btn_supplement_invoice) {
            presenter.supplementInvoice(this, detail.getSysNo(), detail.getSoId(), detail.getSoType());
        } else if (i == R.id.iv_news) {
            presenter.openNews((String) v.getTag());
        } else if (i == R.id.rl_online_service) {
            presenter.openOnlineService();
        } else if (i == R.id.iv_info_copy) {
            presenter.copyInfo(v.getTag().toString());
        } else if (i == R.id.cl_product) {
            presenter.openProduct((DetailBean.ItemsBean.PackageItemsBean.ProductListBean) v.getTag());
        } else if (i == R.id.rl_review) {
            presenter.openReview((String) v.getTag());
        } else if (i == R.id.ivNavigationBarLeft) {
            // When the screen was opened from a push, the home screen is opened before this one
            // finishes, so back does not leave the app.
            if (getIntent().getBooleanExtra("isPush", false)) {
                CommonUtils.openHome();
            }
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same refreshObserver instance is later passed to removeObserver, so it must not be
        // replaced.
        NotificationCenter.getInstance().addObserver("noti_order_detail_refresh", refreshObserver);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the observer is removed, and both happen before the
        // superclass teardown.
        presenter.detachView();
        NotificationCenter.getInstance().removeObserver("noti_order_detail_refresh", refreshObserver);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity reads its order keys again from the new intent, not from getIntent().
        sysNo = intent.getStringExtra("sysNo");
        type = intent.getIntExtra("type", 1);
        orderId = intent.getStringExtra("orderId");
        // 刷新页面
        page = 1;
        binding.refreshLayout.resetNoMoreData();
        // Load-more stays off until appendProducts receives a titled batch and turns it on again.
        binding.refreshLayout.setEnableLoadMore(false);
        presenter.loadDetail(sysNo, type, orderId);
    }

    @Override
    public void refreshData() {
        // Unlike onNewIntent, this reload leaves load-more enabled.
        presenter.loadDetail(sysNo, type, orderId);
        page = 1;
        binding.refreshLayout.resetNoMoreData();
    }

    @Override
    public void renderDetail(DetailBean detail, List<Object> content) {
        this.detail = detail;
        binding.setDetail(detail);
        binding.setPresenter(presenter);
        // The header icon comes from statusIcons; a status with no entry reads as 0 from the
        // SparseIntArray.
        binding.ivStatus.setImageResource(statusIcons.get(this.detail.getStatus()));
        presenter.updateMenu();
        // The coupon image shows only when the order has an activity with a non-empty share URL.
        if (detail.getActivity() != null &&
                !TextUtils.isEmpty(detail.getActivity().getShareUrl())) {
            binding.ivCoupon.setVisibility(View.VISIBLE);
        } else {
            binding.ivCoupon.setVisibility(View.GONE);
        }
        // 刷新界面
        items.clear();
        // The presenter's content fully replaces the old rows, including any recommendations
        // appended before.
        items.addAll(content);
        adapter.notifyDataSetChanged();
        // 创建更多按钮弹窗
        showMorePopup();
    }

    @Override
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * 显示更多按钮弹窗
     */
    @Override
    public void showMoreMenu() {
        // Requires morePopup to have been built by showMorePopup, which happens only for orders
        // with 3 or more buttons.
        morePopup.showAsDropDown(binding.ivMore, 0, DisplayUtil.dp2px(this, 20), Gravity.TOP);
    }

    @Override
    public void showSignConfirm(String orderId, String msg) {
        // The dialog title falls back to a default string when orderId is empty, and the message
        // does the same when msg is empty.
        new BasicNormalDialog(DetailActivity.this,
                new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                        // Cancelling opens logistics tracking for this order's soId, and
                        // confirming asks the presenter to confirm receipt.
                        LogisticsTracker.open(getContext(),
                                "orderDetail",
                                false,
                                detail.getSoId(),
                                null,
                                null,
                                DetailActivity.class.getName());
                    }

                    @Override
                    public void onConfirm() {
                        presenter.confirmSign();
                    }
                }, TextUtils.isEmpty(orderId) ? getString(R.string.bl_order_sign_default_title) : orderId,
                TextUtils.isEmpty(msg) ? getString(R.string.bl_order_sign_default_tip) : msg,
                getString(R.string.bl_order_confirm_sign)).show();
    }

    /**
     * Created once per activity so that add and remove see the same observer reference.
     */
    private Observer refreshObserver = (o, d) -> handleInstallNotice(o, d);

    private void handleInstallNotice(Observable o, Object d) {
        // Any notification on this key reloads the page, whatever the arguments.
        refreshData();
    }

    /**
     * 加载优惠券图片
     */
    private void loadCouponBanner() {
        int[] location = new int[2];
        View parent = (View) binding.ivCoupon.getParent();
        parent.getLocationOnScreen(location);
        // The bounds come from the parent's screen position: with a parent top of 200px, a height
        // of 1600px and a dp100 of 300px, the top line is 200 and the bottom line is 1500.
        binding.ivCoupon.setTopLine(location[1]);
        binding.ivCoupon.setBottomLine(location[1] + parent.getHeight() - getResources().getDimensionPixelSize(R.dimen.dp100));
        // The bundled coupon drawable is used as the placeholder while the remote image loads, at
        // high priority.
        ImageLoader.load(getContext(), "https://img.shop.example/images/promo/ddxcb.png", binding.ivCoupon, R.drawable.bl_order_ic_coupon, Priority.HIGH);
    }

    /**
     * Handles taps on buttons inside the more popup.
     */
    public class MoreItemListener implements BaseBindingAdapter.GiftCodeClickListener {

        @Override
        public void onMoreButtonClick(OrderButton item) {
            // The popup is dismissed first, then the button's type is passed to the presenter,
            // which decides what the action does.
            morePopup.dismiss();
            presenter.handleButton(item.getType());
        }
    }
}
