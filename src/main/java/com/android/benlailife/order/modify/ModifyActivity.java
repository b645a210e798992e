/*
 * Lets the user change an order's delivery time type, boxing option and delivery address, and
 * forwards each change to the presenter. initData reads the order ids from the intent and asks the
 * presenter to load. The presenter calls back showOrderData, which stores the bean that the click
 * handlers and dialogs later read. Dialog callbacks named Chosen or Selected send a change request
 * with sysNo, while the Checked callbacks only update the local bean and labels. Both back paths
 * finish at once if nothing has loaded, and otherwise leave the decision to presenter.handleBack.
 */
package com.android.benlailife.order.modify;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.mvp.NewMVPActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.order.R;
import com.android.benlailife.order.databinding.OrderModifyBinding;
import com.android.benlailife.order.dialog.BoxOptionDialog;
import com.android.benlailife.order.dialog.DeliveryTimeDialog;
import com.android.benlailife.order.model.bean.OrderModifyBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.utils.Tools;

@Route(path = "/modify/order")
public class ModifyActivity extends NewMVPActivity<ModifyPresenter, OrderModifyBinding>
    implements ModifyView, View.OnClickListener, BoxOptionDialog.BoxSelectListener,
        DeliveryTimeDialog.DeliveryTimeListener {
  private String sysNo, soId;
  private OrderModifyBean orderModify;

  @Override
  protected int getContentLayoutId() {
    return R.layout.bl_order_modify_activity;
  }

  @Override
  protected ModifyPresenter createPresenter() {
    // The presenter is attached before it is returned so that its callbacks (showOrderData,
    // closeView, finishWithResult) reach this activity.
    ModifyPresenter server = new ModifyPresenter();
    server.attachView(this);
    return server;
  }

  @Override
  protected void initData() {
    navigationBar.showBack();
    navigationBar.setTitle(getResources().getString(R.string.bl_order_modify));
    // The back listener is this activity, whose onClick handles the ivNavigationBarLeft id the
    // same way onKeyDown handles the hardware back key.
    navigationBar.setOnBackClickListener(this);
    // The extra keys differ in case ("sysNo" and "SoId"); sysNo identifies the order in every
    // presenter call, while soId is only passed on to address selection.
    sysNo = getIntent().getStringExtra("sysNo");
    soId = getIntent().getStringExtra("SoId");
    presenter.loadModifyInfo(sysNo);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result for request code 100 carries the picked address under "addressSys"; a result
    // without data changes nothing.
    if (requestCode == 100) {
      if (null == data) return;
      String addressSys = data.getStringExtra("addressSys");
      presenter.modifyAddress(addressSys, sysNo);
    }
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // Rapid repeat taps are still tracked, but they trigger no action.
    if (Tools.isFastDoubleClick(v)) {
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    int id = v.getId();
    if (id == R.id.tv_box_layout) {
      // Both dialogs read from orderModify, which only showOrderData sets.
      new BoxOptionDialog(this, this, orderModify.getBoxOption()).show();
    } else if (id == R.id.cl_time_layout) {
      new DeliveryTimeDialog(this, orderModify.getDeliveryTypeList(), this).show();
    } else if (id == R.id.cl_address_layout) {
      // 配送地址
      CommonUtils.startAddressSelect(this, sysNo, soId);
    } else if (id == R.id.btn_modify) {
      presenter.submitModify(orderModify.getWarningTips(), sysNo);
    } else if (id == R.id.ivNavigationBarLeft) {
      // Before the order has loaded there is nothing to confirm, so back simply closes.
      if (null == orderModify) finish();
      else presenter.handleBack(orderModify);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    if (KeyEvent.KEYCODE_BACK == keyCode) {
      if (null == orderModify) finish();
      else presenter.handleBack(orderModify);
      // Returning true consumes the back key so the default finish does not also run.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void showOrderData(OrderModifyBean orderModify) {
    this.orderModify = orderModify;
    binding.setOrderModify(orderModify);
    binding.setClickListener(this);

    // The label shows the name of the first checked delivery type; an empty list hides the whole
    // time row instead.
    if (!ListUtils.isEmpty(orderModify.getDeliveryTypeList())) {
      for (OrderModifyBean.DeliveryType item : orderModify.getDeliveryTypeList()) {
        if (item.isChecked()) {
          binding.tvDeliveryType.setText(item.getName());
          break;
        }
      }
    } else {
      binding.clTimeLayout.setVisibility(View.GONE);
    }

    if (null != this.orderModify.getBoxOption()
        && null != this.orderModify.getBoxOption()) {
      binding.tvBoxOption.setText(orderModify.getBoxOption().getTips());
    }
  }

  @Override
  public void closeView() {
    finish();
  }

  @Override
  public void finishWithResult() {
    // Result code 10087 is set only on this path, so the caller can tell it apart from closeView,
    // which sets no result.
    setResult(10087);
    finish();
  }

  // 配送时间类型选择
  @Override
  public void onDeliveryTypeChosen(OrderModifyBean.DeliveryType deliveryType) {
    presenter.modifyDeliveryType(deliveryType, sysNo);
  }

  // 是否选择装箱
  @Override
  public void onBoxSelected(OrderModifyBean.BoxOptionBean.OptionBean option) {
    presenter.modifyBoxOption(option, sysNo);
  }

  // 装箱选项修改
  @Override
  public void onBoxOptionChecked(OrderModifyBean.BoxOptionBean.OptionBean option) {
    // Only options whose type equals the picked one stay checked and all others are cleared; no
    // request is sent, only the label changes.
    for (OrderModifyBean.BoxOptionBean.OptionBean item : orderModify.getBoxOption().getOption()) {
      item.setChecked(item.getType() == option.getType());
    }
    binding.tvBoxOption.setText(option.getName());
  }

  @Override
  public void onDeliveryTypeChecked(OrderModifyBean.DeliveryType deliveryType) {
    // Matching is by name with TextUtils.equals, which also counts two null names as equal.
    for (OrderModifyBean.DeliveryType item : orderModify.getDeliveryTypeList()) {
      item.setChecked(TextUtils.equals(deliveryType.getName(), item.getName()));
    }
    binding.tvDeliveryType.setText(deliveryType.getName());
  }
}
