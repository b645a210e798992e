/*
 * Shows one product through a single-page pager holding ProductFragment, with a title bar, cart
 * badge and collect button around it. Other code updates the page through the public methods:
 * setProductInfo, onProductInfoLoaded, setWish, setOnDetailPage, onPageChanged, share and
 * getCartAnchor. onProductInfoLoaded reads what setProductInfo stored, so those two must be called
 * in that order. productSysNo, read from the "productSysNo" extra, is the key for the cart,
 * comment and collect requests.
 */
package com.android.pridador.activity.productdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.activity.productdetail.CollectionRequest;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.fragment.prddetail.ProductFragment;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.share.ShareDialog;
import com.android.benlai.tool.CartHelper;
import com.android.benlai.view.LocationCityView;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.bean.ProductDetailInfo;
import com.android.pridador.view.ScrollableViewPager;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * The older product page (its views bound by ProductDetailActivity_ViewBinding): the pager shows ProductFragment, whose
 * upper page is the product and lower page its detail; the title tabs go to the detail or the comments.
 */
public class ProductDetailActivity extends BasicActivity {
    ScrollableViewPager mViewPager;
    RelativeLayout rlBack;
    LocationCityView lcvCity;
    LinearLayout llTitleTab;
    TextView tvTitleText;
    ImageView ivIndicator;
    TextView tvProduct;
    TextView tvDetail;
    TextView tvComment;
    RelativeLayout rlLPG;
    ImageView ivOnlineService;
    TextView btnAdd2Cart;
    ImageView ivScrollTips;
    TextView mCartView;
    TextView mCollectView;

    public String productSysNo;
    private ProductDetailInfo productInfo;
    /**
     * Whether the product is collected; the collect button sends the opposite value.
     */
    private boolean wish;
    private Badge cartBadge;
    /**
     * One fragment instance, created with the activity and handed out as the pager's only page.
     */
    private final ProductFragment productFragment = new ProductFragment();

    public static void start(Context context, String sysNo, String source) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productSysNo", sysNo);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // Read before super.onCreate so the key is already set for anything the base class runs
        // during creation.
        productSysNo = getIntent().getStringExtra("productSysNo");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prd_detail);
    }

    @Override
    protected void initComp() {
        cartBadge = new QBadgeView(this);
        cartBadge.bindTarget(mCartView);
        // getCount is 1 and getItem always returns the same fragment, so position is never used.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return productFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        // Colours the tabs as for page 0 from the start.
        onPageChanged(0);
    }

    @Override
    protected void initListener() {
        // tvProduct is left out, so only these six views reach onClick.
        for (View v : new View[]{rlBack, tvDetail, tvComment, mCartView, mCollectView, btnAdd2Cart}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == rlBack) {
            finish();
        } else if (v == tvDetail) {
            productFragment.scrollToNextPage();
        } else if (v == tvComment) {
            ARouter.getInstance().build("/product/comment").withString("productBasicSysNo", productSysNo).navigation(this);
        } else if (v == mCartView) {
            CommonUtils.openCart();
        } else if (v == btnAdd2Cart) {
            // The product key with ",1" appended, e.g. key 1001 gives "1001,1"; the badge bound in
            // initComp is passed along with it.
            CartHelper.addToCart(this, productSysNo + ",1", cartBadge);
        } else if (v == mCollectView) {
            // The request asks for the opposite of wish, and wish flips only when it succeeds:
            // with wish false, collect is sent with true and then setWish(true) runs on success.
            new CollectionRequest().collect(productSysNo, !wish, new RequestCallback() {
                @Override
                public void onSuccess(Basebean bean, String data) {
                    setWish(!wish);
                }

                @Override
                public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                    // Error code "100" leads to the login screen, given this class's name; any
                    // other failure is shown as a toast.
                    if ("100".equals(errorCode)) {
                        CommonUtils.openLogin(getClass().getName());
                    } else {
                        toast(errorMsg);
                    }
                }
            });
        }
    }

    /** On the detail (lower) page the pager keeps still and the title shows the page's name instead of the tabs. */
    public void setOnDetailPage(boolean onDetailPage) {
        mViewPager.setScrollable(!onDetailPage);
        llTitleTab.setVisibility(onDetailPage ? View.GONE : View.VISIBLE);
        ivIndicator.setVisibility(onDetailPage ? View.GONE : View.VISIBLE);
        tvTitleText.setVisibility(onDetailPage ? View.VISIBLE : View.GONE);
    }

    public void onPageChanged(int position) {
        // Position 0 makes the product tab green and the detail tab grey; any other position swaps
        // them.
        tvProduct.setTextColor(getResources().getColor(position == 0 ? R.color.bl_color_green : R.color.bl_color_gray1));
        tvDetail.setTextColor(getResources().getColor(position != 0 ? R.color.bl_color_green : R.color.bl_color_gray1));
    }

    public void setProductInfo(ProductDetailInfo productInfo) {
        // Only stores the info; onProductInfoLoaded and share read it.
        this.productInfo = productInfo;
    }

    public void setWish(boolean wish) {
        this.wish = wish;
        mCollectView.setSelected(wish);
    }

    public void onProductInfoLoaded() {
        // Needs setProductInfo called first, as productInfo is read here without a null check.
        btnAdd2Cart.setEnabled(productInfo.isHasInventory());
        CartHelper.updateCartCount(this, false, cartBadge);
    }

    public void share() {
        // Before product info is set, share does nothing.
        if (productInfo != null) {
            new ShareDialog.Builder(this).setTitle(productInfo.getProductName()).setImageUrl(productInfo.getShareImageUrl())
                    .setSysNo(productSysNo).build().show();
        }
    }

    /**
     * The badge bound to the cart view in initComp.
     */
    public Badge getCartAnchor() {
        return cartBadge;
    }
}
