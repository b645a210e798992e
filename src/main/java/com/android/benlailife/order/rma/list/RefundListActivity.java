package com.android.benlailife.order.rma.list;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.order.R;

/**
 * After-sales (/rma/list, opened by the customer-service chat's cards): hosts the list of products
 * that can still be asked for (RefundNotApplyListFragment).
 */
@Route(path = "/rma/list")
public class RefundListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_order_refund_list_activity);
        // Back finishes the activity instead of popping the fragment.
        navigationBar.show();
        navigationBar.setTitle(getString(R.string.bl_order_rma_list_title));
        navigationBar.setOnBackClickListener(v -> finish());
        // On recreation the fragment manager restores the fragment itself. Adding it again would
        // stack a second list over the first.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_rma_list, new RefundNotApplyListFragment())
                    .commit();
        }
    }
}
