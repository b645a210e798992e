package com.android.benlai.activity.charge;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.basic.BasicActivity;
import com.android.benlailife.activity.R;

/**
 * Recharge screen of the home group. Nothing in the app describes its content beyond the route; the
 * balance lots are chosen on "/asset/balance" (CommonUtils.selectBalanceCardLot).
 */
@Route(path = "/home/charge")
public class ChargeActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no layout resource: an empty FrameLayout is the whole content, so the screen
        // shows only the navigation bar and its title.
        setContentView(new FrameLayout(this));
    }

    @Override
    protected void initComp() {
        navigationBar.show();
        navigationBar.setTitle(R.string.bl_hg_charge_title);
    }
}
