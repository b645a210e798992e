/*
 * Opens a SobotOrderDialog as soon as it is created, passing it the BL2ZCInfoEvent from the "info"
 * extra when one is present.
 */
package com.android.benlailife.order.sobot;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.sobot.chat.event.BL2ZCInfoEvent;

/**
 * description: 中转界面，用于分发事件的跳转
 */
@Route(path = "/sobot/order")
public class SobotOrderActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SobotOrderDialog dialog = new SobotOrderDialog();
    BL2ZCInfoEvent event = (BL2ZCInfoEvent) getIntent().getSerializableExtra("info");
    // Without an "info" extra the dialog is still shown, just with no event set.
    if(null != event){
      dialog.setEvent(event);
    }
    dialog.show(getSupportFragmentManager(), SobotOrderDialog.class.getSimpleName());
  }
}
