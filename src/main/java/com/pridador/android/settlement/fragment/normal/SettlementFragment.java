/*
 * Drives the order settlement screen: it loads order data through a presenter, flattens it into
 * one list of mixed row objects for a multi-type RecyclerView, and turns row clicks and dialog
 * callbacks back into presenter calls. Control enters in onViewCreated, which starts one of three
 * loads. The presenter then calls showSettlementInfo, which stores the bean in mBean and rebuilds
 * the shared items list in place. Most handlers read mBean.getOrderId(), so they rely on a load
 * having completed first. When submission succeeds, the presenter calls toPay or toSuccess, which
 * open the next page and finish the activity.
 */
package com.pridador.android.settlement.fragment.normal;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.android.pridador.bean.DisplayAddressBean;
import com.android.pridador.data.PreferenceStore;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.android.benlailife.activity.library.dialog.BasicNormalDialog;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.settlement.AssetAmountUtils;
import com.pridador.android.settlement.OrderTipsUtils;
import com.pridador.android.settlement.R;
import com.pridador.android.settlement.SettlementHelper;
import com.pridador.android.settlement.activity.SettlementActivity;
import com.pridador.android.settlement.dialog.BoxOptionDialog;
import com.pridador.android.settlement.dialog.DeliveryTimeDialog;
import com.android.benlailife.activity.newcart.dialog.FreightDialog;
import com.pridador.android.settlement.dialog.InvalidProductDialog;
import com.pridador.android.settlement.dialog.NoAddressDialog;
import com.pridador.android.settlement.dialog.NoPasswordDialog;
import com.pridador.android.settlement.dialog.PayPasswordDialog;
import com.pridador.android.settlement.binder.AddressViewBinder;
import com.pridador.android.settlement.binder.AssetCardViewBinder;
import com.pridador.android.settlement.binder.AssetCodeViewBinder;
import com.pridador.android.settlement.binder.AssetEntSwitchViewBinder;
import com.pridador.android.settlement.binder.AssetGiftViewBinder;
import com.pridador.android.settlement.binder.AssetPointViewBinder;
import com.pridador.android.settlement.binder.AssetSwitchViewBinder;
import com.pridador.android.settlement.binder.CouponViewBinder;
import com.pridador.android.settlement.binder.DeliveryTypeViewBinder;
import com.pridador.android.settlement.binder.GroupProductViewBinder;
import com.pridador.android.settlement.binder.GroupTitleViewBinder;
import com.pridador.android.settlement.binder.GroupViewBinder;
import com.pridador.android.settlement.binder.InvoiceViewBinder;
import com.pridador.android.settlement.binder.ItemDividerViewBinder;
import com.pridador.android.settlement.binder.MoreProductViewBinder;
import com.pridador.android.settlement.binder.NoteViewBinder;
import com.pridador.android.settlement.binder.PriceViewBinder;
import com.pridador.android.settlement.binder.ShipPriceViewBinder;
import com.pridador.android.settlement.binder.SimpleDividerViewBinder;
import com.pridador.android.settlement.binder.SimpleSpacerViewBinder;
import com.pridador.android.settlement.binder.SimpleViewBinder;
import com.pridador.android.settlement.fragment.card.UseCardFragment;
import com.pridador.android.settlement.fragment.code.UseCodeFragmentNew;
import com.pridador.android.settlement.fragment.coupon.UseCouponFragment;
import com.pridador.android.settlement.databinding.SettlementFragmentBinding;
import com.pridador.android.settlement.model.bean.AddressBean;
import com.pridador.android.settlement.model.bean.AssetBean;
import com.pridador.android.settlement.model.bean.BUseGiftCode;
import com.pridador.android.settlement.model.bean.CouponBean;
import com.pridador.android.settlement.model.bean.DeliveryType;
import com.pridador.android.settlement.model.bean.ErrorProduct;
import com.pridador.android.settlement.model.bean.GroupBean;
import com.pridador.android.settlement.model.bean.GroupBoxBean;
import com.pridador.android.settlement.model.bean.GroupProductBean;
import com.pridador.android.settlement.model.bean.GroupTitleBean;
import com.pridador.android.settlement.model.bean.InvoiceBean;
import com.pridador.android.settlement.model.bean.OrderTipsBean;
import com.pridador.android.settlement.model.bean.PriceBean;
import com.pridador.android.settlement.model.bean.SettlementBean;
import com.pridador.android.settlement.model.bean.SettlementOrderBean;
import com.pridador.android.settlement.model.bean.SimpleBean;
import com.pridador.android.settlement.view.AmountBox;
import com.pridador.android.settlement.view.MLinearLayoutManager;
import com.pridador.android.ui.dialog.DesDialog;
import com.google.common.base.Preconditions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class SettlementFragment extends BaseFragment implements SettlementView, View.OnClickListener,
        DeliveryTimeDialog.DeliveryTimeListener, BoxOptionDialog.BoxOptionListener,
        PayPasswordDialog.PayPasswordListener, NoAddressDialog.NoAddressListener,
        InvalidProductDialog.InvalidProductListener,
        AmountBox.OnAmountChangedListener {
    /**
     * Built in onViewCreated, where every row class and its binder is registered; it renders the
     * items list.
     */
    private MultiTypeAdapter mAdapter;
    private SettlementPresenter mPresenter;
    /**
     * Set by each successful showSettlementInfo and null before that; onSettlementConfirm checks
     * for null, but the other handlers dereference it directly.
     */
    private SettlementBean mBean;
    /**
     * The same list instance is handed to the adapter via setItems, so showSettlementInfo clears
     * and refills it and then only needs notifyDataSetChanged.
     */
    private List<Object> items = new ArrayList<>();
    private SettlementFragmentBinding mBinding;
    /**
     * Becomes true once the user chooses to drop invalid products, and is sent with every later
     * submitOrder call, including the password retry.
     */
    private boolean isDelete;
    /**
     * Starts from the "areasysno" intent extra and is replaced by the loaded address's sysNo on
     * each load; it is passed to the address picker and to reloadSettlement.
     */
    private String addressSysNo = "";
    /**
     * -999 until a checked delivery type has been seen; a checked type whose value is -1 blocks
     * submission in onSettlementConfirm.
     */
    private int deliveryValue = -999;
    /**
     * Index in items of the last checked DeliveryType row, used to flag that row as errored when
     * no time is chosen.
     */
    private int deliveryPosition = -999;
    /**
     * Comma-joined product names, recomputed on every load and passed to the pay and success
     * pages.
     */
    private String productNames;
    private MLinearLayoutManager mManager;
    /**
     * Set in onViewCreated when the stored delivery address has text and sysNo "-1"; while true, a
     * load that has an address still prompts the no-address dialog. Cleared by cancelAdd and
     * onChangeAddress.
     */
    private boolean isChangeAddress;
    /**
     * Created lazily on first need and reused, so repeated prompts show the same dialog instance.
     */
    private NoAddressDialog noAddressDialog = null;
    /**
     * Last coupon family list chosen by the user; it is re-sent when the freight dialog is
     * dismissed so the order is recalculated with it.
     */
    private List<String> coupon = new ArrayList<>();
    /**
     * Recreated on each load that carries address warning tips; onChangeAddress dismisses it if it
     * is still showing.
     */
    private BasicNormalDialog addressInvalidDialog;

    /**
     * Walks groups, then titles, then products, skipping any null list, and appends each name
     * followed by a comma. For example, products A and B give "A,B," with a trailing comma; no
     * products give "".
     */
    private String getProductsName() {
        StringBuilder builder = new StringBuilder();
        if (mBean.getGroupItems() != null) {
            for (GroupBean item : mBean.getGroupItems()) {
                if (item.getItems() != null) {
                    for (GroupTitleBean title : item.getItems()) {
                        if (title.getProductList() != null) {
                            for (GroupProductBean product : title.getProductList()) {
                                builder.append(product.getProductName()).append(",");
                            }
                        }
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Only titles of type 3 are checked. In each, products with an empty wish ship time are
     * flagged for highlight and the others are unflagged, and the adapter is refreshed once per
     * such title so the flags show. It returns true if any product lacked a time.
     */
    private boolean isNeedAddNotes() {
        boolean isNeed = false;
        for (GroupBean groupBean : mBean.getGroupItems()) {
            for (GroupTitleBean title : groupBean.getItems()) {
                if (title.getType() == 3) {
                    for (GroupProductBean productBean : title.getProductList()) {
                        if (StringUtils2.isEmpty(productBean.getWishShipTime())) {
                            isNeed = true;
                            productBean.setDeliveryTimeHighLight(true);
                        } else {
                            productBean.setDeliveryTimeHighLight(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

        return isNeed;
    }

    private void showNoAddressDialog() {
        if (noAddressDialog == null) {
            noAddressDialog = new NoAddressDialog(getContext(), this);
        }
        noAddressDialog.show();
    }

    /**
     * keepType 1 or 3 closes the activity. Any other value marks invalid products for deletion and
     * resubmits at once with an empty password.
     */
    @Override
    public void OnClickInvalidDialog(int keepType) {
        if (keepType == 1 || keepType == 3) {
            getActivity().finish();
        } else {
            isDelete = true;
            mPresenter.submitOrder(mBean.getOrderId(), isDelete, "");
        }
    }

    @Override
    public void cancelAdd() {
        isChangeAddress = false;
        SettlementHelper.trackCancelAddress(getContext());
    }

    /**
     * Sends the chosen option's numeric type as a string to recalculate the order.
     */
    @Override
    public void onBoxSelected(GroupBoxBean.OptionBean optionBean) {
        mPresenter.selectBox(mBean.getOrderId(), String.valueOf(optionBean.getType()));
    }

    /**
     * An empty addressId maps to type 0; otherwise it is parsed as an int, so a non-numeric id
     * throws NumberFormatException.
     */
    public void onChangeAddress(String sysNo, String addressId) {
        if (addressInvalidDialog != null && addressInvalidDialog.isShowing()) {
            addressInvalidDialog.dismiss();
        }
        int type = 0;
        isChangeAddress = false;
        if (!TextUtils.isEmpty(addressId)) {
            type = Integer.parseInt(addressId);
        }
        mPresenter.changeAddress(sysNo, type);
    }

    /**
     * The AssetBean is read from the box's tag, so a box without one is ignored, as is an
     * unchanged value. Zero unchecks the asset with an empty amount. A value above the maximum is
     * clamped, e.g. max 50 and input 80 submits the formatted 50.
     */
    @Override
    public void onChanged(AmountBox amountBox, double oldValue, double newValue) {
        AssetBean data = (AssetBean) amountBox.getTag();
        if (data == null) {
            return;
        }
        if (oldValue == newValue) {
            return;
        }
        if (newValue == 0) {
            onUseAsset(data.getType(), "", false, null);
            return;
        }
        if (AssetAmountUtils.isExceedMax(data.getMaxUseAmount(), newValue)) {
            newValue = data.getMaxUseAmount();
        }
        onUseAsset(data.getType(), AssetAmountUtils.formatAmount(newValue), true, null);
    }

    /**
     * Dispatches on the clicked view's id, and most branches read a bean that a binder stored in
     * the view tag. The analytics call at the end runs for every click, whichever branch was
     * taken.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bl_settlement_top_tip_layout) {
            OrderTipsBean tipsBean = (OrderTipsBean) v.getTag();
            // Only tips with target 1 open the tips page; other targets do nothing on click.
            if (tipsBean.getTarget() == 1) {
                CommonUtils.openOrderTips(mBean.getOrderId());
            }
        } else if (id == R.id.bl_settlement_submit_order) {
            // Clicks within 1500 ms of the previous one on this view are dropped, so a double tap
            // cannot submit twice.
            if (!ClickUtils.isFastClick(v, 1500L)) {
                onSettlementConfirm();
            }
        } else if (id == R.id.bl_settlement_product_group_box) {
            GroupBoxBean data = (GroupBoxBean) v.getTag();
            new BoxOptionDialog(getContext(), this, data).show();
        } else if (id == R.id.bl_settlement_delivery_time_arrow) {
            new DeliveryTimeDialog(getContext(), mBean.getDeliveryTypeList(), this).show();
        } else if (id == R.id.bl_settlement_asset_switch) {
            // Sends the inverse of the current checked state, so each tap toggles the asset on or
            // off.
            AssetBean data = (AssetBean) v.getTag();
            onUseAsset(data.getType(), "", !data.isChecked(), null);
        } else if (id == R.id.bl_settlement_ent_asset_switch) {
            AssetBean data = (AssetBean) v.getTag();
            onUseAsset(data.getType(), "", !data.isChecked(), null);
        } else if (id == R.id.bl_settlement_invoice_text) {
            // Opens the invoice page with request code 901.
            CommonUtils.openInvoice(getActivity(), 901);
        } else if (id == R.id.bl_settlement_more_product_layout) {
            GroupTitleBean data = (GroupTitleBean) v.getTag();
            CommonUtils.openMoreProduct(data);
        } else if (id == R.id.bl_settlement_coupon_layout) {
            DialogFragment bottomDialogFr = UseCouponFragment.Companion.newInstance(String.valueOf(mBean.getOrderId()));
            if (getActivity() != null) {
                bottomDialogFr.show(requireActivity().getSupportFragmentManager(), "COUPON");
            }
        } else if (id == R.id.bl_settlement_address_layout) {
            // Opens the address picker preselecting addressSysNo; the chosen address comes back
            // through onChangeAddress.
            CommonUtils.openAddress(getActivity(), "1", true, "SubOrder", addressSysNo, mBean.getOrderId());
        } else if (id == R.id.bl_settlement_price_tips) {
            PriceBean data = (PriceBean) v.getTag();
            if (data != null) {
                new DesDialog(getContext(), String.format(getContext().getResources().getString(R.string.bl_settlement_price_des), data.getTitle()), data.getTips()).show();
            }
        } else if (id == R.id.bl_settlement_asset_tips) {
            AssetBean data = (AssetBean) v.getTag();
            if (data != null) {
                new DesDialog(getContext(), String.format(getContext().getResources().getString(R.string.bl_settlement_asset_des), data.getTitle()), data.getTips(), Gravity.LEFT).show();
            }
        } else if (id == R.id.bl_settlement_no_address_layout) {
            toAdd();
        } else if (id == R.id.bl_settlement_card_layout) {
            DialogFragment bottomDialogFr = UseCardFragment.newInstance((AssetBean) v.getTag());
            if (getActivity() != null) {
                bottomDialogFr.show(requireActivity().getSupportFragmentManager(), "CARD");
            }
        } else if (id == R.id.bl_settlement_code_layout) {
            DialogFragment bottomDialogFr = UseCodeFragmentNew.newInstance((AssetBean) v.getTag(), false);
            if (getActivity() != null) {
                bottomDialogFr.show(requireActivity().getSupportFragmentManager(), "CODE");
            }
        } else if (id == R.id.bl_settlement_top_tip_close) {
            // Only hides the banner until the next load, which makes it visible again if a top tip
            // exists.
            mBinding.topTipLayout.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onViewCreated uses it; setPresenter can later
        // replace it.
        mPresenter = new SettlementPresenterImpl(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_settlement_fragment, container, false);
    }

    /**
     * Called when the pay password has been entered; it resubmits the order with that password and
     * the current isDelete flag.
     */
    @Override
    public void onInputFinishListener(String pwd) {
        mPresenter.submitOrder(mBean.getOrderId(), isDelete, pwd);
    }

    /**
     * Runs its checks in a fixed order, each returning early: data loaded, delivery time chosen,
     * no blocking tip, and every type-3 product has a ship time. Only when all pass is the order
     * submitted without a password.
     */
    public void onSettlementConfirm() {
        if (mBean == null) {
            return;
        }
        if (deliveryValue == -1) {
            // When the checked delivery type has value -1, the user is told to pick a time and
            // that row is marked errored.
            toast(getResources().getString(R.string.bl_settlement_time_empty_msg));
            ((DeliveryType) items.get(deliveryPosition)).setErrored(true);
            mAdapter.notifyDataSetChanged();
            // Scrolls to the top, where the address and delivery rows are placed.
            mManager.smoothScrollToPosition(mBinding.recyclerView, null, 0);
            return;
        }

        // A blocking tip routes to the invalid-product check with keepType 0 instead of
        // submitting.
        if (OrderTipsUtils.INSTANCE.hasBlockingTip(mBean.getOrderTips())) {
            mPresenter.checkInvalidProduct(mBean.getOrderId(), 0);
            return;
        }

        if (isNeedAddNotes()) {
            toast(getResources().getString(R.string.bl_settlement_notes_msg));
            return;
        }

        mPresenter.submitOrder(mBean.getOrderId(), isDelete, "");
    }

    @Override
    public void onTimeSelected(DeliveryType type) {
        // A value of -1 means no concrete time was picked, so no change is sent.
        if (type.getValue() == -1) {
            return;
        }
        mPresenter.changeDeliveryTime(mBean.getOrderId(), String.valueOf(type.getValue()));
    }

    /**
     * Applies or removes a non-coupon asset with no coupon list; amount is empty for plain on/off
     * toggles.
     */
    public void onUseAsset(int assetType, String amount, boolean isCheck, List<BUseGiftCode> useGiftCodes) {
        mPresenter.useAsset(mBean.getOrderId(), assetType, null, amount, useGiftCodes, isCheck);
        SettlementHelper.trackUseAsset(getContext(), assetType);
    }

    /**
     * Coupons are asset type 1 and always sent as checked. The list is kept so showFreightDialog
     * can reapply it.
     */
    public void onUseCoupon(List<String> couponFamilyNoList) {
        mPresenter.useAsset(mBean.getOrderId(), 1, couponFamilyNoList, "", null, true);
        coupon = couponFamilyNoList;
        SettlementHelper.trackUseAsset(getContext(), 1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the inflated layout and registers this fragment as the click listener for its
        // views.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setListener(this);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(AddressBean.class, new AddressViewBinder(this));
        mAdapter.register(DeliveryType.class, new DeliveryTypeViewBinder(this));
        mAdapter.register(CouponBean.class, new CouponViewBinder(this));
        mAdapter.register(GroupBean.class, new GroupViewBinder(this));
        mAdapter.register(GroupProductBean.class, new GroupProductViewBinder());
        // Title rows share one class: rows whose viewType is MORE_PRODUCT use the "more products"
        // binder, and all others use the normal title binder.
        mAdapter.register(GroupTitleBean.class)
                .to(new GroupTitleViewBinder(), new MoreProductViewBinder(this))
                .withClassLinker(new ClassLinker<GroupTitleBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<GroupTitleBean, ?>> index(int position, @NonNull GroupTitleBean item) {
                        if (item.getViewType() == GroupTitleBean.MORE_PRODUCT) {
                            return MoreProductViewBinder.class;
                        }
                        return GroupTitleViewBinder.class;
                    }
                });
        // The asset type picks the binder: 2 point, 3 card, 4 enterprise switch, 5 code, 6 gift,
        // and any other type the plain switch.
        mAdapter.register(AssetBean.class)
                .to(new AssetSwitchViewBinder(this, this),
                        new AssetCardViewBinder(this, this),
                        new AssetPointViewBinder(this),
                        new AssetGiftViewBinder(this),
                        new AssetEntSwitchViewBinder(this, this),
                        new AssetCodeViewBinder(this))
                .withClassLinker((position, item) -> {
                    switch (item.getType()) {
                        case 2: {
                            return AssetPointViewBinder.class;
                        }
                        case 3: {
                            return AssetCardViewBinder.class;
                        }
                        case 4: {
                            return AssetEntSwitchViewBinder.class;
                        }
                        case 5: {
                            return AssetCodeViewBinder.class;
                        }
                        case 6: {
                            return AssetGiftViewBinder.class;
                        }
                        default: {
                            return AssetSwitchViewBinder.class;
                        }
                    }
                });
        // Spacer and divider rows share SimpleBean and are told apart by type; any type not
        // matched below falls through to SimpleViewBinder.
        mAdapter.register(SimpleBean.class)
                .to(new SimpleViewBinder(),
                        new SimpleDividerViewBinder(),
                        new ShipPriceViewBinder(),
                        new SimpleSpacerViewBinder(),
                        new ItemDividerViewBinder(),
                        new NoteViewBinder())
                .withClassLinker(new ClassLinker<SimpleBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<SimpleBean, ?>> index(int position, @NonNull SimpleBean item) {
                        if (item.getType() == SimpleBean.TYPE_FREIGHT) {
                            return ShipPriceViewBinder.class;
                        } else if (item.getType() == SimpleBean.TYPE_LINE) {
                            return ItemDividerViewBinder.class;
                        } else if (item.getType() == SimpleBean.TYPE_BOTTOM) {
                            return SimpleSpacerViewBinder.class;
                        } else if (item.getType() == SimpleBean.TYPE_TOP) {
                            return SimpleDividerViewBinder.class;
                        } else if (item.getType() == SimpleBean.TYPE_TIP) {
                            return NoteViewBinder.class;
                        }
                        return SimpleViewBinder.class;
                    }
                });
        mAdapter.register(InvoiceBean.class, new InvoiceViewBinder(this));
        mAdapter.register(PriceBean.class, new PriceViewBinder(this));
        // Hands over the live items list; showSettlementInfo fills it later.
        mAdapter.setItems(items);
        mBinding.recyclerView.setAdapter(mAdapter);
        mManager = new MLinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(mManager);

        mBinding.totalAmountView.setPrefixString(getResources().getString(R.string.bl_rmb));
        Intent intent = getActivity().getIntent();
        addressSysNo = intent.getStringExtra("areasysno");
        // A stored delivery address with text but sysNo "-1" sets isChangeAddress, so the first
        // load can prompt for an address.
        Object storedAddress = PreferenceStore.get("distribute_address");
        if (storedAddress instanceof DisplayAddressBean) {
            DisplayAddressBean address = (DisplayAddressBean) storedAddress;
            String fullAddress = address.getFullAddressStr();
            if (!TextUtils.isEmpty(fullAddress) && TextUtils.equals(address.getSysNo(), "-1")) {
                isChangeAddress = true;
            }
        }
        String productBasicSysNo = intent.getStringExtra("productBasicSysNo");
        String activityNo = intent.getStringExtra("activityNo");
        String saleChannel = intent.getStringExtra("saleChannel");
        // Picks the load mode in priority order: a single product if productBasicSysNo is present,
        // then owner order data, then the regular settlement.
        if (!TextUtils.isEmpty(productBasicSysNo)) {
            mPresenter.loadProduct(productBasicSysNo, activityNo, saleChannel, addressSysNo);
            return;
        }

        String ownerOrderList = intent.getStringExtra("OWNER_ORDER_DATA");
        if (!TextUtils.isEmpty(ownerOrderList)) {
            mPresenter.loadOwnerOrder(ownerOrderList);
            return;
        }

        // A missing area sysNo is sent as an empty string.
        mPresenter.loadSettlement(TextUtils.isEmpty(addressSysNo) ? "" : addressSysNo);
    }

    /**
     * Reloads with the current address and order; it needs a prior load because it reads mBean.
     */
    public void refresh() {
        mPresenter.reloadSettlement(addressSysNo, mBean.getOrderId());
    }

    @Override
    public void setPresenter(SettlementPresenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showFreightDialog(String freightTips) {
        FreightDialog freightDialog = new FreightDialog(getContext(), freightTips);
        // Dismissing the freight notice reapplies the stored coupon list, which makes the
        // presenter recalculate the order.
        freightDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mPresenter.useAsset(mBean.getOrderId(), 1, coupon, "", null, true);
            }
        });
        freightDialog.show();
    }

    @Override
    public void showInvalidProductDialog(ErrorProduct errorProduct) {
        List<ErrorProduct.ErrorProductBean> list = new LinkedList<>();
        int productsRange = 0;
        if (errorProduct != null) {
            if (!ListUtils.isEmpty(errorProduct.getMainProductList())) {
                list.addAll(errorProduct.getMainProductList());
                productsRange = 1;
            }
            if (!ListUtils.isEmpty(errorProduct.getGiftProductList())) {
                list.addAll(errorProduct.getGiftProductList());
                productsRange |= 2;
            }
        }

        if (!ListUtils.isEmpty(list)) {
            InvalidProductDialog invalidProductDialog = new InvalidProductDialog(getContext(), false, productsRange, errorProduct.getTitle(), list, this);
            invalidProductDialog.setOwnerActivity(getActivity());
            invalidProductDialog.show();
            SettlementHelper.trackInvalidProduct(getContext(), errorProduct.getTitle());
        }
    }

    @Override
    public void showInvalidProductDialogWithType(int keepType) {
        // Forwards the keep choice to the presenter together with the current order id.
        mPresenter.checkInvalidProduct(mBean.getOrderId(), keepType);
    }

    @Override
    public void showNoPasswordDialog() {
        NoPasswordDialog noPasswordDialog = new NoPasswordDialog(getContext());
        noPasswordDialog.show();
    }

    @Override
    public void showPayPasswordDialog(String tips) {
        // The EditText is set as the dialog view, and FLAG_ALT_FOCUSABLE_IM is cleared so the soft
        // keyboard can show and is forced visible on open.
        PayPasswordDialog mPayPasswordDialog = new PayPasswordDialog(getContext(), tips, this);
        mPayPasswordDialog.setView(new EditText(getContext()));
        mPayPasswordDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mPayPasswordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        mPayPasswordDialog.show();
    }

    @Override
    public void showSettlementInfo(SettlementBean bean) {
        if (bean == null) {
            hideProgress();
            return;
        }
        mBean = bean;
        productNames = getProductsName();
        items.clear();
        String warningTips = mBean.getAddressWarningTips();
        if (!TextUtils.isEmpty(warningTips)) {
            // Non-cancelable: cancel closes the page by casting the context to SettlementActivity,
            // and confirm opens the address picker.
            addressInvalidDialog = new BasicNormalDialog(
                    getContext(),
                    new ConfirmDialogListener() {
                        @Override
                        public void onCancel() {
                            ((SettlementActivity) getContext()).closePage();
                        }

                        @Override
                        public void onConfirm() {
                            CommonUtils.openAddress(getActivity(), "1", true, "SubOrder", addressSysNo, mBean.getOrderId());
                        }
                    },
                    "地址失效提醒",
                    mBean.getAddressWarningTips(),
                    "更改收货地址",
                    "返回购物车"
            );
            addressInvalidDialog.setCancelable(false);
            addressInvalidDialog.setDismiss(true);
            addressInvalidDialog.show();
        }

        // With no address, a placeholder AddressBean(true) row is shown in its place.
        items.add(mBean.getAddress() == null ? new AddressBean(true) : mBean.getAddress());

        // Only checked delivery types become rows, and deliveryValue and deliveryPosition come
        // from the last checked one.
        for (DeliveryType deliveryType : mBean.getDeliveryTypeList()) {
            if (deliveryType.isChecked()) {
                deliveryValue = deliveryType.getValue();
                items.add(deliveryType);
                deliveryPosition = items.size() - 1;
            }
        }
        items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
        if (mBean.getGroupItems() != null) {
            int size = mBean.getGroupItems().size();
            for (int i = 0; i < size; i++) {
                GroupBean item = mBean.getGroupItems().get(i);
                items.add(item);
                int groupItemsSize = item.getItems().size();
                for (int j = 0; j < groupItemsSize; j++) {
                    GroupTitleBean titleBean = item.getItems().get(j);
                    items.add(titleBean);
                    List<GroupProductBean> productList = titleBean.getProductList();
                    if (productList != null) {
                        int proSize = productList.size();
                        // A non-type-3 title with more than 3 products gets one "more" row instead
                        // of product rows. The title is copied via a JSON round trip so that
                        // setting MORE_PRODUCT does not change the title row already added. For
                        // example, 5 products give a title row plus a more row, and 3 products
                        // give three product rows.
                        if (proSize > 3 && titleBean.getType() != 3) {
                            GroupTitleBean title = JsonUtils.fromJson(JsonUtils.toJson(titleBean), GroupTitleBean.class);
                            title.setViewType(GroupTitleBean.MORE_PRODUCT);
                            items.add(title);
                        } else {
                            for (int k = 0; k < proSize; k++) {
                                GroupProductBean proBean = titleBean.getProductList().get(k);
                                // Products under a type-3 title take that type from the title
                                // before they are added.
                                if (titleBean.getType() == 3) {
                                    proBean.setType(titleBean.getType());
                                }
                                items.add(proBean);
                            }
                        }
                        // Separator lines go only between titles of a group, not after the last
                        // one, and only for titles that have a product list.
                        if (groupItemsSize > 1 && j != groupItemsSize - 1) {
                            items.add(new SimpleBean(SimpleBean.TYPE_LINE));
                        }
                    }

                }

                // For the last group, any order tip located at LOCATION_GROUP marks freight as not
                // shippable, and the tip row shows the text of the last such tip. Earlier groups
                // are always shippable.
                if (i == size - 1) {
                    String tip = "";
                    boolean canShip = true;
                    if (!ListUtils.isEmpty(mBean.getOrderTips())) {
                        for (OrderTipsBean tipsBean : mBean.getOrderTips()) {
                            if (tipsBean.getLocation() == OrderTipsUtils.LOCATION_GROUP) {
                                tip = tipsBean.getTip();
                                canShip = false;
                            }
                        }
                    }
                    items.add(new SimpleBean(SimpleBean.TYPE_FREIGHT, item.getShipPrice(), canShip));
                    if (!canShip) {
                        items.add(new SimpleBean(SimpleBean.TYPE_TIP, tip));
                    }
                    items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
                } else {
                    items.add(new SimpleBean(SimpleBean.TYPE_FREIGHT, item.getShipPrice(), true));
                    items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
                }

            }
        }

        if (mBean.getInvoice() != null) {
            items.add(mBean.getInvoice());
            items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
        }
        // TOP and BOTTOM rows frame the coupon and asset block, and the price block is closed the
        // same way.
        items.add(new SimpleBean(SimpleBean.TYPE_TOP));
        if (mBean.getCoupon() != null) {
            items.add(mBean.getCoupon());
        }

        items.addAll(mBean.getAssetsList());
        items.add(new SimpleBean(SimpleBean.TYPE_BOTTOM));
        items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
        items.addAll(mBean.getPriceList());
        items.add(new SimpleBean(SimpleBean.TYPE_BOTTOM));
        items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
        mAdapter.notifyDataSetChanged();

        // When the order has no tips, the top tip banner keeps its previous visibility.
        if (!ListUtils.isEmpty(bean.getOrderTips())) {
            OrderTipsBean topTipBean = OrderTipsUtils.INSTANCE.findTopTip(bean.getOrderTips());
            if (topTipBean != null) {
                mBinding.topTipLayout.setTag(topTipBean);
                mBinding.topTipLayout.setVisibility(View.VISIBLE);
                mBinding.topTipText.setText(topTipBean.getTip());
            } else {
                mBinding.topTipLayout.setVisibility(View.GONE);
            }

            OrderTipsBean toastTipBean = OrderTipsUtils.INSTANCE.findToastTip(bean.getOrderTips());
            if (toastTipBean != null) {
                showToast(toastTipBean.getTip());
            }
        }

        // The address's sysNo replaces addressSysNo. The no-address prompt shows only when no
        // warning tips are present, so it never stacks on the address warning dialog.
        if (bean.getAddress() != null) {
            addressSysNo = bean.getAddress().getSysNo();
            mBinding.addressView.setVisibility(View.VISIBLE);
            String address = String.format(getResources().getString(R.string.bl_settlement_distribution_to), bean.getAddress().getAddress());
            mBinding.addressView.setText(address);
            if (isChangeAddress && TextUtils.isEmpty(bean.getAddressWarningTips())) {
                showNoAddressDialog();
            }
        } else {
            mBinding.addressView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getAddressWarningTips())) {
                showNoAddressDialog();
            }
        }

        // An empty total leaves the previously shown amount in place.
        if (!TextUtils.isEmpty(bean.getTotalAmt())) {
            mBinding.totalAmountView.setNumString(bean.getTotalAmt());
        }
        hideProgress();
    }


    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void toAdd() {
        // Opens the add-address page for the current order, so it needs mBean to be loaded.
        CommonUtils.openAddAddress(getActivity(), "", mBean.getOrderId(), true);
    }

    @Override
    public void toPay(SettlementOrderBean bean) {
        // Opens the pay page with the saved product names, then finishes this activity if it is
        // still attached.
        CommonUtils.openPayPage(bean.getSoType(), bean.getSysNo(), "SubOrderActivity", productNames);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void toSuccess(SettlementOrderBean bean) {
        // Opens the success page in the same way and then finishes the activity if it is still
        // attached.
        CommonUtils.openSuccessPage(bean.getSoType(), bean.getSysNo(), productNames);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
