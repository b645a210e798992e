/*
 * Loads the order's change options on creation and shows them through showOrderData. Each change
 * goes to the presenter with the order's sysNo: the address comes from the picker result, the
 * delivery type and box option come from their dialogs, and then comes the final submit.
 * orderModify stays null until showOrderData runs, and the row click listeners are set only there,
 * so the dialogs and submit can't be reached before the data is in. The back button and back key
 * both go through back(). closeView and finishWithResult are the ModifyView calls that end the
 * screen.
 */
package com.android.pridador.activity.presale;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.basic.BasicActivity;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.order.dialog.BoxOptionDialog;
import com.android.benlailife.order.dialog.DeliveryTimeDialog;
import com.android.benlailife.order.model.bean.OrderModifyBean;
import com.android.benlailife.order.modify.ModifyPresenter;
import com.android.benlailife.order.modify.ModifyView;
import com.pridador.android.ui.view.ClickCheckBox;

import butterknife.BindView;

/**
 * Changing a presale order before it ships (extras "sysNo", "SoId"): its address, delivery type and
 * box, through the order-change presenter of /modify/order.
 */
public class PresaleProductModifyActivity extends BasicActivity implements ModifyView,
        BoxOptionDialog.BoxSelectListener, DeliveryTimeDialog.DeliveryTimeListener {
    @BindView(R.id.tv_order_tip)
    TextView tvOrderTip;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_user_name)
    TextView tvOrderUserName;
    @BindView(R.id.tv_order_user_phone_num)
    TextView tvOrderUserPhoneNum;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_user_address)
    TextView tvOrderUserAddress;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.rc_order_products)
    RecyclerView rcOrderProducts;
    @BindView(R.id.tv_order_modify)
    TextView tvOrderModify;
    @BindView(R.id.rl_order_address)
    RelativeLayout rlOrderAddress;
    @BindView(R.id.rl_order_modify)
    RelativeLayout rlOrderModify;
    @BindView(R.id.fl_order_list)
    FrameLayout flOrderList;
    @BindView(R.id.rl_order_box)
    RelativeLayout rlOrderBox;
    @BindView(R.id.cb_order_time)
    ClickCheckBox cbOrderTime;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.cb_order_box)
    ClickCheckBox cbOrderBox;

    /**
     * One presenter per screen; it is attached in initData and detached in onDestroy.
     */
    private final ModifyPresenter presenter = new ModifyPresenter();
    private String sysNo, soId;
    /**
     * The loaded order; its delivery and box lists are also the state that the check callbacks
     * change in place.
     */
    private OrderModifyBean orderModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presale_product_modify);
    }

    @Override
    protected void initData() {
        navigationBar.showBack();
        navigationBar.setTitle(getString(R.string.bl_order_modify));
        navigationBar.setOnBackClickListener(this);
        // sysNo goes with every presenter call, while soId is only handed to the address picker.
        sysNo = getIntent().getStringExtra("sysNo");
        soId = getIntent().getStringExtra("SoId");
        presenter.attachView(this);
        presenter.loadModifyInfo(sysNo);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with a non-null Intent is used, and the picked address's key comes
        // from the "addressSys" extra; a result without data changes nothing.
        if (requestCode == 100 && data != null) {
            presenter.modifyAddress(data.getStringExtra("addressSys"), sysNo);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_order_address) {
            CommonUtils.startAddressSelect(this, sysNo, soId);
        } else if (id == R.id.cb_order_time) {
            // orderModify is non-null here because this listener is set only in showOrderData.
            new DeliveryTimeDialog(this, orderModify.getDeliveryTypeList(), this).show();
        } else if (id == R.id.cb_order_box) {
            new BoxOptionDialog(this, this, orderModify.getBoxOption()).show();
        } else if (id == R.id.tv_order_modify) {
            presenter.submitModify(orderModify.getWarningTips(), sysNo);
        } else if (id == R.id.ivNavigationBarLeft) {
            back();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            back();
            // Returning true consumes the back key, so the system does not finish the activity on
            // its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Before the order has loaded there is nothing to hand over, so the screen just finishes;
        // after that, the presenter's handleBack gets the order instead.
        if (orderModify == null) finish();
        else presenter.handleBack(orderModify);
    }

    @Override
    public void showOrderData(OrderModifyBean orderModify) {
        this.orderModify = orderModify;
        tvOrderTip.setText(orderModify.getWarningTips());
        tvOrderId.setText(getString(R.string.bl_order_list_number, orderModify.getSoId()));
        tvOrderUserName.setText(orderModify.getContact());
        tvOrderUserPhoneNum.setText(orderModify.getPhone());
        tvOrderUserAddress.setText(orderModify.getAddress());
        // A null delivery list hides the time row and skips the loop below; the box row is handled
        // the same way.
        cbOrderTime.setVisibility(orderModify.getDeliveryTypeList() == null ? View.GONE : View.VISIBLE);
        if (orderModify.getDeliveryTypeList() != null) {
            for (OrderModifyBean.DeliveryType item : orderModify.getDeliveryTypeList()) {
                // Each checked type is passed to onDeliveryTypeChecked, which unchecks the others.
                // So if the server marks two types, say A then B, only B ends up checked and its
                // name is shown.
                if (item.isChecked()) onDeliveryTypeChecked(item);
            }
        }
        rlOrderBox.setVisibility(orderModify.getBoxOption() == null ? View.GONE : View.VISIBLE);
        if (orderModify.getBoxOption() != null) cbOrderBox.setText(orderModify.getBoxOption().getTips());
        // Listeners are set on every load, replacing the previous ones on the same views.
        rlOrderAddress.setOnClickListener(this);
        cbOrderTime.setOnClickListener(this);
        cbOrderBox.setOnClickListener(this);
        tvOrderModify.setOnClickListener(this);
    }

    @Override
    public void onDeliveryTypeChosen(OrderModifyBean.DeliveryType type) {
        presenter.modifyDeliveryType(type, sysNo);
    }

    @Override
    public void onBoxSelected(OrderModifyBean.BoxOptionBean.OptionBean option) {
        presenter.modifyBoxOption(option, sysNo);
    }

    @Override
    public void onBoxOptionChecked(OrderModifyBean.BoxOptionBean.OptionBean option) {
        // Options are matched by type, so every option sharing the chosen type becomes checked and
        // all others unchecked; the label shows the chosen option's name.
        for (OrderModifyBean.BoxOptionBean.OptionBean item : orderModify.getBoxOption().getOption()) {
            item.setChecked(item.getType() == option.getType());
        }
        cbOrderBox.setText(option.getName());
    }

    @Override
    public void onDeliveryTypeChecked(OrderModifyBean.DeliveryType deliveryType) {
        // Uses the same matching as for box options, on the delivery list; this runs both from
        // showOrderData and as a listener callback.
        for (OrderModifyBean.DeliveryType item : orderModify.getDeliveryTypeList()) {
            item.setChecked(item.getType() == deliveryType.getType());
        }
        cbOrderTime.setText(deliveryType.getName());
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    public void finishWithResult() {
        // Ends with result code 10087 rather than the default, so the caller can tell this close
        // apart from a plain finish.
        setResult(10087);
        finish();
    }
}
