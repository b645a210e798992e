/*
 * Shows a promotion bundle dialog with its name, total price, savings and product list, and lets
 * the user add the bundle to the cart. initData reads the promotion number from the arguments and
 * fetches the promotion, and setData parses the reply, builds the product list and fills the text
 * fields. There are two ways to add. The adapter's per-item onAdd calls addCombinationToCart,
 * which adds by combination number through ProductActionManager. The bottom button sends the
 * adapter's selected products through a CartManager builder. Both paths then dismiss the dialog.
 */
package com.android.pridador.fragment.prddetail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.adapter.PromotionProductAdapter;
import com.android.benlai.basic.BasicDialogFragment;
import com.android.benlai.bean.Basebean;
import com.android.pridador.cart.CartAddBuilder;
import com.android.pridador.cart.CartManager;
import com.android.pridador.product.ProductActionManager;
import com.android.pridador.product.SourceType;
import com.android.pridador.request.PromotionRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.activity.newcart.model.bean.NewCartPromotion;
import com.pridador.image.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.common.app.config.AppConstants;

public class RuleFragment extends BasicDialogFragment {
    private TextView tvName;
    private ImageView ivClose;
    private TextView tvPrice;
    private Button btnAdd2Cart;
    private RecyclerView recyclerview;
    private TextView tvPromotionPrice;

    private PromotionProductAdapter adapter;
    /**
     * Stays 0 until the arguments supply a number; onClick refuses to submit while it is 0.
     */
    private int promotionSysNo = 0;

    private void getData(int promotionSysNo) {
        PromotionRequest request = new PromotionRequest(getContext());
        // A failed request is ignored, so the dialog stays open with no list or prices and the add
        // button does nothing.
        request.fetchPromotion(promotionSysNo, 1, AppConstants.CHANNEL, new RequestCallback() {
            @Override
            public void onFailure(String errorNo, String errorMsg, Basebean basebean) {

            }

            @Override
            public void onSuccess(Basebean basebean, String result) {
                setData(result);
            }
        });
    }

    private void setData(String data) {
        NewCartPromotion promotion = JsonUtils.parseObject(data, NewCartPromotion.class);
        // Both early returns leave adapter null, which keeps the add button inert through the
        // check in onClick.
        if (promotion == null) {
            return;
        }
        NewCartPromotion.CombinationBean combinationBean = promotion.getCombination();
        if (combinationBean == null) {
            return;
        }
        // The layout manager and adapter are created here, on each successful response, rather
        // than in initView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new PromotionProductAdapter(getActivity(), combinationBean.getProductList());
        recyclerview.setAdapter(adapter);
        adapter.setOnAddListener(new PromotionProductAdapter.onAddListener() {
            @Override
            public void onAdd(String combinationNo) {
                addCombinationToCart(combinationNo);
            }
        });
        tvName.setText(promotion.getLanguage());
        // Example: an amount of 59.9 and a discount of 10 give "合计: ¥59.9", with the "¥59.9" part
        // colored orange, and "立省10元".
        tvPrice.setText("合计: ");
        tvPrice.append(StringUtils2.colorize("¥" + combinationBean.getAmount(), R.color.bl_color_orange));
        tvPromotionPrice.setText("立省" + combinationBean.getDiscountAmt() + "元");
    }

    /**
     * Adds by combination number with the PRODUCT_SPECIAL source type and closes the dialog,
     * independent of the bottom button's builder path.
     */
    private void addCombinationToCart(String combinationNo) {
        ProductActionManager.getInstance(getContext())
                .addItem(SourceType.PRODUCT_SPECIAL.getValue(), combinationNo);
        dismiss();
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, which keeps the button disabled in onClick;
            // without any arguments no request is made.
            promotionSysNo = arguments.getInt("sysNo");
            getData(promotionSysNo);
        }
    }

    @Override
    public void initListener() {
        ivClose.setOnClickListener(this);
        btnAdd2Cart.setOnClickListener(this);
    }

    @Override
    public int create() {
        // The layout and most view ids come from the activity module's R, while ivClose and
        // recyclerView come from the image module's R.
        return com.android.benlailife.activity.R.layout.fragment_prddetail_dialog_rule;
    }

    @Override
    public void initView() {
        tvName = (TextView) findViewById(com.android.benlailife.activity.R.id.tvName);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        tvPrice = (TextView) findViewById(com.android.benlailife.activity.R.id.tvPrice);
        tvPromotionPrice = (TextView) findViewById(com.android.benlailife.activity.R.id.tvPromotionPrice);
        btnAdd2Cart = (Button) findViewById(com.android.benlailife.activity.R.id.btnAdd2Cart);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // adapter is only set once data loaded, so clicking before the response arrives does
        // nothing.
        if (v.getId() == com.android.benlailife.activity.R.id.btnAdd2Cart && promotionSysNo != 0
                && adapter != null) {
            // The builder is keyed by the promotion number as a string and the adapter's selected
            // products, tagged with channel "combination" and the PRODUCT_SPECIAL type, with
            // select-all set before submitting.
            SourceType sourceType = SourceType.PRODUCT_SPECIAL;
            CartManager manager = CartManager.getInstance(getActivity());
            CartAddBuilder builder =
                    manager.createBuilder(String.valueOf(promotionSysNo), adapter.getSelectedProducts());
            builder.setChannel("combination");
            builder.setType(sourceType.getValue());
            builder.setSelectAll(true);
            builder.submit();
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        // Clearing the reference makes the adapter check in onClick fail for any click delivered
        // after destruction.
        adapter = null;
        super.onDestroy();
    }
}
