/*
 * Builds a two-column grid whose MultiTypeAdapter shares the products list, then loads the
 * coupon's products once from onCreate. The answer replaces the list's content in place, may
 * replace the bar's title and toggles the empty view; cart results come back as toasts through the
 * binder's listener.
 */
package com.android.benlai.activity.couponproduct;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.cartcore.adapter.binder.ProductGridBinder;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.pridador.bean.CouponProductBean;
import com.android.pridador.bean.ProductModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import pridador.product.cart.listener.AddCartListener;

/**
 * The products a coupon can be used on (opened from the coupon list with the extra "couponCode"):
 * the server's title for the coupon over a two-column grid of its products; a product opens its
 * detail page and its cart button adds it to the cart.
 */
public class CouponProductActivity extends BasicActivity {

    /** Server path answering a {@link CouponProductBean} for the parameter couponCode. */
    public static final String PATH_COUPON_PRODUCTS = "Coupon/Products";

    /**
     * The adapter's items are this very list (setItems below), so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private final List<ProductModel> products = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_product);
        navigationBar.show();
        navigationBar.setTitle(getString(R.string.bl_coupon_product_title));

        emptyView = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.register(ProductModel.class, new ProductGridBinder(new AddCartListener() {
            @Override
            public void onAddCartFailed(String message) {
                bluiHandle.showToast(message);
            }

            @Override
            public void onAddCartSuccess() {
                bluiHandle.showToast(R.string.bl_coupon_product_added);
            }
        }, (position, view) -> CommonUtils.openProductDetailPage(String.valueOf(products.get(position).getSysNo()))));
        adapter.setItems(products);
        recyclerView.setAdapter(adapter);

        // A missing extra is sent as an empty couponCode by loadProducts.
        loadProducts(getIntent().getStringExtra("couponCode"));
    }

    private void loadProducts(String couponCode) {
        BaseRequest request = new BaseRequest(this);
        request.setPathName(PATH_COUPON_PRODUCTS);
        request.mParamsPut("couponCode", couponCode == null ? "" : couponCode);
        request.startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // The answer can arrive after the screen has closed; returning here keeps the
                // callback from touching its views.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                CouponProductBean result = JsonUtils.fromJson(data, CouponProductBean.class);
                // Cleared before the result is checked, so a null result or a null product list
                // leaves the grid empty with the empty view shown.
                products.clear();
                if (result != null) {
                    // The server's title replaces the resource title only when it is non-empty.
                    if (!TextUtils.isEmpty(result.getTitle())) {
                        navigationBar.setTitle(result.getTitle());
                    }
                    if (!ListUtils.isEmpty(result.getProducts())) {
                        products.addAll(result.getProducts());
                    }
                }
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                bluiHandle.showToast(errorMsg);
                // A failure keeps whatever products were already shown; the empty view appears
                // only if there were none.
                emptyView.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
