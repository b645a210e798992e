/*
 * Runs the checkout screen for a delivery order as the view half of a presenter pair. onCreate
 * creates a DeliveryPresenterImpl. onViewCreated binds the layout, registers a binder for each row
 * type on a MultiTypeAdapter over the shared items list, and asks the presenter to load the order,
 * by product when the launching intent names one. The presenter answers through showOrderInfo,
 * which stores the SettlementBean and rebuilds the rows in a fixed section order. Clicks, coupon
 * use and order submission read that stored bean, so they depend on showOrderInfo having run
 * first. submitSuccess opens the order detail page and finishes the activity.
 */
package com.pridador.android.settlement.fragment.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.settlement.R;
import com.pridador.android.settlement.SettlementHelper;
import com.pridador.android.settlement.binder.GroupProductViewBinder;
import com.pridador.android.settlement.binder.GroupViewBinder;
import com.pridador.android.settlement.binder.PriceViewBinder;
import com.pridador.android.settlement.binder.SettlementViewBinder;
import com.pridador.android.settlement.binder.SimpleDividerViewBinder;
import com.pridador.android.settlement.binder.SimpleSpacerViewBinder;
import com.pridador.android.settlement.binder.SimpleViewBinder;
import com.pridador.android.settlement.binder.CouponViewBinder;
import com.pridador.android.settlement.fragment.coupon.UseCouponFragment;
import com.pridador.android.settlement.databinding.FragmentDeliveryBinding;
import com.pridador.android.settlement.model.bean.CouponBean;
import com.pridador.android.settlement.model.bean.DeliveryOrderBean;
import com.pridador.android.settlement.model.bean.GroupBean;
import com.pridador.android.settlement.model.bean.GroupProductBean;
import com.pridador.android.settlement.model.bean.GroupTitleBean;
import com.pridador.android.settlement.model.bean.PriceBean;
import com.pridador.android.settlement.model.bean.SettlementBean;
import com.pridador.android.settlement.model.bean.SimpleBean;
import com.google.common.base.Preconditions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomeDeliveryFragment extends BaseFragment implements View.OnClickListener, DeliveryView {

    /**
     * Set only in showOrderInfo and read by onClick, onUseCoupon and getProductsName.
     */
    private SettlementBean mBean;
    private LinearLayoutManager mManager;
    private MultiTypeAdapter mAdapter;
    private DeliveryPresenter mPresenter;
    private FragmentDeliveryBinding mBinding;
    /**
     * This is the same list object handed to the adapter in onViewCreated. showOrderInfo clears
     * and refills it in place, so the adapter sees each rebuild; assigning a new list here would
     * leave the adapter with the old one.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Holds the coupon list last passed to onUseCoupon.
     */
    private List<String> coupon = new ArrayList<>();

    /**
     * Computed in showOrderInfo and passed to the order detail page in submitSuccess.
     */
    private String productNames;

    /**
     * Walks groups, then titles, then products, skipping any null level, and appends a comma after
     * every name, so products A and B give "A,B,". With no products the result is an empty string.
     */
    private String getProductsName() {
        StringBuilder builder = new StringBuilder();
        List<GroupBean> group = mBean.getGroupItems();
        if (group != null) {
            for (GroupBean item : group) {
                List<GroupTitleBean> list = item.getItems();
                if (list != null) {
                    for (GroupTitleBean bean : list) {
                        List<GroupProductBean> productList = bean.getProductList();
                        if (productList != null) {
                            for (GroupProductBean groupProductBean : productList) {
                                builder.append(groupProductBean.getProductName());
                                builder.append(",");
                            }
                        }
                    }
                }
            }
        }
        return builder.toString();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The submit button is matched by object identity with the binding's view, while the
        // coupon row is matched by its resource id.
        if (view == mBinding.btnSubmit) {
            mPresenter.submitOrder();
        } else if (view.getId() == R.id.bl_settlement_coupon_layout) {
            //使用优惠券
            DialogFragment useCouponFragment = UseCouponFragment.Companion.newInstance(String.valueOf(mBean.getOrderId()));
            // Checked first because requireActivity throws when the fragment is not attached.
            if (getActivity() != null) {
                useCouponFragment.show(requireActivity().getSupportFragmentManager(), "COUPON");
            }
        }
        // Click tracking runs for every view that reaches this method, handled or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here so that it already exists when onViewCreated requests the
        // data; setPresenter rejects null.
        setPresenter(new DeliveryPresenterImpl(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_settlement_fragment_delivery, container, false);
    }

    /**
     * Sends the recalculation request through the presenter, then records the coupons and reports
     * one coupon use to SettlementHelper.
     */
    public void onUseCoupon(List<String> coupon) {
        mPresenter.calculate(mBean.getOrderId(), 1, coupon, "", true);
        this.coupon = coupon;
        SettlementHelper.onCouponUsed(getContext(), 1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setClickListener(this);

        mAdapter = new MultiTypeAdapter();
        mAdapter.register(GroupBean.class, new GroupViewBinder(this));
        mAdapter.register(GroupProductBean.class, new GroupProductViewBinder());
        mAdapter.register(PriceBean.class, new PriceViewBinder(this));
        mAdapter.register(SimpleBean.class, new SimpleViewBinder());
        // SimpleBean rows pick their binder per item: TYPE_TOP rows use SimpleDividerViewBinder,
        // TYPE_BOTTOM rows use SimpleSpacerViewBinder, and any other type, such as TYPE_DIVIDER,
        // uses SimpleViewBinder.
        mAdapter.register(SimpleBean.class)
                .to(new SimpleViewBinder(), new SimpleSpacerViewBinder(), new SimpleDividerViewBinder())
                .withClassLinker(new ClassLinker<SimpleBean>() {
                    @Override
                    public Class<? extends ItemViewBinder<SimpleBean, ?>> index(int position, SimpleBean simpleBean) {
                        if (simpleBean.getType() == SimpleBean.TYPE_TOP) {
                            return SimpleDividerViewBinder.class;
                        } else if (simpleBean.getType() == SimpleBean.TYPE_BOTTOM) {
                            return SimpleSpacerViewBinder.class;
                        } else {
                            return SimpleViewBinder.class;
                        }
                    }
                });
        mAdapter.register(CouponBean.class, new CouponViewBinder(this));
        mAdapter.register(SettlementBean.class, new SettlementViewBinder());

        mAdapter.setItems(items);
        mManager = new LinearLayoutManager(getContext());
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(mManager);
        // A non-empty productBasicSysNo extra selects the load by product and returns early,
        // skipping the default load. activityNo and saleChannel are forwarded even when they are
        // absent and therefore null.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            String productBasicSysNo = intent.getStringExtra("productBasicSysNo");
            String activityNo = intent.getStringExtra("activityNo");
            String saleChannel = intent.getStringExtra("saleChannel");
            if (!TextUtils.isEmpty(productBasicSysNo)) {
                mPresenter.loadDataByProduct(productBasicSysNo, activityNo, saleChannel);
                return;
            }
        }
        mPresenter.loadData();
    }

    /**
     * Always uses the default load, even when the screen was first opened for a single product.
     */
    public void refresh() {
        mPresenter.loadData();
    }

    /**
     * Rebuilds the rows in this order: the product section (divider, header, every product
     * flattened out, bottom), the coupon section when present, the price section, a divider, and
     * finally the bean itself. For example, 2 products, a coupon and 3 price rows give 17 rows.
     */
    @Override
    public void showOrderInfo(SettlementBean bean) {
        items.clear();
        mBean = bean;
        // Runs after mBean is assigned because getProductsName reads mBean.
        productNames = getProductsName();
        items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
        // The header row's title is the escaped string literal.
        items.add(new GroupBean("\u5546\u54c1\u660e\u7ec6"));
        if (!ListUtils.isEmpty(bean.getGroupItems())) {
            for (GroupBean item : bean.getGroupItems()) {
                if (!ListUtils.isEmpty(item.getItems())) {
                    for (GroupTitleBean title : item.getItems()) {
                        if (!ListUtils.isEmpty(title.getProductList())) {
                            items.addAll(title.getProductList());
                        }
                    }
                }
            }
        }
        items.add(new SimpleBean(SimpleBean.TYPE_BOTTOM));
        if (bean.getCoupon() != null) {
            items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
            items.add(new SimpleBean(SimpleBean.TYPE_TOP));
            items.add(bean.getCoupon());
            items.add(new SimpleBean(SimpleBean.TYPE_BOTTOM));
        }
        items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
        items.add(new SimpleBean(SimpleBean.TYPE_TOP));
        // Unlike the group items, the price list is added with no empty check, so it must not be
        // null.
        items.addAll(bean.getPriceList());
        items.add(new SimpleBean(SimpleBean.TYPE_BOTTOM));
        items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
        items.add(bean);

        // A full refresh is used because the whole list was replaced.
        mAdapter.notifyDataSetChanged();

        // The total is the currency string resource, then a space, then the amount as the bean
        // gives it.
        mBinding.tvTotalAmt.setText(getString(R.string.bl_rmb) + " " + bean.getTotalAmt());
        hideProgress();
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void setPresenter(DeliveryPresenter presenter) {
        // Guava's checkNotNull throws NullPointerException for a null presenter.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void submitSuccess(DeliveryOrderBean bean) {
        // 跳转订单详情
        CommonUtils.toOrderDetail(Integer.parseInt(bean.getSoType()), String.valueOf(bean.getSysNo()), "SubOrderActivity", productNames);
        // Finishing the activity means Back does not return to this settlement screen.
        getActivity().finish();
    }
}
