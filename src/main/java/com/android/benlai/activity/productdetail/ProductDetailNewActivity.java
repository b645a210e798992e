/*
 * initComp finds the views and binds the cart badge, initListener ties each observable field of
 * the view model to its views, and initData picks the load from the intent extras. onResume
 * fetches the cart count again for a signed-in user. Taps go through onClick, where every action
 * except back and cart needs a loaded product. The video runs in a view added over the whole
 * window; the static accessors give code that holds only the activity a way to reach its view
 * model, its video view, its full-screen flag and its banner size.
 */
package com.android.benlai.activity.productdetail;

import com.android.pridador.fragment.prddetail.RuleFragment;
import com.android.pridador.fragment.prddetail.SpecFragment;
import com.android.pridador.fragment.prddetail.CouponFragment;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.tool.CartHelper;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.view.video.FullScreenVideoView;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.bean.ProductDetailBean;
import com.android.pridador.bean.ProductDetailCommentList;
import com.android.pridador.data.UserSession;
import com.pridador.android.homedelivery.model.PeriodicShareViewModel;
import com.pridador.android.homedelivery.model.bean.PeriodicModelBean;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import q.rorbin.badgeview.QBadgeView;

/**
 * The product detail page ("/product/detail"). Callers name the product by its basic number (with
 * the activity and sale channel it was shown in: "productBasicSysNo", "activityNo", "saleChannel")
 * or by its product number ("productSysNo" or "sysNo", first resolved to the basic one). The page
 * shows the product, the delivery address, its comments and the cart count; a tap adds the product
 * to the cart, collects it, or (out of stock) subscribes to its arrival. Data comes through
 * {@link ProductDetailViewModel}; a product video plays full screen in a {@link FullScreenVideoView}.
 */
@Route(path = "/product/detail")
public class ProductDetailNewActivity extends BasicActivity {

    /**
     * Page name passed with the cart-count request and the subscription check.
     */
    private static final String PAGE_ID = "ProductDetailAty";
    /**
     * A video URL with this value counts as no video, the same as an empty one, both for the play
     * icon and in playVideo.
     */
    private static final String NO_VIDEO = "only_image";

    /**
     * The view model is created only on the first getValue, from this activity's store and factory
     * producers; later calls return that same instance.
     */
    private final Lazy<ProductDetailViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class),
            new ProductDetailStoreProducer(this), new ProductDetailFactoryProducer(this));

    /**
     * Non-null while the full-screen video is showing; playVideo refuses to open a second one
     * while it is set.
     */
    private FullScreenVideoView videoView;
    private boolean fullScreen;

    private FrameLayout flBanner;
    private View ivPlay;
    private TextView tvName;
    private TextView tvPrice;
    private TextView tvOrigPrice;
    private TextView tvStock;
    private TextView tvAddress;
    private TextView tvCommentCount;
    private LinearLayout llComments;
    private TextView tvCollect;
    private TextView tvCart;
    private TextView btnAdd2Cart;
    private QBadgeView cartBadge;

    /**
     * Kept static with the activity as an argument so that code holding only the activity can use
     * this page's private state.
     */
    public static ProductDetailViewModel getViewModel(ProductDetailNewActivity activity) {
        return activity.viewModel.getValue();
    }

    /**
     * Sign-in is opened through the view model, not by this activity itself.
     */
    public static void gotoLogin(ProductDetailNewActivity activity) {
        getViewModel(activity).navigateToLogin();
    }

    public static FullScreenVideoView getVideoView(ProductDetailNewActivity activity) {
        return activity.videoView;
    }

    public static void setVideoView(ProductDetailNewActivity activity, FullScreenVideoView videoView) {
        activity.videoView = videoView;
    }

    public static void setFullScreen(ProductDetailNewActivity activity, boolean fullScreen) {
        activity.fullScreen = fullScreen;
    }

    /** Gives the banner back the size the video had before it went full screen. */
    public static void restoreScreenSize(ProductDetailNewActivity activity, int width, int height) {
        // A width or height of 0, which the banner reports before it is laid out, leaves the
        // banner size unchanged.
        if (width <= 0 || height <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = activity.flBanner.getLayoutParams();
        params.width = width;
        params.height = height;
        activity.flBanner.setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail_new);
    }

    @Override
    protected void initComp() {
        flBanner = findViewById(R.id.flPrdDetailBanner);
        ivPlay = findViewById(R.id.ivPrdDetailPlay);
        tvName = findViewById(R.id.tvPrdDetailName);
        tvPrice = findViewById(R.id.tvPrdDetailPrice);
        tvOrigPrice = findViewById(R.id.tvPrdDetailOrigPrice);
        tvStock = findViewById(R.id.tvPrdDetailStock);
        tvAddress = findViewById(R.id.tvPrdDetailAddress);
        tvCommentCount = findViewById(R.id.tvPrdDetailCommentCount);
        llComments = findViewById(R.id.llPrdDetailComments);
        tvCollect = findViewById(R.id.tv_product_detail_collect);
        tvCart = findViewById(R.id.tv_product_detail_cart);
        btnAdd2Cart = findViewById(R.id.btnPrdDetailAdd2Cart);
        // setFlags replaces all of the paint's flags, so only strike-through and anti-aliasing
        // remain; the original price is drawn crossed out.
        tvOrigPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The badge hangs on the cart text; the same badge is handed to CartHelper.addToCart when
        // a product is added.
        cartBadge = new QBadgeView(this);
        cartBadge.bindTarget(tvCart);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.rlPrdDetailBack).setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        tvCommentCount.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        findViewById(R.id.tvPrdDetailCoupon).setOnClickListener(this);
        findViewById(R.id.tvPrdDetailSpec).setOnClickListener(this);
        findViewById(R.id.tvPrdDetailPromotion).setOnClickListener(this);
        tvCart.setOnClickListener(this);
        btnAdd2Cart.setOnClickListener(this);
        ProductDetailViewModel vm = getViewModel(this);
        vm.getProductDetail().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The field is read again when it changes; showProduct ignores null.
                showProduct(vm.getProductDetail().get());
            }
        });
        vm.getWish().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The selected state and the label both follow the wish flag; onClick reads the
                // same flag to send the opposite value.
                tvCollect.setSelected(vm.getWish().get());
                tvCollect.setText(vm.getWish().get() ? R.string.bl_product_detail_collected : R.string.bl_product_detail_collect);
            }
        });
        // The comment list itself is read from vm.getComments when the count changes; there is no
        // separate callback for it.
        vm.getCommentCount().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showComments(vm);
            }
        });
        // 0 is the count's first value, which sends no change: a product without comments shows it now
        showComments(vm);
        vm.getAddress().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The address text is written exactly as the view model gives it.
                tvAddress.setText(vm.getAddress().get());
            }
        });
        vm.getCartCount().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String count = vm.getCartCount().get();
                // An empty count and "0" both hide the badge, without animation; any other text is
                // shown as it is.
                if (TextUtils.isEmpty(count) || "0".equals(count)) {
                    cartBadge.hide(false);
                } else {
                    cartBadge.setBadgeText(count);
                }
            }
        });
        vm.getVideoUrl().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String url = vm.getVideoUrl().get();
                // The play icon is shown only when there is a real video URL.
                ivPlay.setVisibility(TextUtils.isEmpty(url) || NO_VIDEO.equals(url) ? View.GONE : View.VISIBLE);
            }
        });
        vm.getToastMessage().observe(this, message -> {
            // Empty messages are dropped instead of showing an empty toast.
            if (!TextUtils.isEmpty(message)) {
                toast(message);
            }
        });
        // The event's value is not used; every event opens the phone dialog.
        vm.getSubscribeEvent().observe(this, subscribe -> askPhone());
    }

    @Override
    protected void initData() {
        // Missing extras are replaced by an empty bundle, so each lookup below returns null rather
        // than throwing.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ProductDetailViewModel vm = getViewModel(this);
        String basicSysNo = extras.getString("productBasicSysNo");
        // The basic number takes precedence; otherwise productSysNo is used and then sysNo, so
        // extras of only sysNo "123" call loadProductBasic("123"). The fourth argument is passed
        // as null.
        if (!TextUtils.isEmpty(basicSysNo)) {
            vm.loadProductDetail(basicSysNo, extras.getString("activityNo"), extras.getString("saleChannel"), null);
        } else {
            String sysNo = extras.getString("productSysNo");
            vm.loadProductBasic(TextUtils.isEmpty(sysNo) ? extras.getString("sysNo") : sysNo);
        }
        // The default address is loaded whichever key opened the page.
        vm.loadDefaultAddress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guests send no request and the badge keeps what it showed; refreshing here brings the
        // count up to date after the user returns from the cart.
        if (UserSession.getInstance().isLogin()) {
            getViewModel(this).loadCartCount(PAGE_ID, false);
        }
    }

    /** A periodic product is bought in the periodic-purchase sheet (quantity, delivery model, first date). */
    private void openPeriodic(ProductDetailBean product) {
        // The model is scoped to this activity's store, so anything that asks the activity for it
        // gets this same filled instance.
        PeriodicShareViewModel periodic = new ViewModelProvider(this).get(PeriodicShareViewModel.class);
        // The quantity is at least 1: a start sale number of 0 becomes 1, while 3 stays 3.
        periodic.updateModel(new PeriodicModelBean(product.getProductBasicSysNo(), product.getStatus(), product.getPrice(),
                product.isCanDelivery(), product.isInStock(), Math.max(1, product.getStartSaleNumber())));
        periodic.loadPeriodicConfig(product.getProductBasicSysNo());
        // The sheet is shown only after the model is filled and its config is requested.
        PeriodicConfigFactory.INSTANCE.invoke().show(getSupportFragmentManager(), "periodic");
    }

    @Override
    public void onClick(View v) {
        // A second tap in quick succession is dropped before any action runs.
        if (ClickUtils.isFastDoubleClick(v)) {
            return;
        }
        ProductDetailViewModel vm = getViewModel(this);
        ProductDetailBean product = vm.getProductDetail().get();
        int id = v.getId();
        if (id == R.id.rlPrdDetailBack) {
            finish();
        } else if (id == R.id.tv_product_detail_cart) {
            CommonUtils.openCart();
        } else if (product == null) {
            return;
        } else if (id == R.id.btnPrdDetailAdd2Cart) {
            // Stock is checked first together with periodic: periodic in stock opens the sheet,
            // plain in stock adds to the cart, and out of stock checks the subscription, whatever
            // the periodic flag.
            if (product.isPeriodic() && product.isInStock()) {
                openPeriodic(product);
            } else if (product.isInStock()) {
                // The item is "<basic number>,<quantity>"; for basic number 1001 with start sale
                // number 0 it is "1001,1".
                CartHelper.addToCart(this, product.getProductBasicSysNo() + "," + Math.max(1, product.getStartSaleNumber()), cartBadge);
            } else {
                vm.checkSubscribed(product.getProductBasicSysNo(), PAGE_ID);
            }
        } else if (id == R.id.tv_product_detail_collect) {
            // Collecting needs a signed-in user; a guest is sent to sign-in and nothing is
            // requested.
            if (!UserSession.getInstance().isLogin()) {
                gotoLogin(this);
                return;
            }
            boolean collected = vm.getWish().get();
            // The request asks for the opposite of the current flag, and the callback gets the
            // value from before the tap.
            new CollectionRequest().collect(product.getProductBasicSysNo(), !collected, new CollectionCallback(collected, this));
        } else if (id == R.id.tvPrdDetailSpec) {
            // the product's specs: choosing another shows that product here; the sheet's button adds it
            Bundle args = new Bundle();
            args.putSerializable("prdInfo", product);
            SpecFragment spec = new SpecFragment();
            spec.setArguments(args);
            spec.setEventCallback(new SpecFragment.SpecCallback() {
                @Override
                public void onProductUpdated(ProductDetailBean bean) {
                    // When the bean differs from the one held, setting the field fires the detail
                    // callback from initListener, which redraws the page through showProduct.
                    vm.getProductDetail().set(bean);
                }

                @Override
                public void onAddToCart(String productBasicSysNo, String activityNo) {
                    // The spec sheet's add always uses quantity 1; its activityNo is not used
                    // here.
                    CartHelper.addToCart(ProductDetailNewActivity.this, productBasicSysNo + ",1", cartBadge);
                }
            });
            spec.show(getSupportFragmentManager(), "spec");
        } else if (id == R.id.tvPrdDetailPromotion) {
            // the rule of the product's first promotion, with its products to add together
            Bundle args = new Bundle();
            // Uses the first label, the one showProduct writes into this row, which it hides when
            // there are no labels; that label's sysNo is parsed as an int.
            args.putInt("sysNo", Integer.parseInt(product.getPromotionalLabels().get(0).getSysNo()));
            RuleFragment rule = new RuleFragment();
            rule.setArguments(args);
            rule.show(getSupportFragmentManager(), "rule");
        } else if (id == R.id.tvPrdDetailCoupon) {
            // the product's coupons, each taken in place
            Bundle args = new Bundle();
            args.putString("productBasicSysNo", product.getProductBasicSysNo());
            // Both values are read from the intent as the page was opened, so they are null when
            // the caller did not pass them.
            args.putString("saleChannel", getIntent().getStringExtra("saleChannel"));
            args.putString("activityNo", getIntent().getStringExtra("activityNo"));
            CouponFragment coupons = new CouponFragment();
            coupons.setArguments(args);
            coupons.show(getSupportFragmentManager(), "coupon");
        } else if (id == R.id.tvPrdDetailCommentCount) {
            ARouter.getInstance().build("/product/comment").withString("productBasicSysNo", product.getProductBasicSysNo()).navigation(this);
        } else if (id == R.id.ivPrdDetailPlay) {
            // playVideo checks the URL again, so a tap without a video does nothing.
            playVideo(vm.getVideoUrl().get());
        }
    }

    private void showProduct(ProductDetailBean product) {
        if (product == null) {
            return;
        }
        tvName.setText(product.getProductName());
        // the spec line: the chosen option of each spec the product has
        StringBuilder specs = new StringBuilder();
        // Builds the spec line from each selected option, with a null option list counting as
        // empty: Color with Red selected and Size with L selected give "Color: Red  Size: L".
        if (product.getRelationProperty() != null) {
            for (ProductDetailBean.ProProperty property : product.getRelationProperty()) {
                for (ProductDetailBean.PropertyOption option : property.getOptions() == null
                        ? java.util.Collections.<ProductDetailBean.PropertyOption>emptyList() : property.getOptions()) {
                    if (option.isSelected()) {
                        specs.append(specs.length() == 0 ? "" : "  ").append(property.getProperty()).append(": ").append(option.getOption());
                    }
                }
            }
        }
        TextView tvPromotion = findViewById(R.id.tvPrdDetailPromotion);
        boolean hasPromotion = product.getPromotionalLabels() != null && !product.getPromotionalLabels().isEmpty();
        tvPromotion.setVisibility(hasPromotion ? View.VISIBLE : View.GONE);
        // The row shows the first label's tag and text joined by two spaces.
        tvPromotion.setText(hasPromotion ? product.getPromotionalLabels().get(0).getTag() + "  "
                + product.getPromotionalLabels().get(0).getText() : "");
        TextView tvSpec = findViewById(R.id.tvPrdDetailSpec);
        tvSpec.setVisibility(specs.length() == 0 ? View.GONE : View.VISIBLE);
        // The text is set even when the row is hidden, so it already matches the product.
        tvSpec.setText(getString(R.string.bl_product_detail_spec) + "  " + specs);
        tvPrice.setText(getString(R.string.bl_product_detail_price, product.getPrice()));
        // The prices are compared as strings, so "29.9" against "29.90" counts as different and
        // both are shown; an equal or empty original price hides its line.
        boolean hasOrigPrice = !TextUtils.isEmpty(product.getOrigPrice()) && !TextUtils.equals(product.getOrigPrice(), product.getPrice());
        tvOrigPrice.setVisibility(hasOrigPrice ? View.VISIBLE : View.GONE);
        tvOrigPrice.setText(hasOrigPrice ? getString(R.string.bl_product_detail_price, product.getOrigPrice()) : "");
        tvStock.setText(product.isInStock() ? R.string.bl_product_detail_in_stock : R.string.bl_product_detail_out_of_stock);
        // a periodic product's button opens its steps sheet: labelled as the spec sheet (SpecFragment) labels it
        btnAdd2Cart.setText(!product.isInStock() ? R.string.bl_product_detail_subscribe
                : product.isPeriodic() ? R.string.detail_pay_now : R.string.bl_product_detail_add_cart);
    }

    private void showComments(ProductDetailViewModel vm) {
        tvCommentCount.setText(getString(R.string.bl_product_detail_comment_count, vm.getCommentCount().get()));
        // The comment rows are rebuilt from scratch each time, one TextView per comment, so
        // repeated calls never add duplicates.
        llComments.removeAllViews();
        for (ProductDetailCommentList.PrdDetailComment comment : vm.getComments()) {
            TextView row = new TextView(this);
            row.setText(getString(R.string.bl_product_detail_comment_row, comment.getCustomerName(), comment.getContent()));
            llComments.addView(row);
        }
    }

    private void askPhone() {
        EditText phone = new EditText(this);
        // The field opens the phone keypad; its text is not checked here.
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        new AlertDialog.Builder(this)
                .setTitle(R.string.bl_product_detail_subscribe_phone)
                .setView(phone)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> getViewModel(this).submitSubscribe(phone.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void playVideo(String url) {
        // Nothing opens without a real URL or while a player is already showing.
        if (TextUtils.isEmpty(url) || NO_VIDEO.equals(url) || videoView != null) {
            return;
        }
        // The player is added to the decor view so it covers the whole window, not only the
        // banner.
        ViewGroup group = (ViewGroup) getWindow().getDecorView();
        // The banner's current width and height are handed to the player.
        FullScreenVideoView view = new FullScreenVideoView(this, flBanner.getWidth(), flBanner.getHeight());
        view.setOnFullScreenListener(new VideoViewListener(group, this));
        // The player starts with the page's current collect state.
        view.updateCollectState(getViewModel(this).getWish().get());
        group.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The reference is stored before playback starts, so the guard above refuses a second tap
        // from here on.
        setVideoView(this, view);
        setFullScreen(this, true);
        view.setVideoUrl(url);
        view.start();
    }
}
