package com.pridador.android.settlement.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.benlailife.activity.library.basic.BaseActivity;
import com.pridador.android.settlement.R;

/**
 * The home-delivery settlement ("/delivery/settlement" in the delivery route table): hosts the
 * home-delivery settlement page (com.pridador.android.settlement.fragment.delivery.HomeDeliveryFragment),
 * which reads this screen's extras (productBasicSysNo, activityNo, saleChannel). The page is named
 * by its class, as PeriodicActivity names its page.
 */
public class HomeDeliveryActivity extends BaseActivity {

    static final String PAGE = "com.pridador.android.settlement.fragment.delivery.HomeDeliveryFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_settlement_activity);
        // Only on a fresh start. After recreation the fragment manager restores the page, and
        // replacing it here would reset its state.
        if (savedInstanceState == null) {
            // Instantiating by class name needs a public no-argument constructor on the page. A
            // class that can't be found fails here.
            Fragment page = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), PAGE);
            // commitNow puts the page in place before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.bl_settlement_container, page)
                    .commitNow();
        }
    }
}
