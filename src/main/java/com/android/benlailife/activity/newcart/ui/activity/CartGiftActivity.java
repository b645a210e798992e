/*
 * Lets the user pick gift products for one promotion and submit the choice. onCreate reads a
 * single-select flag and the promotion number from the intent, registers a gift binder on a
 * multitype adapter and requests the gift list. The response JSON is parsed in showGift, which
 * stores the shared products list and hands that list to the adapter. Item clicks and quantity
 * changes edit that list in place and refresh the adapter. The submit button sends the checked
 * products as JSON and closes the screen on success.
 */
package com.android.benlailife.activity.newcart.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.view.swipelistview.SwipeLayout;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.cartcore.adapter.binder.CartGiftBinder;
import com.android.benlailife.activity.cartcore.data.request.CartRequest;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.newcart.model.bean.NewCartGift;
import com.android.benlailife.activity.newcart.model.bean.NewCartProduct;
import com.android.benlailife.activity.newcart.model.bean.SelectGiftBean;
import com.android.benlailife.activity.newcart.view.CartNumberBox;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/cart/gift")
public class CartGiftActivity extends BaseActivity implements View.OnClickListener, CartRecommendListener {

    private RecyclerView recyclerView;
    private TextView tipsView;
    private Button submitButton;
    // 是否只能单选赠品
    private boolean singleSelect;
    private MultiTypeAdapter adapter;
    /**
     * Read from the "sysNo" extra, 0 when absent, and used both to load the gift list and in the
     * submitted payload.
     */
    private int promotionSysNo;
    /**
     * Stays null until a response is parsed; submitGifts returns early while it is null, but the
     * click and number callbacks index it directly.
     */
    private List<NewCartProduct> products;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_cart_activity_gift);
        navigationBar.init();
        navigationBar.setOnBackClickListener(CartGiftActivity.this);
        // The same flag is handed to the binder, so the rows and the click handling below agree on
        // single or multi select.
        singleSelect = getIntent().getBooleanExtra("type", false);
        promotionSysNo = getIntent().getIntExtra("sysNo", 0);

        tipsView = (TextView) findViewById(R.id.bl_cart_tips);
        recyclerView = (RecyclerView) findViewById(R.id.bl_cart_recycler_view);
        submitButton = (Button) findViewById(R.id.bl_cart_button);

        adapter = new MultiTypeAdapter();
        // Passing this activity as the listener routes row clicks and number box changes back to
        // onItemViewClicked and onNumberChanged.
        CartGiftBinder binder = new CartGiftBinder(this, singleSelect , true);
        adapter.register(NewCartProduct.class, binder);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
                // 获取焦点的子项顶部超出可见区域时，平滑滚动使其顶部可见
                int value = child.getTop();
                if (value < 0) {
                    parent.smoothScrollBy(0, value);
                }
                return super.onRequestChildFocus(parent, state, child, focused);
            }

            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                // 取消 RecyclerView 的自动滚动机制
                return false;
            }
        });
        submitButton.setOnClickListener(this);
        // Progress shown here is hidden either in showGift or in the failure callback.
        loadGift(promotionSysNo);
    }

    private void loadGift(int sysNo) {
        showProgress();
        new CartRequest(this).getGiftList(sysNo, new RequestCallback() {
            @Override
            public void onSuccess(Basebean response, String data) {
                CartGiftActivity.this.showGift(data);
            }

            @Override
            public void onFailure(String errCode, String errMsg, Basebean baseBean) {
                CartGiftActivity.this.hideProgress();
            }
        });
    }

    /**
     * 提交选择好的赠品
     */
    public void submitGifts() {
        if (products == null) {
            return;
        }
        List<SelectGiftBean.Gift> gifts = new ArrayList<>();
        // Only checked products are sent, each with its current quantity, so the list may be empty
        // when nothing is checked.
        for (NewCartProduct product : products) {
            if (product.isChecked()) {
                gifts.add(new SelectGiftBean.Gift(product.getSysNo(), product.getQuantity()));
            }
        }
        SelectGiftBean selectGiftBean = new SelectGiftBean();
        selectGiftBean.setGifts(gifts);
        selectGiftBean.setPromotionSysNo(promotionSysNo);
        String jsonStr = JsonUtils.toJson(selectGiftBean);

        showProgress();
        new CartRequest(CartGiftActivity.this).submitGifts(jsonStr, new RequestCallback() {
            @Override
            public void onSuccess(Basebean response, String data) {
                // On success the screen closes; on failure it stays open with the selection kept
                // so the user can retry.
                CartGiftActivity.this.finish();
                CartGiftActivity.this.hideProgress();
            }
            @Override
            public void onFailure(String errCode, String errMsg, Basebean baseBean) {
                CartGiftActivity.this.hideProgress();
                CartGiftActivity.this.toast(errMsg);
            }
        });
    }

    public void showGift(String data) {
        NewCartGift gift = JsonUtils.fromJson(data, NewCartGift.class);
        // A failed parse only hides progress and leaves any earlier products and adapter contents
        // untouched.
        if (gift == null) {
            hideProgress();
            return;
        }
        navigationBar.setTitle(gift.getTitle());
        tipsView.setText(gift.getName());

        products = gift.getProducts();
        // The adapter holds this same list instance, so later in-place changes to checked state
        // and quantity appear after a notify call.
        adapter.setItems(products);
        adapter.notifyDataSetChanged();
        hideProgress();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v){
        int viewId = v.getId();
        if (viewId == R.id.ivNavigationBarLeft) {
            finish();
        } else if (viewId == R.id.bl_cart_button) {
            submitGifts();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onSwipeStatusChanged(int position, boolean opened) {

    }

    @Override
    public void onItemViewClicked(int position, View view) {
        // Because every item is cleared first, the toggle below always ends with the clicked item
        // checked in single-select mode, even if it was already checked: checked becomes cleared,
        // then set again.
        if (singleSelect) {// 单选时，先取消其他选中
            for (NewCartProduct product : products) {
                product.setChecked(false);
            }
        }
        NewCartProduct product = products.get(position);
        if (product.isChecked()) {
            product.setChecked(false);
        } else {
            product.setChecked(true);
        }
        // A full refresh is needed because in single-select mode other rows may have been
        // unchecked too.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNumberChanged(int position, CartNumberBox cartNumberBox, int oldValue, int newValue) {
        if (oldValue == newValue) {
            return;
        }
        // Clamps the quantity to 1..99: 0 becomes 1, and 120 becomes 99 with a toast. Negative
        // values are not clamped.
        if (newValue == 0) {
            newValue = 1;
        }
        if (newValue > 99) {
            newValue = 99;
            toast("最多只能选择99件哦");
        }
        // A position of -1 means no row is known, so the value is dropped; otherwise changing a
        // quantity also checks the item, without clearing others even in single-select mode.
        if (position != -1) {
            NewCartProduct product = products.get(position);
            product.setQuantity(newValue);
            product.setChecked(true);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onSwipeLayout(int position, SwipeLayout swipeLayout) {

    }
}
