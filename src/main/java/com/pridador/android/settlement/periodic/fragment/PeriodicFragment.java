/*
 * Runs the settlement screen for a periodic order. It parses the order info from the launching
 * intent, asks PeriodicPresenter to load a settlement, and turns each SettlementBean the presenter
 * returns into one flat list of mixed rows for a MultiTypeAdapter. Clicks, amount edits, coupon
 * choices and dialog results go back to the presenter as useAsset, selectAddress, checkProduct or
 * submitOrder calls, and toPay or toSuccess open the next page and finish the activity. mBean is
 * stored by showSettlementInfo and read without a null check by toAdd, refresh, the address row
 * click and several dialog callbacks, so those need at least one settlement shown first.
 */
package com.pridador.android.settlement.periodic.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.android.pridador.bean.DisplayAddressBean;
import com.android.pridador.data.PreferenceStore;
import com.android.benlai.mvp.NewMVPFragment;
import com.android.benlai.tool.ClickUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlai.tool.json.BeanJsonParser;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.dialog.BasicNormalDialog;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.settlement.AssetAmountUtils;
import com.pridador.android.settlement.PropertyIds;
import com.pridador.android.settlement.R;
import com.pridador.android.settlement.SettlementHelper;
import com.pridador.android.settlement.activity.PeriodicActivity;
import com.pridador.android.settlement.binder.AddressViewBinder;
import com.pridador.android.settlement.binder.AssetCodeViewBinder;
import com.pridador.android.settlement.binder.AssetEntSwitchViewBinder;
import com.pridador.android.settlement.binder.AssetGiftViewBinder;
import com.pridador.android.settlement.binder.AssetCardViewBinder;
import com.pridador.android.settlement.binder.AssetPointViewBinder;
import com.pridador.android.settlement.binder.AssetSwitchViewBinder;
import com.pridador.android.settlement.binder.CouponViewBinder;
import com.pridador.android.settlement.binder.DeliveryTypeViewBinder;
import com.pridador.android.settlement.binder.GroupProductViewBinder;
import com.pridador.android.settlement.binder.GroupTitleViewBinder;
import com.pridador.android.settlement.binder.GroupViewBinder;
import com.pridador.android.settlement.binder.InvoiceViewBinder;
import com.pridador.android.settlement.binder.MoreProductViewBinder;
import com.pridador.android.settlement.binder.PriceViewBinder;
import com.pridador.android.settlement.binder.SimpleDividerViewBinder;
import com.pridador.android.settlement.binder.ItemDividerViewBinder;
import com.pridador.android.settlement.binder.SimpleSpacerViewBinder;
import com.pridador.android.settlement.binder.ShipPriceViewBinder;
import com.pridador.android.settlement.binder.SimpleViewBinder;
import com.pridador.android.settlement.databinding.PeriodicBinding;
import com.android.benlailife.activity.newcart.dialog.FreightDialog;
import com.pridador.android.settlement.dialog.InvalidProductDialog;
import com.pridador.android.settlement.dialog.NoAddressDialog;
import com.pridador.android.settlement.dialog.NoPasswordDialog;
import com.pridador.android.settlement.dialog.PayPasswordDialog;
import com.pridador.android.settlement.fragment.card.UseCardFragment;
import com.pridador.android.settlement.fragment.code.UseCodeFragmentNew;
import com.pridador.android.settlement.fragment.coupon.UseCouponFragment;
import com.pridador.android.settlement.model.bean.AddressBean;
import com.pridador.android.settlement.model.bean.AssetBean;
import com.pridador.android.settlement.model.bean.BUseGiftCode;
import com.pridador.android.settlement.model.bean.CouponBean;
import com.pridador.android.settlement.model.bean.DeliveryType;
import com.pridador.android.settlement.model.bean.ErrorProduct;
import com.pridador.android.settlement.model.bean.GroupBean;
import com.pridador.android.settlement.model.bean.GroupProductBean;
import com.pridador.android.settlement.model.bean.GroupTitleBean;
import com.pridador.android.settlement.model.bean.InvoiceBean;
import com.pridador.android.settlement.model.bean.PriceBean;
import com.pridador.android.settlement.model.bean.SettlementBean;
import com.pridador.android.settlement.model.bean.SettlementOrderBean;
import com.pridador.android.settlement.model.bean.SimpleBean;
import com.pridador.android.settlement.periodic.model.PeriodicPostBean;
import com.pridador.android.settlement.view.AmountBox;
import com.pridador.android.settlement.view.MLinearLayoutManager;
import com.pridador.android.ui.dialog.DesDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the dialog, amount-box and view listeners so that the binders and dialogs built with
 * this fragment as their listener call back into it.
 */
public class PeriodicFragment extends NewMVPFragment<PeriodicPresenter, PeriodicBinding> implements InvalidProductDialog.InvalidProductListener,
        AmountBox.OnAmountChangedListener, NoAddressDialog.NoAddressListener, PayPasswordDialog.PayPasswordListener, PeriodicView, View.OnClickListener {
    /**
     * The adapter holds this exact list instance, and showSettlementInfo clears and refills it in
     * place. Assigning a new list here would leave the adapter showing stale rows.
     */
    private List<Object> items = new ArrayList<>();
    private SettlementBean mBean;
    private MultiTypeAdapter mAdapter;
    /**
     * Starts as the address number from the intent, then each settlement that has an address
     * replaces it. It is passed to the address list page as the current selection.
     */
    private String addressSysNo = "";
    /**
     * Becomes true once the user picks an option in the invalid-product dialog other than 1 or 3.
     * From then on every submitOrder call passes true, including the one from the password path.
     */
    private boolean isDelete;
    private String productNames;
    /**
     * onSettlementConfirm treats -1 as a missing delivery time and uses deliveryPosition as an
     * index into items. The starting value of -999 never takes that branch.
     */
    private int deliveryValue = -999;
    private int deliveryPosition = -999;
    private MLinearLayoutManager mManager;
    private BasicNormalDialog addressInvalidDialog;
    /**
     * True when the stored display address has text and sysNo "-1". While it stays true, a
     * settlement that has an address and no warning still opens the no-address dialog. It is
     * cleared when the user changes the address or cancels adding one.
     */
    private boolean isChangeAddress;
    private NoAddressDialog noAddressDialog = null;
    /**
     * The last coupon list picked through onUseCoupon. It is re-applied as asset type 1 when the
     * freight dialog closes.
     */
    private List<String> coupon = new ArrayList<>();

    /**
     * Joins every product name across all groups and titles, with each name followed by a comma,
     * so the result ends in a comma: products A and B give "A,B,". Null lists are skipped, and an
     * order with no groups gives an empty string.
     */
    private String getProductsName() {
        StringBuilder sb = new StringBuilder();
        if (mBean.getGroupItems() != null) {
            for (GroupBean group : mBean.getGroupItems()) {
                if (group.getItems() != null) {
                    for (GroupTitleBean title : group.getItems()) {
                        if (title.getProductList() != null) {
                            for (GroupProductBean product : title.getProductList()) {
                                sb.append(product.getProductName()).append(",");
                            }
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Looks only at title rows of type 3. Each product in them gets its delivery-time highlight
     * set to true when its wish ship time is empty and false otherwise. The method returns true if
     * any product was empty. Unlike getProductsName it has no null checks, so groupItems, each
     * group's items and each type-3 product list must be non-null.
     */
    private boolean isNeedAddNotes() {
        boolean result = false;
        for (GroupBean group : mBean.getGroupItems()) {
            for (GroupTitleBean title : group.getItems()) {
                if (title.getType() == 3) {
                    for (GroupProductBean product : title.getProductList()) {
                        if (StringUtils2.isEmpty(product.getWishShipTime())) {
                            result = true;
                            product.setDeliveryTimeHighLight(true);
                        } else {
                            product.setDeliveryTimeHighLight(false);
                        }
                    }
                    // Redraws the list once per type-3 title so the new highlight flags show up.
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
        return result;
    }


    /**
     * Re-applies the stored coupon list as a checked type-1 asset, so the settlement is
     * recalculated after the freight dialog closes.
     */
    private void onFreightDismiss(DialogInterface dialog) {
        mPresenter.useAsset(1, coupon, "", null, true);
    }

    /**
     * Creates the dialog lazily on first use and reuses that one instance for later prompts.
     */
    private void showNoAddressDialog() {
        if (noAddressDialog == null) {
            noAddressDialog = new NoAddressDialog(getContext(), this);
        }
        noAddressDialog.show();
    }

    @Override
    public void OnClickInvalidDialog(int operation) {
        // Operations 1 and 3 close the activity. Any other value marks isDelete and submits again
        // with an empty pay token.
        if (operation != 1 && operation != 3) {
            isDelete = true;
            mPresenter.submitOrder(true, "");
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void cancelAdd() {
        // Clearing the flag stops the next settlement from opening the no-address dialog again.
        isChangeAddress = false;
        SettlementHelper.onAddAddressCancelled(getContext());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.bl_settlement_periodic_fragment;
    }

    /**
     * Registers one binder per row bean class. Classes with several binders get a linker that
     * picks the binder from a field of the bean. The method then reads the stored display address
     * and the intent, and starts the first settlement load.
     */
    @Override
    protected void initData() {
        mBinding.setVariable(PropertyIds.clickListener, this);
        this.mAdapter = new MultiTypeAdapter();
        mAdapter.register(AddressBean.class, new AddressViewBinder(this));
        mAdapter.register(DeliveryType.class, new DeliveryTypeViewBinder(this));
        mAdapter.register(CouponBean.class, new CouponViewBinder(this));
        mAdapter.register(GroupBean.class, new GroupViewBinder(this));
        mAdapter.register(GroupProductBean.class, new GroupProductViewBinder());
        // A GroupTitleBean whose view type is MORE_PRODUCT becomes a "more products" row. Every
        // other view type becomes a plain title row.
        mAdapter.register(GroupTitleBean.class)
                .to(new GroupTitleViewBinder(), new MoreProductViewBinder(this))
                .withClassLinker((position, bean) -> {
                    if (bean.getViewType() == GroupTitleBean.MORE_PRODUCT) {
                        return MoreProductViewBinder.class;
                    } else {
                        return GroupTitleViewBinder.class;
                    }
                });
        // The asset type chooses the row layout. Types 2 to 6 have dedicated binders, and any
        // other type, including 1, falls back to AssetSwitchViewBinder.
        mAdapter.register(AssetBean.class)
                .to(new AssetSwitchViewBinder(this, this), new AssetCardViewBinder(this, this), new AssetPointViewBinder(this)
                        , new AssetGiftViewBinder(this), new AssetEntSwitchViewBinder(this, this), new AssetCodeViewBinder(this))
                .withClassLinker((position, bean) -> {
                    if (bean.getType() == 2) {
                        return AssetPointViewBinder.class;
                    } else if (bean.getType() == 3) {
                        return AssetCardViewBinder.class;
                    } else if (bean.getType() == 4) {
                        return AssetEntSwitchViewBinder.class;
                    } else if (bean.getType() == 5) {
                        return AssetCodeViewBinder.class;
                    } else if (bean.getType() == 6) {
                        return AssetGiftViewBinder.class;
                    } else {
                        return AssetSwitchViewBinder.class;
                    }
                });
        // TYPE_FREIGHT, TYPE_LINE, TYPE_BOTTOM and TYPE_TOP each have their own binder. Any other
        // type falls to SimpleViewBinder, including the TYPE_DIVIDER rows that showSettlementInfo
        // adds.
        mAdapter.register(SimpleBean.class)
                .to(new SimpleViewBinder(), new SimpleDividerViewBinder(), new ShipPriceViewBinder(), new SimpleSpacerViewBinder()
                        , new ItemDividerViewBinder())
                .withClassLinker(new ClassLinker<SimpleBean>() {
                    @Override
                    public Class<? extends ItemViewBinder<SimpleBean, ?>> index(int position, SimpleBean simpleBean) {
                        if (simpleBean.getType() == SimpleBean.TYPE_FREIGHT) {
                            return ShipPriceViewBinder.class;
                        } else if (simpleBean.getType() == SimpleBean.TYPE_LINE) {
                            return ItemDividerViewBinder.class;
                        } else if (simpleBean.getType() == SimpleBean.TYPE_BOTTOM) {
                            return SimpleSpacerViewBinder.class;
                        } else if (simpleBean.getType() == SimpleBean.TYPE_TOP) {
                            return SimpleDividerViewBinder.class;
                        } else {
                            return SimpleViewBinder.class;
                        }
                    }
                });
        mAdapter.register(InvoiceBean.class, new InvoiceViewBinder(this));
        mAdapter.register(PriceBean.class, new PriceViewBinder(this));
        // The shared items list is attached before the adapter is set on the RecyclerView, so
        // later in-place edits plus notifyDataSetChanged are all that is needed.
        mAdapter.setItems(items);
        mBinding.settlementList.setAdapter(mAdapter);
        mManager = new MLinearLayoutManager(getContext());
        mBinding.settlementList.setLayoutManager(mManager);
        mBinding.totalAmount.setPrefixString(getResources().getString(R.string.bl_rmb));
        // Any stored value that is not a DisplayAddressBean, including null, leaves
        // isChangeAddress false.
        Object bean = PreferenceStore.get("distribute_address");
        if (bean instanceof DisplayAddressBean) {
            DisplayAddressBean displayAddressBean = (DisplayAddressBean) bean;
            if (!TextUtils.isEmpty(displayAddressBean.getFullAddressStr()) && TextUtils.equals(displayAddressBean.getSysNo(), "-1")) {
                isChangeAddress = true;
            }
        }
        // param is dereferenced on the next line, so the "orderInfo" extra must parse to a
        // PeriodicPostBean.
        PeriodicPostBean param = BeanJsonParser.parse(getActivity().getIntent().getStringExtra("orderInfo"), PeriodicPostBean.class);
        addressSysNo = String.valueOf(param.getAddressSysNo());
        mPresenter.loadSettlement(param);
    }

    /**
     * Closes the address warning dialog if it is open and clears isChangeAddress before asking the
     * presenter to reload with the chosen address.
     */
    public void onChangeAddress(String id, String sysNo) {
        if (addressInvalidDialog != null && addressInvalidDialog.isShowing())
            addressInvalidDialog.dismiss();
        isChangeAddress = false;
        mPresenter.selectAddress(id, sysNo);
    }

    @Override
    public void onChanged(AmountBox amountView, double oldAmount, double amount) {
        AssetBean bean = (AssetBean) amountView.getTag();
        if (bean == null) return;
        if (oldAmount == amount) return;
        if (amount == 0)
            onUseAsset(bean.getType(), "", false, null);
        else {
            double useAmount;
            if (AssetAmountUtils.isLessThan(bean.getMaxUseAmount(), amount)) {
                useAmount = bean.getMaxUseAmount();
            } else {
                useAmount = amount;
            }
            onUseAsset(bean.getType(), AssetAmountUtils.format(useAmount), true, null);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bl_settlement_exception_layout) {
            CommonUtils.openExceptionDetail(mBean.getOrderId());
        } else if (id == R.id.bl_settlement_submit_order) {
            // Clicks on submit that come within 1500 ms of the previous one are dropped, so a
            // double tap submits once.
            if (!ClickUtils.isFastClick(v, 1500L)) {
                onSettlementConfirm();
            }
        } else if (id == R.id.bl_settlement_asset_switch) {
            AssetBean bean = (AssetBean) v.getTag();
            // Sends the opposite of the asset's current checked state, which toggles it. The
            // presenter's reply redraws the switch.
            onUseAsset(bean.getType(), "", !bean.isChecked(), null);
        } else if (id == R.id.bl_settlement_ent_asset_switch) {
            AssetBean bean = (AssetBean) v.getTag();
            onUseAsset(bean.getType(), "", !bean.isChecked(), null);
        } else if (id == R.id.bl_settlement_invoice_text) {
            // Opens the invoice page with request code 902.
            CommonUtils.openInvoice(getActivity(), 902);
        } else if (id == R.id.bl_settlement_more_product_layout) {
            CommonUtils.openMoreProducts((GroupTitleBean) v.getTag());
        } else if (id == R.id.bl_settlement_coupon_layout) {
            // The coupon sheet needs the activity's fragment manager, so it is shown only while
            // the fragment is attached.
            DialogFragment dialog = UseCouponFragment.Companion.newInstance(String.valueOf(mBean.getOrderId()));
            if (getActivity() != null) {
                dialog.show(requireActivity().getSupportFragmentManager(), "COUPON");
            }
        } else if (id == R.id.bl_settlement_address_layout) {
            CommonUtils.openAddressList(getActivity(), "1", true, "SubOrder", addressSysNo, mBean.getOrderId());
        } else if (id == R.id.bl_settlement_price_tips) {
            PriceBean bean = (PriceBean) v.getTag();
            if (bean != null) {
                new DesDialog(getContext(), String.format(getContext().getResources()
                        .getString(R.string.bl_settlement_price_des), bean.getTitle()), bean.getTips()).show();
            }
        } else if (id == R.id.bl_settlement_asset_tips) {
            AssetBean bean = (AssetBean) v.getTag();
            if (bean != null) {
                new DesDialog(getContext(), String.format(getContext().getResources()
                        .getString(R.string.bl_settlement_asset_des), bean.getTitle()), bean.getTips(), Gravity.LEFT).show();
            }
        } else if (id == R.id.bl_settlement_no_address_layout) {
            toAdd();
        } else if (id == R.id.bl_settlement_card_layout) {
            DialogFragment dialog = UseCardFragment.newInstance((AssetBean) v.getTag());
            if (getActivity() != null) {
                dialog.show(requireActivity().getSupportFragmentManager(), "CARD");
            }
        } else if (id == R.id.bl_settlement_code_layout) {
            DialogFragment dialog = UseCodeFragmentNew.newInstance((AssetBean) v.getTag(), false);
            if (getActivity() != null) {
                dialog.show(requireActivity().getSupportFragmentManager(), "CODE");
            }
        } else if (id == R.id.bl_settlement_product_group_tips) {
            if (v.getTag() != null) {
                new DesDialog(getContext(), getContext().getResources().getString(R.string.bl_settlement_periodic_des), v.getTag().toString(), Gravity.LEFT).show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onInputFinishListener(String payTemporaryToken) {
        mPresenter.submitOrder(isDelete, payTemporaryToken);
    }

    /**
     * Runs its checks in a fixed order: missing delivery time, then abnormal-product tips, then
     * products missing a wish ship time. Abnormal tips send checkProduct(0) to the presenter
     * instead of submitting. The order is submitted only when all three checks pass. Without a
     * loaded settlement it does nothing.
     */
    public void onSettlementConfirm() {
        if (mBean == null) return;
        if (deliveryValue == -1) {
            toast(getResources().getString(R.string.bl_settlement_time_empty_msg));
            ((DeliveryType) items.get(deliveryPosition)).setErrored(true);
            mAdapter.notifyDataSetChanged();
            mManager.smoothScrollToPosition(mBinding.settlementList, null, 0);
            return;
        } else if (!TextUtils.isEmpty(mBean.getAbnormalTips())) {
            mPresenter.checkProduct(0);
            return;
        } else if (isNeedAddNotes()) {
            toast(getResources().getString(R.string.bl_settlement_notes_msg));
            return;
        }
        mPresenter.submitOrder(isDelete, "");
    }

    /**
     * Always passes a null coupon list, so coupons reach the presenter only through onUseCoupon
     * and onFreightDismiss. SettlementHelper is told the asset type after the request.
     */
    public void onUseAsset(int type, String coderPrice, boolean check, List<BUseGiftCode> periodicCodes) {
        mPresenter.useAsset(type, null, coderPrice, periodicCodes, check);
        SettlementHelper.onAssetUsed(getContext(), type);
    }

    /**
     * The coupon list is stored after the request so that closing the freight dialog later
     * re-applies the same coupons.
     */
    public void onUseCoupon(List<String> coupons) {
        mPresenter.useAsset(1, coupons, "", null, true);
        this.coupon = coupons;
        SettlementHelper.onAssetUsed(getContext(), 1);
    }

    public void refresh() {
        // Needs mBean, because the reload is keyed by the current order id.
        mPresenter.refreshSettlement(mBean.getOrderId());
    }

    @Override
    public void showFreightDialog(String freightPrice) {
        Dialog dialog = new FreightDialog(getContext(), freightPrice);
        // When the freight dialog is dismissed, the stored coupons are re-applied through
        // onFreightDismiss.
        dialog.setOnDismissListener(this::onFreightDismiss);
        dialog.show();
    }

    @Override
    public void showInvalidProductDialog(ErrorProduct fragProduct) {
        // Merges the main and gift lists and records which ones were present in mask: bit 1 for
        // main and bit 2 for gift, so both present gives 3. A null fragProduct, or two empty
        // lists, shows nothing.
        List<ErrorProduct.ErrorProductBean> list = new LinkedList<>();
        int mask = 0;
        if (fragProduct != null) {
            if (!ListUtils.isEmpty(fragProduct.getMainProductList())) {
                list.addAll(fragProduct.getMainProductList());
                mask |= 1;
            }
            if (!ListUtils.isEmpty(fragProduct.getGiftProductList())) {
                list.addAll(fragProduct.getGiftProductList());
                mask |= 2;
            }
        }
        if (!ListUtils.isEmpty(list)) {
            // fragProduct is non-null here, because the list can only be non-empty if it was.
            InvalidProductDialog dialog = new InvalidProductDialog(getContext(), true, mask, fragProduct.getTitle(),
                    list, this);
            dialog.setOwnerActivity(getActivity());
            dialog.show();
            SettlementHelper.onInvalidProductShown(getContext(), fragProduct.getTitle());
        }
    }

    @Override
    public void showInvalidProductDialogWithType(int response) {
        mPresenter.checkProduct(response);
    }

    @Override
    public void showNoPasswordDialog() {
        new NoPasswordDialog(getContext()).show();
    }

    @Override
    public void showPayPasswordDialog(String paymentStr) {
        // Adds an EditText view, clears FLAG_ALT_FOCUSABLE_IM and forces the soft input state to
        // always visible, so the keyboard comes up with the dialog for password entry.
        PayPasswordDialog dialog = new PayPasswordDialog(getContext(), paymentStr, this);
        dialog.setView(new EditText(getContext()));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
    }

    @Override
    public void showSettlementInfo(SettlementBean bean) {
        if (bean == null) {
            hideProgress();
            return;
        }
        this.mBean = bean;
        productNames = getProductsName();
        items.clear();
        // 地址失效
        if (!TextUtils.isEmpty(bean.getAddressWarningTips())) {
            // A new dialog is built for each response that carries a warning. Cancel closes the
            // page through PeriodicActivity, which needs the fragment's context to be that
            // activity. Confirm opens the address list.
            addressInvalidDialog = new BasicNormalDialog(getContext(), new ConfirmDialogListener() {
                @Override
                public void onCancel() {
                    ((PeriodicActivity) getContext()).closePage();
                }

                @Override
                public void onConfirm() {
                    CommonUtils.openAddressList(getActivity(), "1", true, "SubOrder", addressSysNo, mBean.getOrderId());
                }
            }, "地址失效提醒", bean.getAddressWarningTips(), "更改收货地址", "返回商品详情");
            // The user can't dismiss the dialog by tapping outside it; they must pick one of its
            // two buttons.
            addressInvalidDialog.setCancelable(false);
            addressInvalidDialog.setDismiss(true);
            addressInvalidDialog.show();
        }
        // 异常商品提示
        if (TextUtils.isEmpty(bean.getAbnormalTips())) {
            mBinding.exceptionLayout.setVisibility(View.GONE);
        } else {
            mBinding.exceptionLayout.setVisibility(View.VISIBLE);
            String text = String.format(getResources().getString(R.string.bl_settlement_click), bean.getAbnormalTips());
            mBinding.exceptionText.setText(text);
        }
        // 地址
        items.add(this.mBean.getAddress() == null ? new AddressBean(true) : this.mBean.getAddress());
        items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
        // 商品
        if (!ListUtils.isEmpty(mBean.getGroupItems())) {
            // Only the first group is shown. Its tips come from its first title's order tips.
            GroupBean group = mBean.getGroupItems().get(0);
            if (!ListUtils.isEmpty(group.getItems())) {
                group.setTitle("定期购商品");
                group.setTips(group.getItems().get(0).getOrderTips());
                items.add(group);
                for (GroupTitleBean title : group.getItems()) {
                    if (!ListUtils.isEmpty(title.getProductList())) {
                        for (GroupProductBean p : title.getProductList()) {
                            items.add(p);
                        }
                    }
                }

            }
            // These two spacer rows are added whenever groupItems is non-empty, even when the
            // first group has no items.
            items.add(new SimpleBean(SimpleBean.TYPE_BOTTOM));
            items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
        }
        // 发票
        if (this.mBean.getInvoice() != null) {
            items.add(this.mBean.getInvoice());
            items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
        }
        items.add(new SimpleBean(SimpleBean.TYPE_TOP));
        // 优惠券
        if (this.mBean.getCoupon() != null) {
            items.add(this.mBean.getCoupon());
        }
        // 资产
        items.addAll(this.mBean.getAssetsList());
        items.add(new SimpleBean(SimpleBean.TYPE_BOTTOM));
        items.add(new SimpleBean(SimpleBean.TYPE_DIVIDER));
        // 清单
        items.addAll(this.mBean.getPriceList());
        items.add(new SimpleBean(SimpleBean.TYPE_BOTTOM));
        mAdapter.notifyDataSetChanged();
        // 收货地址
        if (bean.getAddress() != null) {
            addressSysNo = bean.getAddress().getSysNo();
            mBinding.addressText.setVisibility(View.VISIBLE);
            String addString = String.format(getResources().getString(R.string.bl_settlement_distribution_to), bean.getAddress().getAddress());
            mBinding.addressText.setText(addString);
            if (isChangeAddress && TextUtils.isEmpty(bean.getAddressWarningTips()))
                showNoAddressDialog();
        } else {
            mBinding.addressText.setVisibility(View.GONE);
            // Hides the exception layout even if the abnormal-tips step above made it visible.
            mBinding.exceptionLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getAddressWarningTips()))
                showNoAddressDialog();
        }
        // An empty total keeps the previously shown amount.
        if (!TextUtils.isEmpty(bean.getTotalAmt()))
            mBinding.totalAmount.setNumString(bean.getTotalAmt());
        if (!TextUtils.isEmpty(bean.getMessageTips())) {
            toast(bean.getMessageTips());
        }
        hideProgress();
    }

    @Override
    public void toAdd() {
        // Needs mBean, because the add-address page is opened for the current order id.
        CommonUtils.openAddAddress(getActivity(), "", mBean.getOrderId(), true);
    }

    @Override
    public void toPay(SettlementOrderBean bean) {
        // productNames is filled from the last settlement response, so the next page gets the
        // order's product names. The page closes after navigation so the user can't return to an
        // order that has already been submitted.
        CommonUtils.openPayPage(bean.getSoType(), bean.getSysNo(), "SubOrderActivity", productNames);
        getActivity().finish();
    }

    @Override
    public void toSuccess(SettlementOrderBean bean) {
        // Like toPay, this passes the product names and finishes the page after navigating.
        CommonUtils.openPaySuccess(bean.getSoType(), bean.getSysNo(), productNames);
        getActivity().finish();
    }

    @Override
    protected PeriodicPresenter createPresenter() {
        // The presenter is attached to this fragment as both its view and its view model before it
        // is returned.
        PeriodicPresenter presenter = new PeriodicPresenter();
        presenter.attachView(this);
        presenter.bindViewModel(this);
        return presenter;
    }

}
