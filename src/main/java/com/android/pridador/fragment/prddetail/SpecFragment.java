/*
 * Shows a dialog for choosing a product variant and adding it to the cart. initData takes a
 * ProductDetailBean from the arguments, and refreshData draws it: first image, price, the selected
 * option labels, the button state, and one row of option chips for each related property. Tapping
 * an unselected chip fetches that variant's details, replaces prdInfo, reports it through
 * SpecCallback.onProductUpdated and redraws. The add button calls onAddToCart only when the
 * product is purchasable, and it dismisses the dialog in every case. setEventCallback has to be
 * called before the dialog is used, because addToCart calls eventCallback without a null check and
 * variant switching refreshes only when a callback is set.
 */
package com.android.pridador.fragment.prddetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlai.basic.BasicDialogFragment;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductDetailBean;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.request.RequestCallback;
import com.android.pridador.request.SpecRequest;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.activity.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpecFragment extends BasicDialogFragment {
    private ImageView ivPic;
    private TextView tvPrice;
    private ImageView ivClose;
    private TextView tvSelectedSpec;
    private LinearLayout llContent;
    private TextView btnAdd2Cart;

    private SpecCallback eventCallback;
    private ProductDetailBean prdInfo;
    /**
     * Rebuilt on every refreshData from the properties flagged as related, then handed to addView
     * to draw the chip rows.
     */
    private List<ProductDetailBean.ProProperty> relationSpecList = new ArrayList<>();

    private void addToCart() {
        if (null == prdInfo) {
            return;
        }
        if (!canAddToCart()) {
            return;
        }
        // eventCallback is used unchecked, so a missing callback throws here once the product
        // passes canAddToCart.
        eventCallback.onAddToCart(prdInfo.getProductBasicSysNo(), prdInfo.getActivityNo());
    }

    private void addView(List<ProductDetailBean.ProProperty> list) {
        // An empty list returns before removeAllViews. If a newly chosen variant has no related
        // properties, the previous chip rows stay on screen.
        if (null == list || list.size() < 1) {
            return;
        }
        llContent.removeAllViews();
        View view;
        for (int i = 0, size = list.size(); i < size; i++) {
            // Null properties and properties without options get no row at all.
            if (null == list.get(i) || null == list.get(i).getOptions() || list.get(i).getOptions().size()
                    <= 0) {
                continue;
            }
            view = LayoutInflater.from(getActivity()).inflate(R.layout.view_associate_wrap, null);
            TextView textView = view.findViewById(R.id.detail_associateItem_name);
            QMUIFloatLayout floatLayout = view.findViewById(R.id.qmui_detail_spec);
            textView.setText(list.get(i).getProperty());

            setAssoChildrenLayout(floatLayout, list.get(i).getOptions());
            llContent.addView(view);
        }
    }

    /**
     * Purchasable means in stock, deliverable and status exactly 1.
     */
    private boolean canAddToCart() {
        return null != prdInfo && prdInfo.isInStock() && prdInfo.isCanDelivery() && prdInfo.getStatus() == 1;
    }

    private void setAssoChildrenLayout(QMUIFloatLayout linearLayout,
            List<ProductDetailBean.PropertyOption> list) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0, size = list.size(); i < size; i++) {
            final ProductDetailBean.PropertyOption options = list.get(i);
            // Inflated against the float layout for its layout params but not attached, because it
            // is added explicitly below.
            final TextView textView = (TextView) inflater.inflate(R.layout.view_associate_child, linearLayout, false);
            textView.setText(options.getOption().trim());
            // Selected wins over clickable: a selected chip is green, a clickable one is black,
            // and anything else is disabled and grey.
            if (options.isSelected()) {
                textView.setSelected(true);
                textView.setTextColor(Color.parseColor("#9DD300"));
            } else if (options.isCanClick()) {
                textView.setEnabled(true);
                textView.setTextColor(Color.parseColor("#000000"));
            } else {
                textView.setEnabled(false);
                textView.setTextColor(Color.parseColor("#bbbbbb"));
            }

            textView.setOnClickListener(v -> selectOption(options, v));
            linearLayout.addView(textView);
        }
    }

    @SensorsDataInstrumented
    private void selectOption(final ProductDetailBean.PropertyOption option, View view) {
        // Tapping the already selected chip only records the click. Any other chip fetches that
        // variant by its product, activity and channel numbers, and a failure keeps the current
        // product.
        if (!option.isSelected()) {
            new SpecRequest().fetchProduct(option.getProductBasicSysNo(), option.getActivityNo(),
                    option.getSaleChannelSysNo(), option.getChannelSysNo(), new RequestCallback() {
                        @Override
                        public void onSuccess(Basebean basebean, String result) {
                            // prdInfo is replaced before the null check, so a null parse result
                            // clears it and leaves the add button doing nothing. The redraw also
                            // happens only when a callback is set.
                            prdInfo = JsonUtils.parseObject(result, ProductDetailBean.class);
                            if (eventCallback != null && prdInfo != null) {
                                eventCallback.onProductUpdated(prdInfo);
                                refreshData();
                            }
                        }

                        @Override
                        public void onFailure(String errorNo, String errorMsg, Basebean basebean) {

                        }
                    });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void refreshData() {
        if (null == prdInfo) {
            return;
        }
        // Without relation properties nothing is redrawn, not even the price or image.
        if (null == prdInfo.getRelationProperty()) {
            return;
        }
        relationSpecList.clear();
        // Each selected option is followed by three spaces. For example, Red and Large give "Red
        // Large   ".
        StringBuilder relationOption = new StringBuilder();
        for (ProductDetailBean.ProProperty property : prdInfo.getRelationProperty()) {
            if (!property.isRelation()) {
                continue;
            }
            relationSpecList.add(property);

            List<ProductDetailBean.PropertyOption> options = property.getOptions();
            if (null != options && options.size() > 0) {
                for (ProductDetailBean.PropertyOption option : options) {
                    if (option.isSelected()) {
                        relationOption.append(option.getOption());
                        relationOption.append("   ");
                    }
                }
            }
        }
        tvSelectedSpec.setText(relationOption.toString());
        List<String> imageList = prdInfo.getImageList();
        if (null != imageList && imageList.size() > 0) {
            ImageLoader.load(getActivity(), imageList.get(0), ivPic);
        }
        // The currency symbol comes from the bl_rmb string resource and is passed into
        // StringUtils2's formatting together with the price.
        CharSequence charSequence =
                StringUtils2.formatPrice(prdInfo.getPrice(),
                        getString(com.pridador.image.R.string.bl_rmb), true, 16, 24);
        tvPrice.setText(charSequence);

        // The button is updated before the chip rows are rebuilt, so its state reflects the new
        // prdInfo even when addView returns early.
        changeBtnState();
        addView(relationSpecList);
    }

    public void changeBtnState() {
        if (null != prdInfo) {
            final boolean canDelivery = prdInfo.isCanDelivery();
            final int status = prdInfo.getStatus();
            final boolean inStock = prdInfo.isInStock();
            final boolean periodic = prdInfo.isPeriodic();
            // The button starts disabled and is enabled only when the status is neither 0 nor -1
            // and the product is in stock and deliverable. Its label then reads pay now for
            // periodic products and add to cart otherwise.
            btnAdd2Cart.setEnabled(false);

            if (status == 0) {
                btnAdd2Cart.setText(com.pridador.image.R.string.detail_sold_out);
            } else if (-1 == status) {
                btnAdd2Cart.setText(com.pridador.image.R.string.detail_unused);
            } else {
                if (inStock) {
                    if (canDelivery) {
                        btnAdd2Cart.setEnabled(true);
                        if (periodic) {
                            btnAdd2Cart.setText(R.string.detail_pay_now);
                        } else {
                            btnAdd2Cart.setText(R.string.detail_add_to_cart);
                        }
                    } else {
                        btnAdd2Cart.setText(com.pridador.image.R.string.detail_unable_to_delivery);
                    }
                } else {
                    btnAdd2Cart.setText(com.pridador.image.R.string.detail_shortage);
                }
            }
        }
    }


    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Anything other than a ProductDetailBean leaves prdInfo null, so refreshData returns
            // early and the dialog stays blank.
            Serializable bean = bundle.getSerializable("prdInfo");
            if (bean instanceof ProductDetailBean) {
                prdInfo = (ProductDetailBean) bean;
            }
        }
        refreshData();
    }

    @Override
    public void initListener() {
        ivClose.setOnClickListener(this);
        btnAdd2Cart.setOnClickListener(this);
    }

    @Override
    public int create() {
        return R.layout.fragment_prddetail_dialog_spec;
    }

    @Override
    public void initView() {
        ivPic = (ImageView) findViewById(R.id.ivPic);
        tvPrice = (TextView) findViewById(R.id.tvPrice);
        ivClose = (ImageView) findViewById(com.pridador.image.R.id.ivClose);
        tvSelectedSpec = (TextView) findViewById(R.id.tvSelectedSpec);
        llContent = (LinearLayout) findViewById(R.id.llContent);
        btnAdd2Cart = (TextView) findViewById(R.id.btnAdd2Cart);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The dialog closes even when addToCart returns without doing anything.
        if (v.getId() == R.id.btnAdd2Cart) {
            addToCart();
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setEventCallback(SpecCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    /**
     * Implemented by the host: onProductUpdated receives each variant fetched by a chip tap, and
     * onAddToCart receives the current product and activity numbers.
     */
    public interface SpecCallback {
        void onProductUpdated(ProductDetailBean bean);

        void onAddToCart(String productBasicSysNo, String activityNo);
    }
}
