package com.pridador.android.settlement.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.pridador.android.settlement.AssetAmountUtils;
import com.pridador.android.settlement.R;
import com.pridador.android.settlement.fragment.normal.SettlementFragment;
import com.pridador.android.settlement.model.bean.BUseGiftCode;

import java.util.List;

/**
 * The settlement (checkout) screen of the cart's checked products, or of one product bought at
 * once: hosts SettlementFragment, which reads this screen's extras ("areasysno",
 * "productBasicSysNo", "activityNo", "saleChannel", "OWNER_ORDER_DATA"). The asset sheets opened
 * from it (cards, codes) report back through applyAsset / onBindSuccess.
 */
@Route(path = "/settlement/normal")
public class SettlementActivity extends BaseActivity {

    /**
     * The tag under which the fragment is added, and under which settlement() looks it up again.
     */
    private static final String TAG_SETTLEMENT = "settlement";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_settlement_activity);
        navigationBar.setTitle(getString(R.string.bl_settlement_title));
        // On recreation the fragment manager restores the fragment under its tag, so adding it
        // again would leave two settlement fragments.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment at once, so settlement() finds it as soon as
            // onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.bl_settlement_container, new SettlementFragment(), TAG_SETTLEMENT)
                    .commitNow();
        }
    }

    /**
     * Null when the fragment is not attached or is of another type; every caller then drops the
     * event.
     */
    private SettlementFragment settlement() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_SETTLEMENT);
        return fragment instanceof SettlementFragment ? (SettlementFragment) fragment : null;
    }

    /** An asset sheet chose an amount (and gift codes) of the asset type to use. */
    public void applyAsset(int type, double amount, List<BUseGiftCode> codes) {
        SettlementFragment fragment = settlement();
        if (fragment != null) {
            // The sheet's raw amount is passed on as text formatted by AssetAmountUtils.
            fragment.onUseAsset(type, AssetAmountUtils.formatAmount(amount), true, codes);
        }
    }

    /**
     * The address list (opened by the fragment with request code 100) answers 108 with the chosen
     * address ("addressSys") and its area ("areasysno"), or 121 after a new address was added.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked: a 108 or 121 result from any request changes the
        // address.
        super.onActivityResult(requestCode, resultCode, data);
        SettlementFragment fragment = settlement();
        if (fragment == null || data == null || (resultCode != 108 && resultCode != 121)) {
            return;
        }
        // Read as a plain object, so the number is taken whatever type the list put it in; a
        // missing value becomes "".
        Object addressSysNo = data.getExtras() == null ? null : data.getExtras().get("addressSys");
        // The area is null when the extra is missing or is not a string.
        fragment.onChangeAddress(data.getStringExtra("areasysno"), addressSysNo == null ? "" : String.valueOf(addressSysNo));
    }

    /** The coupon sheet chose the coupons (codes) to use. */
    public void applyCoupons(List<String> codes) {
        SettlementFragment fragment = settlement();
        if (fragment != null) {
            fragment.onUseCoupon(codes);
        }
    }

    /** A card or code was bound to the account: the settlement is loaded again to offer it. */
    public void onBindSuccess() {
        SettlementFragment fragment = settlement();
        if (fragment != null) {
            fragment.refresh();
        }
    }

    /** Leaves the settlement (back to the cart). */
    public void closePage() {
        finish();
    }
}
